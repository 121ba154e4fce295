package com.valvodex.app.bean;

import android.os.Parcel;

/**
 * Parcelable request holder for an order, filled through setters and passed between screens.
 */
public class MyReqOrderInfo implements android.os.Parcelable {

    public MyReqOrderInfo(){}
    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read and corrupts the values.
     */
    protected MyReqOrderInfo(Parcel in) {
        spuid = in.readString();
        skuids = in.readString();
        contactNmae = in.readString();
        contactPhone = in.readString();
        verifyCode = in.readString();
        carid = in.readString();
        carPlate = in.readString();
        carBrand = in.readString();
        carType = in.readString();
        carYear = in.readString();
        faultDescribe = in.readString();
        images = in.readString();
        appointTime = in.readString();
        backTime = in.readString();
        meetPlace = in.readString();
        meetPlaceLnglat = in.readString();
        city = in.readString();
        district = in.readString();
        township = in.readString();
        backPlace = in.readString();
        backPlaceLnglat = in.readString();
        maintainPlace = in.readString();
        maintainPlaceLnglat = in.readString();
        // The Integer fields use readValue so null comes back as null. Switching to readInt would
        // fail on the null that writeValue wrote.
        weizhang = (Integer) in.readValue(Integer.class.getClassLoader());
        daijiaoPrice = in.readString();
        gaizhuang = (Integer) in.readValue(Integer.class.getClassLoader());
        qiangxian = (Integer) in.readValue(Integer.class.getClassLoader());
        emergencyContact = in.readString();
        emergencyContactPhone = in.readString();
        SkuName = in.readString();
        // skuprice is a primitive int and uses readInt, which must stay paired with writeInt on
        // the write side.
        skuprice = in.readInt();
        skuType = in.readString();
        serviceInfo = in.readString();

    }

    /**
     * String fields start as null. writeString and readString carry a null across the parcel
     * unchanged.
     */
    private String spuid = null;
    private String skuids = null;
    private String contactNmae = null;
    private String contactPhone = null;
    private String verifyCode = null;
    private String carid = null;
    private String carPlate = null;
    private String carBrand = null;
    private String carType = null;
    private String carYear = null;
    private String faultDescribe = null;
    private String images = null;
    private String appointTime = null;
    private String backTime = null;
    private String meetPlace = null;
    private String meetPlaceLnglat = null;
    private String city = null;
    private String district = null;
    private String township = null;
    private String backPlace = null;
    private String backPlaceLnglat = null;
    private String maintainPlace = null;
    private String maintainPlaceLnglat = null;
    /**
     * Boxed Integer, so null can mean "not set", as distinct from 0.
     */
    private Integer weizhang = null;
    private String daijiaoPrice = null;
    private Integer gaizhuang = null;
    private Integer qiangxian = null;
    private String emergencyContact = null;
    private String emergencyContactPhone = null;

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    /**
     * skupriceOrigin is a separate field from skuprice. Only skuprice is written in writeToParcel.
     */
    public int getSkupriceOrigin() {
        return skupriceOrigin;
    }

    public void setSkupriceOrigin(int skupriceOrigin) {
        this.skupriceOrigin = skupriceOrigin;
    }

    private String SkuName = null;
    /**
     * Defaults to 0 when unset, since it is a primitive int.
     */
    private int skupriceOrigin;
    /**
     * Primitive int, so it can never be null. A fresh instance reads as 0.
     */
    private int skuprice;

    private String serviceInfo;

    public String getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(String serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    /**
     * @return the spuid
     */
    public String getSpuid() {
        return spuid;
    }
    /**
     * @param spuid the spuid to set
     */
    public void setSpuid(String spuid) {
        this.spuid = spuid;
    }
    /**
     * @return the skuids
     */
    public String getSkuids() {
        return skuids;
    }
    /**
     * @param skuids the skuids to set
     */
    public void setSkuids(String skuids) {
        this.skuids = skuids;
    }
    /**
     * @return the contactNmae
     */
    public String getContactNmae() {
        return contactNmae;
    }
    /**
     * @param contactNmae the contactNmae to set
     */
    public void setContactNmae(String contactNmae) {
        this.contactNmae = contactNmae;
    }
    /**
     * @return the contactPhone
     */
    public String getContactPhone() {
        return contactPhone;
    }
    /**
     * @param contactPhone the contactPhone to set
     */
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
    /**
     * @return the verifyCode
     */
    public String getVerifyCode() {
        return verifyCode;
    }
    /**
     * @param verifyCode the verifyCode to set
     */
    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
    /**
     * @return the carid
     */
    public String getCarid() {
        return carid;
    }
    /**
     * @param carid the carid to set
     */
    public void setCarid(String carid) {
        this.carid = carid;
    }
    /**
     * @return the carPlate
     */
    public String getCarPlate() {
        return carPlate;
    }
    /**
     * @param carPlate the carPlate to set
     */
    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }
    /**
     * @return the carBrand
     */
    public String getCarBrand() {
        return carBrand;
    }
    /**
     * @param carBrand the carBrand to set
     */
    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }
    /**
     * @return the carType
     */
    public String getCarType() {
        return carType;
    }
    /**
     * @param carType the carType to set
     */
    public void setCarType(String carType) {
        this.carType = carType;
    }
    /**
     * @return the carYear
     */
    public String getCarYear() {
        return carYear;
    }
    /**
     * @param carYear the carYear to set
     */
    public void setCarYear(String carYear) {
        this.carYear = carYear;
    }
    /**
     * @return the faultDescribe
     */
    public String getFaultDescribe() {
        return faultDescribe;
    }
    /**
     * @param faultDescribe the faultDescribe to set
     */
    public void setFaultDescribe(String faultDescribe) {
        this.faultDescribe = faultDescribe;
    }

    /**
     * @return the images
     */
    public String getImages() {
        return images;
    }
    /**
     * @param images the images to set
     */
    public void setImages(String images) {
        this.images = images;
    }
    /**
     * @return the appointTime
     */
    public String getAppointTime() {
        return appointTime;
    }
    /**
     * @param appointTime the appointTime to set
     */
    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }
    /**
     * @return the backTime
     */
    public String getBackTime() {
        return backTime;
    }
    /**
     * @param backTime the backTime to set
     */
    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }
    /**
     * @return the meetPlace
     */
    public String getMeetPlace() {
        return meetPlace;
    }
    /**
     * @param meetPlace the meetPlace to set
     */
    public void setMeetPlace(String meetPlace) {
        this.meetPlace = meetPlace;
    }
    /**
     * @return the meetPlaceLnglat
     */
    public String getMeetPlaceLnglat() {
        return meetPlaceLnglat;
    }
    /**
     * @param meetPlaceLnglat the meetPlaceLnglat to set
     */
    public void setMeetPlaceLnglat(String meetPlaceLnglat) {
        this.meetPlaceLnglat = meetPlaceLnglat;
    }
    /**
     * @return the city
     */
    public String getCity() {
        return city;
    }
    /**
     * @param city the city to set
     */
    public void setCity(String city) {
        this.city = city;
    }
    /**
     * @return the district
     */
    public String getDistrict() {
        return district;
    }
    /**
     * @param district the district to set
     */
    public void setDistrict(String district) {
        this.district = district;
    }
    /**
     * @return the township
     */
    public String getTownship() {
        return township;
    }
    /**
     * @param township the township to set
     */
    public void setTownship(String township) {
        this.township = township;
    }
    /**
     * @return the backPlace
     */
    public String getBackPlace() {
        return backPlace;
    }
    /**
     * @param backPlace the backPlace to set
     */
    public void setBackPlace(String backPlace) {
        this.backPlace = backPlace;
    }
    /**
     * @return the backPlaceLnglat
     */
    public String getBackPlaceLnglat() {
        return backPlaceLnglat;
    }
    /**
     * @param backPlaceLnglat the backPlaceLnglat to set
     */
    public void setBackPlaceLnglat(String backPlaceLnglat) {
        this.backPlaceLnglat = backPlaceLnglat;
    }
    /**
     * @return the maintainPlace
     */
    public String getMaintainPlace() {
        return maintainPlace;
    }
    /**
     * @param maintainPlace the maintainPlace to set
     */
    public void setMaintainPlace(String maintainPlace) {
        this.maintainPlace = maintainPlace;
    }
    /**
     * @return the maintainPlaceLnglat
     */
    public String getMaintainPlaceLnglat() {
        return maintainPlaceLnglat;
    }
    /**
     * @param maintainPlaceLnglat the maintainPlaceLnglat to set
     */
    public void setMaintainPlaceLnglat(String maintainPlaceLnglat) {
        this.maintainPlaceLnglat = maintainPlaceLnglat;
    }
    /**
     * @return the weizhang
     */
    public Integer getWeizhang() {
        return weizhang;
    }
    /**
     * @param weizhang the weizhang to set
     */
    public void setWeizhang(Integer weizhang) {
        this.weizhang = weizhang;
    }
    /**
     * @return the daijiaoPrice
     */
    public String getDaijiaoPrice() {
        return daijiaoPrice;
    }
    /**
     * @param daijiaoPrice the daijiaoPrice to set
     */
    public void setDaijiaoPrice(String daijiaoPrice) {
        this.daijiaoPrice = daijiaoPrice;
    }
    /**
     * @return the gaizhuang
     */
    public Integer getGaizhuang() {
        return gaizhuang;
    }
    /**
     * @param gaizhuang the gaizhuang to set
     */
    public void setGaizhuang(Integer gaizhuang) {
        this.gaizhuang = gaizhuang;
    }
    /**
     * @return the qiangxian
     */
    public Integer getQiangxian() {
        return qiangxian;
    }
    /**
     * @param qiangxian the qiangxian to set
     */
    public void setQiangxian(Integer qiangxian) {
        this.qiangxian = qiangxian;
    }

    /**
     * The field is named SkuName with a capital letter. The getter and setter map to it as
     * written.
     */
    public String getSkuName() {
        return SkuName;
    }

    public void setSkuName(String skuName) {
        SkuName = skuName;
    }

    public int getSkuprice() {
        return skuprice;
    }

    public void setSkuprice(int skuprice) {
        this.skuprice = skuprice;
    }

    /**
     * Declared here, but it is still written and read after SkuName and skuprice in the parcel
     * order.
     */
    private String skuType;

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.spuid);
        dest.writeString(this.skuids);
        dest.writeString(this.contactNmae);
        dest.writeString(this.contactPhone);
        dest.writeString(this.verifyCode);
        dest.writeString(this.carid);
        dest.writeString(this.carPlate);
        dest.writeString(this.carBrand);
        dest.writeString(this.carType);
        dest.writeString(this.carYear);
        dest.writeString(this.faultDescribe);
        dest.writeString(this.images);
        dest.writeString(this.appointTime);
        dest.writeString(this.backTime);
        dest.writeString(this.meetPlace);
        dest.writeString(this.meetPlaceLnglat);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.township);
        dest.writeString(this.backPlace);
        dest.writeString(this.backPlaceLnglat);
        dest.writeString(this.maintainPlace);
        dest.writeString(this.maintainPlaceLnglat);
        // writeValue writes a type tag before the value and accepts null. readValue reads it back
        // with the Integer class loader.
        dest.writeValue(this.weizhang);
        dest.writeString(this.daijiaoPrice);
        dest.writeValue(this.gaizhuang);
        dest.writeValue(this.qiangxian);
        dest.writeString(this.emergencyContact);
        dest.writeString(this.emergencyContactPhone);
        dest.writeString(this.SkuName);
        // Written with writeInt, so it must be read with readInt at the same position.
        dest.writeInt(this.skuprice);
        dest.writeString(this.skuType);
        dest.writeString(this.serviceInfo);
    }

    /**
     * Required by the Android Parcelable contract to recreate instances, including arrays, from a
     * parcel.
     */
    public static final Creator<MyReqOrderInfo> CREATOR = new Creator<MyReqOrderInfo>() {
        @Override
        public MyReqOrderInfo createFromParcel(Parcel source) {
            return new MyReqOrderInfo(source);
        }

        @Override
        public MyReqOrderInfo[] newArray(int size) {
            return new MyReqOrderInfo[size];
        }
    };
}
