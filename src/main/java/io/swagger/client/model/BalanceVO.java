/*
 * Holds one balance change entry: title, time and signed amount, all kept as strings straight from
 * JSON. Parsing time or price into dates or numbers is left to the caller.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class BalanceVO {
  @SerializedName("title")
  private String title = null;
  @SerializedName("time")
  private String time = null;
  @SerializedName("price")
  private String price = null;

  @ApiModelProperty(value = "标题")
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  @ApiModelProperty(value = "时间")
  public String getTime() {
    return time;
  }
  public void setTime(String time) {
    this.time = time;
  }

  @ApiModelProperty(value = "变动金额（带符号）")
  public String getPrice() {
    return price;
  }
  public void setPrice(String price) {
    this.price = price;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) return true;
    // The getClass check keeps subclasses unequal. Each field comparison treats two nulls as equal
    // via Objects.equals.
    if (o == null || getClass() != o.getClass()) return false;
    BalanceVO b = (BalanceVO) o;
    return Objects.equals(title, b.title) && Objects.equals(time, b.time) && Objects.equals(price, b.price);
  }

  @Override
  public int hashCode() {
    return Objects.hash(title, time, price);
  }

  @Override
  public String toString() {
    // Uses four-space indentation and string concatenation, unlike the two-space StringBuilder
    // layout of the other models, so its output is indented differently from theirs.
    return "class BalanceVO {\n    title: " + title + "\n    time: " + time + "\n    price: " + price + "\n}\n";
  }
}
