/*
 * Holds service rules read from the server: customer service phone, how many days ahead a booking
 * may be made, the pickup and return intervals for bookings, the errand fee for paying traffic
 * fines on a user's behalf, and the earnings-return and user-withdrawal rules. It is the payload
 * type of RulesVOInfo.data, so its toString output appears nested inside that envelope's. Fields
 * map to JSON keys via @SerializedName, and equals, hashCode and toString cover all seven.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class RulesVO {
  @SerializedName("serviceTel")
  private String serviceTel = null;
  /**
   * The three booking values are Integers whose units are not stated in this class. Null means no
   * value was received, so unbox them only after a null check.
   */
  @SerializedName("allowAppointDays")
  private Integer allowAppointDays = null;
  @SerializedName("appointArriveTime")
  private Integer appointArriveTime = null;
  @SerializedName("appointBackTime")
  private Integer appointBackTime = null;
  /**
   * daijiaoRunningPrice is a String, not a number, so any arithmetic with it needs parsing first.
   * It keeps exactly the text that was received.
   */
  @SerializedName("daijiaoRunningPrice")
  private String daijiaoRunningPrice = null;
  /**
   * Both rule fields are free-form Strings as far as this class is concerned; nothing here
   * interprets them.
   */
  @SerializedName("profitReturnRule")
  private String profitReturnRule = null;
  @SerializedName("withdrawalRuleUser")
  private String withdrawalRuleUser = null;

  @ApiModelProperty(value = "客服电话")
  public String getServiceTel() {
    return serviceTel;
  }
  public void setServiceTel(String serviceTel) {
    this.serviceTel = serviceTel;
  }

  @ApiModelProperty(value = "可预约天数")
  public Integer getAllowAppointDays() {
    return allowAppointDays;
  }
  public void setAllowAppointDays(Integer allowAppointDays) {
    this.allowAppointDays = allowAppointDays;
  }

  @ApiModelProperty(value = "预约接车时间间隔")
  public Integer getAppointArriveTime() {
    return appointArriveTime;
  }
  public void setAppointArriveTime(Integer appointArriveTime) {
    this.appointArriveTime = appointArriveTime;
  }

  @ApiModelProperty(value = "预约还车时间间隔")
  public Integer getAppointBackTime() {
    return appointBackTime;
  }
  public void setAppointBackTime(Integer appointBackTime) {
    this.appointBackTime = appointBackTime;
  }

  @ApiModelProperty(value = "违章代缴跑腿费")
  public String getDaijiaoRunningPrice() {
    return daijiaoRunningPrice;
  }
  public void setDaijiaoRunningPrice(String daijiaoRunningPrice) {
    this.daijiaoRunningPrice = daijiaoRunningPrice;
  }

  @ApiModelProperty(value = "收益返还规则")
  public String getProfitReturnRule() {
    return profitReturnRule;
  }
  public void setProfitReturnRule(String profitReturnRule) {
    this.profitReturnRule = profitReturnRule;
  }

  @ApiModelProperty(value = "用户提现规则")
  public String getWithdrawalRuleUser() {
    return withdrawalRuleUser;
  }
  public void setWithdrawalRuleUser(String withdrawalRuleUser) {
    this.withdrawalRuleUser = withdrawalRuleUser;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RulesVO rulesVO = (RulesVO) o;
    // Comparing every rule field means any changed setting makes two snapshots unequal. This lets
    // callers detect that the rules differ.
    return Objects.equals(this.serviceTel, rulesVO.serviceTel) &&
        Objects.equals(this.allowAppointDays, rulesVO.allowAppointDays) &&
        Objects.equals(this.appointArriveTime, rulesVO.appointArriveTime) &&
        Objects.equals(this.appointBackTime, rulesVO.appointBackTime) &&
        Objects.equals(this.daijiaoRunningPrice, rulesVO.daijiaoRunningPrice) &&
        Objects.equals(this.profitReturnRule, rulesVO.profitReturnRule) &&
        Objects.equals(this.withdrawalRuleUser, rulesVO.withdrawalRuleUser);
  }

  @Override
  public int hashCode() {
    // Seven fields feed the hash in declaration order. All null gives 31^7, wrapped in int
    // arithmetic.
    return Objects.hash(serviceTel, allowAppointDays, appointArriveTime, appointBackTime, daijiaoRunningPrice, profitReturnRule, withdrawalRuleUser);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RulesVO {\n");
    // Fields print one per line, and a missing value prints as "null".
    sb.append("    serviceTel: ").append(serviceTel).append("\n");
    sb.append("    allowAppointDays: ").append(allowAppointDays).append("\n");
    sb.append("    appointArriveTime: ").append(appointArriveTime).append("\n");
    sb.append("    appointBackTime: ").append(appointBackTime).append("\n");
    sb.append("    daijiaoRunningPrice: ").append(daijiaoRunningPrice).append("\n");
    sb.append("    profitReturnRule: ").append(profitReturnRule).append("\n");
    sb.append("    withdrawalRuleUser: ").append(withdrawalRuleUser).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
