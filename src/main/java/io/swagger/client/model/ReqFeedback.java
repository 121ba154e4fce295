/*
 * Request body for submitting user feedback: a numeric feedback type ID, the text content and an
 * image string. The annotation describes the image string as several entries separated by commas.
 * Fields map to JSON keys via @SerializedName and feed equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class ReqFeedback {
  @SerializedName("typeId")
  private Integer typeId = null;
  @SerializedName("content")
  private String content = null;
  @SerializedName("imgs")
  private String imgs = null;

  @ApiModelProperty(value = "反馈类型ID")
  public Integer getTypeId() {
    return typeId;
  }
  public void setTypeId(Integer typeId) {
    this.typeId = typeId;
  }

  @ApiModelProperty(value = "反馈内容")
  public String getContent() {
    return content;
  }
  public void setContent(String content) {
    this.content = content;
  }

  /**
   * imgs stays one String. Splitting it on commas is left to the reader of the value, and null or
   * empty input is passed through untouched.
   */
  @ApiModelProperty(value = "图片，多个逗号隔开")
  public String getImgs() {
    return imgs;
  }
  public void setImgs(String imgs) {
    this.imgs = imgs;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReqFeedback reqFeedback = (ReqFeedback) o;
    return Objects.equals(this.typeId, reqFeedback.typeId) &&
        Objects.equals(this.content, reqFeedback.content) &&
        Objects.equals(this.imgs, reqFeedback.imgs);
  }

  @Override
  public int hashCode() {
    // Example: typeId 3 with content and imgs null hashes as 31·1+3 = 34, then 31·34 = 1054, then
    // 31·1054 = 32674.
    return Objects.hash(typeId, content, imgs);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReqFeedback {\n");
    sb.append("    typeId: ").append(typeId).append("\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("    imgs: ").append(imgs).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
