/*
 * Holds a mixed status snapshot: a phone binding state and a verification result, then an unread
 * count and latest time for each of three message kinds, with extra detail for order and voucher
 * messages. Every field is boxed and starts null, so Gson leaves any key the server omits as null,
 * and callers must null-check before unboxing counts or flags. equals compares all ten fields in
 * order, hashCode hashes the same ten, and toString prints them in that order, so a field added
 * later needs all three updated together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class BaseDataVO {
  /**
   * This is an Integer code rather than a boolean. The annotation names 2 as the bindable state,
   * and no other values are described here. Compare with Integer.valueOf(2).equals(binding), which
   * returns false instead of throwing when binding is null.
   */
  @SerializedName("binding")
  private Integer binding = null;
  /**
   * Null when the key is absent, and if (getPhoneCode()) throws NullPointerException in that case.
   */
  @SerializedName("phoneCode")
  private Boolean phoneCode = null;
  /**
   * Unread counts are Integer, and summing the three counts unboxes each, so one null count
   * throws. For counts 2, null and 3, treating null as 0 first gives 5.
   */
  @SerializedName("orderMessageNum")
  private Integer orderMessageNum = null;
  /**
   * Times are kept as raw strings with no format enforced here. Sorting them as strings orders
   * them correctly only if the server sends a fixed-width format.
   */
  @SerializedName("orderMessageTime")
  private String orderMessageTime = null;
  /**
   * The serialized name spells Servicecode with a lowercase c, and the JSON key must match that
   * exactly for Gson to fill the field.
   */
  @SerializedName("orderMessageServicecode")
  private String orderMessageServicecode = null;
  @SerializedName("systemMessageNum")
  private Integer systemMessageNum = null;
  @SerializedName("systemMessageTime")
  private String systemMessageTime = null;
  @SerializedName("voucherMessageNum")
  private Integer voucherMessageNum = null;
  @SerializedName("voucherMessageTime")
  private String voucherMessageTime = null;
  @SerializedName("voucherMessageContent")
  private String voucherMessageContent = null;

  @ApiModelProperty(value = "手机号绑定状态，2=可以绑定")
  public Integer getBinding() {
    return binding;
  }
  public void setBinding(Integer binding) {
    this.binding = binding;
  }

  @ApiModelProperty(value = "验证码是否正确")
  public Boolean getPhoneCode() {
    return phoneCode;
  }
  public void setPhoneCode(Boolean phoneCode) {
    this.phoneCode = phoneCode;
  }

  @ApiModelProperty(value = "未读订单消息数")
  public Integer getOrderMessageNum() {
    return orderMessageNum;
  }
  public void setOrderMessageNum(Integer orderMessageNum) {
    this.orderMessageNum = orderMessageNum;
  }

  @ApiModelProperty(value = "最新订单消息时间")
  public String getOrderMessageTime() {
    return orderMessageTime;
  }
  public void setOrderMessageTime(String orderMessageTime) {
    this.orderMessageTime = orderMessageTime;
  }

  @ApiModelProperty(value = "最新订单消息服务码")
  public String getOrderMessageServicecode() {
    return orderMessageServicecode;
  }
  public void setOrderMessageServicecode(String orderMessageServicecode) {
    this.orderMessageServicecode = orderMessageServicecode;
  }

  @ApiModelProperty(value = "未读系统消息数")
  public Integer getSystemMessageNum() {
    return systemMessageNum;
  }
  public void setSystemMessageNum(Integer systemMessageNum) {
    this.systemMessageNum = systemMessageNum;
  }

  @ApiModelProperty(value = "最新系统消息时间")
  public String getSystemMessageTime() {
    return systemMessageTime;
  }
  public void setSystemMessageTime(String systemMessageTime) {
    this.systemMessageTime = systemMessageTime;
  }

  @ApiModelProperty(value = "未读优惠券消息数")
  public Integer getVoucherMessageNum() {
    return voucherMessageNum;
  }
  public void setVoucherMessageNum(Integer voucherMessageNum) {
    this.voucherMessageNum = voucherMessageNum;
  }

  @ApiModelProperty(value = "最新优惠券消息时间")
  public String getVoucherMessageTime() {
    return voucherMessageTime;
  }
  public void setVoucherMessageTime(String voucherMessageTime) {
    this.voucherMessageTime = voucherMessageTime;
  }

  @ApiModelProperty(value = "最新优惠券消息内容")
  public String getVoucherMessageContent() {
    return voucherMessageContent;
  }
  public void setVoucherMessageContent(String voucherMessageContent) {
    this.voucherMessageContent = voucherMessageContent;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaseDataVO baseDataVO = (BaseDataVO) o;
    return Objects.equals(this.binding, baseDataVO.binding) &&
        Objects.equals(this.phoneCode, baseDataVO.phoneCode) &&
        Objects.equals(this.orderMessageNum, baseDataVO.orderMessageNum) &&
        Objects.equals(this.orderMessageTime, baseDataVO.orderMessageTime) &&
        Objects.equals(this.orderMessageServicecode, baseDataVO.orderMessageServicecode) &&
        Objects.equals(this.systemMessageNum, baseDataVO.systemMessageNum) &&
        Objects.equals(this.systemMessageTime, baseDataVO.systemMessageTime) &&
        Objects.equals(this.voucherMessageNum, baseDataVO.voucherMessageNum) &&
        Objects.equals(this.voucherMessageTime, baseDataVO.voucherMessageTime) &&
        Objects.equals(this.voucherMessageContent, baseDataVO.voucherMessageContent);
  }

  @Override
  public int hashCode() {
    // The ten fields feed Objects.hash in the same order that equals compares them. With all ten
    // null, the int value 31^10 wraps around to -1796951359, and that overflow is expected in
    // hashing.
    return Objects.hash(binding, phoneCode, orderMessageNum, orderMessageTime, orderMessageServicecode, systemMessageNum, systemMessageTime, voucherMessageNum, voucherMessageTime, voucherMessageContent);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BaseDataVO {\n");
    sb.append("  binding: ").append(binding).append("\n");
    sb.append("  phoneCode: ").append(phoneCode).append("\n");
    sb.append("  orderMessageNum: ").append(orderMessageNum).append("\n");
    sb.append("  orderMessageTime: ").append(orderMessageTime).append("\n");
    sb.append("  orderMessageServicecode: ").append(orderMessageServicecode).append("\n");
    sb.append("  systemMessageNum: ").append(systemMessageNum).append("\n");
    sb.append("  systemMessageTime: ").append(systemMessageTime).append("\n");
    sb.append("  voucherMessageNum: ").append(voucherMessageNum).append("\n");
    sb.append("  voucherMessageTime: ").append(voucherMessageTime).append("\n");
    sb.append("  voucherMessageContent: ").append(voucherMessageContent).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
