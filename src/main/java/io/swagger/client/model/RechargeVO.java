/*
 * Records one recharge: a title, the account phone number charged, the amount paid, the amount
 * credited and the recharge time. All are Strings mapped by Gson from the JSON keys of the same
 * names. No field is parsed or checked, so both amounts and the time stay as server-formatted
 * text. equals, hashCode and toString all cover the same five fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class RechargeVO {
  @SerializedName("title")
  private String title = null;
  /**
   * Holds the recharged account as a phone number string. It is compared as text, so formatting
   * differences make records unequal.
   */
  @SerializedName("userPhone")
  private String userPhone = null;
  @SerializedName("price")
  private String price = null;
  /**
   * Paired with price: price is what was paid and priceReal what was credited. With price "100"
   * and priceReal "110" the credited extra is 10, which the caller can compute only after parsing
   * both.
   */
  @SerializedName("priceReal")
  private String priceReal = null;
  @SerializedName("time")
  private String time = null;

  @ApiModelProperty(value = "标题")
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  @ApiModelProperty(value = "充值账号")
  public String getUserPhone() {
    return userPhone;
  }
  public void setUserPhone(String userPhone) {
    this.userPhone = userPhone;
  }

  @ApiModelProperty(value = "支付金额")
  public String getPrice() {
    return price;
  }
  public void setPrice(String price) {
    this.price = price;
  }

  @ApiModelProperty(value = "到账金额")
  public String getPriceReal() {
    return priceReal;
  }
  public void setPriceReal(String priceReal) {
    this.priceReal = priceReal;
  }

  @ApiModelProperty(value = "充值时间")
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
    RechargeVO rechargeVO = (RechargeVO) o;
    return Objects.equals(this.title, rechargeVO.title) &&
        Objects.equals(this.userPhone, rechargeVO.userPhone) &&
        Objects.equals(this.price, rechargeVO.price) &&
        Objects.equals(this.priceReal, rechargeVO.priceReal) &&
        Objects.equals(this.time, rechargeVO.time);
  }

  @Override
  public int hashCode() {
    return Objects.hash(title, userPhone, price, priceReal, time);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RechargeVO {\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("    userPhone: ").append(userPhone).append("\n");
    sb.append("    price: ").append(price).append("\n");
    sb.append("    priceReal: ").append(priceReal).append("\n");
    sb.append("    time: ").append(time).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
