/*
 * Holds the title and body text used for sharing. Each is a nullable String bound to its JSON key,
 * and both feed equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class ShareParamVO {
  @SerializedName("title")
  private String title = null;
  @SerializedName("content")
  private String content = null;

  @ApiModelProperty(value = "分享标题")
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  @ApiModelProperty(value = "分享内容")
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShareParamVO shareParamVO = (ShareParamVO) o;
    // Two instances are equal only when title and content both match, with null matching only
    // null.
    return Objects.equals(this.title, shareParamVO.title) &&
        Objects.equals(this.content, shareParamVO.content);
  }

  @Override
  public int hashCode() {
    // Example: both fields null gives 31·(31·1+0)+0 = 961. Setting either text changes the hash.
    return Objects.hash(title, content);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShareParamVO {\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
