/*
 * Carries the plate tail digits restricted today and tomorrow as two string lists, which Gson
 * fills from the "today" and "tomorrow" keys.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class CarLimitVO {
  /**
   * Stays null when the key is absent, and null is not the same as an empty list in equals: null
   * against [] compares unequal.
   */
  @SerializedName("today")
  private List<String> today = null;
  @SerializedName("tomorrow")
  private List<String> tomorrow = null;

  /**
   * Returns the held list itself, so any change a caller makes to it shows up in this object and
   * in its hashCode.
   */
  @ApiModelProperty(value = "今日限行尾号")
  public List<String> getToday() {
    return today;
  }
  public void setToday(List<String> today) {
    this.today = today;
  }

  @ApiModelProperty(value = "明日限行尾号")
  public List<String> getTomorrow() {
    return tomorrow;
  }
  public void setTomorrow(List<String> tomorrow) {
    this.tomorrow = tomorrow;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarLimitVO carLimitVO = (CarLimitVO) o;
    // List equality goes element by element and depends on order, so ["1","6"] and ["6","1"] give
    // two unequal objects.
    return Objects.equals(this.today, carLimitVO.today) &&
        Objects.equals(this.tomorrow, carLimitVO.tomorrow);
  }

  @Override
  public int hashCode() {
    return Objects.hash(today, tomorrow);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CarLimitVO {\n");
    sb.append("  today: ").append(today).append("\n");
    sb.append("  tomorrow: ").append(tomorrow).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
