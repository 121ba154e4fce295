/*
 * Describes one advisor as returned by the server: id, name, avatar, phone, rating, review count,
 * current longitude and latitude, distance in kilometres and expected arrival time in minutes. It
 * is the element type of ServiceuserVOList.data and the payload of ServiceuserVOInfo.data. Both
 * envelopes therefore compare and print advisors through the equals and toString defined here.
 * Fields map to JSON keys via @SerializedName.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class ServiceuserVO {
  @SerializedName("id")
  private Integer id = null;
  @SerializedName("name")
  private String name = null;
  @SerializedName("head")
  private String head = null;
  @SerializedName("phone")
  private String phone = null;
  /**
   * fraction, distance and time carry numbers but are Strings. Sorting advisors by them needs
   * parsing first, because string comparison puts "10" before "9".
   */
  @SerializedName("fraction")
  private String fraction = null;
  @SerializedName("evaluateNum")
  private Integer evaluateNum = null;
  /**
   * lngLat holds both coordinates in one String; this class defines neither their order nor the
   * separator.
   */
  @SerializedName("lngLat")
  private String lngLat = null;
  @SerializedName("distance")
  private String distance = null;
  @SerializedName("time")
  private String time = null;

  @ApiModelProperty(value = "顾问ID")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "姓名")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(value = "头像")
  public String getHead() {
    return head;
  }
  public void setHead(String head) {
    this.head = head;
  }

  @ApiModelProperty(value = "电话")
  public String getPhone() {
    return phone;
  }
  public void setPhone(String phone) {
    this.phone = phone;
  }

  @ApiModelProperty(value = "评分")
  public String getFraction() {
    return fraction;
  }
  public void setFraction(String fraction) {
    this.fraction = fraction;
  }

  @ApiModelProperty(value = "评价数")
  public Integer getEvaluateNum() {
    return evaluateNum;
  }
  public void setEvaluateNum(Integer evaluateNum) {
    this.evaluateNum = evaluateNum;
  }

  @ApiModelProperty(value = "当前位置经纬度")
  public String getLngLat() {
    return lngLat;
  }
  public void setLngLat(String lngLat) {
    this.lngLat = lngLat;
  }

  @ApiModelProperty(value = "距离（公里）")
  public String getDistance() {
    return distance;
  }
  public void setDistance(String distance) {
    this.distance = distance;
  }

  @ApiModelProperty(value = "预计到达时间（分钟）")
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
    ServiceuserVO serviceuserVO = (ServiceuserVO) o;
    // Equality includes lngLat, distance and time. The same advisor reported twice after moving is
    // therefore unequal, so compare id when only identity matters.
    return Objects.equals(this.id, serviceuserVO.id) &&
        Objects.equals(this.name, serviceuserVO.name) &&
        Objects.equals(this.head, serviceuserVO.head) &&
        Objects.equals(this.phone, serviceuserVO.phone) &&
        Objects.equals(this.fraction, serviceuserVO.fraction) &&
        Objects.equals(this.evaluateNum, serviceuserVO.evaluateNum) &&
        Objects.equals(this.lngLat, serviceuserVO.lngLat) &&
        Objects.equals(this.distance, serviceuserVO.distance) &&
        Objects.equals(this.time, serviceuserVO.time);
  }

  @Override
  public int hashCode() {
    // Position and distance feed the hash too, so an advisor's hash changes whenever a location
    // update is written into the object.
    return Objects.hash(id, name, head, phone, fraction, evaluateNum, lngLat, distance, time);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceuserVO {\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    head: ").append(head).append("\n");
    sb.append("    phone: ").append(phone).append("\n");
    sb.append("    fraction: ").append(fraction).append("\n");
    sb.append("    evaluateNum: ").append(evaluateNum).append("\n");
    sb.append("    lngLat: ").append(lngLat).append("\n");
    sb.append("    distance: ").append(distance).append("\n");
    sb.append("    time: ").append(time).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
