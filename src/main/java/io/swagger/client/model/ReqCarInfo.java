/*
 * Describes a vehicle being sent to the server: id, plate, brand, model, model year, engine and
 * frame numbers, registration date and mileage. Each is a nullable String bound to its JSON key
 * through @SerializedName. The carid annotation marks the id as required when editing, so the same
 * object serves more than one operation; the class itself enforces none of this. equals, hashCode
 * and toString all cover the nine fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class ReqCarInfo {
  /**
   * carid is the only field whose annotation ties it to one operation, editing. Nothing in this
   * class checks whether it is set.
   */
  @SerializedName("carid")
  private String carid = null;
  @SerializedName("plate")
  private String plate = null;
  @SerializedName("brand")
  private String brand = null;
  @SerializedName("type")
  private String type = null;
  @SerializedName("year")
  private String year = null;
  @SerializedName("engineNum")
  private String engineNum = null;
  @SerializedName("frameNum")
  private String frameNum = null;
  /**
   * licenseDate and kilometre are plain Strings, so whatever format the caller supplies is
   * serialized unchanged. No date or number parsing happens here.
   */
  @SerializedName("licenseDate")
  private String licenseDate = null;
  @SerializedName("kilometre")
  private String kilometre = null;

  @ApiModelProperty(value = "车辆ID，修改时必填")
  public String getCarid() {
    return carid;
  }
  public void setCarid(String carid) {
    this.carid = carid;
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
    // The getClass comparison rejects subclasses and null before the cast on the next line, so the
    // cast cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReqCarInfo reqCarInfo = (ReqCarInfo) o;
    // The comparison stops at the first unequal field. Two cars that differ only in kilometre are
    // unequal, so updating the mileage also changes the object's identity in sets and maps.
    return Objects.equals(this.carid, reqCarInfo.carid) &&
        Objects.equals(this.plate, reqCarInfo.plate) &&
        Objects.equals(this.brand, reqCarInfo.brand) &&
        Objects.equals(this.type, reqCarInfo.type) &&
        Objects.equals(this.year, reqCarInfo.year) &&
        Objects.equals(this.engineNum, reqCarInfo.engineNum) &&
        Objects.equals(this.frameNum, reqCarInfo.frameNum) &&
        Objects.equals(this.licenseDate, reqCarInfo.licenseDate) &&
        Objects.equals(this.kilometre, reqCarInfo.kilometre);
  }

  @Override
  public int hashCode() {
    // With all nine fields null the hash is 31^9 computed in int arithmetic. That value overflows
    // and wraps, which does no harm for hashing.
    return Objects.hash(carid, plate, brand, type, year, engineNum, frameNum, licenseDate, kilometre);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReqCarInfo {\n");
    // Each field is printed on its own line, indented four spaces, with unset fields shown as
    // "null".
    sb.append("    carid: ").append(carid).append("\n");
    sb.append("    plate: ").append(plate).append("\n");
    sb.append("    brand: ").append(brand).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("    year: ").append(year).append("\n");
    sb.append("    engineNum: ").append(engineNum).append("\n");
    sb.append("    frameNum: ").append(frameNum).append("\n");
    sb.append("    licenseDate: ").append(licenseDate).append("\n");
    sb.append("    kilometre: ").append(kilometre).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
