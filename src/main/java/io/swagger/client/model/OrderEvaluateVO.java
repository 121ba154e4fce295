/*
 * Holds one evaluation entry: the evaluator's name and head image, a score, the text and a time.
 * All five are kept as strings exactly as Gson reads them. Nothing here parses the score or the
 * time, and equals, hashCode and toString take in all five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class OrderEvaluateVO {
  @SerializedName("userName")
  private String userName = null;
  @SerializedName("userHead")
  private String userHead = null;
  /**
   * The score is a String, so sorting or averaging requires parsing first; compared as strings,
   * "10" sorts before "9".
   */
  @SerializedName("fraction")
  private String fraction = null;
  @SerializedName("evaluate")
  private String evaluate = null;
  /**
   * Kept as the server's text with no format enforced here. Ordering entries by this field as
   * strings only works if the server sends a sortable format.
   */
  @SerializedName("time")
  private String time = null;

  @ApiModelProperty(value = "评价人")
  public String getUserName() {
    return userName;
  }
  public void setUserName(String userName) {
    this.userName = userName;
  }

  @ApiModelProperty(value = "评价人头像")
  public String getUserHead() {
    return userHead;
  }
  public void setUserHead(String userHead) {
    this.userHead = userHead;
  }

  @ApiModelProperty(value = "评分")
  public String getFraction() {
    return fraction;
  }
  public void setFraction(String fraction) {
    this.fraction = fraction;
  }

  @ApiModelProperty(value = "评价内容")
  public String getEvaluate() {
    return evaluate;
  }
  public void setEvaluate(String evaluate) {
    this.evaluate = evaluate;
  }

  @ApiModelProperty(value = "评价时间")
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
    OrderEvaluateVO orderEvaluateVO = (OrderEvaluateVO) o;
    // Two entries are equal only when all five strings match, with null matching null.
    return Objects.equals(this.userName, orderEvaluateVO.userName) &&
        Objects.equals(this.userHead, orderEvaluateVO.userHead) &&
        Objects.equals(this.fraction, orderEvaluateVO.fraction) &&
        Objects.equals(this.evaluate, orderEvaluateVO.evaluate) &&
        Objects.equals(this.time, orderEvaluateVO.time);
  }

  @Override
  public int hashCode() {
    // Covers the same five fields as equals, so equal entries always share a hash.
    return Objects.hash(userName, userHead, fraction, evaluate, time);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderEvaluateVO {\n");
    sb.append("    userName: ").append(userName).append("\n");
    sb.append("    userHead: ").append(userHead).append("\n");
    sb.append("    fraction: ").append(fraction).append("\n");
    sb.append("    evaluate: ").append(evaluate).append("\n");
    sb.append("    time: ").append(time).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
