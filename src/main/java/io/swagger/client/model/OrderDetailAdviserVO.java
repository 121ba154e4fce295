/*
 * Carries the detail of one order, read and written as JSON through Gson. Each field has a
 * @SerializedName that fixes its JSON key, so the Java name and the wire key can differ, as with
 * emergencyContact and emergency_contact. Every field starts as null and stays null when its key
 * is missing from the JSON. The getters and setters read and write the fields directly, with no
 * checks or conversion. equals, hashCode and toString each walk every field in the same declared
 * order, and equals and hashCode use the same null-safe rule, so equal objects hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class OrderDetailAdviserVO {
  
  /**
   *   orderid (string): 订单编号 ,
   *   mainOrderid (string): 二次订单，主订单编号 ,
   *   ordersSecondNum (integer): 二次订单数量 ,
   *   type (integer): 类型，1=保养，2=验车，3=救援 ,
   *   state (integer): 2=已完成，4=已接单，5=已到达，8=接车，9=到达维修点，10=取车，11=还车 ,
   *   createTime (string): 下单时间 ,
   *   paymentTime (string): 支付时间 ,
   *   paymentMode (string): 支付方式，支付宝，微信 ,
   *   contactNmae (string): 联系人 ,
   *   contactPhone (string): 联系方式 ,
   *   emergency_contact (string): 紧急联系人 ,
   *   emergency_contact_phone (string): 紧急联系人联系方式 ,
   *   carPlate (string): 车牌号 ,
   *   carBrand (string): 品牌 ,
   *   carType (string): 车型 ,
   *   carYear (string): 年款 ,
   *   carEngineNum (string): 发动机号 ,
   *   carFrameNum (string): 车架号 ,
   *   carLicenseDate (string): 注册日期 ,
   *   carKilometre (string): 公里数 ,
   *   serviceMode (string): 服务方式 ,
   *   faultReason (string): 故障原因 ,
   *   faultDescribe (string): 故障描述 ,
   *   imgs (Array[string]):  ,
   *   appointTime (string): 预约时间/接车时间 ,
   *   backTime (string): 还车时间 ,
   *   meetPlace (string): 接车地点/故障地点 ,
   *   meetPlaceLnglat (string): 接车地点/故障地点经纬度 ,
   *   backPlace (string): 还车地点 ,
   *   backPlaceLnglat (string): 还车地点经纬度 ,
   *   maintainPlace (string): 保养地点 ,
   *   maintainPlaceLnglat (string): 保养地点经纬度 ,
   *   weizhang (integer): 有无违章，1=有，2=无 ,
   *   daijiao (integer): 是否需要违章代缴，1=是，2=否 ,
   *   gaizhuang (integer): 是否改装，1=是，2=否 ,
   *   qiangxian (integer): 交强险，1=有，2=无 ,
   *   price (string): 订单金额 ,
   *   couponPrice (string): 实付金额 ,
   *   guwen_profit (string): 此订单顾问可得收益 ,
   *   daijiaoPrice (string): 违章代缴金额 ,
   *   send_order_time (string): 派单时间
   **/
  @SerializedName("orderid")
  private String orderid = null;
  /**
   * Nothing here checks that this field and ordersSecondNum agree; for example, mainOrderid may be
   * set while ordersSecondNum stays null.
   */
  @SerializedName("mainOrderid")
  private String mainOrderid = null;
  /**
   * Boxed Integer rather than int, so a missing JSON key leaves null instead of 0, and equals,
   * hashCode and toString can tell an absent value from a real zero.
   */
  @SerializedName("ordersSecondNum")
  private Integer ordersSecondNum = null;
  /**
   * Stored as the raw code; a value outside the documented 1 to 3 is accepted by the setter and by
   * Gson and passes through unchanged.
   */
  @SerializedName("type")
  private Integer type = null;
  /**
   * The documented state codes skip numbers (there is no 1, 3, 6 or 7). Because there is no enum,
   * any other integer that arrives is kept as it is.
   */
  @SerializedName("state")
  private Integer state = null;
  /**
   * Times are plain strings with no parsing, so ordering or comparing them as times is left to the
   * caller; equals compares them only as text.
   */
  @SerializedName("createTime")
  private String createTime = null;
  @SerializedName("paymentTime")
  private String paymentTime = null;
  @SerializedName("paymentMode")
  private String paymentMode = null;
  /**
   * The JSON key keeps the spelling contactNmae, so changing the annotation value would stop Gson
   * from filling this field. The Java field can be renamed freely as long as the annotation stays,
   * but the toString label follows the Java name.
   */
  @SerializedName("contactNmae")
  private String contactNmae = null;
  @SerializedName("contactPhone")
  private String contactPhone = null;
  @SerializedName("emergency_contact")
  private String emergencyContact = null;
  @SerializedName("emergency_contact_phone")
  private String emergencyContactPhone = null;
  @SerializedName("carPlate")
  private String carPlate = null;
  @SerializedName("carBrand")
  private String carBrand = null;
  @SerializedName("carType")
  private String carType = null;
  @SerializedName("carYear")
  private String carYear = null;
  @SerializedName("carEngineNum")
  private String carEngineNum = null;
  @SerializedName("carFrameNum")
  private String carFrameNum = null;
  @SerializedName("carLicenseDate")
  private String carLicenseDate = null;
  /**
   * Kept as a String, so any arithmetic needs the caller to parse it first, and "1000" and "1,000"
   * count as different values in equals.
   */
  @SerializedName("carKilometre")
  private String carKilometre = null;
  @SerializedName("serviceMode")
  private String serviceMode = null;
  @SerializedName("faultReason")
  private String faultReason = null;
  @SerializedName("faultDescribe")
  private String faultDescribe = null;
  /**
   * Gson fills this from a JSON array of strings. When the key is absent it stays null rather than
   * becoming an empty list, so callers must check for null before iterating.
   */
  @SerializedName("imgs")
  private List<String> imgs = null;
  @SerializedName("appointTime")
  private String appointTime = null;
  @SerializedName("backTime")
  private String backTime = null;
  @SerializedName("meetPlace")
  private String meetPlace = null;
  /**
   * Both coordinates live in one string whose layout this class never parses or checks; the same
   * holds for backPlaceLnglat and maintainPlaceLnglat.
   */
  @SerializedName("meetPlaceLnglat")
  private String meetPlaceLnglat = null;
  @SerializedName("backPlace")
  private String backPlace = null;
  @SerializedName("backPlaceLnglat")
  private String backPlaceLnglat = null;
  @SerializedName("maintainPlace")
  private String maintainPlace = null;
  @SerializedName("maintainPlaceLnglat")
  private String maintainPlaceLnglat = null;
  /**
   * This field and the next three Integer fields hold codes as given. Null is a third state,
   * distinct from either documented code, and nothing here maps them to booleans.
   */
  @SerializedName("weizhang")
  private Integer weizhang = null;
  @SerializedName("daijiao")
  private Integer daijiao = null;
  @SerializedName("gaizhuang")
  private Integer gaizhuang = null;
  @SerializedName("qiangxian")
  private Integer qiangxian = null;
  /**
   * Amounts here and in the following three fields are strings, so equals compares text: "10" and
   * "10.00" make two objects unequal even though the amounts match.
   */
  @SerializedName("price")
  private String price = null;
  @SerializedName("couponPrice")
  private String couponPrice = null;
  /**
   * Maps the key guwen_profit; like send_order_time below, the underscore key must stay in the
   * annotation for Gson to find it.
   */
  @SerializedName("guwen_profit")
  private String guwenProfit = null;
  @SerializedName("daijiaoPrice")
  private String daijiaoPrice = null;
  @SerializedName("send_order_time")
  private String sendOrderTime = null;
  /**
   * 订单编号
   * @return orderid
   **/
  @ApiModelProperty(value = "订单编号")
  public String getOrderid() {
    // Returns the stored reference with no default, so the result is null until setOrderid is
    // called or Gson sets the field.
    return orderid;
  }
  /**
   * Setters return void, so calls cannot be chained. They accept null, which equals, hashCode and
   * toString all handle.
   */
  public void setOrderid(String orderid) {
    this.orderid = orderid;
  }
  /**
   * 二次订单，主订单编号
   * @return mainOrderid
   **/
  @ApiModelProperty(value = "二次订单，主订单编号")
  public String getMainOrderid() {
    return mainOrderid;
  }
  public void setMainOrderid(String mainOrderid) {
    this.mainOrderid = mainOrderid;
  }
  /**
   * 二次订单数量
   * @return ordersSecondNum
   **/
  @ApiModelProperty(value = "二次订单数量")
  public Integer getOrdersSecondNum() {
    return ordersSecondNum;
  }
  /**
   * Autoboxing lets callers pass a plain int, e.g. setOrdersSecondNum(2), which is stored as
   * Integer 2.
   */
  public void setOrdersSecondNum(Integer ordersSecondNum) {
    this.ordersSecondNum = ordersSecondNum;
  }
  /**
   * 类型，1=保养，2=验车，3=救援
   * @return type
   **/
  @ApiModelProperty(value = "类型，1=保养，2=验车，3=救援")
  public Integer getType() {
    // Callers comparing this against a code should use equals, or unbox only after a null check,
    // because unboxing a null Integer throws NullPointerException.
    return type;
  }
  public void setType(Integer type) {
    this.type = type;
  }
  /**
   * 2=已完成，4=已接单，5=已到达，8=接车，9=到达维修点，10=取车，11=还车
   * @return state
   **/
  @ApiModelProperty(value = "2=已完成，4=已接单，5=已到达，8=接车，9=到达维修点，10=取车，11=还车")
  public Integer getState() {
    return state;
  }
  public void setState(Integer state) {
    this.state = state;
  }
  /**
   * 下单时间
   * @return createTime
   **/
  @ApiModelProperty(value = "下单时间")
  public String getCreateTime() {
    return createTime;
  }
  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }
  /**
   * 支付时间
   * @return paymentTime
   **/
  @ApiModelProperty(value = "支付时间")
  public String getPaymentTime() {
    return paymentTime;
  }
  public void setPaymentTime(String paymentTime) {
    this.paymentTime = paymentTime;
  }
  /**
   * 支付方式，支付宝，微信
   * @return paymentMode
   **/
  @ApiModelProperty(value = "支付方式，支付宝，微信")
  public String getPaymentMode() {
    return paymentMode;
  }
  public void setPaymentMode(String paymentMode) {
    this.paymentMode = paymentMode;
  }
  /**
   * 联系人
   * @return contactNmae
   **/
  @ApiModelProperty(value = "联系人")
  public String getContactNmae() {
    return contactNmae;
  }
  public void setContactNmae(String contactNmae) {
    this.contactNmae = contactNmae;
  }
  /**
   * 联系方式
   * @return contactPhone
   **/
  @ApiModelProperty(value = "联系方式")
  public String getContactPhone() {
    return contactPhone;
  }
  public void setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
  }
  /**
   * 紧急联系人
   * @return emergencyContact
   **/
  @ApiModelProperty(value = "紧急联系人")
  public String getEmergencyContact() {
    return emergencyContact;
  }
  public void setEmergencyContact(String emergencyContact) {
    this.emergencyContact = emergencyContact;
  }
  /**
   * 紧急联系人联系方式
   * @return emergencyContactPhone
   **/
  @ApiModelProperty(value = "紧急联系人联系方式")
  public String getEmergencyContactPhone() {
    return emergencyContactPhone;
  }
  public void setEmergencyContactPhone(String emergencyContactPhone) {
    this.emergencyContactPhone = emergencyContactPhone;
  }
  /**
   * 车牌号
   * @return carPlate
   **/
  @ApiModelProperty(value = "车牌号")
  public String getCarPlate() {
    return carPlate;
  }
  public void setCarPlate(String carPlate) {
    this.carPlate = carPlate;
  }
  /**
   * 品牌
   * @return carBrand
   **/
  @ApiModelProperty(value = "品牌")
  public String getCarBrand() {
    return carBrand;
  }
  public void setCarBrand(String carBrand) {
    this.carBrand = carBrand;
  }
  /**
   * 车型
   * @return carType
   **/
  @ApiModelProperty(value = "车型")
  public String getCarType() {
    return carType;
  }
  public void setCarType(String carType) {
    this.carType = carType;
  }
  /**
   * 年款
   * @return carYear
   **/
  @ApiModelProperty(value = "年款")
  public String getCarYear() {
    return carYear;
  }
  public void setCarYear(String carYear) {
    this.carYear = carYear;
  }
  /**
   * 发动机号
   * @return carEngineNum
   **/
  @ApiModelProperty(value = "发动机号")
  public String getCarEngineNum() {
    return carEngineNum;
  }
  public void setCarEngineNum(String carEngineNum) {
    this.carEngineNum = carEngineNum;
  }
  /**
   * 车架号
   * @return carFrameNum
   **/
  @ApiModelProperty(value = "车架号")
  public String getCarFrameNum() {
    return carFrameNum;
  }
  public void setCarFrameNum(String carFrameNum) {
    this.carFrameNum = carFrameNum;
  }
  /**
   * 注册日期
   * @return carLicenseDate
   **/
  @ApiModelProperty(value = "注册日期")
  public String getCarLicenseDate() {
    return carLicenseDate;
  }
  public void setCarLicenseDate(String carLicenseDate) {
    this.carLicenseDate = carLicenseDate;
  }
  /**
   * 公里数
   * @return carKilometre
   **/
  @ApiModelProperty(value = "公里数")
  public String getCarKilometre() {
    return carKilometre;
  }
  public void setCarKilometre(String carKilometre) {
    this.carKilometre = carKilometre;
  }
  /**
   * 服务方式
   * @return serviceMode
   **/
  @ApiModelProperty(value = "服务方式")
  public String getServiceMode() {
    return serviceMode;
  }
  public void setServiceMode(String serviceMode) {
    this.serviceMode = serviceMode;
  }
  /**
   * 故障原因
   * @return faultReason
   **/
  @ApiModelProperty(value = "故障原因")
  public String getFaultReason() {
    return faultReason;
  }
  public void setFaultReason(String faultReason) {
    this.faultReason = faultReason;
  }
  /**
   * 故障描述
   * @return faultDescribe
   **/
  @ApiModelProperty(value = "故障描述")
  public String getFaultDescribe() {
    return faultDescribe;
  }
  public void setFaultDescribe(String faultDescribe) {
    this.faultDescribe = faultDescribe;
  }
  /**
   * Get imgs
   * @return imgs
   **/
  @ApiModelProperty(value = "")
  public List<String> getImgs() {
    // Returns the live list, not a copy: adding to it changes this object's contents, and with
    // them its equals result and hash code.
    return imgs;
  }
  public void setImgs(List<String> imgs) {
    // Keeps the caller's list itself, so any later change the caller makes to that list shows up
    // in this object.
    this.imgs = imgs;
  }
  /**
   * 预约时间/接车时间
   * @return appointTime
   **/
  @ApiModelProperty(value = "预约时间/接车时间")
  public String getAppointTime() {
    return appointTime;
  }
  public void setAppointTime(String appointTime) {
    this.appointTime = appointTime;
  }
  /**
   * 还车时间
   * @return backTime
   **/
  @ApiModelProperty(value = "还车时间")
  public String getBackTime() {
    return backTime;
  }
  public void setBackTime(String backTime) {
    this.backTime = backTime;
  }
  /**
   * 接车地点/故障地点
   * @return meetPlace
   **/
  @ApiModelProperty(value = "接车地点/故障地点")
  public String getMeetPlace() {
    return meetPlace;
  }
  public void setMeetPlace(String meetPlace) {
    this.meetPlace = meetPlace;
  }
  /**
   * 接车地点/故障地点经纬度
   * @return meetPlaceLnglat
   **/
  @ApiModelProperty(value = "接车地点/故障地点经纬度")
  public String getMeetPlaceLnglat() {
    return meetPlaceLnglat;
  }
  public void setMeetPlaceLnglat(String meetPlaceLnglat) {
    this.meetPlaceLnglat = meetPlaceLnglat;
  }
  /**
   * 还车地点
   * @return backPlace
   **/
  @ApiModelProperty(value = "还车地点")
  public String getBackPlace() {
    return backPlace;
  }
  public void setBackPlace(String backPlace) {
    this.backPlace = backPlace;
  }
  /**
   * 还车地点经纬度
   * @return backPlaceLnglat
   **/
  @ApiModelProperty(value = "还车地点经纬度")
  public String getBackPlaceLnglat() {
    return backPlaceLnglat;
  }
  public void setBackPlaceLnglat(String backPlaceLnglat) {
    this.backPlaceLnglat = backPlaceLnglat;
  }
  /**
   * 保养地点
   * @return maintainPlace
   **/
  @ApiModelProperty(value = "保养地点")
  public String getMaintainPlace() {
    return maintainPlace;
  }
  public void setMaintainPlace(String maintainPlace) {
    this.maintainPlace = maintainPlace;
  }
  /**
   * 保养地点经纬度
   * @return maintainPlaceLnglat
   **/
  @ApiModelProperty(value = "保养地点经纬度")
  public String getMaintainPlaceLnglat() {
    return maintainPlaceLnglat;
  }
  public void setMaintainPlaceLnglat(String maintainPlaceLnglat) {
    this.maintainPlaceLnglat = maintainPlaceLnglat;
  }
  /**
   * 有无违章，1=有，2=无
   * @return weizhang
   **/
  @ApiModelProperty(value = "有无违章，1=有，2=无")
  public Integer getWeizhang() {
    // Same unboxing rule as getType: comparing with == against an int throws when the value is
    // null.
    return weizhang;
  }
  public void setWeizhang(Integer weizhang) {
    this.weizhang = weizhang;
  }
  /**
   * 是否需要违章代缴，1=是，2=否
   * @return daijiao
   **/
  @ApiModelProperty(value = "是否需要违章代缴，1=是，2=否")
  public Integer getDaijiao() {
    return daijiao;
  }
  public void setDaijiao(Integer daijiao) {
    this.daijiao = daijiao;
  }
  /**
   * 是否改装，1=是，2=否
   * @return gaizhuang
   **/
  @ApiModelProperty(value = "是否改装，1=是，2=否")
  public Integer getGaizhuang() {
    return gaizhuang;
  }
  public void setGaizhuang(Integer gaizhuang) {
    this.gaizhuang = gaizhuang;
  }
  /**
   * 交强险，1=有，2=无
   * @return qiangxian
   **/
  @ApiModelProperty(value = "交强险，1=有，2=无")
  public Integer getQiangxian() {
    return qiangxian;
  }
  public void setQiangxian(Integer qiangxian) {
    this.qiangxian = qiangxian;
  }
  /**
   * 订单金额
   * @return price
   **/
  @ApiModelProperty(value = "订单金额")
  public String getPrice() {
    // Returns the text as received. Numeric use needs the caller to parse it, and a null or
    // non-numeric value makes that parse fail.
    return price;
  }
  public void setPrice(String price) {
    this.price = price;
  }
  /**
   * 实付金额
   * @return couponPrice
   **/
  @ApiModelProperty(value = "实付金额")
  public String getCouponPrice() {
    // Nothing in this class relates couponPrice to price; each is stored and compared
    // independently.
    return couponPrice;
  }
  public void setCouponPrice(String couponPrice) {
    this.couponPrice = couponPrice;
  }
  /**
   * 此订单顾问可得收益
   * @return guwenProfit
   **/
  @ApiModelProperty(value = "此订单顾问可得收益")
  public String getGuwenProfit() {
    return guwenProfit;
  }
  public void setGuwenProfit(String guwenProfit) {
    this.guwenProfit = guwenProfit;
  }
  /**
   * 违章代缴金额
   * @return daijiaoPrice
   **/
  @ApiModelProperty(value = "违章代缴金额")
  public String getDaijiaoPrice() {
    return daijiaoPrice;
  }
  public void setDaijiaoPrice(String daijiaoPrice) {
    this.daijiaoPrice = daijiaoPrice;
  }
  /**
   * 派单时间
   * @return sendOrderTime
   **/
  @ApiModelProperty(value = "派单时间")
  public String getSendOrderTime() {
    return sendOrderTime;
  }
  public void setSendOrderTime(String sendOrderTime) {
    this.sendOrderTime = sendOrderTime;
  }
  /**
   * Compares every field, so two objects with the same orderid but any other differing field are
   * unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means an instance of a subclass is never equal to an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is safe because the class check above guarantees o is exactly this type.
    OrderDetailAdviserVO orderDetailAdviserVO = (OrderDetailAdviserVO)o;
    // Each term is true when both sides are null, or when the non-null left side equals the right;
    // e.g. orderid null versus "A" gives false, and null versus null gives true. The && chain
    // stops at the first mismatch, so field order affects only speed. imgs uses List.equals, which
    // compares element by element and in order, so [a, b] and [b, a] differ.
    return (this.orderid == null ? orderDetailAdviserVO.orderid == null : this.orderid.equals(orderDetailAdviserVO.orderid)) &&
        (this.mainOrderid == null ? orderDetailAdviserVO.mainOrderid == null : this.mainOrderid.equals(orderDetailAdviserVO.mainOrderid)) &&
        (this.ordersSecondNum == null ? orderDetailAdviserVO.ordersSecondNum == null : this.ordersSecondNum.equals(orderDetailAdviserVO.ordersSecondNum)) &&
        (this.type == null ? orderDetailAdviserVO.type == null : this.type.equals(orderDetailAdviserVO.type)) &&
        (this.state == null ? orderDetailAdviserVO.state == null : this.state.equals(orderDetailAdviserVO.state)) &&
        (this.createTime == null ? orderDetailAdviserVO.createTime == null : this.createTime.equals(orderDetailAdviserVO.createTime)) &&
        (this.paymentTime == null ? orderDetailAdviserVO.paymentTime == null : this.paymentTime.equals(orderDetailAdviserVO.paymentTime)) &&
        (this.paymentMode == null ? orderDetailAdviserVO.paymentMode == null : this.paymentMode.equals(orderDetailAdviserVO.paymentMode)) &&
        (this.contactNmae == null ? orderDetailAdviserVO.contactNmae == null : this.contactNmae.equals(orderDetailAdviserVO.contactNmae)) &&
        (this.contactPhone == null ? orderDetailAdviserVO.contactPhone == null : this.contactPhone.equals(orderDetailAdviserVO.contactPhone)) &&
        (this.emergencyContact == null ? orderDetailAdviserVO.emergencyContact == null : this.emergencyContact.equals(orderDetailAdviserVO.emergencyContact)) &&
        (this.emergencyContactPhone == null ? orderDetailAdviserVO.emergencyContactPhone == null : this.emergencyContactPhone.equals(orderDetailAdviserVO.emergencyContactPhone)) &&
        (this.carPlate == null ? orderDetailAdviserVO.carPlate == null : this.carPlate.equals(orderDetailAdviserVO.carPlate)) &&
        (this.carBrand == null ? orderDetailAdviserVO.carBrand == null : this.carBrand.equals(orderDetailAdviserVO.carBrand)) &&
        (this.carType == null ? orderDetailAdviserVO.carType == null : this.carType.equals(orderDetailAdviserVO.carType)) &&
        (this.carYear == null ? orderDetailAdviserVO.carYear == null : this.carYear.equals(orderDetailAdviserVO.carYear)) &&
        (this.carEngineNum == null ? orderDetailAdviserVO.carEngineNum == null : this.carEngineNum.equals(orderDetailAdviserVO.carEngineNum)) &&
        (this.carFrameNum == null ? orderDetailAdviserVO.carFrameNum == null : this.carFrameNum.equals(orderDetailAdviserVO.carFrameNum)) &&
        (this.carLicenseDate == null ? orderDetailAdviserVO.carLicenseDate == null : this.carLicenseDate.equals(orderDetailAdviserVO.carLicenseDate)) &&
        (this.carKilometre == null ? orderDetailAdviserVO.carKilometre == null : this.carKilometre.equals(orderDetailAdviserVO.carKilometre)) &&
        (this.serviceMode == null ? orderDetailAdviserVO.serviceMode == null : this.serviceMode.equals(orderDetailAdviserVO.serviceMode)) &&
        (this.faultReason == null ? orderDetailAdviserVO.faultReason == null : this.faultReason.equals(orderDetailAdviserVO.faultReason)) &&
        (this.faultDescribe == null ? orderDetailAdviserVO.faultDescribe == null : this.faultDescribe.equals(orderDetailAdviserVO.faultDescribe)) &&
        (this.imgs == null ? orderDetailAdviserVO.imgs == null : this.imgs.equals(orderDetailAdviserVO.imgs)) &&
        (this.appointTime == null ? orderDetailAdviserVO.appointTime == null : this.appointTime.equals(orderDetailAdviserVO.appointTime)) &&
        (this.backTime == null ? orderDetailAdviserVO.backTime == null : this.backTime.equals(orderDetailAdviserVO.backTime)) &&
        (this.meetPlace == null ? orderDetailAdviserVO.meetPlace == null : this.meetPlace.equals(orderDetailAdviserVO.meetPlace)) &&
        (this.meetPlaceLnglat == null ? orderDetailAdviserVO.meetPlaceLnglat == null : this.meetPlaceLnglat.equals(orderDetailAdviserVO.meetPlaceLnglat)) &&
        (this.backPlace == null ? orderDetailAdviserVO.backPlace == null : this.backPlace.equals(orderDetailAdviserVO.backPlace)) &&
        (this.backPlaceLnglat == null ? orderDetailAdviserVO.backPlaceLnglat == null : this.backPlaceLnglat.equals(orderDetailAdviserVO.backPlaceLnglat)) &&
        (this.maintainPlace == null ? orderDetailAdviserVO.maintainPlace == null : this.maintainPlace.equals(orderDetailAdviserVO.maintainPlace)) &&
        (this.maintainPlaceLnglat == null ? orderDetailAdviserVO.maintainPlaceLnglat == null : this.maintainPlaceLnglat.equals(orderDetailAdviserVO.maintainPlaceLnglat)) &&
        (this.weizhang == null ? orderDetailAdviserVO.weizhang == null : this.weizhang.equals(orderDetailAdviserVO.weizhang)) &&
        (this.daijiao == null ? orderDetailAdviserVO.daijiao == null : this.daijiao.equals(orderDetailAdviserVO.daijiao)) &&
        (this.gaizhuang == null ? orderDetailAdviserVO.gaizhuang == null : this.gaizhuang.equals(orderDetailAdviserVO.gaizhuang)) &&
        (this.qiangxian == null ? orderDetailAdviserVO.qiangxian == null : this.qiangxian.equals(orderDetailAdviserVO.qiangxian)) &&
        (this.price == null ? orderDetailAdviserVO.price == null : this.price.equals(orderDetailAdviserVO.price)) &&
        (this.couponPrice == null ? orderDetailAdviserVO.couponPrice == null : this.couponPrice.equals(orderDetailAdviserVO.couponPrice)) &&
        (this.guwenProfit == null ? orderDetailAdviserVO.guwenProfit == null : this.guwenProfit.equals(orderDetailAdviserVO.guwenProfit)) &&
        (this.daijiaoPrice == null ? orderDetailAdviserVO.daijiaoPrice == null : this.daijiaoPrice.equals(orderDetailAdviserVO.daijiaoPrice)) &&
        (this.sendOrderTime == null ? orderDetailAdviserVO.sendOrderTime == null : this.sendOrderTime.equals(orderDetailAdviserVO.sendOrderTime));    }
  /**
   * Mixes the same fields in the same order as equals, so objects that compare equal get equal
   * hashes. A field added to one method must also be added to the other.
   */
  @Override
  public int hashCode() {
    // Starts at 17 and, for each field, multiplies by 31 and adds that field's hash, with null
    // counting as 0. With orderid and mainOrderid both null, the result goes 17, then 31*17+0 =
    // 527, then 31*527+0 = 16337. Int overflow over the 41 steps wraps around silently, which does
    // no harm to a hash.
    int result = 17;
    // Every field is mutable, so changing any of them after the object is put in a HashSet, or
    // used as a HashMap key, changes this value and leaves that entry unfindable.
    result = 31 * result + (this.orderid == null ? 0 : this.orderid.hashCode());
    result = 31 * result + (this.mainOrderid == null ? 0 : this.mainOrderid.hashCode());
    result = 31 * result + (this.ordersSecondNum == null ? 0 : this.ordersSecondNum.hashCode());
    result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
    result = 31 * result + (this.state == null ? 0 : this.state.hashCode());
    result = 31 * result + (this.createTime == null ? 0 : this.createTime.hashCode());
    result = 31 * result + (this.paymentTime == null ? 0 : this.paymentTime.hashCode());
    result = 31 * result + (this.paymentMode == null ? 0 : this.paymentMode.hashCode());
    result = 31 * result + (this.contactNmae == null ? 0 : this.contactNmae.hashCode());
    result = 31 * result + (this.contactPhone == null ? 0 : this.contactPhone.hashCode());
    result = 31 * result + (this.emergencyContact == null ? 0 : this.emergencyContact.hashCode());
    result = 31 * result + (this.emergencyContactPhone == null ? 0 : this.emergencyContactPhone.hashCode());
    result = 31 * result + (this.carPlate == null ? 0 : this.carPlate.hashCode());
    result = 31 * result + (this.carBrand == null ? 0 : this.carBrand.hashCode());
    result = 31 * result + (this.carType == null ? 0 : this.carType.hashCode());
    result = 31 * result + (this.carYear == null ? 0 : this.carYear.hashCode());
    result = 31 * result + (this.carEngineNum == null ? 0 : this.carEngineNum.hashCode());
    result = 31 * result + (this.carFrameNum == null ? 0 : this.carFrameNum.hashCode());
    result = 31 * result + (this.carLicenseDate == null ? 0 : this.carLicenseDate.hashCode());
    result = 31 * result + (this.carKilometre == null ? 0 : this.carKilometre.hashCode());
    result = 31 * result + (this.serviceMode == null ? 0 : this.serviceMode.hashCode());
    result = 31 * result + (this.faultReason == null ? 0 : this.faultReason.hashCode());
    result = 31 * result + (this.faultDescribe == null ? 0 : this.faultDescribe.hashCode());
    result = 31 * result + (this.imgs == null ? 0 : this.imgs.hashCode());
    result = 31 * result + (this.appointTime == null ? 0 : this.appointTime.hashCode());
    result = 31 * result + (this.backTime == null ? 0 : this.backTime.hashCode());
    result = 31 * result + (this.meetPlace == null ? 0 : this.meetPlace.hashCode());
    result = 31 * result + (this.meetPlaceLnglat == null ? 0 : this.meetPlaceLnglat.hashCode());
    result = 31 * result + (this.backPlace == null ? 0 : this.backPlace.hashCode());
    result = 31 * result + (this.backPlaceLnglat == null ? 0 : this.backPlaceLnglat.hashCode());
    result = 31 * result + (this.maintainPlace == null ? 0 : this.maintainPlace.hashCode());
    result = 31 * result + (this.maintainPlaceLnglat == null ? 0 : this.maintainPlaceLnglat.hashCode());
    result = 31 * result + (this.weizhang == null ? 0 : this.weizhang.hashCode());
    result = 31 * result + (this.daijiao == null ? 0 : this.daijiao.hashCode());
    result = 31 * result + (this.gaizhuang == null ? 0 : this.gaizhuang.hashCode());
    result = 31 * result + (this.qiangxian == null ? 0 : this.qiangxian.hashCode());
    result = 31 * result + (this.price == null ? 0 : this.price.hashCode());
    result = 31 * result + (this.couponPrice == null ? 0 : this.couponPrice.hashCode());
    result = 31 * result + (this.guwenProfit == null ? 0 : this.guwenProfit.hashCode());
    result = 31 * result + (this.daijiaoPrice == null ? 0 : this.daijiaoPrice.hashCode());
    // The return shares the line with the last field's step, so the value returned already
    // includes every field.
    result = 31 * result + (this.sendOrderTime == null ? 0 : this.sendOrderTime.hashCode());    return result;
  }
  /**
   * Prints one line per field in declared order, labelled with the Java field name rather than the
   * JSON key, e.g. "  emergencyContact: " and not emergency_contact.
   */
  @Override
  public String toString()  {
    // StringBuilder.append of a null object writes the text null, so unset fields show as "null"
    // instead of throwing.
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderDetailAdviserVO {\n");
    
    sb.append("  orderid: ").append(orderid).append("\n");
    sb.append("  mainOrderid: ").append(mainOrderid).append("\n");
    // Integer fields print as their decimal value, e.g. 2, with no lookup of what the code means.
    sb.append("  ordersSecondNum: ").append(ordersSecondNum).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  state: ").append(state).append("\n");
    sb.append("  createTime: ").append(createTime).append("\n");
    sb.append("  paymentTime: ").append(paymentTime).append("\n");
    sb.append("  paymentMode: ").append(paymentMode).append("\n");
    sb.append("  contactNmae: ").append(contactNmae).append("\n");
    sb.append("  contactPhone: ").append(contactPhone).append("\n");
    sb.append("  emergencyContact: ").append(emergencyContact).append("\n");
    sb.append("  emergencyContactPhone: ").append(emergencyContactPhone).append("\n");
    sb.append("  carPlate: ").append(carPlate).append("\n");
    sb.append("  carBrand: ").append(carBrand).append("\n");
    sb.append("  carType: ").append(carType).append("\n");
    sb.append("  carYear: ").append(carYear).append("\n");
    sb.append("  carEngineNum: ").append(carEngineNum).append("\n");
    sb.append("  carFrameNum: ").append(carFrameNum).append("\n");
    sb.append("  carLicenseDate: ").append(carLicenseDate).append("\n");
    sb.append("  carKilometre: ").append(carKilometre).append("\n");
    sb.append("  serviceMode: ").append(serviceMode).append("\n");
    sb.append("  faultReason: ").append(faultReason).append("\n");
    sb.append("  faultDescribe: ").append(faultDescribe).append("\n");
    // List.toString renders the images as [x, y], or as null when the list was never set.
    sb.append("  imgs: ").append(imgs).append("\n");
    sb.append("  appointTime: ").append(appointTime).append("\n");
    sb.append("  backTime: ").append(backTime).append("\n");
    sb.append("  meetPlace: ").append(meetPlace).append("\n");
    sb.append("  meetPlaceLnglat: ").append(meetPlaceLnglat).append("\n");
    sb.append("  backPlace: ").append(backPlace).append("\n");
    sb.append("  backPlaceLnglat: ").append(backPlaceLnglat).append("\n");
    sb.append("  maintainPlace: ").append(maintainPlace).append("\n");
    sb.append("  maintainPlaceLnglat: ").append(maintainPlaceLnglat).append("\n");
    sb.append("  weizhang: ").append(weizhang).append("\n");
    sb.append("  daijiao: ").append(daijiao).append("\n");
    sb.append("  gaizhuang: ").append(gaizhuang).append("\n");
    sb.append("  qiangxian: ").append(qiangxian).append("\n");
    sb.append("  price: ").append(price).append("\n");
    sb.append("  couponPrice: ").append(couponPrice).append("\n");
    sb.append("  guwenProfit: ").append(guwenProfit).append("\n");
    sb.append("  daijiaoPrice: ").append(daijiaoPrice).append("\n");
    sb.append("  sendOrderTime: ").append(sendOrderTime).append("\n");
    // The closing brace and newline end the text, so the whole output starts with "class
    // OrderDetailAdviserVO {" and ends with "}" followed by a line break.
    sb.append("}\n");
    return sb.toString();
  }
}
