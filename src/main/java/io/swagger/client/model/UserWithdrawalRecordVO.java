/*
 * Records one withdrawal request, its amount, state and application time, read by Gson from the
 * keys "money", "state" and "time". Amount and time are plain strings, neither parsed nor
 * range-checked here. All three fields join equality, hashing and text output.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class UserWithdrawalRecordVO {
  @SerializedName("money")
  private String money = null;
  /**
   * Annotated as 1 = withdrawal in progress, 2 = succeeded, 3 = failed; other integers are stored
   * as given and null marks a missing key.
   */
  @SerializedName("state")
  private Integer state = null;
  @SerializedName("time")
  private String time = null;

  @ApiModelProperty(value = "提现金额")
  public String getMoney() {
    return money;
  }
  public void setMoney(String money) {
    this.money = money;
  }

  @ApiModelProperty(value = "1=提现中，2=提现成功，3=提现失败")
  public Integer getState() {
    return state;
  }
  public void setState(Integer state) {
    this.state = state;
  }

  @ApiModelProperty(value = "申请时间")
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
    UserWithdrawalRecordVO userWithdrawalRecordVO = (UserWithdrawalRecordVO) o;
    // Two records with the same amount, state and time are equal, so a Set of records collapses
    // such duplicates into one.
    return Objects.equals(this.money, userWithdrawalRecordVO.money) &&
        Objects.equals(this.state, userWithdrawalRecordVO.state) &&
        Objects.equals(this.time, userWithdrawalRecordVO.time);
  }

  @Override
  public int hashCode() {
    return Objects.hash(money, state, time);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserWithdrawalRecordVO {\n");
    sb.append("    money: ").append(money).append("\n");
    sb.append("    state: ").append(state).append("\n");
    sb.append("    time: ").append(time).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
