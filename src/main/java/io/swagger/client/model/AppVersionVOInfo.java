/*
 * Wraps a version lookup response: a numeric status, a text message under the JSON key msg, and
 * the AppVersionVO payload in data. Callers check code before reading data, which is null when the
 * key is absent. Equality and hashing compare data through AppVersionVO.equals and hashCode, so
 * two wrappers match only when every nested version field matches too.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class AppVersionVOInfo {
  @SerializedName("code")
  private Integer code = null;
  /**
   * Bound to the key msg, unlike the sibling wrappers that read message, so a response that sends
   * message leaves this null.
   */
  @SerializedName("msg")
  private String msg = null;
  @SerializedName("data")
  private AppVersionVO data = null;

  @ApiModelProperty(value = "状态码，200=成功，401=登录失效")
  public Integer getCode() {
    return code;
  }
  public void setCode(Integer code) {
    this.code = code;
  }

  @ApiModelProperty(value = "提示信息")
  public String getMsg() {
    return msg;
  }
  public void setMsg(String msg) {
    this.msg = msg;
  }

  @ApiModelProperty(value = "版本信息")
  public AppVersionVO getData() {
    return data;
  }
  public void setData(AppVersionVO data) {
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
    AppVersionVOInfo appVersionVOInfo = (AppVersionVOInfo) o;
    return Objects.equals(this.code, appVersionVOInfo.code) &&
        Objects.equals(this.msg, appVersionVOInfo.msg) &&
        Objects.equals(this.data, appVersionVOInfo.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(code, msg, data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppVersionVOInfo {\n");
    sb.append("  code: ").append(code).append("\n");
    sb.append("  msg: ").append(msg).append("\n");
    sb.append("  data: ").append(data).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
