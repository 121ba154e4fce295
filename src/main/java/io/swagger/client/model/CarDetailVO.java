/*
 * Holds a car's details read from JSON: plate, brand id with its name and icon, model, model year,
 * engine and frame numbers, registration date and mileage. Only brandId is numeric. Every other
 * value, mileage and year included, is stored as the server's text, so any arithmetic or date
 * handling starts with parsing by the caller. equals, hashCode and toString all cover the same ten
 * fields in one order, and every field may be null when its key is missing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class CarDetailVO {
  @SerializedName("plate")
  private String plate = null;
  /**
   * brandId and brand are separate fields with no link kept between them here, so setting one does
   * not update the other or brandImg.
   */
  @SerializedName("brandId")
  private Integer brandId = null;
  @SerializedName("brand")
  private String brand = null;
  @SerializedName("brandImg")
  private String brandImg = null;
  @SerializedName("type")
  private String type = null;
  /**
   * Because the year is a String, a non-numeric value loads with no error here and fails only when
   * a caller runs Integer.parseInt on it.
   */
  @SerializedName("year")
  private String year = null;
  @SerializedName("engineNum")
  private String engineNum = null;
  @SerializedName("frameNum")
  private String frameNum = null;
  @SerializedName("licenseDate")
  private String licenseDate = null;
  /**
   * Mileage is kept as text. Integer.parseInt("12000") gives 12000, but a value with a unit or a
   * decimal point makes parseInt throw NumberFormatException, so the parsing method has to suit
   * what the server sends.
   */
  @SerializedName("kilometre")
  private String kilometre = null;

  @ApiModelProperty(value = "车牌号")
  public String getPlate() {
    return plate;
  }
  public void setPlate(String plate) {
    this.plate = plate;
  }

  @ApiModelProperty(value = "品牌ID")
  public Integer getBrandId() {
    return brandId;
  }
  public void setBrandId(Integer brandId) {
    this.brandId = brandId;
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

  @ApiModelProperty(value = "发动机号")
  public String getEngineNum() {
    return engineNum;
  }
  public void setEngineNum(String engineNum) {
    this.engineNum = engineNum;
  }

  @ApiModelProperty(value = "车架号")
  public String getFrameNum() {
    return frameNum;
  }
  public void setFrameNum(String frameNum) {
    this.frameNum = frameNum;
  }

  @ApiModelProperty(value = "注册日期")
  public String getLicenseDate() {
    return licenseDate;
  }
  public void setLicenseDate(String licenseDate) {
    this.licenseDate = licenseDate;
  }

  @ApiModelProperty(value = "公里数")
  public String getKilometre() {
    return kilometre;
  }
  public void setKilometre(String kilometre) {
    this.kilometre = kilometre;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarDetailVO carDetailVO = (CarDetailVO) o;
    // Matches only when all ten fields are equal, so a car with the same plate but an updated
    // kilometre is a different object to sets and maps.
    return Objects.equals(this.plate, carDetailVO.plate) &&
        Objects.equals(this.brandId, carDetailVO.brandId) &&
        Objects.equals(this.brand, carDetailVO.brand) &&
        Objects.equals(this.brandImg, carDetailVO.brandImg) &&
        Objects.equals(this.type, carDetailVO.type) &&
        Objects.equals(this.year, carDetailVO.year) &&
        Objects.equals(this.engineNum, carDetailVO.engineNum) &&
        Objects.equals(this.frameNum, carDetailVO.frameNum) &&
        Objects.equals(this.licenseDate, carDetailVO.licenseDate) &&
        Objects.equals(this.kilometre, carDetailVO.kilometre);
  }

  @Override
  public int hashCode() {
    return Objects.hash(plate, brandId, brand, brandImg, type, year, engineNum, frameNum, licenseDate, kilometre);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CarDetailVO {\n");
    sb.append("  plate: ").append(plate).append("\n");
    sb.append("  brandId: ").append(brandId).append("\n");
    sb.append("  brand: ").append(brand).append("\n");
    sb.append("  brandImg: ").append(brandImg).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  year: ").append(year).append("\n");
    sb.append("  engineNum: ").append(engineNum).append("\n");
    sb.append("  frameNum: ").append(frameNum).append("\n");
    sb.append("  licenseDate: ").append(licenseDate).append("\n");
    // Engine and frame numbers are printed in full, alongside the plate.
    sb.append("  kilometre: ").append(kilometre).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
