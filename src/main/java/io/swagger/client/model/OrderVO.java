/*
 * Carries one order as returned by the service: identifier, kind, state, title, amount, times,
 * places and contact data, each mapped by Gson from the JSON key of the same name. Kind, state and
 * service mode are plain Integer codes whose meanings appear only in the annotations. Money
 * amounts and times stay as Strings, so nothing here validates or converts them. equals, hashCode
 * and toString all walk the same fourteen fields in one fixed order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class OrderVO {
  @SerializedName("orderid")
  private String orderid = null;
  /**
   * Integer rather than int, so a missing "type" stays null instead of reading as 0. The
   * annotation lists codes 1 to 5, with 5 for recharge orders.
   */
  @SerializedName("type")
  private Integer type = null;
  /**
   * The annotated codes are 0, 1, 2, 3 and 5, with 0 awaiting payment and 5 closed. Any other
   * number is stored as is.
   */
  @SerializedName("state")
  private Integer state = null;
  @SerializedName("title")
  private String title = null;
  /**
   * The amount is a String, so equals compares text: "10.0" and "10.00" count as different prices.
   */
  @SerializedName("price")
  private String price = null;
  @SerializedName("createTime")
  private String createTime = null;
  /**
   * serviceMode is free text, while serviceModeType below holds a numeric code. The two are set
   * independently, and nothing here keeps them in step.
   */
  @SerializedName("serviceMode")
  private String serviceMode = null;
  /**
   * Annotated codes are 1 (pick up only), 2 (pick up and return) and 4 (pick up, service and
   * return).
   */
  @SerializedName("serviceModeType")
  private Integer serviceModeType = null;
  /**
   * Per the annotation, this one field holds either the pick-up place or the fault location,
   * depending on the order.
   */
  @SerializedName("meetPlace")
  private String meetPlace = null;
  @SerializedName("backPlace")
  private String backPlace = null;
  @SerializedName("maintainPlace")
  private String maintainPlace = null;
  @SerializedName("faultDescribe")
  private String faultDescribe = null;
  @SerializedName("userPhone")
  private String userPhone = null;
  /**
   * Holds the recharge face value as text, separate from price, which is the order amount.
   */
  @SerializedName("goodRealRecharge")
  private String goodRealRecharge = null;

  @ApiModelProperty(value = "订单编号")
  public String getOrderid() {
    return orderid;
  }
  public void setOrderid(String orderid) {
    this.orderid = orderid;
  }

  @ApiModelProperty(value = "类型，1=保养，2=验车，3=救援，4=二次订单，5=充值")
  public Integer getType() {
    return type;
  }
  public void setType(Integer type) {
    this.type = type;
  }

  @ApiModelProperty(value = "0=待支付，1=处理中，2=已完成，3=退款中，5=交易关闭")
  public Integer getState() {
    return state;
  }
  public void setState(Integer state) {
    this.state = state;
  }

  @ApiModelProperty(value = "标题")
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  @ApiModelProperty(value = "订单金额")
  public String getPrice() {
    return price;
  }
  public void setPrice(String price) {
    this.price = price;
  }

  @ApiModelProperty(value = "下单时间")
  public String getCreateTime() {
    return createTime;
  }
  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  @ApiModelProperty(value = "服务方式")
  public String getServiceMode() {
    return serviceMode;
  }
  public void setServiceMode(String serviceMode) {
    this.serviceMode = serviceMode;
  }

  @ApiModelProperty(value = "1=仅接车，2=接车还车，4=接车保养还车")
  public Integer getServiceModeType() {
    return serviceModeType;
  }
  public void setServiceModeType(Integer serviceModeType) {
    this.serviceModeType = serviceModeType;
  }

  @ApiModelProperty(value = "接车地点/故障地点")
  public String getMeetPlace() {
    return meetPlace;
  }
  public void setMeetPlace(String meetPlace) {
    this.meetPlace = meetPlace;
  }

  @ApiModelProperty(value = "还车地点")
  public String getBackPlace() {
    return backPlace;
  }
  public void setBackPlace(String backPlace) {
    this.backPlace = backPlace;
  }

  @ApiModelProperty(value = "保养地点")
  public String getMaintainPlace() {
    return maintainPlace;
  }
  public void setMaintainPlace(String maintainPlace) {
    this.maintainPlace = maintainPlace;
  }

  @ApiModelProperty(value = "故障描述")
  public String getFaultDescribe() {
    return faultDescribe;
  }
  public void setFaultDescribe(String faultDescribe) {
    this.faultDescribe = faultDescribe;
  }

  @ApiModelProperty(value = "下单手机号")
  public String getUserPhone() {
    return userPhone;
  }
  public void setUserPhone(String userPhone) {
    this.userPhone = userPhone;
  }

  @ApiModelProperty(value = "充值面额")
  public String getGoodRealRecharge() {
    return goodRealRecharge;
  }
  public void setGoodRealRecharge(String goodRealRecharge) {
    this.goodRealRecharge = goodRealRecharge;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderVO orderVO = (OrderVO) o;
    // Compares all fourteen fields with null-safe Objects.equals. Two orders with the same orderid
    // but any other field differing, such as a changed state, are not equal.
    return Objects.equals(this.orderid, orderVO.orderid) &&
        Objects.equals(this.type, orderVO.type) &&
        Objects.equals(this.state, orderVO.state) &&
        Objects.equals(this.title, orderVO.title) &&
        Objects.equals(this.price, orderVO.price) &&
        Objects.equals(this.createTime, orderVO.createTime) &&
        Objects.equals(this.serviceMode, orderVO.serviceMode) &&
        Objects.equals(this.serviceModeType, orderVO.serviceModeType) &&
        Objects.equals(this.meetPlace, orderVO.meetPlace) &&
        Objects.equals(this.backPlace, orderVO.backPlace) &&
        Objects.equals(this.maintainPlace, orderVO.maintainPlace) &&
        Objects.equals(this.faultDescribe, orderVO.faultDescribe) &&
        Objects.equals(this.userPhone, orderVO.userPhone) &&
        Objects.equals(this.goodRealRecharge, orderVO.goodRealRecharge);
  }

  @Override
  public int hashCode() {
    // Must list the same fields as equals so that equal orders hash alike. Adding a field means
    // updating equals, hashCode and toString together.
    return Objects.hash(orderid, type, state, title, price, createTime, serviceMode, serviceModeType, meetPlace, backPlace, maintainPlace, faultDescribe, userPhone, goodRealRecharge);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderVO {\n");
    // Null fields print as the literal text null, since StringBuilder.append(Object) writes that
    // for a null reference.
    sb.append("    orderid: ").append(orderid).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("    state: ").append(state).append("\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("    price: ").append(price).append("\n");
    sb.append("    createTime: ").append(createTime).append("\n");
    sb.append("    serviceMode: ").append(serviceMode).append("\n");
    sb.append("    serviceModeType: ").append(serviceModeType).append("\n");
    sb.append("    meetPlace: ").append(meetPlace).append("\n");
    sb.append("    backPlace: ").append(backPlace).append("\n");
    sb.append("    maintainPlace: ").append(maintainPlace).append("\n");
    sb.append("    faultDescribe: ").append(faultDescribe).append("\n");
    sb.append("    userPhone: ").append(userPhone).append("\n");
    sb.append("    goodRealRecharge: ").append(goodRealRecharge).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
