/*
 * Describes one coupon, with id, title, face value, usage condition, expiry and state read by Gson
 * from keys of the same names. The value, condition and expiry are kept as strings and never
 * parsed here, so nothing checks that the expiry has passed or that the value is a number. All six
 * fields take part in equality, hashing and text output.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class VoucherVO {
  @SerializedName("id")
  private Integer id = null;
  @SerializedName("title")
  private String title = null;
  /**
   * The face value is a String, so "5" and "5.0" compare unequal and any arithmetic must parse it
   * first.
   */
  @SerializedName("money")
  private String money = null;
  @SerializedName("useCondition")
  private String useCondition = null;
  /**
   * The expiry is text in whatever format the JSON carries, and nothing here compares it with the
   * current date.
   */
  @SerializedName("expiredDate")
  private String expiredDate = null;
  /**
   * Annotated with 3 meaning expired; the value is stored as received, not derived from
   * expiredDate, and the code gives no other state a meaning.
   */
  @SerializedName("state")
  private Integer state = null;

  @ApiModelProperty(value = "优惠券ID")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "名称")
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  @ApiModelProperty(value = "面额")
  public String getMoney() {
    return money;
  }
  public void setMoney(String money) {
    this.money = money;
  }

  @ApiModelProperty(value = "使用条件")
  public String getUseCondition() {
    return useCondition;
  }
  public void setUseCondition(String useCondition) {
    this.useCondition = useCondition;
  }

  @ApiModelProperty(value = "有效期")
  public String getExpiredDate() {
    return expiredDate;
  }
  public void setExpiredDate(String expiredDate) {
    this.expiredDate = expiredDate;
  }

  @ApiModelProperty(value = "状态，3=已过期")
  public Integer getState() {
    return state;
  }
  public void setState(Integer state) {
    this.state = state;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VoucherVO voucherVO = (VoucherVO) o;
    // Two coupons with the same id but a different state or expiry are unequal.
    return Objects.equals(this.id, voucherVO.id) &&
        Objects.equals(this.title, voucherVO.title) &&
        Objects.equals(this.money, voucherVO.money) &&
        Objects.equals(this.useCondition, voucherVO.useCondition) &&
        Objects.equals(this.expiredDate, voucherVO.expiredDate) &&
        Objects.equals(this.state, voucherVO.state);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, title, money, useCondition, expiredDate, state);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VoucherVO {\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("    money: ").append(money).append("\n");
    sb.append("    useCondition: ").append(useCondition).append("\n");
    sb.append("    expiredDate: ").append(expiredDate).append("\n");
    sb.append("    state: ").append(state).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
