/*
 * Models one coupon notification: an id, the coupon name and amount, activation and receipt times,
 * and a read flag, each a JSON key that Gson maps onto the field of the same name. All six fields
 * take part in equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class MessageVoucherVO {
  @SerializedName("id")
  private Integer id = null;
  @SerializedName("title")
  private String title = null;
  /**
   * The amount is text, not a number, so equals compares characters: "10" and "10.00" are
   * different, and any arithmetic needs the caller to parse it first.
   */
  @SerializedName("money")
  private String money = null;
  /**
   * The activation and receipt times are both raw strings, kept as sent and never checked against
   * each other.
   */
  @SerializedName("activateTime")
  private String activateTime = null;
  @SerializedName("receiveTime")
  private String receiveTime = null;
  /**
   * Per the annotation, 0 is unread and 1 is read; the boxed type leaves null when the key is
   * absent.
   */
  @SerializedName("isRead")
  private Integer isRead = null;

  @ApiModelProperty(value = "消息ID")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "优惠券名称")
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  @ApiModelProperty(value = "优惠券金额")
  public String getMoney() {
    return money;
  }
  public void setMoney(String money) {
    this.money = money;
  }

  @ApiModelProperty(value = "激活时间")
  public String getActivateTime() {
    return activateTime;
  }
  public void setActivateTime(String activateTime) {
    this.activateTime = activateTime;
  }

  @ApiModelProperty(value = "领取时间")
  public String getReceiveTime() {
    return receiveTime;
  }
  public void setReceiveTime(String receiveTime) {
    this.receiveTime = receiveTime;
  }

  @ApiModelProperty(value = "是否已读，0=未读，1=已读")
  public Integer getIsRead() {
    return isRead;
  }
  public void setIsRead(Integer isRead) {
    this.isRead = isRead;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MessageVoucherVO messageVoucherVO = (MessageVoucherVO) o;
    return Objects.equals(this.id, messageVoucherVO.id) &&
        Objects.equals(this.title, messageVoucherVO.title) &&
        Objects.equals(this.money, messageVoucherVO.money) &&
        Objects.equals(this.activateTime, messageVoucherVO.activateTime) &&
        Objects.equals(this.receiveTime, messageVoucherVO.receiveTime) &&
        Objects.equals(this.isRead, messageVoucherVO.isRead);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal vouchers hash alike; changing money or isRead
    // after putting the object in a HashSet leaves it filed under its old hash.
    return Objects.hash(id, title, money, activateTime, receiveTime, isRead);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MessageVoucherVO {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  title: ").append(title).append("\n");
    sb.append("  money: ").append(money).append("\n");
    sb.append("  activateTime: ").append(activateTime).append("\n");
    sb.append("  receiveTime: ").append(receiveTime).append("\n");
    sb.append("  isRead: ").append(isRead).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
