/*
 * Wraps the system notices in the standard response envelope: Gson reads code and message, and
 * data becomes a list of MessageSystemVO in the array's order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class MessageSystemVOList {
  /**
   * Per the annotation, check against 200 for success and 401 for an expired login; null-check
   * first, because the field is boxed.
   */
  @SerializedName("code")
  private Integer code = null;
  @SerializedName("message")
  private String message = null;
  /**
   * Null when the key is missing, while an empty array yields an empty list, so callers should
   * test for both.
   */
  @SerializedName("data")
  private List<MessageSystemVO> data = null;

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

  @ApiModelProperty(value = "系统消息列表")
  public List<MessageSystemVO> getData() {
    return data;
  }
  public void setData(List<MessageSystemVO> data) {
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
    MessageSystemVOList messageSystemVOList = (MessageSystemVOList) o;
    return Objects.equals(this.code, messageSystemVOList.code) &&
        Objects.equals(this.message, messageSystemVOList.message) &&
        Objects.equals(this.data, messageSystemVOList.data);
  }

  @Override
  public int hashCode() {
    // Hashing the list hashes every notice, so the cost grows with the length of the list.
    return Objects.hash(code, message, data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MessageSystemVOList {\n");
    sb.append("  code: ").append(code).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  data: ").append(data).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
