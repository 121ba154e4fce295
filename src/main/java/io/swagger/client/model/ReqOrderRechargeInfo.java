/*
 * Wraps the single value needed to place a recharge order, the recharge product ID, bound to the
 * JSON key goodid.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class ReqOrderRechargeInfo {
  @SerializedName("goodid")
  private Integer goodid = null;

  @ApiModelProperty(value = "充值商品ID")
  public Integer getGoodid() {
    return goodid;
  }
  public void setGoodid(Integer goodid) {
    this.goodid = goodid;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReqOrderRechargeInfo reqOrderRechargeInfo = (ReqOrderRechargeInfo) o;
    // Equality reduces to comparing goodid, so two instances whose goodid is null are equal.
    return Objects.equals(this.goodid, reqOrderRechargeInfo.goodid);
  }

  @Override
  public int hashCode() {
    // Objects.hash over one value returns 31 plus that value's hash. goodid 5 hashes to 36, and
    // null hashes to 31.
    return Objects.hash(goodid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReqOrderRechargeInfo {\n");
    sb.append("    goodid: ").append(goodid).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
