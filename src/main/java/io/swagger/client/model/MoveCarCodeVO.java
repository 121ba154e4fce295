/*
 * Carries one binding of a code to a car plate and phone. Gson maps it to and from JSON through
 * the @SerializedName keys, and it passes between Android components as a Parcelable.
 * writeToParcel writes the six fields in a fixed order, the protected constructor reads them back
 * in that same order, and CREATOR calls that constructor. equals, hashCode and toString each cover
 * the same six fields.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class MoveCarCodeVO implements Parcelable {
  @SerializedName("id")
  private String id = null;
  @SerializedName("code")
  private String code = null;
  @SerializedName("carPlate")
  private String carPlate = null;
  @SerializedName("phone")
  private String phone = null;
  @SerializedName("phoneCode")
  private String phoneCode = null;
  @SerializedName("isOwn")
  private Boolean isOwn = null;

  /**
   * Leaves every field null until a setter or Gson fills it.
   */
  public MoveCarCodeVO() {
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a field
   * in one method but not the other shifts every later read onto the wrong value.
   */
  protected MoveCarCodeVO(Parcel in) {
    id = in.readString();
    code = in.readString();
    carPlate = in.readString();
    phone = in.readString();
    phoneCode = in.readString();
    // readValue with the Boolean class loader restores a null isOwn as null, so the three states
    // true, false and null all survive the round trip. The cast is needed because readValue
    // returns Object.
    isOwn = (Boolean) in.readValue(Boolean.class.getClassLoader());
  }

  @ApiModelProperty(value = "挪车码绑定ID")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  @ApiModelProperty(value = "挪车码")
  public String getCode() {
    return code;
  }
  public void setCode(String code) {
    this.code = code;
  }

  @ApiModelProperty(value = "车牌号")
  public String getCarPlate() {
    return carPlate;
  }
  public void setCarPlate(String carPlate) {
    this.carPlate = carPlate;
  }

  @ApiModelProperty(value = "车主手机号")
  public String getPhone() {
    return phone;
  }
  public void setPhone(String phone) {
    this.phone = phone;
  }

  @ApiModelProperty(value = "手机验证码")
  public String getPhoneCode() {
    return phoneCode;
  }
  public void setPhoneCode(String phoneCode) {
    this.phoneCode = phoneCode;
  }

  @ApiModelProperty(value = "是否为自己的挪车码")
  public Boolean getIsOwn() {
    return isOwn;
  }
  public void setIsOwn(Boolean isOwn) {
    this.isOwn = isOwn;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a MoveCarCodeVO, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MoveCarCodeVO moveCarCodeVO = (MoveCarCodeVO) o;
    return Objects.equals(this.id, moveCarCodeVO.id) &&
        Objects.equals(this.code, moveCarCodeVO.code) &&
        Objects.equals(this.carPlate, moveCarCodeVO.carPlate) &&
        Objects.equals(this.phone, moveCarCodeVO.phone) &&
        Objects.equals(this.phoneCode, moveCarCodeVO.phoneCode) &&
        Objects.equals(this.isOwn, moveCarCodeVO.isOwn);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects hash equally. Changing a
    // field after the object is stored as a HashSet element or HashMap key leaves it in the wrong
    // bucket.
    return Objects.hash(id, code, carPlate, phone, phoneCode, isOwn);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MoveCarCodeVO {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  code: ").append(code).append("\n");
    sb.append("  carPlate: ").append(carPlate).append("\n");
    sb.append("  phone: ").append(phone).append("\n");
    sb.append("  phoneCode: ").append(phoneCode).append("\n");
    sb.append("  isOwn: ").append(isOwn).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(code);
    dest.writeString(carPlate);
    dest.writeString(phone);
    dest.writeString(phoneCode);
    // writeValue tags the value with its type so that null survives. It must stay last to match
    // the final read in the constructor.
    dest.writeValue(isOwn);
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  /**
   * The Android framework looks up this field by name to rebuild instances, so it must stay
   * public, static, final and named CREATOR.
   */
  public static final Creator<MoveCarCodeVO> CREATOR = new Creator<MoveCarCodeVO>() {
    @Override
    public MoveCarCodeVO createFromParcel(Parcel source) {
      return new MoveCarCodeVO(source);
    }

    @Override
    public MoveCarCodeVO[] newArray(int size) {
      return new MoveCarCodeVO[size];
    }
  };
}
