/*
 * Carries the request body for binding a phone number: the phone and its SMS verification code,
 * plus third-party account details (platform mark, openid, nickname and avatar). Each field is a
 * nullable String mapped to its JSON key by @SerializedName, so renaming a Java field leaves the
 * wire format alone but editing an annotation string changes it. equals, hashCode and toString
 * each read the same six fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class ReqBindPhone {
  /**
   * All six fields start as null and stay null unless a setter or the JSON parser fills them.
   * equals and hashCode treat null as an ordinary value.
   */
  @SerializedName("phone")
  private String phone = null;
  @SerializedName("code")
  private String code = null;
  @SerializedName("mark")
  private String mark = null;
  @SerializedName("openid")
  private String openid = null;
  @SerializedName("nickname")
  private String nickname = null;
  @SerializedName("head")
  private String head = null;

  @ApiModelProperty(value = "手机号")
  public String getPhone() {
    return phone;
  }
  public void setPhone(String phone) {
    this.phone = phone;
  }

  @ApiModelProperty(value = "短信验证码")
  public String getCode() {
    return code;
  }
  public void setCode(String code) {
    this.code = code;
  }

  @ApiModelProperty(value = "第三方平台标识")
  public String getMark() {
    return mark;
  }
  public void setMark(String mark) {
    this.mark = mark;
  }

  @ApiModelProperty(value = "第三方openid")
  public String getOpenid() {
    return openid;
  }
  public void setOpenid(String openid) {
    this.openid = openid;
  }

  @ApiModelProperty(value = "昵称")
  public String getNickname() {
    return nickname;
  }
  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  @ApiModelProperty(value = "头像")
  public String getHead() {
    return head;
  }
  public void setHead(String head) {
    this.head = head;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class test means an instance of a subclass never equals a plain ReqBindPhone,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReqBindPhone reqBindPhone = (ReqBindPhone) o;
    return Objects.equals(this.phone, reqBindPhone.phone) &&
        Objects.equals(this.code, reqBindPhone.code) &&
        Objects.equals(this.mark, reqBindPhone.mark) &&
        Objects.equals(this.openid, reqBindPhone.openid) &&
        Objects.equals(this.nickname, reqBindPhone.nickname) &&
        Objects.equals(this.head, reqBindPhone.head);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the fields in declaration order, so the same text held in different
    // fields gives a different hash. An instance with every field null hashes to 31^6. Every field
    // is mutable, so changing one after the object is used as a hash key leaves it in the wrong
    // bucket.
    return Objects.hash(phone, code, mark, openid, nickname, head);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReqBindPhone {\n");
    // A null field prints as the text "null", so it cannot be told apart from a field holding that
    // string.
    sb.append("    phone: ").append(phone).append("\n");
    sb.append("    code: ").append(code).append("\n");
    sb.append("    mark: ").append(mark).append("\n");
    sb.append("    openid: ").append(openid).append("\n");
    sb.append("    nickname: ").append(nickname).append("\n");
    sb.append("    head: ").append(head).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
