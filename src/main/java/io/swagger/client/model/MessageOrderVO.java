/*
 * Represents one order notification as Gson maps it from JSON: the message id, order number, order
 * type and state, service code, return code, a creation time string and a read flag. All eight
 * fields start null and are set only by Gson or the setters. equals, hashCode and toString each
 * walk the eight fields in declaration order, so a field added here must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class MessageOrderVO {
  @SerializedName("id")
  private Integer id = null;
  @SerializedName("orderid")
  private String orderid = null;
  /**
   * The annotation marks 4 as a secondary order; no other type values are named here.
   */
  @SerializedName("type")
  private Integer type = null;
  /**
   * The state is passed through as the raw number; this class defines no mapping for its values.
   */
  @SerializedName("state")
  private Integer state = null;
  @SerializedName("serviceCode")
  private String serviceCode = null;
  @SerializedName("returnCarCode")
  private String returnCarCode = null;
  /**
   * Kept as the server's text with no parsing, so sorting by time requires the caller to parse it
   * first.
   */
  @SerializedName("createTime")
  private String createTime = null;
  /**
   * Per the annotation, 0 means unread and 1 means read; marking a message read locally with
   * setIsRead(1) also changes its equals and hashCode.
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

  @ApiModelProperty(value = "订单编号")
  public String getOrderid() {
    return orderid;
  }
  public void setOrderid(String orderid) {
    this.orderid = orderid;
  }

  @ApiModelProperty(value = "订单类型，4=二次订单")
  public Integer getType() {
    return type;
  }
  public void setType(Integer type) {
    this.type = type;
  }

  @ApiModelProperty(value = "订单状态")
  public Integer getState() {
    return state;
  }
  public void setState(Integer state) {
    this.state = state;
  }

  @ApiModelProperty(value = "服务码")
  public String getServiceCode() {
    return serviceCode;
  }
  public void setServiceCode(String serviceCode) {
    this.serviceCode = serviceCode;
  }

  @ApiModelProperty(value = "还车码")
  public String getReturnCarCode() {
    return returnCarCode;
  }
  public void setReturnCarCode(String returnCarCode) {
    this.returnCarCode = returnCarCode;
  }

  @ApiModelProperty(value = "消息时间")
  public String getCreateTime() {
    return createTime;
  }
  public void setCreateTime(String createTime) {
    this.createTime = createTime;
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
    MessageOrderVO messageOrderVO = (MessageOrderVO) o;
    return Objects.equals(this.id, messageOrderVO.id) &&
        Objects.equals(this.orderid, messageOrderVO.orderid) &&
        Objects.equals(this.type, messageOrderVO.type) &&
        Objects.equals(this.state, messageOrderVO.state) &&
        Objects.equals(this.serviceCode, messageOrderVO.serviceCode) &&
        Objects.equals(this.returnCarCode, messageOrderVO.returnCarCode) &&
        Objects.equals(this.createTime, messageOrderVO.createTime) &&
        Objects.equals(this.isRead, messageOrderVO.isRead);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, orderid, type, state, serviceCode, returnCarCode, createTime, isRead);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MessageOrderVO {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  orderid: ").append(orderid).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  state: ").append(state).append("\n");
    sb.append("  serviceCode: ").append(serviceCode).append("\n");
    sb.append("  returnCarCode: ").append(returnCarCode).append("\n");
    sb.append("  createTime: ").append(createTime).append("\n");
    sb.append("  isRead: ").append(isRead).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
