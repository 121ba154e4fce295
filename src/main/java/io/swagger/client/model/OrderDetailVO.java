/*
 * Holds the details of one order as a mutable bean that Gson fills from JSON and writes back out.
 * Each field is tied to its JSON key by @SerializedName, and each getter carries a Swagger
 * @ApiModelProperty note for the generated model docs. Every field starts as null and stays null
 * when its key is absent, so callers must null-check each value, including the Integer flags,
 * before unboxing. Identifiers, times, coordinates and money amounts are kept as text and never
 * parsed here. equals compares all fifty fields; hashCode and toString cover only the first
 * forty-seven, ending at daijiaoPrice.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The empty description leaves the Swagger model undocumented at class level; only the getters
 * carry field notes.
 */
@ApiModel(description = "")
public class OrderDetailVO {
    @SerializedName("orderid")
    private String orderid = null;
    /**
     * A boxed Integer, so an absent key gives null rather than 0. Code that unboxes it, for
     * example in a switch, throws NullPointerException when the key was missing.
     */
    @SerializedName("type")
    private Integer type = null;
    @SerializedName("state")
    private Integer state = null;
    @SerializedName("cancelReason")
    private Integer cancelReason = null;
    @SerializedName("isInvoice")
    private Integer isInvoice = null;
    /**
     * The JSON key is snake_case while the field is camelCase, which is why the annotation is
     * needed here and on the other snake_case keys below.
     */
    @SerializedName("is_evaluate")
    private Integer isEvaluate = null;
    /**
     * A nested object that Gson builds from a JSON object under this key; it takes part in equals,
     * hashCode and toString through ServiceuserVO's own methods.
     */
    @SerializedName("serviceuserInfo")
    private ServiceuserVO serviceuserInfo = null;
    @SerializedName("serviceCode")
    private String serviceCode = null;
    @SerializedName("serviceCodeCheck")
    private Integer serviceCodeCheck = null;
    @SerializedName("orderUsername")
    private String orderUsername = null;
    @SerializedName("mainOrderid")
    private String mainOrderid = null;
    @SerializedName("ordersSecondNum")
    private Integer ordersSecondNum = null;
    @SerializedName("createTime")
    private String createTime = null;
    @SerializedName("surplusPayTime")
    private Integer surplusPayTime = null;
    @SerializedName("paymentTime")
    private String paymentTime = null;
    @SerializedName("paymentMode")
    private String paymentMode = null;
    /**
     * The field and key both use this spelling, so the getter and setter use it too. Correcting
     * only one of them would stop the value from round-tripping through JSON.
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
    @SerializedName("serviceMode")
    private String serviceMode = null;
    @SerializedName("serviceModeType")
    private Integer serviceModeType = null;
    @SerializedName("faultReason")
    private String faultReason = null;
    @SerializedName("faultDescribe")
    private String faultDescribe = null;
    /**
     * Stays null, not an empty list, when the key is absent. An empty JSON array gives an empty
     * list instead, and equals treats null and empty as different.
     */
    @SerializedName("imgs")
    private List<String> imgs = null;
    @SerializedName("appointTime")
    private String appointTime = null;
    @SerializedName("backTime")
    private String backTime = null;
    @SerializedName("receiptTime")
    private String receiptTime = null;
    @SerializedName("arriveTime")
    private String arriveTime = null;
    @SerializedName("meetPlace")
    private String meetPlace = null;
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
    @SerializedName("weizhang")
    private Integer weizhang = null;
    @SerializedName("daijiao")
    private Integer daijiao = null;
    @SerializedName("gaizhuang")
    private Integer gaizhuang = null;
    @SerializedName("qiangxian")
    private Integer qiangxian = null;
    /**
     * Money amounts are kept as strings, so equals compares text: "10" and "10.00" count as
     * different prices even though they are numerically equal.
     */
    @SerializedName("price")
    private String price = null;
    @SerializedName("couponPrice")
    private String couponPrice = null;
    @SerializedName("guwen_profit")
    private String guwenProfit = null;
    @SerializedName("daijiaoPrice")
    private String daijiaoPrice = null;
    @SerializedName("returnCarCode")
    private String returnCarCode = null;
    /**
     * The field name matches its snake_case key, so its accessors are named getSecond_order_price
     * and setSecond_order_price rather than following the camelCase of the others.
     */
    @SerializedName("second_order_price")
    private String second_order_price = null;
    /**
     * This and the two fields above it are compared in equals but left out of hashCode and
     * toString.
     */
    @SerializedName("returnCarCodeCheck")
    private Integer returnCarCodeCheck = null;

    /**
     * Returns the raw code with no range check. Any integer from the JSON, or null, passes through
     * unchanged.
     */
    @ApiModelProperty("还车码是否验证，1=已验证，0=未验证")
    public Integer getReturnCarCodeCheck() {
        return this.returnCarCodeCheck;
    }

    /**
     * Stores the value as given; the setters here do no validation, so codes outside the
     * documented set are accepted.
     */
    public void setReturnCarCodeCheck(Integer returnCarCodeCheck) {
        this.returnCarCodeCheck = returnCarCodeCheck;
    }

    @ApiModelProperty("二次订单金额")
    public String getSecond_order_price() {
        return this.second_order_price;
    }

    public void setSecond_order_price(String second_order_price) {
        this.second_order_price = second_order_price;
    }

    @ApiModelProperty("还车码")
    public String getReturnCarCode() {
        return this.returnCarCode;
    }

    public void setReturnCarCode(String returnCarCode) {
        this.returnCarCode = returnCarCode;
    }

    @ApiModelProperty("订单编号")
    public String getOrderid() {
        return this.orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * The annotation documents codes 1 to 4. Nothing in this class enforces them, so callers that
     * branch on the value should handle unknown codes and null.
     */
    @ApiModelProperty("类型，1=保养，2=验车，3=其他，4=二次订单")
    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * The documented state codes are not contiguous: 7 is absent from the list. A lookup table
     * indexed by state therefore needs a gap or a map rather than a dense array.
     */
    @ApiModelProperty("0=待支付，1=已支付，2=已完成，3=已取消（关闭），4=已接单，5=已到达，6=退款中，8=接车，9=到达维修点，10=维修点取车，11=还车")
    public Integer getState() {
        return this.state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Meaningful only when the order is closed, per its documentation. Otherwise it is typically
     * null, because nothing here sets a default.
     */
    @ApiModelProperty("关闭，1=用户取消，2=超时未支付，3=退款成功")
    public Integer getCancelReason() {
        return this.cancelReason;
    }

    public void setCancelReason(Integer cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Per its note, 1 means issued and 2 means not issued, unlike isEvaluate and the check flags,
     * which use 0 for no. Do not reuse one truthiness test across these flags.
     */
    @ApiModelProperty("是否开票，1=已开，2=未开")
    public Integer getIsInvoice() {
        return this.isInvoice;
    }

    public void setIsInvoice(Integer isInvoice) {
        this.isInvoice = isInvoice;
    }

    @ApiModelProperty("是否评价，1=已评价，0=未评价")
    public Integer getIsEvaluate() {
        return this.isEvaluate;
    }

    public void setIsEvaluate(Integer isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this object's state
     * and its equals and hashCode results.
     */
    @ApiModelProperty("订单顾问信息")
    public ServiceuserVO getServiceuserInfo() {
        return this.serviceuserInfo;
    }

    public void setServiceuserInfo(ServiceuserVO serviceuserInfo) {
        this.serviceuserInfo = serviceuserInfo;
    }

    @ApiModelProperty("服务码")
    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    @ApiModelProperty("服务码是否验证，1=已验证，0=未验证")
    public Integer getServiceCodeCheck() {
        return this.serviceCodeCheck;
    }

    public void setServiceCodeCheck(Integer serviceCodeCheck) {
        this.serviceCodeCheck = serviceCodeCheck;
    }

    @ApiModelProperty("下单人名字")
    public String getOrderUsername() {
        return this.orderUsername;
    }

    public void setOrderUsername(String orderUsername) {
        this.orderUsername = orderUsername;
    }

    /**
     * Holds a value only for a second order, per its note; for a main order this is expected to be
     * null.
     */
    @ApiModelProperty("如果此订单是一个二次订单，会有一个主订单编号")
    public String getMainOrderid() {
        return this.mainOrderid;
    }

    public void setMainOrderid(String mainOrderid) {
        this.mainOrderid = mainOrderid;
    }

    @ApiModelProperty("二次订单数量")
    public Integer getOrdersSecondNum() {
        return this.ordersSecondNum;
    }

    public void setOrdersSecondNum(Integer ordersSecondNum) {
        this.ordersSecondNum = ordersSecondNum;
    }

    @ApiModelProperty("下单时间")
    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * A remaining time in seconds, per its note, fixed at the moment the JSON was produced. It
     * does not count down on its own, so callers must measure elapsed time themselves.
     */
    @ApiModelProperty("剩余支付时间（秒）")
    public Integer getSurplusPayTime() {
        return this.surplusPayTime;
    }

    public void setSurplusPayTime(Integer surplusPayTime) {
        this.surplusPayTime = surplusPayTime;
    }

    @ApiModelProperty("支付时间")
    public String getPaymentTime() {
        return this.paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    @ApiModelProperty("支付方式，支付宝，微信")
    public String getPaymentMode() {
        return this.paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    @ApiModelProperty("联系人")
    public String getContactNmae() {
        return this.contactNmae;
    }

    public void setContactNmae(String contactNmae) {
        this.contactNmae = contactNmae;
    }

    @ApiModelProperty("联系方式")
    public String getContactPhone() {
        return this.contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    @ApiModelProperty("紧急联系人")
    public String getEmergencyContact() {
        return this.emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    @ApiModelProperty("紧急联系人联系方式")
    public String getEmergencyContactPhone() {
        return this.emergencyContactPhone;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    @ApiModelProperty("车牌号")
    public String getCarPlate() {
        return this.carPlate;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    @ApiModelProperty("品牌")
    public String getCarBrand() {
        return this.carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    @ApiModelProperty("车型")
    public String getCarType() {
        return this.carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    @ApiModelProperty("年款")
    public String getCarYear() {
        return this.carYear;
    }

    public void setCarYear(String carYear) {
        this.carYear = carYear;
    }

    @ApiModelProperty("服务方式")
    public String getServiceMode() {
        return this.serviceMode;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    /**
     * A small code set documented as 1 to 3, separate from the free-text serviceMode string above.
     * Code that cares about the mode should branch on this value rather than on the text.
     */
    @ApiModelProperty("1=仅接车，2=接车还车，3=故障原因")
    public Integer getServiceModeType() {
        return this.serviceModeType;
    }

    public void setServiceModeType(Integer serviceModeType) {
        this.serviceModeType = serviceModeType;
    }

    @ApiModelProperty("故障原因")
    public String getFaultReason() {
        return this.faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    @ApiModelProperty("故障描述")
    public String getFaultDescribe() {
        return this.faultDescribe;
    }

    public void setFaultDescribe(String faultDescribe) {
        this.faultDescribe = faultDescribe;
    }

    @ApiModelProperty("")
    public List<String> getImgs() {
        return this.imgs;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this object.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    @ApiModelProperty("预约时间")
    public String getAppointTime() {
        return this.appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    @ApiModelProperty("还车时间")
    public String getBackTime() {
        return this.backTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    /**
     * The documented example has no year, so sorting these strings orders them only by month, day
     * and time.
     */
    @ApiModelProperty("接单时间，12-01 13:12:11")
    public String getReceiptTime() {
        return this.receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    @ApiModelProperty("到达时间，12-01 13:12:11")
    public String getArriveTime() {
        return this.arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    @ApiModelProperty("接车地点/故障地点")
    public String getMeetPlace() {
        return this.meetPlace;
    }

    public void setMeetPlace(String meetPlace) {
        this.meetPlace = meetPlace;
    }

    /**
     * Coordinates are one opaque string; this class neither splits it nor checks its format.
     */
    @ApiModelProperty("接车地点/故障地点经纬度")
    public String getMeetPlaceLnglat() {
        return this.meetPlaceLnglat;
    }

    public void setMeetPlaceLnglat(String meetPlaceLnglat) {
        this.meetPlaceLnglat = meetPlaceLnglat;
    }

    @ApiModelProperty("还车地点")
    public String getBackPlace() {
        return this.backPlace;
    }

    public void setBackPlace(String backPlace) {
        this.backPlace = backPlace;
    }

    @ApiModelProperty("还车地点经纬度")
    public String getBackPlaceLnglat() {
        return this.backPlaceLnglat;
    }

    public void setBackPlaceLnglat(String backPlaceLnglat) {
        this.backPlaceLnglat = backPlaceLnglat;
    }

    @ApiModelProperty("保养地点")
    public String getMaintainPlace() {
        return this.maintainPlace;
    }

    public void setMaintainPlace(String maintainPlace) {
        this.maintainPlace = maintainPlace;
    }

    @ApiModelProperty("保养地点经纬度")
    public String getMaintainPlaceLnglat() {
        return this.maintainPlaceLnglat;
    }

    public void setMaintainPlaceLnglat(String maintainPlaceLnglat) {
        this.maintainPlaceLnglat = maintainPlaceLnglat;
    }

    /**
     * Uses 1 for yes and 2 for no, per its note, like the other three flags that follow.
     */
    @ApiModelProperty("有无违章，1=有，2=无")
    public Integer getWeizhang() {
        return this.weizhang;
    }

    public void setWeizhang(Integer weizhang) {
        this.weizhang = weizhang;
    }

    @ApiModelProperty("是否需要违章代缴，1=是，2=否")
    public Integer getDaijiao() {
        return this.daijiao;
    }

    public void setDaijiao(Integer daijiao) {
        this.daijiao = daijiao;
    }

    @ApiModelProperty("是否改装，1=是，2=否")
    public Integer getGaizhuang() {
        return this.gaizhuang;
    }

    public void setGaizhuang(Integer gaizhuang) {
        this.gaizhuang = gaizhuang;
    }

    @ApiModelProperty("交强险，1=有，2=无")
    public Integer getQiangxian() {
        return this.qiangxian;
    }

    public void setQiangxian(Integer qiangxian) {
        this.qiangxian = qiangxian;
    }

    @ApiModelProperty("原价")
    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Documented as the amount actually paid, despite the field name; it is stored as text like
     * price.
     */
    @ApiModelProperty("实付金额")
    public String getCouponPrice() {
        return this.couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    @ApiModelProperty("此订单顾问可得收益")
    public String getGuwenProfit() {
        return this.guwenProfit;
    }

    public void setGuwenProfit(String guwenProfit) {
        this.guwenProfit = guwenProfit;
    }

    @ApiModelProperty("违章代缴金额")
    public String getDaijiaoPrice() {
        return this.daijiaoPrice;
    }

    public void setDaijiaoPrice(String daijiaoPrice) {
        this.daijiaoPrice = daijiaoPrice;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        boolean result = true;
        // The identity check returns before any field work, so an object always equals itself even
        // when its lists or nested objects are large.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals an OrderDetailVO,
        // which keeps the comparison symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderDetailVO orderDetailVO = (OrderDetailVO) o;
        // Each term treats two nulls as equal and a null paired with a value as unequal. The ||
        // chain short-circuits, so comparison stops at the first mismatched field in declaration
        // order. For example, two orders that differ only in state return false here without
        // reaching daijiaoPrice.
        if (!(this.orderid == null ? orderDetailVO.orderid == null : this.orderid.equals(orderDetailVO.orderid)) || !(this.type == null ? orderDetailVO.type == null : this.type.equals(orderDetailVO.type)) || !(this.state == null ? orderDetailVO.state == null : this.state.equals(orderDetailVO.state)) || !(this.cancelReason == null ? orderDetailVO.cancelReason == null : this.cancelReason.equals(orderDetailVO.cancelReason)) || !(this.isInvoice == null ? orderDetailVO.isInvoice == null : this.isInvoice.equals(orderDetailVO.isInvoice)) || !(this.isEvaluate == null ? orderDetailVO.isEvaluate == null : this.isEvaluate.equals(orderDetailVO.isEvaluate)) || !(this.serviceuserInfo == null ? orderDetailVO.serviceuserInfo == null : this.serviceuserInfo.equals(orderDetailVO.serviceuserInfo)) || !(this.serviceCode == null ? orderDetailVO.serviceCode == null : this.serviceCode.equals(orderDetailVO.serviceCode)) || !(this.serviceCodeCheck == null ? orderDetailVO.serviceCodeCheck == null : this.serviceCodeCheck.equals(orderDetailVO.serviceCodeCheck)) || !(this.orderUsername == null ? orderDetailVO.orderUsername == null : this.orderUsername.equals(orderDetailVO.orderUsername)) || !(this.mainOrderid == null ? orderDetailVO.mainOrderid == null : this.mainOrderid.equals(orderDetailVO.mainOrderid)) || !(this.ordersSecondNum == null ? orderDetailVO.ordersSecondNum == null : this.ordersSecondNum.equals(orderDetailVO.ordersSecondNum)) || !(this.createTime == null ? orderDetailVO.createTime == null : this.createTime.equals(orderDetailVO.createTime)) || !(this.surplusPayTime == null ? orderDetailVO.surplusPayTime == null : this.surplusPayTime.equals(orderDetailVO.surplusPayTime)) || !(this.paymentTime == null ? orderDetailVO.paymentTime == null : this.paymentTime.equals(orderDetailVO.paymentTime)) || !(this.paymentMode == null ? orderDetailVO.paymentMode == null : this.paymentMode.equals(orderDetailVO.paymentMode)) || !(this.contactNmae == null ? orderDetailVO.contactNmae == null : this.contactNmae.equals(orderDetailVO.contactNmae)) || !(this.contactPhone == null ? orderDetailVO.contactPhone == null : this.contactPhone.equals(orderDetailVO.contactPhone)) || !(this.emergencyContact == null ? orderDetailVO.emergencyContact == null : this.emergencyContact.equals(orderDetailVO.emergencyContact)) || !(this.emergencyContactPhone == null ? orderDetailVO.emergencyContactPhone == null : this.emergencyContactPhone.equals(orderDetailVO.emergencyContactPhone)) || !(this.carPlate == null ? orderDetailVO.carPlate == null : this.carPlate.equals(orderDetailVO.carPlate)) || !(this.carBrand == null ? orderDetailVO.carBrand == null : this.carBrand.equals(orderDetailVO.carBrand)) || !(this.carType == null ? orderDetailVO.carType == null : this.carType.equals(orderDetailVO.carType)) || !(this.carYear == null ? orderDetailVO.carYear == null : this.carYear.equals(orderDetailVO.carYear)) || !(this.serviceMode == null ? orderDetailVO.serviceMode == null : this.serviceMode.equals(orderDetailVO.serviceMode)) || !(this.serviceModeType == null ? orderDetailVO.serviceModeType == null : this.serviceModeType.equals(orderDetailVO.serviceModeType)) || !(this.faultReason == null ? orderDetailVO.faultReason == null : this.faultReason.equals(orderDetailVO.faultReason)) || !(this.faultDescribe == null ? orderDetailVO.faultDescribe == null : this.faultDescribe.equals(orderDetailVO.faultDescribe)) || !(this.imgs == null ? orderDetailVO.imgs == null : this.imgs.equals(orderDetailVO.imgs)) || !(this.appointTime == null ? orderDetailVO.appointTime == null : this.appointTime.equals(orderDetailVO.appointTime)) || !(this.backTime == null ? orderDetailVO.backTime == null : this.backTime.equals(orderDetailVO.backTime)) || !(this.receiptTime == null ? orderDetailVO.receiptTime == null : this.receiptTime.equals(orderDetailVO.receiptTime)) || !(this.arriveTime == null ? orderDetailVO.arriveTime == null : this.arriveTime.equals(orderDetailVO.arriveTime)) || !(this.meetPlace == null ? orderDetailVO.meetPlace == null : this.meetPlace.equals(orderDetailVO.meetPlace)) || !(this.meetPlaceLnglat == null ? orderDetailVO.meetPlaceLnglat == null : this.meetPlaceLnglat.equals(orderDetailVO.meetPlaceLnglat)) || !(this.backPlace == null ? orderDetailVO.backPlace == null : this.backPlace.equals(orderDetailVO.backPlace)) || !(this.backPlaceLnglat == null ? orderDetailVO.backPlaceLnglat == null : this.backPlaceLnglat.equals(orderDetailVO.backPlaceLnglat)) || !(this.maintainPlace == null ? orderDetailVO.maintainPlace == null : this.maintainPlace.equals(orderDetailVO.maintainPlace)) || !(this.maintainPlaceLnglat == null ? orderDetailVO.maintainPlaceLnglat == null : this.maintainPlaceLnglat.equals(orderDetailVO.maintainPlaceLnglat)) || !(this.weizhang == null ? orderDetailVO.weizhang == null : this.weizhang.equals(orderDetailVO.weizhang)) || !(this.daijiao == null ? orderDetailVO.daijiao == null : this.daijiao.equals(orderDetailVO.daijiao)) || !(this.gaizhuang == null ? orderDetailVO.gaizhuang == null : this.gaizhuang.equals(orderDetailVO.gaizhuang)) || !(this.qiangxian == null ? orderDetailVO.qiangxian == null : this.qiangxian.equals(orderDetailVO.qiangxian)) || !(this.price == null ? orderDetailVO.price == null : this.price.equals(orderDetailVO.price)) || !(this.couponPrice == null ? orderDetailVO.couponPrice == null : this.couponPrice.equals(orderDetailVO.couponPrice)) || !(this.guwenProfit == null ? orderDetailVO.guwenProfit == null : this.guwenProfit.equals(orderDetailVO.guwenProfit))) {
            return false;
        }
        // daijiaoPrice is handled separately. result stays true when both values are null, and
        // becomes false when only the other object's value is non-null.
        if (this.daijiaoPrice != null) {
            // When this side is non-null, String.equals also yields false if the other side is
            // null, so this one call covers both the value case and the one-sided-null case.
            result = this.daijiaoPrice.equals(orderDetailVO.daijiaoPrice);
        } else if (orderDetailVO.daijiaoPrice != null) {
            result = false;
        }
        // The last three fields are checked only after result is known. Example: two orders
        // identical except that returnCarCode is "X" on one and null on the other pass the earlier
        // checks with result true, then "X".equals(null) is false, so the method returns false.
        return result && (this.returnCarCode == null ? orderDetailVO.returnCarCode == null : this.returnCarCode.equals(orderDetailVO.returnCarCode)) && (this.second_order_price == null ? orderDetailVO.second_order_price == null : this.second_order_price.equals(orderDetailVO.second_order_price)) && (this.returnCarCodeCheck == null ? orderDetailVO.returnCarCodeCheck == null : this.returnCarCodeCheck.equals(orderDetailVO.returnCarCodeCheck));
    }

    @Override // java.lang.Object
    public int hashCode() {
        // 527 is 17 times 31, the seed folded into the first field. Example: orderid "A" has hash
        // 65, giving 592; a type of 1 then gives 592 * 31 + 1 = 18353. Integer overflow wraps
        // silently, which is harmless because only consistency with equals matters.
        int hash = 527 + (this.orderid == null ? 0 : this.orderid.hashCode());
        // Null fields add 0, so a null value and a value whose own hash is 0 contribute alike.
        // Either can still tell objects apart through equals.
        hash = hash * 31 + (this.type == null ? 0 : this.type.hashCode());
        hash = hash * 31 + (this.state == null ? 0 : this.state.hashCode());
        hash = hash * 31 + (this.cancelReason == null ? 0 : this.cancelReason.hashCode());
        hash = hash * 31 + (this.isInvoice == null ? 0 : this.isInvoice.hashCode());
        hash = hash * 31 + (this.isEvaluate == null ? 0 : this.isEvaluate.hashCode());
        // Depends on ServiceuserVO.hashCode, so that class must keep its own hashCode consistent
        // with its equals, or equal orders could hash differently.
        hash = hash * 31 + (this.serviceuserInfo == null ? 0 : this.serviceuserInfo.hashCode());
        hash = hash * 31 + (this.serviceCode == null ? 0 : this.serviceCode.hashCode());
        hash = hash * 31 + (this.serviceCodeCheck == null ? 0 : this.serviceCodeCheck.hashCode());
        hash = hash * 31 + (this.orderUsername == null ? 0 : this.orderUsername.hashCode());
        hash = hash * 31 + (this.mainOrderid == null ? 0 : this.mainOrderid.hashCode());
        hash = hash * 31 + (this.ordersSecondNum == null ? 0 : this.ordersSecondNum.hashCode());
        hash = hash * 31 + (this.createTime == null ? 0 : this.createTime.hashCode());
        hash = hash * 31 + (this.surplusPayTime == null ? 0 : this.surplusPayTime.hashCode());
        hash = hash * 31 + (this.paymentTime == null ? 0 : this.paymentTime.hashCode());
        hash = hash * 31 + (this.paymentMode == null ? 0 : this.paymentMode.hashCode());
        hash = hash * 31 + (this.contactNmae == null ? 0 : this.contactNmae.hashCode());
        hash = hash * 31 + (this.contactPhone == null ? 0 : this.contactPhone.hashCode());
        hash = hash * 31 + (this.emergencyContact == null ? 0 : this.emergencyContact.hashCode());
        hash = hash * 31 + (this.emergencyContactPhone == null ? 0 : this.emergencyContactPhone.hashCode());
        hash = hash * 31 + (this.carPlate == null ? 0 : this.carPlate.hashCode());
        hash = hash * 31 + (this.carBrand == null ? 0 : this.carBrand.hashCode());
        hash = hash * 31 + (this.carType == null ? 0 : this.carType.hashCode());
        hash = hash * 31 + (this.carYear == null ? 0 : this.carYear.hashCode());
        hash = hash * 31 + (this.serviceMode == null ? 0 : this.serviceMode.hashCode());
        hash = hash * 31 + (this.serviceModeType == null ? 0 : this.serviceModeType.hashCode());
        hash = hash * 31 + (this.faultReason == null ? 0 : this.faultReason.hashCode());
        hash = hash * 31 + (this.faultDescribe == null ? 0 : this.faultDescribe.hashCode());
        // List.hashCode depends on element order, matching the order-sensitive List.equals used in
        // equals above.
        hash = hash * 31 + (this.imgs == null ? 0 : this.imgs.hashCode());
        hash = hash * 31 + (this.appointTime == null ? 0 : this.appointTime.hashCode());
        hash = hash * 31 + (this.backTime == null ? 0 : this.backTime.hashCode());
        hash = hash * 31 + (this.receiptTime == null ? 0 : this.receiptTime.hashCode());
        hash = hash * 31 + (this.arriveTime == null ? 0 : this.arriveTime.hashCode());
        hash = hash * 31 + (this.meetPlace == null ? 0 : this.meetPlace.hashCode());
        hash = hash * 31 + (this.meetPlaceLnglat == null ? 0 : this.meetPlaceLnglat.hashCode());
        hash = hash * 31 + (this.backPlace == null ? 0 : this.backPlace.hashCode());
        hash = hash * 31 + (this.backPlaceLnglat == null ? 0 : this.backPlaceLnglat.hashCode());
        hash = hash * 31 + (this.maintainPlace == null ? 0 : this.maintainPlace.hashCode());
        hash = hash * 31 + (this.maintainPlaceLnglat == null ? 0 : this.maintainPlaceLnglat.hashCode());
        hash = hash * 31 + (this.weizhang == null ? 0 : this.weizhang.hashCode());
        hash = hash * 31 + (this.daijiao == null ? 0 : this.daijiao.hashCode());
        hash = hash * 31 + (this.gaizhuang == null ? 0 : this.gaizhuang.hashCode());
        hash = hash * 31 + (this.qiangxian == null ? 0 : this.qiangxian.hashCode());
        hash = hash * 31 + (this.price == null ? 0 : this.price.hashCode());
        hash = hash * 31 + (this.couponPrice == null ? 0 : this.couponPrice.hashCode());
        hash = hash * 31 + (this.guwenProfit == null ? 0 : this.guwenProfit.hashCode());
        // The daijiaoPrice hash is computed apart from the chain. i stays 0 for null, the same as
        // the inline pattern used for the other fields.
        int i = 0;
        if (this.daijiaoPrice != null) {
            i = this.daijiaoPrice.hashCode();
        }
        // The final multiply folds daijiaoPrice in as the last field. Any field added to equals
        // later can be appended the same way, as hash * 31 plus its hash.
        return hash * 31 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        // String concatenation renders null fields as the text "null" and calls toString on the
        // nested object and the list. The output runs from orderid through daijiaoPrice;
        // returnCarCode, second_order_price and returnCarCodeCheck do not appear in it.
        return "class OrderDetailVO {\n  orderid: " + this.orderid + "\n  type: " + this.type + "\n  state: " + this.state + "\n  cancelReason: " + this.cancelReason + "\n  isInvoice: " + this.isInvoice + "\n  isEvaluate: " + this.isEvaluate + "\n  serviceuserInfo: " + this.serviceuserInfo + "\n  serviceCode: " + this.serviceCode + "\n  serviceCodeCheck: " + this.serviceCodeCheck + "\n  orderUsername: " + this.orderUsername + "\n  mainOrderid: " + this.mainOrderid + "\n  ordersSecondNum: " + this.ordersSecondNum + "\n  createTime: " + this.createTime + "\n  surplusPayTime: " + this.surplusPayTime + "\n  paymentTime: " + this.paymentTime + "\n  paymentMode: " + this.paymentMode + "\n  contactNmae: " + this.contactNmae + "\n  contactPhone: " + this.contactPhone + "\n  emergencyContact: " + this.emergencyContact + "\n  emergencyContactPhone: " + this.emergencyContactPhone + "\n  carPlate: " + this.carPlate + "\n  carBrand: " + this.carBrand + "\n  carType: " + this.carType + "\n  carYear: " + this.carYear + "\n  serviceMode: " + this.serviceMode + "\n  serviceModeType: " + this.serviceModeType + "\n  faultReason: " + this.faultReason + "\n  faultDescribe: " + this.faultDescribe + "\n  imgs: " + this.imgs + "\n  appointTime: " + this.appointTime + "\n  backTime: " + this.backTime + "\n  receiptTime: " + this.receiptTime + "\n  arriveTime: " + this.arriveTime + "\n  meetPlace: " + this.meetPlace + "\n  meetPlaceLnglat: " + this.meetPlaceLnglat + "\n  backPlace: " + this.backPlace + "\n  backPlaceLnglat: " + this.backPlaceLnglat + "\n  maintainPlace: " + this.maintainPlace + "\n  maintainPlaceLnglat: " + this.maintainPlaceLnglat + "\n  weizhang: " + this.weizhang + "\n  daijiao: " + this.daijiao + "\n  gaizhuang: " + this.gaizhuang + "\n  qiangxian: " + this.qiangxian + "\n  price: " + this.price + "\n  couponPrice: " + this.couponPrice + "\n  guwenProfit: " + this.guwenProfit + "\n  daijiaoPrice: " + this.daijiaoPrice + "\n}\n";
    }
}
