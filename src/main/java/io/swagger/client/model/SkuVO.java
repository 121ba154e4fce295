/*
 * Describes one SKU: a String id, name, numeric type, current and original prices as Integers, and
 * explanation text. Fields map to JSON keys via @SerializedName, and equals, hashCode and toString
 * cover all six in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class SkuVO {
  /**
   * This id is a String, unlike the Integer id in ServiceuserVO, so code that handles both must
   * not assume it is numeric.
   */
  @SerializedName("id")
  private String id = null;
  @SerializedName("name")
  private String name = null;
  @SerializedName("type")
  private Integer type = null;
  /**
   * price and priceOrigin are Integers with no unit stated here. For example, priceOrigin 2990
   * with price 1990 differ by 1000 in that same unit. Either may be null, so unbox them only after
   * a null check.
   */
  @SerializedName("price")
  private Integer price = null;
  @SerializedName("priceOrigin")
  private Integer priceOrigin = null;
  @SerializedName("explain")
  private String explain = null;

  @ApiModelProperty(value = "SKU ID")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  @ApiModelProperty(value = "名称")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(value = "类型")
  public Integer getType() {
    return type;
  }
  public void setType(Integer type) {
    this.type = type;
  }

  @ApiModelProperty(value = "价格")
  public Integer getPrice() {
    return price;
  }
  public void setPrice(Integer price) {
    this.price = price;
  }

  @ApiModelProperty(value = "原价")
  public Integer getPriceOrigin() {
    return priceOrigin;
  }
  public void setPriceOrigin(Integer priceOrigin) {
    this.priceOrigin = priceOrigin;
  }

  @ApiModelProperty(value = "说明")
  public String getExplain() {
    return explain;
  }
  public void setExplain(String explain) {
    this.explain = explain;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SkuVO skuVO = (SkuVO) o;
    // A change in either price field alone makes two otherwise identical SKUs unequal.
    return Objects.equals(this.id, skuVO.id) &&
        Objects.equals(this.name, skuVO.name) &&
        Objects.equals(this.type, skuVO.type) &&
        Objects.equals(this.price, skuVO.price) &&
        Objects.equals(this.priceOrigin, skuVO.priceOrigin) &&
        Objects.equals(this.explain, skuVO.explain);
  }

  @Override
  public int hashCode() {
    // Six fields feed the hash in order. With all of them null the result is 31^6 = 887503681.
    return Objects.hash(id, name, type, price, priceOrigin, explain);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SkuVO {\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("    price: ").append(price).append("\n");
    sb.append("    priceOrigin: ").append(priceOrigin).append("\n");
    sb.append("    explain: ").append(explain).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
