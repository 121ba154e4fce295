/*
 * Holds a single recommendation record whose only content is a free-text String read from the JSON
 * key "content". equals, hashCode and toString all depend on that one string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class RecommendRecordVO {
  @SerializedName("content")
  private String content = null;

  @ApiModelProperty(value = "推荐记录内容")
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
    RecommendRecordVO recommendRecordVO = (RecommendRecordVO) o;
    return Objects.equals(this.content, recommendRecordVO.content);
  }

  @Override
  public int hashCode() {
    // A null content hashes to 31, the same for every record whose content is null, and two such
    // records are equal.
    return Objects.hash(content);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecommendRecordVO {\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
