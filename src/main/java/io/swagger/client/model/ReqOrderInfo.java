/*
 * Holds an order request carrying contact, vehicle, place, time and voucher data as a mutable bean
 * that Gson maps to and from JSON, with each field's JSON key taken from its SerializedName
 * annotation. Callers fill it through the setters in any order, and every field starts as null, so
 * a property never set stays distinguishable from one set to an empty string or zero. No method
 * validates or converts anything: identifiers, times, coordinates, amounts and comma-separated
 * lists travel exactly as the caller supplied them. equals, hashCode and toString all walk the
 * same 32 fields in declaration order, so adding or renaming a field means updating all three
 * together with its getter and setter.
 */
package io.swagger.client.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The ApiModel and ApiModelProperty annotations only carry documentation metadata; Gson ignores
 * them, so the JSON shape depends solely on the SerializedName keys and the field types.
 */
@ApiModel(description = "")
public class ReqOrderInfo {

  /**
   * Boxed Integer rather than int, so "not provided" can be held as null; with Gson's default
   * settings a null field is left out of the JSON, while an int would always be written, even as
   * 0.
   */
  @SerializedName("source")
  private Integer source = null;

  @SerializedName("spuid")
  private String spuid = null;

  @SerializedName("skuids")
  private String skuids = null;

  /**
   * The JSON key is the field name spelled exactly as here, so renaming the field or the key alone
   * changes or breaks what the receiving side reads.
   */
  @SerializedName("contactNmae")
  private String contactNmae = null;

  @SerializedName("contactPhone")
  private String contactPhone = null;

  /**
   * Here the key is snake_case while the Java field is camelCase; the annotation bridges the two,
   * and the class mixes both key styles, so each key must be kept exactly as declared rather than
   * derived from the field name.
   */
  @SerializedName("emergency_contact")
  private String emergencyContact = null;

  @SerializedName("emergency_contact_phone")
  private String emergencyContactPhone = null;

  @SerializedName("verifyCode")
  private String verifyCode = null;

  @SerializedName("carid")
  private String carid = null;

  @SerializedName("carPlate")
  private String carPlate = null;

  @SerializedName("carBrand")
  private String carBrand = null;

  @SerializedName("carType")
  private String carType = null;

  @SerializedName("carYear")
  private String carYear = null;

  @SerializedName("faultDescribe")
  private String faultDescribe = null;

  @SerializedName("images")
  private String images = null;

  /**
   * Kept as a String, so this class never parses or range-checks the timestamp; "1000" and "01000"
   * are stored, compared and printed as different values.
   */
  @SerializedName("appointTime")
  private String appointTime = null;

  @SerializedName("backTime")
  private String backTime = null;

  @SerializedName("meetPlace")
  private String meetPlace = null;

  @SerializedName("meetPlaceLnglat")
  private String meetPlaceLnglat = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("district")
  private String district = null;

  @SerializedName("township")
  private String township = null;

  @SerializedName("backPlace")
  private String backPlace = null;

  @SerializedName("backPlaceLnglat")
  private String backPlaceLnglat = null;

  @SerializedName("maintainPlace")
  private String maintainPlace = null;

  @SerializedName("maintainPlaceLnglat")
  private String maintainPlaceLnglat = null;

  /**
   * The Integer flags weizhang, gaizhuang and qiangxian hold whatever number the caller sets;
   * nothing restricts them to the codes listed in their getter comments, and null means the key is
   * simply absent.
   */
  @SerializedName("weizhang")
  private Integer weizhang = null;

  /**
   * An amount held as text, so equals compares it character by character: "0" and "0.00" make two
   * requests unequal even though they read as the same sum.
   */
  @SerializedName("daijiaoPrice")
  private String daijiaoPrice = null;

  @SerializedName("gaizhuang")
  private Integer gaizhuang = null;

  @SerializedName("qiangxian")
  private Integer qiangxian = null;

  /**
   * voucherId and voucherIds are separate fields under separate keys; setting one never fills the
   * other, and equals and hashCode treat them independently.
   */
  @SerializedName("voucher_id")
  private String voucherId = null;

  @SerializedName("voucher_ids")
  private String voucherIds = null;

   /**
   * 订单来源，1=公众号，2=APP，5=小程序
   * @return source
  **/
  @ApiModelProperty(value = "订单来源，1=公众号，2=APP，5=小程序")
  public Integer getSource() {
    return source;
  }

  /**
   * Setters store the argument as given, with no copying or checking; passing null returns the
   * field to its initial unset state.
   */
  public void setSource(Integer source) {
    this.source = source;
  }


   /**
   * Get spuid
   * @return spuid
  **/
  @ApiModelProperty(value = "")
  public String getSpuid() {
    return spuid;
  }

  public void setSpuid(String spuid) {
    this.spuid = spuid;
  }


   /**
   * 选择的SKU的ID，多个逗号隔开
   * @return skuids
  **/
  @ApiModelProperty(value = "选择的SKU的ID，多个逗号隔开")
  public String getSkuids() {
    return skuids;
  }

  /**
   * The comma-separated value is kept as one string and this class never splits it, so "1,2" and
   * "2,1" count as different selections in equals and hashCode.
   */
  public void setSkuids(String skuids) {
    this.skuids = skuids;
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
   * 验证码
   * @return verifyCode
  **/
  @ApiModelProperty(value = "验证码")
  public String getVerifyCode() {
    return verifyCode;
  }

  public void setVerifyCode(String verifyCode) {
    this.verifyCode = verifyCode;
  }


   /**
   * 所选车辆ID
   * @return carid
  **/
  @ApiModelProperty(value = "所选车辆ID")
  public String getCarid() {
    return carid;
  }

  public void setCarid(String carid) {
    this.carid = carid;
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
   * 型号
   * @return carType
  **/
  @ApiModelProperty(value = "型号")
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
   * 图片，多个逗号隔开
   * @return images
  **/
  @ApiModelProperty(value = "图片，多个逗号隔开")
  public String getImages() {
    return images;
  }

  /**
   * As with skuids, the list is one unsplit string; spacing after commas is kept and affects
   * equality.
   */
  public void setImages(String images) {
    this.images = images;
  }


   /**
   * 接车时间，毫秒时间戳
   * @return appointTime
  **/
  @ApiModelProperty(value = "接车时间，毫秒时间戳")
  public String getAppointTime() {
    return appointTime;
  }

  public void setAppointTime(String appointTime) {
    this.appointTime = appointTime;
  }


   /**
   * 还车时间，毫秒时间戳
   * @return backTime
  **/
  @ApiModelProperty(value = "还车时间，毫秒时间戳")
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
   * 接车地点/故障地点城市名称
   * @return city
  **/
  @ApiModelProperty(value = "接车地点/故障地点城市名称")
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }


   /**
   * 接车地点/故障地点区
   * @return district
  **/
  @ApiModelProperty(value = "接车地点/故障地点区")
  public String getDistrict() {
    return district;
  }

  public void setDistrict(String district) {
    this.district = district;
  }


   /**
   * 接车地点/故障地点乡镇/街道
   * @return township
  **/
  @ApiModelProperty(value = "接车地点/故障地点乡镇/街道")
  public String getTownship() {
    return township;
  }

  public void setTownship(String township) {
    this.township = township;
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
    return weizhang;
  }

  public void setWeizhang(Integer weizhang) {
    this.weizhang = weizhang;
  }


   /**
   * 违章代缴金额，没有写0
   * @return daijiaoPrice
  **/
  @ApiModelProperty(value = "违章代缴金额，没有写0")
  public String getDaijiaoPrice() {
    return daijiaoPrice;
  }

  public void setDaijiaoPrice(String daijiaoPrice) {
    this.daijiaoPrice = daijiaoPrice;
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
   * 使用优惠券ID，多个逗号隔开
   * @return voucherId
  **/
  @ApiModelProperty(value = "使用优惠券ID，多个逗号隔开")
  public String getVoucherId() {
    return voucherId;
  }

  public void setVoucherId(String voucherId) {
    this.voucherId = voucherId;
  }


   /**
   * 使用优惠券ID，多个逗号隔开
   * @return voucherIds
  **/
  @ApiModelProperty(value = "使用优惠券ID，多个逗号隔开")
  public String getVoucherIds() {
    return voucherIds;
  }

  /**
   * Like every setter, this overwrites without merging, so calling it twice keeps only the second
   * value.
   */
  public void setVoucherIds(String voucherIds) {
    this.voucherIds = voucherIds;
  }


  /**
   * Value equality over all 32 fields; it must stay in step with hashCode so that equal objects
   * always hash alike when used as map keys or set members.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same instance is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // ReqOrderInfo even with identical fields, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above has already ruled out other types.
    ReqOrderInfo xsOrderInfo = (ReqOrderInfo) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal, so an unset
    // field only matches another unset field; the && chain stops at the first differing field.
    return Objects.equals(this.source, xsOrderInfo.source) &&
        Objects.equals(this.spuid, xsOrderInfo.spuid) &&
        Objects.equals(this.skuids, xsOrderInfo.skuids) &&
        Objects.equals(this.contactNmae, xsOrderInfo.contactNmae) &&
        Objects.equals(this.contactPhone, xsOrderInfo.contactPhone) &&
        Objects.equals(this.emergencyContact, xsOrderInfo.emergencyContact) &&
        Objects.equals(this.emergencyContactPhone, xsOrderInfo.emergencyContactPhone) &&
        Objects.equals(this.verifyCode, xsOrderInfo.verifyCode) &&
        Objects.equals(this.carid, xsOrderInfo.carid) &&
        Objects.equals(this.carPlate, xsOrderInfo.carPlate) &&
        Objects.equals(this.carBrand, xsOrderInfo.carBrand) &&
        Objects.equals(this.carType, xsOrderInfo.carType) &&
        Objects.equals(this.carYear, xsOrderInfo.carYear) &&
        Objects.equals(this.faultDescribe, xsOrderInfo.faultDescribe) &&
        Objects.equals(this.images, xsOrderInfo.images) &&
        Objects.equals(this.appointTime, xsOrderInfo.appointTime) &&
        Objects.equals(this.backTime, xsOrderInfo.backTime) &&
        Objects.equals(this.meetPlace, xsOrderInfo.meetPlace) &&
        Objects.equals(this.meetPlaceLnglat, xsOrderInfo.meetPlaceLnglat) &&
        Objects.equals(this.city, xsOrderInfo.city) &&
        Objects.equals(this.district, xsOrderInfo.district) &&
        Objects.equals(this.township, xsOrderInfo.township) &&
        Objects.equals(this.backPlace, xsOrderInfo.backPlace) &&
        Objects.equals(this.backPlaceLnglat, xsOrderInfo.backPlaceLnglat) &&
        Objects.equals(this.maintainPlace, xsOrderInfo.maintainPlace) &&
        Objects.equals(this.maintainPlaceLnglat, xsOrderInfo.maintainPlaceLnglat) &&
        Objects.equals(this.weizhang, xsOrderInfo.weizhang) &&
        Objects.equals(this.daijiaoPrice, xsOrderInfo.daijiaoPrice) &&
        Objects.equals(this.gaizhuang, xsOrderInfo.gaizhuang) &&
        Objects.equals(this.qiangxian, xsOrderInfo.qiangxian) &&
        Objects.equals(this.voucherId, xsOrderInfo.voucherId) &&
        Objects.equals(this.voucherIds, xsOrderInfo.voucherIds);
  }

  /**
   * Combines the same 32 fields as equals, so any two objects equal under equals produce the same
   * hash.
   */
  @Override
  public int hashCode() {
    // Seed 17 and multiplier 31 form a polynomial hash where field order matters. Example: with
    // only source set to 1, the first step gives 31*17+1 = 528, and each following null field
    // multiplies the running value by 31 and adds 0.
    int result = 17;
    // A null field contributes 0, matching equals, where null only equals null; int overflow
    // during the repeated multiplications wraps silently and is harmless for hashing.
    result = 31 * result + (source == null ? 0 : source.hashCode());
    result = 31 * result + (spuid == null ? 0 : spuid.hashCode());
    result = 31 * result + (skuids == null ? 0 : skuids.hashCode());
    result = 31 * result + (contactNmae == null ? 0 : contactNmae.hashCode());
    result = 31 * result + (contactPhone == null ? 0 : contactPhone.hashCode());
    result = 31 * result + (emergencyContact == null ? 0 : emergencyContact.hashCode());
    result = 31 * result + (emergencyContactPhone == null ? 0 : emergencyContactPhone.hashCode());
    result = 31 * result + (verifyCode == null ? 0 : verifyCode.hashCode());
    result = 31 * result + (carid == null ? 0 : carid.hashCode());
    result = 31 * result + (carPlate == null ? 0 : carPlate.hashCode());
    result = 31 * result + (carBrand == null ? 0 : carBrand.hashCode());
    result = 31 * result + (carType == null ? 0 : carType.hashCode());
    result = 31 * result + (carYear == null ? 0 : carYear.hashCode());
    result = 31 * result + (faultDescribe == null ? 0 : faultDescribe.hashCode());
    result = 31 * result + (images == null ? 0 : images.hashCode());
    result = 31 * result + (appointTime == null ? 0 : appointTime.hashCode());
    result = 31 * result + (backTime == null ? 0 : backTime.hashCode());
    result = 31 * result + (meetPlace == null ? 0 : meetPlace.hashCode());
    result = 31 * result + (meetPlaceLnglat == null ? 0 : meetPlaceLnglat.hashCode());
    result = 31 * result + (city == null ? 0 : city.hashCode());
    result = 31 * result + (district == null ? 0 : district.hashCode());
    result = 31 * result + (township == null ? 0 : township.hashCode());
    result = 31 * result + (backPlace == null ? 0 : backPlace.hashCode());
    result = 31 * result + (backPlaceLnglat == null ? 0 : backPlaceLnglat.hashCode());
    result = 31 * result + (maintainPlace == null ? 0 : maintainPlace.hashCode());
    result = 31 * result + (maintainPlaceLnglat == null ? 0 : maintainPlaceLnglat.hashCode());
    result = 31 * result + (weizhang == null ? 0 : weizhang.hashCode());
    result = 31 * result + (daijiaoPrice == null ? 0 : daijiaoPrice.hashCode());
    result = 31 * result + (gaizhuang == null ? 0 : gaizhuang.hashCode());
    result = 31 * result + (qiangxian == null ? 0 : qiangxian.hashCode());
    result = 31 * result + (voucherId == null ? 0 : voucherId.hashCode());
    result = 31 * result + (voucherIds == null ? 0 : voucherIds.hashCode());
    return result;
  }


  /**
   * Builds a multi-line text dump listing every field by its Java name, not by its JSON key, so
   * emergencyContact appears as "emergencyContact" rather than "emergency_contact".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header is a fixed string, so a subclass would still print "class ReqOrderInfo".
    sb.append("class ReqOrderInfo {\n");
    
    // StringBuilder.append(Object) writes "null" for an unset field, and each line is indented by
    // two spaces; with source set to 5 this line reads "  source: 5".
    sb.append("  source: ").append(source).append("\n");
    sb.append("  spuid: ").append(spuid).append("\n");
    sb.append("  skuids: ").append(skuids).append("\n");
    sb.append("  contactNmae: ").append(contactNmae).append("\n");
    sb.append("  contactPhone: ").append(contactPhone).append("\n");
    sb.append("  emergencyContact: ").append(emergencyContact).append("\n");
    sb.append("  emergencyContactPhone: ").append(emergencyContactPhone).append("\n");
    sb.append("  verifyCode: ").append(verifyCode).append("\n");
    sb.append("  carid: ").append(carid).append("\n");
    sb.append("  carPlate: ").append(carPlate).append("\n");
    sb.append("  carBrand: ").append(carBrand).append("\n");
    sb.append("  carType: ").append(carType).append("\n");
    sb.append("  carYear: ").append(carYear).append("\n");
    sb.append("  faultDescribe: ").append(faultDescribe).append("\n");
    sb.append("  images: ").append(images).append("\n");
    sb.append("  appointTime: ").append(appointTime).append("\n");
    sb.append("  backTime: ").append(backTime).append("\n");
    sb.append("  meetPlace: ").append(meetPlace).append("\n");
    sb.append("  meetPlaceLnglat: ").append(meetPlaceLnglat).append("\n");
    sb.append("  city: ").append(city).append("\n");
    sb.append("  district: ").append(district).append("\n");
    sb.append("  township: ").append(township).append("\n");
    sb.append("  backPlace: ").append(backPlace).append("\n");
    sb.append("  backPlaceLnglat: ").append(backPlaceLnglat).append("\n");
    sb.append("  maintainPlace: ").append(maintainPlace).append("\n");
    sb.append("  maintainPlaceLnglat: ").append(maintainPlaceLnglat).append("\n");
    sb.append("  weizhang: ").append(weizhang).append("\n");
    sb.append("  daijiaoPrice: ").append(daijiaoPrice).append("\n");
    sb.append("  gaizhuang: ").append(gaizhuang).append("\n");
    sb.append("  qiangxian: ").append(qiangxian).append("\n");
    sb.append("  voucherId: ").append(voucherId).append("\n");
    sb.append("  voucherIds: ").append(voucherIds).append("\n");
    // The output ends with a closing brace and a trailing newline, so concatenated dumps of
    // several objects each start on a fresh line.
    sb.append("}\n");
    return sb.toString();
  }

}
