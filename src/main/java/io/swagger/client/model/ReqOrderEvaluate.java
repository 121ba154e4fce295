/*
 * Holds an order review: the order number, three rating items kept as Strings, an anonymity flag
 * and the review text. The anonymous annotation documents 1 as anonymous and 2 as not anonymous,
 * so 0 has no documented meaning. Nothing in the class validates the flag or the rating values.
 * JSON keys come from @SerializedName, and equals, hashCode and toString read all six fields in
 * declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class ReqOrderEvaluate {
  @SerializedName("orderid")
  private String orderid = null;
  /**
   * item1 to item3 are separate fields rather than a list. Adding a fourth rating therefore needs
   * a new field plus matching edits to equals, hashCode and toString.
   */
  @SerializedName("item1")
  private String item1 = null;
  @SerializedName("item2")
  private String item2 = null;
  @SerializedName("item3")
  private String item3 = null;
  /**
   * A null here means the flag was never set, which is distinct from the documented value 2.
   */
  @SerializedName("anonymous")
  private Integer anonymous = null;
  @SerializedName("evaluate")
  private String evaluate = null;

  @ApiModelProperty(value = "订单编号")
  public String getOrderid() {
    return orderid;
  }
  public void setOrderid(String orderid) {
    this.orderid = orderid;
  }

  @ApiModelProperty(value = "评分项1")
  public String getItem1() {
    return item1;
  }
  public void setItem1(String item1) {
    this.item1 = item1;
  }

  @ApiModelProperty(value = "评分项2")
  public String getItem2() {
    return item2;
  }
  public void setItem2(String item2) {
    this.item2 = item2;
  }

  @ApiModelProperty(value = "评分项3")
  public String getItem3() {
    return item3;
  }
  public void setItem3(String item3) {
    this.item3 = item3;
  }

  @ApiModelProperty(value = "是否匿名，1=是，2=否")
  public Integer getAnonymous() {
    return anonymous;
  }
  public void setAnonymous(Integer anonymous) {
    this.anonymous = anonymous;
  }

  @ApiModelProperty(value = "评价内容")
  public String getEvaluate() {
    return evaluate;
  }
  public void setEvaluate(String evaluate) {
    this.evaluate = evaluate;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReqOrderEvaluate reqOrderEvaluate = (ReqOrderEvaluate) o;
    // Because the ratings are Strings, "5" and "5.0" count as different values here.
    return Objects.equals(this.orderid, reqOrderEvaluate.orderid) &&
        Objects.equals(this.item1, reqOrderEvaluate.item1) &&
        Objects.equals(this.item2, reqOrderEvaluate.item2) &&
        Objects.equals(this.item3, reqOrderEvaluate.item3) &&
        Objects.equals(this.anonymous, reqOrderEvaluate.anonymous) &&
        Objects.equals(this.evaluate, reqOrderEvaluate.evaluate);
  }

  @Override
  public int hashCode() {
    // Example: all fields null except anonymous = 1 gives 31^6 + 31 in wrapping int arithmetic.
    // The 1 enters at the fifth position and is then multiplied once more by 31.
    return Objects.hash(orderid, item1, item2, item3, anonymous, evaluate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReqOrderEvaluate {\n");
    sb.append("    orderid: ").append(orderid).append("\n");
    sb.append("    item1: ").append(item1).append("\n");
    sb.append("    item2: ").append(item2).append("\n");
    sb.append("    item3: ").append(item3).append("\n");
    sb.append("    anonymous: ").append(anonymous).append("\n");
    sb.append("    evaluate: ").append(evaluate).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
