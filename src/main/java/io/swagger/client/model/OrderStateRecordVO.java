/*
 * Holds one entry of an order's state history: a status text and a time, both kept as raw strings
 * exactly as the JSON carries them under "comment" and "time". Equality, hashing and toString all
 * cover those same two fields, so two records match only when both strings match or are both null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class OrderStateRecordVO {
  @SerializedName("comment")
  private String comment = null;
  @SerializedName("time")
  private String time = null;

  @ApiModelProperty(value = "状态说明")
  public String getComment() {
    return comment;
  }
  public void setComment(String comment) {
    this.comment = comment;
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
    OrderStateRecordVO orderStateRecordVO = (OrderStateRecordVO) o;
    return Objects.equals(this.comment, orderStateRecordVO.comment) &&
        Objects.equals(this.time, orderStateRecordVO.time);
  }

  @Override
  public int hashCode() {
    return Objects.hash(comment, time);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderStateRecordVO {\n");
    sb.append("    comment: ").append(comment).append("\n");
    sb.append("    time: ").append(time).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
