/*
 * Records one application for move-car codes: the contact name and phone, mailing address,
 * quantity, review state and application time, as Gson reads them from JSON. All seven fields
 * start null and take part in equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class MoveCarCodeApplyVO {
  @SerializedName("id")
  private Integer id = null;
  @SerializedName("contactNmae")
  private String contactNmae = null;
  /**
   * The phone is a String, so leading zeros and symbols survive; it is not validated here.
   */
  @SerializedName("contactPhone")
  private String contactPhone = null;
  @SerializedName("address")
  private String address = null;
  /**
   * The requested count as a boxed Integer; it is null when absent, and the setter enforces no
   * range.
   */
  @SerializedName("num")
  private Integer num = null;
  /**
   * Only 1 has its own meaning, under review, and the annotation treats every other value as
   * shipped. A check should therefore test state == 1, after a null check, rather than list the
   * shipped codes.
   */
  @SerializedName("state")
  private Integer state = null;
  @SerializedName("time")
  private String time = null;

  @ApiModelProperty(value = "申请ID")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "联系人")
  public String getContactNmae() {
    return contactNmae;
  }
  public void setContactNmae(String contactNmae) {
    this.contactNmae = contactNmae;
  }

  @ApiModelProperty(value = "联系电话")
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

  @ApiModelProperty(value = "申请数量")
  public Integer getNum() {
    return num;
  }
  public void setNum(Integer num) {
    this.num = num;
  }

  @ApiModelProperty(value = "状态，1=审核中，其他=已寄出")
  public Integer getState() {
    return state;
  }
  public void setState(Integer state) {
    this.state = state;
  }

  @ApiModelProperty(value = "申请时间")
  public String getTime() {
    return time;
  }
  public void setTime(String time) {
    this.time = time;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MoveCarCodeApplyVO moveCarCodeApplyVO = (MoveCarCodeApplyVO) o;
    return Objects.equals(this.id, moveCarCodeApplyVO.id) &&
        Objects.equals(this.contactNmae, moveCarCodeApplyVO.contactNmae) &&
        Objects.equals(this.contactPhone, moveCarCodeApplyVO.contactPhone) &&
        Objects.equals(this.address, moveCarCodeApplyVO.address) &&
        Objects.equals(this.num, moveCarCodeApplyVO.num) &&
        Objects.equals(this.state, moveCarCodeApplyVO.state) &&
        Objects.equals(this.time, moveCarCodeApplyVO.time);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so an application whose state moves from
    // 1 to another value gets a new hash.
    return Objects.hash(id, contactNmae, contactPhone, address, num, state, time);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MoveCarCodeApplyVO {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  contactNmae: ").append(contactNmae).append("\n");
    sb.append("  contactPhone: ").append(contactPhone).append("\n");
    sb.append("  address: ").append(address).append("\n");
    sb.append("  num: ").append(num).append("\n");
    sb.append("  state: ").append(state).append("\n");
    sb.append("  time: ").append(time).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
