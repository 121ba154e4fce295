/*
 * Gson model of one advertisement. The JSON key "content" fills the content field, and equals,
 * hashCode and toString all use that single field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class AdvertisingVO {
  @SerializedName("content")
  private String content = null;

  @ApiModelProperty(value = "广告内容")
  public String getContent() {
    return content;
  }
  public void setContent(String content) {
    this.content = content;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals an
    // AdvertisingVO, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdvertisingVO advertisingVO = (AdvertisingVO) o;
    return Objects.equals(this.content, advertisingVO.content);
  }

  @Override
  public int hashCode() {
    return Objects.hash(content);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AdvertisingVO {\n");
    sb.append("  content: ").append(content).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
