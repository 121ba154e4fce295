/*
 * Models one system notice with an id, title, body text and time string, each mapped by Gson from
 * the JSON key of the same name and compared, hashed and printed together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class MessageSystemVO {
  @SerializedName("id")
  private Integer id = null;
  @SerializedName("title")
  private String title = null;
  @SerializedName("content")
  private String content = null;
  /**
   * Unlike the order and voucher messages, this type carries no read flag; the time is plain text
   * and is never parsed.
   */
  @SerializedName("time")
  private String time = null;

  @ApiModelProperty(value = "消息ID")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "标题")
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  @ApiModelProperty(value = "内容")
  public String getContent() {
    return content;
  }
  public void setContent(String content) {
    this.content = content;
  }

  @ApiModelProperty(value = "时间")
  public String getTime() {
    return time;
  }
  public void setTime(String time) {
    this.time = time;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MessageSystemVO messageSystemVO = (MessageSystemVO) o;
    // All four fields must match; two notices with equal ids but edited content are unequal.
    return Objects.equals(this.id, messageSystemVO.id) &&
        Objects.equals(this.title, messageSystemVO.title) &&
        Objects.equals(this.content, messageSystemVO.content) &&
        Objects.equals(this.time, messageSystemVO.time);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, title, content, time);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MessageSystemVO {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  title: ").append(title).append("\n");
    // The content is printed in full, so a long body makes the toString output long and spreads it
    // over several lines if the body contains line breaks.
    sb.append("  content: ").append(content).append("\n");
    sb.append("  time: ").append(time).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
