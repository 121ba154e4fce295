/*
 * Describes one recharge product offered for purchase: a numeric id, the amount paid and the
 * amount credited, read by Gson from "id", "price" and "realRecharge". Both amounts are Strings,
 * so any difference between them has to be worked out by the caller after parsing, for example pay
 * "100" and receive "110".
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class RechargeGoodVO {
  /**
   * Integer, not int, so a missing id stays null rather than reading as 0.
   */
  @SerializedName("id")
  private Integer id = null;
  @SerializedName("price")
  private String price = null;
  @SerializedName("realRecharge")
  private String realRecharge = null;

  @ApiModelProperty(value = "充值商品ID")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "支付金额")
  public String getPrice() {
    return price;
  }
  public void setPrice(String price) {
    this.price = price;
  }

  @ApiModelProperty(value = "到账金额")
  public String getRealRecharge() {
    return realRecharge;
  }
  public void setRealRecharge(String realRecharge) {
    this.realRecharge = realRecharge;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RechargeGoodVO rechargeGoodVO = (RechargeGoodVO) o;
    // All three fields take part, so two offers with the same id but a different price are
    // unequal.
    return Objects.equals(this.id, rechargeGoodVO.id) &&
        Objects.equals(this.price, rechargeGoodVO.price) &&
        Objects.equals(this.realRecharge, rechargeGoodVO.realRecharge);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, price, realRecharge);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RechargeGoodVO {\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    price: ").append(price).append("\n");
    sb.append("    realRecharge: ").append(realRecharge).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
