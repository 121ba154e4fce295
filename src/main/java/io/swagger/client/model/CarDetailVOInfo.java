/*
 * Holds one response envelope for a car-detail request. Gson fills the numeric status code, the
 * prompt text and a nested CarDetailVO from the JSON keys named in the annotations, and equals,
 * hashCode and toString all read those same three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class CarDetailVOInfo {
  /**
   * Boxed, so an absent "code" key leaves it null; comparing it to 200 with == unboxes it and
   * throws NullPointerException when it is null.
   */
  @SerializedName("code")
  private Integer code = null;
  @SerializedName("message")
  private String message = null;
  /**
   * Only the reference is kept; nested car detail fields are compared by whatever equals
   * CarDetailVO provides, through Objects.equals.
   */
  @SerializedName("data")
  private CarDetailVO data = null;

  @ApiModelProperty(value = "状态码，200=成功，401=登录失效")
  public Integer getCode() {
    return code;
  }
  public void setCode(Integer code) {
    this.code = code;
  }

  @ApiModelProperty(value = "提示信息")
  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }

  @ApiModelProperty(value = "车辆详情")
  public CarDetailVO getData() {
    return data;
  }
  public void setData(CarDetailVO data) {
    this.data = data;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarDetailVOInfo carDetailVOInfo = (CarDetailVOInfo) o;
    return Objects.equals(this.code, carDetailVOInfo.code) &&
        Objects.equals(this.message, carDetailVOInfo.message) &&
        Objects.equals(this.data, carDetailVOInfo.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(code, message, data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CarDetailVOInfo {\n");
    sb.append("  code: ").append(code).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  data: ").append(data).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
