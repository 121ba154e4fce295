/*
 * Response envelope for earnings history: a code, a message and a List of ProfitVO under "data",
 * read by Gson. The code annotation gives 200 for success and 401 for not logged in. Check it
 * before reading data, which is null when the key is missing and empty when the server sends an
 * empty array.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class ProfitVOList {
  @SerializedName("code")
  private Integer code = null;
  @SerializedName("message")
  private String message = null;
  @SerializedName("data")
  private List<ProfitVO> data = null;

  @ApiModelProperty(value = "状态码，200=成功，401=未登录")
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

  @ApiModelProperty(value = "收益记录")
  public List<ProfitVO> getData() {
    return data;
  }
  public void setData(List<ProfitVO> data) {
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
    ProfitVOList profitVOList = (ProfitVOList) o;
    // The list compares element by element through ProfitVO.equals, in order, so the same records
    // in a different sequence are not equal.
    return Objects.equals(this.code, profitVOList.code) &&
        Objects.equals(this.message, profitVOList.message) &&
        Objects.equals(this.data, profitVOList.data);
  }

  @Override
  public int hashCode() {
    // A null list contributes 0 to the hash while an empty list contributes 1, so envelopes with
    // no data and with an empty list hash differently.
    return Objects.hash(code, message, data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProfitVOList {\n");
    sb.append("    code: ").append(code).append("\n");
    sb.append("    message: ").append(message).append("\n");
    sb.append("    data: ").append(data).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
