/*
 * Holds seven string fields of a payment-parameter object, which Gson fills from a JSON object by
 * the key named in each SerializedName. Each getter and setter is plain and does no checks, so any
 * field may be null. equals and hashCode both cover all seven fields through the null-safe Objects
 * helpers, which keeps equal objects hashing alike. toString lists every field, one per line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class WxpayVOData {
  @SerializedName("appid")
  private String appid = null;
  @SerializedName("partnerid")
  private String partnerid = null;
  @SerializedName("prepayid")
  private String prepayid = null;
  /**
   * The JSON key package is a Java keyword, so the field is named _package and the annotation maps
   * it back. Without the annotation, Gson would read and write the key _package instead.
   */
  @SerializedName("package")
  private String _package = null;
  @SerializedName("noncestr")
  private String noncestr = null;
  @SerializedName("timestamp")
  private String timestamp = null;
  @SerializedName("sign")
  private String sign = null;

  @ApiModelProperty(value = "")
  public String getAppid() {
    return appid;
  }
  public void setAppid(String appid) {
    this.appid = appid;
  }

  @ApiModelProperty(value = "")
  public String getPartnerid() {
    return partnerid;
  }
  public void setPartnerid(String partnerid) {
    this.partnerid = partnerid;
  }

  @ApiModelProperty(value = "")
  public String getPrepayid() {
    return prepayid;
  }
  public void setPrepayid(String prepayid) {
    this.prepayid = prepayid;
  }

  /**
   * The accessor pair drops the underscore, so callers use getPackage and setPackage while the
   * wire key stays package.
   */
  @ApiModelProperty(value = "")
  public String getPackage() {
    return _package;
  }
  public void setPackage(String _package) {
    this._package = _package;
  }

  @ApiModelProperty(value = "")
  public String getNoncestr() {
    return noncestr;
  }
  public void setNoncestr(String noncestr) {
    this.noncestr = noncestr;
  }

  @ApiModelProperty(value = "")
  public String getTimestamp() {
    return timestamp;
  }
  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  @ApiModelProperty(value = "")
  public String getSign() {
    return sign;
  }
  public void setSign(String sign) {
    this.sign = sign;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WxpayVOData wxpayVOData = (WxpayVOData) o;
    return Objects.equals(this.appid, wxpayVOData.appid) &&
        Objects.equals(this.partnerid, wxpayVOData.partnerid) &&
        Objects.equals(this.prepayid, wxpayVOData.prepayid) &&
        Objects.equals(this._package, wxpayVOData._package) &&
        Objects.equals(this.noncestr, wxpayVOData.noncestr) &&
        Objects.equals(this.timestamp, wxpayVOData.timestamp) &&
        Objects.equals(this.sign, wxpayVOData.sign);
  }

  @Override
  public int hashCode() {
    // This field list must match the one in equals, or equal objects could hash differently.
    return Objects.hash(appid, partnerid, prepayid, _package, noncestr, timestamp, sign);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WxpayVOData {\n");
    sb.append("    appid: ").append(appid).append("\n");
    sb.append("    partnerid: ").append(partnerid).append("\n");
    sb.append("    prepayid: ").append(prepayid).append("\n");
    // The label printed here is the field name _package, not the JSON key package.
    sb.append("    _package: ").append(_package).append("\n");
    sb.append("    noncestr: ").append(noncestr).append("\n");
    sb.append("    timestamp: ").append(timestamp).append("\n");
    sb.append("    sign: ").append(sign).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
