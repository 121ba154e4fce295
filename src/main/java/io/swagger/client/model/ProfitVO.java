/*
 * Represents one earnings record with a title, a description, an amount and a time, each a String
 * read by Gson from the matching JSON key. Nothing is parsed: the amount is text, so sums or
 * comparisons need the caller to convert it, and equality compares the raw strings. equals,
 * hashCode and toString share the same four fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class ProfitVO {
  @SerializedName("title")
  private String title = null;
  @SerializedName("content")
  private String content = null;
  /**
   * Amount earned, kept as text. "10" and "10.00" are unequal strings, so equals treats them as
   * different records.
   */
  @SerializedName("priceReal")
  private String priceReal = null;
  @SerializedName("time")
  private String time = null;

  @ApiModelProperty(value = "标题")
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  @ApiModelProperty(value = "说明")
  public String getContent() {
    return content;
  }
  public void setContent(String content) {
    this.content = content;
  }

  @ApiModelProperty(value = "收益金额")
  public String getPriceReal() {
    return priceReal;
  }
  public void setPriceReal(String priceReal) {
    this.priceReal = priceReal;
  }

  @ApiModelProperty(value = "时间")
  public String getTime() {
    return time;
  }
  public void setTime(String time) {
    this.time = time;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProfitVO profitVO = (ProfitVO) o;
    return Objects.equals(this.title, profitVO.title) &&
        Objects.equals(this.content, profitVO.content) &&
        Objects.equals(this.priceReal, profitVO.priceReal) &&
        Objects.equals(this.time, profitVO.time);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the four fields in declaration order, so two records with swapped title
    // and content usually hash differently.
    return Objects.hash(title, content, priceReal, time);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProfitVO {\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("    priceReal: ").append(priceReal).append("\n");
    sb.append("    time: ").append(time).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
