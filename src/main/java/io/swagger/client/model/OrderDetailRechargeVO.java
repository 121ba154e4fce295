/*
 * Holds one recharge order as Gson reads it from JSON: identifiers, state, account, amounts,
 * payment mode, timestamps and remaining pay time. Amounts and times are kept as the strings the
 * server sends, with no parsing or arithmetic here. state and surplusPayTime are boxed Integers
 * that stay null when their keys are missing. equals, hashCode and toString each take in all ten
 * fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class OrderDetailRechargeVO {
  @SerializedName("orderid")
  private String orderid = null;
  @SerializedName("orderidExt")
  private String orderidExt = null;
  /**
   * The annotation documents 0, 1 and 3, and a missing key leaves null. A switch on the unboxed
   * value therefore needs a null check first.
   */
  @SerializedName("state")
  private Integer state = null;
  @SerializedName("userPhone")
  private String userPhone = null;
  /**
   * payment and goodRealRecharge are both strings, so comparing or summing amounts requires
   * parsing, for example with BigDecimal to avoid binary rounding. equals compares their text, so
   * "10" and "10.00" differ.
   */
  @SerializedName("payment")
  private String payment = null;
  @SerializedName("goodRealRecharge")
  private String goodRealRecharge = null;
  @SerializedName("paymentMode")
  private String paymentMode = null;
  /**
   * Both timestamps are plain strings; no format is enforced here.
   */
  @SerializedName("paymentTime")
  private String paymentTime = null;
  @SerializedName("createTime")
  private String createTime = null;
  /**
   * Seconds left to pay at the time the response was read; the value does not count down by
   * itself. A client countdown must subtract elapsed time: 900 received 60 seconds ago means 840
   * remain.
   */
  @SerializedName("surplusPayTime")
  private Integer surplusPayTime = null;

  @ApiModelProperty(value = "订单编号")
  public String getOrderid() {
    return orderid;
  }
  public void setOrderid(String orderid) {
    this.orderid = orderid;
  }

  @ApiModelProperty(value = "支付流水号")
  public String getOrderidExt() {
    return orderidExt;
  }
  public void setOrderidExt(String orderidExt) {
    this.orderidExt = orderidExt;
  }

  @ApiModelProperty(value = "0=待支付，1=充值成功，3=交易关闭")
  public Integer getState() {
    return state;
  }
  public void setState(Integer state) {
    this.state = state;
  }

  @ApiModelProperty(value = "充值账号")
  public String getUserPhone() {
    return userPhone;
  }
  public void setUserPhone(String userPhone) {
    this.userPhone = userPhone;
  }

  @ApiModelProperty(value = "支付金额")
  public String getPayment() {
    return payment;
  }
  public void setPayment(String payment) {
    this.payment = payment;
  }

  @ApiModelProperty(value = "到账金额")
  public String getGoodRealRecharge() {
    return goodRealRecharge;
  }
  public void setGoodRealRecharge(String goodRealRecharge) {
    this.goodRealRecharge = goodRealRecharge;
  }

  @ApiModelProperty(value = "支付方式，支付宝，微信")
  public String getPaymentMode() {
    return paymentMode;
  }
  public void setPaymentMode(String paymentMode) {
    this.paymentMode = paymentMode;
  }

  @ApiModelProperty(value = "支付时间")
  public String getPaymentTime() {
    return paymentTime;
  }
  public void setPaymentTime(String paymentTime) {
    this.paymentTime = paymentTime;
  }

  @ApiModelProperty(value = "下单时间")
  public String getCreateTime() {
    return createTime;
  }
  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  @ApiModelProperty(value = "剩余支付时间（秒）")
  public Integer getSurplusPayTime() {
    return surplusPayTime;
  }
  public void setSurplusPayTime(Integer surplusPayTime) {
    this.surplusPayTime = surplusPayTime;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderDetailRechargeVO orderDetailRechargeVO = (OrderDetailRechargeVO) o;
    // Every field takes part, so two responses for the same order stop being equal once
    // surplusPayTime changes, for example from 900 to 840.
    return Objects.equals(this.orderid, orderDetailRechargeVO.orderid) &&
        Objects.equals(this.orderidExt, orderDetailRechargeVO.orderidExt) &&
        Objects.equals(this.state, orderDetailRechargeVO.state) &&
        Objects.equals(this.userPhone, orderDetailRechargeVO.userPhone) &&
        Objects.equals(this.payment, orderDetailRechargeVO.payment) &&
        Objects.equals(this.goodRealRecharge, orderDetailRechargeVO.goodRealRecharge) &&
        Objects.equals(this.paymentMode, orderDetailRechargeVO.paymentMode) &&
        Objects.equals(this.paymentTime, orderDetailRechargeVO.paymentTime) &&
        Objects.equals(this.createTime, orderDetailRechargeVO.createTime) &&
        Objects.equals(this.surplusPayTime, orderDetailRechargeVO.surplusPayTime);
  }

  @Override
  public int hashCode() {
    // Objects.hash collects the ten values into an array, and each null field contributes 0 to the
    // combined hash.
    return Objects.hash(orderid, orderidExt, state, userPhone, payment, goodRealRecharge, paymentMode, paymentTime, createTime, surplusPayTime);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderDetailRechargeVO {\n");
    sb.append("    orderid: ").append(orderid).append("\n");
    sb.append("    orderidExt: ").append(orderidExt).append("\n");
    sb.append("    state: ").append(state).append("\n");
    sb.append("    userPhone: ").append(userPhone).append("\n");
    sb.append("    payment: ").append(payment).append("\n");
    sb.append("    goodRealRecharge: ").append(goodRealRecharge).append("\n");
    sb.append("    paymentMode: ").append(paymentMode).append("\n");
    sb.append("    paymentTime: ").append(paymentTime).append("\n");
    sb.append("    createTime: ").append(createTime).append("\n");
    sb.append("    surplusPayTime: ").append(surplusPayTime).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
