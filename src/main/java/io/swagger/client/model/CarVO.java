/*
 * Describes one car as Gson reads it from JSON: an id, plate, brand with its icon, model type,
 * model year and a flag for today's restriction. Every field starts null and stays null for any
 * key missing from the payload. equals, hashCode and toString cover all seven fields, so two cars
 * match only when every value matches.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class CarVO {
  /**
   * The id is a String, not a number, so "7" and "07" are different ids in equals.
   */
  @SerializedName("id")
  private String id = null;
  @SerializedName("plate")
  private String plate = null;
  @SerializedName("brand")
  private String brand = null;
  @SerializedName("brandImg")
  private String brandImg = null;
  @SerializedName("type")
  private String type = null;
  /**
   * The year is kept as text and never parsed, so whatever format the server sends passes through
   * unchanged.
   */
  @SerializedName("year")
  private String year = null;
  /**
   * Per the annotation, 1 means restricted today; a caller testing isLimit == 1 must null-check
   * first, since a missing key leaves null and unboxing it throws.
   */
  @SerializedName("isLimit")
  private Integer isLimit = null;

  @ApiModelProperty(value = "车辆ID")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  @ApiModelProperty(value = "车牌号")
  public String getPlate() {
    return plate;
  }
  public void setPlate(String plate) {
    this.plate = plate;
  }

  @ApiModelProperty(value = "品牌")
  public String getBrand() {
    return brand;
  }
  public void setBrand(String brand) {
    this.brand = brand;
  }

  @ApiModelProperty(value = "品牌图标")
  public String getBrandImg() {
    return brandImg;
  }
  public void setBrandImg(String brandImg) {
    this.brandImg = brandImg;
  }

  @ApiModelProperty(value = "车型")
  public String getType() {
    return type;
  }
  public void setType(String type) {
    this.type = type;
  }

  @ApiModelProperty(value = "年款")
  public String getYear() {
    return year;
  }
  public void setYear(String year) {
    this.year = year;
  }

  @ApiModelProperty(value = "今日是否限行，1=限行")
  public Integer getIsLimit() {
    return isLimit;
  }
  public void setIsLimit(Integer isLimit) {
    this.isLimit = isLimit;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarVO carVO = (CarVO) o;
    return Objects.equals(this.id, carVO.id) &&
        Objects.equals(this.plate, carVO.plate) &&
        Objects.equals(this.brand, carVO.brand) &&
        Objects.equals(this.brandImg, carVO.brandImg) &&
        Objects.equals(this.type, carVO.type) &&
        Objects.equals(this.year, carVO.year) &&
        Objects.equals(this.isLimit, carVO.isLimit);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal cars always share a hash; when
    // adding a field, add it to both.
    return Objects.hash(id, plate, brand, brandImg, type, year, isLimit);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CarVO {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  plate: ").append(plate).append("\n");
    sb.append("  brand: ").append(brand).append("\n");
    sb.append("  brandImg: ").append(brandImg).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  year: ").append(year).append("\n");
    sb.append("  isLimit: ").append(isLimit).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
