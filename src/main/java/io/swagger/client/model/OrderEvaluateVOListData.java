/*
 * Wraps the list of OrderEvaluateVO items that Gson reads from the JSON key "shuju", with
 * value-based equality, hashing and a debug text form over that one list.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class OrderEvaluateVOListData {
  /**
   * Stays null when the JSON has no "shuju" key, so callers must null-check before iterating.
   */
  @SerializedName("shuju")
  private List<OrderEvaluateVO> shuju = null;

  @ApiModelProperty(value = "评价列表")
  public List<OrderEvaluateVO> getShuju() {
    return shuju;
  }
  public void setShuju(List<OrderEvaluateVO> shuju) {
    this.shuju = shuju;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderEvaluateVOListData orderEvaluateVOListData = (OrderEvaluateVOListData) o;
    return Objects.equals(this.shuju, orderEvaluateVOListData.shuju);
  }

  @Override
  public int hashCode() {
    // Objects.hash of a single null list gives 31, the same as for any other instance whose list
    // is null.
    return Objects.hash(shuju);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderEvaluateVOListData {\n");
    sb.append("    shuju: ").append(shuju).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
