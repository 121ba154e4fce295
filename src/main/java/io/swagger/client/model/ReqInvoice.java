/*
 * Carries an invoice request for an order: order number, title type, invoice title, tax number,
 * contact phone, mailing address and remark. The type annotation documents 1 as company and 0 as
 * individual. The code annotation says the tax number is required for companies. This class stores
 * whatever it is given and checks neither rule. Each field maps to its JSON key through
 * @SerializedName, and equals, hashCode and toString cover all seven fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class ReqInvoice {
  @SerializedName("orderid")
  private String orderid = null;
  /**
   * type is an Integer rather than an int, so it can be null when no title type was set. Unboxing
   * a null getType() into an int throws NullPointerException.
   */
  @SerializedName("type")
  private Integer type = null;
  @SerializedName("title")
  private String title = null;
  @SerializedName("code")
  private String code = null;
  @SerializedName("contactPhone")
  private String contactPhone = null;
  @SerializedName("address")
  private String address = null;
  @SerializedName("remark")
  private String remark = null;

  @ApiModelProperty(value = "订单编号")
  public String getOrderid() {
    return orderid;
  }
  public void setOrderid(String orderid) {
    this.orderid = orderid;
  }

  @ApiModelProperty(value = "抬头类型，1=企业，0=个人")
  public Integer getType() {
    return type;
  }
  public void setType(Integer type) {
    this.type = type;
  }

  @ApiModelProperty(value = "发票抬头")
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Here code is the tax number. It is unrelated to the status code carried by the response
   * envelopes in this package.
   */
  @ApiModelProperty(value = "税号，企业必填")
  public String getCode() {
    return code;
  }
  public void setCode(String code) {
    this.code = code;
  }

  @ApiModelProperty(value = "联系方式")
  public String getContactPhone() {
    return contactPhone;
  }
  public void setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
  }

  @ApiModelProperty(value = "邮寄地址")
  public String getAddress() {
    return address;
  }
  public void setAddress(String address) {
    this.address = address;
  }

  @ApiModelProperty(value = "备注")
  public String getRemark() {
    return remark;
  }
  public void setRemark(String remark) {
    this.remark = remark;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReqInvoice reqInvoice = (ReqInvoice) o;
    // Integer fields compare by value through Objects.equals, so type 1 in two separately parsed
    // objects matches even when the boxed instances differ.
    return Objects.equals(this.orderid, reqInvoice.orderid) &&
        Objects.equals(this.type, reqInvoice.type) &&
        Objects.equals(this.title, reqInvoice.title) &&
        Objects.equals(this.code, reqInvoice.code) &&
        Objects.equals(this.contactPhone, reqInvoice.contactPhone) &&
        Objects.equals(this.address, reqInvoice.address) &&
        Objects.equals(this.remark, reqInvoice.remark);
  }

  @Override
  public int hashCode() {
    // With all seven fields null the result is 31^7 in wrapping int arithmetic. Any field change
    // alters the hash, so the object must not be mutated while it is a hash key.
    return Objects.hash(orderid, type, title, code, contactPhone, address, remark);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReqInvoice {\n");
    sb.append("    orderid: ").append(orderid).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("    code: ").append(code).append("\n");
    sb.append("    contactPhone: ").append(contactPhone).append("\n");
    sb.append("    address: ").append(address).append("\n");
    sb.append("    remark: ").append(remark).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
