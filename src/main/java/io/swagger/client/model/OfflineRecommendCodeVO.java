/*
 * Holds one recommendation code together with its QR content, bound phone and two counts. Gson
 * reads it from JSON, and it passes between Android components as a Parcelable. writeToParcel and
 * the protected constructor move the five fields in the same fixed order, with CREATOR invoking
 * the constructor. equals and hashCode compare all five fields, and toString prints them on
 * indented lines.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class OfflineRecommendCodeVO implements Parcelable {
  @SerializedName("code")
  private String code = null;
  @SerializedName("codeUrl")
  private String codeUrl = null;
  @SerializedName("phone")
  private String phone = null;
  /**
   * The counts are boxed Integers, so an absent JSON key stays null instead of becoming 0.
   * Unboxing a null count throws NullPointerException.
   */
  @SerializedName("registerNum")
  private Integer registerNum = null;
  @SerializedName("orderNum")
  private Integer orderNum = null;

  @ApiModelProperty(value = "线下推荐码")
  public String getCode() {
    return code;
  }
  public void setCode(String code) {
    this.code = code;
  }

  @ApiModelProperty(value = "推荐码二维码内容")
  public String getCodeUrl() {
    return codeUrl;
  }
  public void setCodeUrl(String codeUrl) {
    this.codeUrl = codeUrl;
  }

  /**
   * Defaults to null, and the annotation says it is empty when nothing is bound, so callers should
   * check for both null and an empty string.
   */
  @ApiModelProperty(value = "绑定的手机号，未绑定为空")
  public String getPhone() {
    return phone;
  }
  public void setPhone(String phone) {
    this.phone = phone;
  }

  @ApiModelProperty(value = "注册人数")
  public Integer getRegisterNum() {
    return registerNum;
  }
  public void setRegisterNum(Integer registerNum) {
    this.registerNum = registerNum;
  }

  @ApiModelProperty(value = "下单人数")
  public Integer getOrderNum() {
    return orderNum;
  }
  public void setOrderNum(Integer orderNum) {
    this.orderNum = orderNum;
  }

  public OfflineRecommendCodeVO() {
  }

  /**
   * Mirrors writeToParcel field by field: the three strings come first and the two counts last.
   * Any change to the order in one method must also be made in the other.
   */
  protected OfflineRecommendCodeVO(Parcel in) {
    code = in.readString();
    codeUrl = in.readString();
    phone = in.readString();
    // readValue returns Object, hence the cast; a null written by writeValue comes back as null.
    registerNum = (Integer) in.readValue(Integer.class.getClassLoader());
    orderNum = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(code);
    dest.writeString(codeUrl);
    dest.writeString(phone);
    dest.writeValue(registerNum);
    dest.writeValue(orderNum);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The Android framework finds this field by name when unparceling, so its name and modifiers
   * must not change.
   */
  public static final Creator<OfflineRecommendCodeVO> CREATOR = new Creator<OfflineRecommendCodeVO>() {
    @Override
    public OfflineRecommendCodeVO createFromParcel(Parcel in) {
      return new OfflineRecommendCodeVO(in);
    }

    @Override
    public OfflineRecommendCodeVO[] newArray(int size) {
      return new OfflineRecommendCodeVO[size];
    }
  };

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OfflineRecommendCodeVO offlineRecommendCodeVO = (OfflineRecommendCodeVO) o;
    // Compares every field, so the same code with a changed registerNum, for example 3 versus 4,
    // is a different object.
    return Objects.equals(this.code, offlineRecommendCodeVO.code) &&
        Objects.equals(this.codeUrl, offlineRecommendCodeVO.codeUrl) &&
        Objects.equals(this.phone, offlineRecommendCodeVO.phone) &&
        Objects.equals(this.registerNum, offlineRecommendCodeVO.registerNum) &&
        Objects.equals(this.orderNum, offlineRecommendCodeVO.orderNum);
  }

  @Override
  public int hashCode() {
    return Objects.hash(code, codeUrl, phone, registerNum, orderNum);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OfflineRecommendCodeVO {\n");
    sb.append("    code: ").append(code).append("\n");
    sb.append("    codeUrl: ").append(codeUrl).append("\n");
    sb.append("    phone: ").append(phone).append("\n");
    sb.append("    registerNum: ").append(registerNum).append("\n");
    sb.append("    orderNum: ").append(orderNum).append("\n");
    // The closing brace has no trailing newline, unlike MoveCarCodeVO.toString.
    sb.append("}");
    return sb.toString();
  }
}
