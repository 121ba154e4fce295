/*
 * Describes one service offering and its SKU options as Gson reads it from JSON, with ten fields
 * each bound to a key by @SerializedName, so a Java field can be renamed without changing the key
 * it reads. Absent keys leave fields null, and no setter validates its input. equals, hashCode and
 * toString all cover every field, including the nested SkuVO list, so comparing two offerings also
 * compares every SKU in order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class SpuVO {
  /**
   * The id is a String here, unlike the Integer ids of SliVO and VoucherVO, so ids compare as
   * text.
   */
  @SerializedName("id")
  private String id = null;
  /**
   * Annotated as 1 = maintenance, 2 = vehicle inspection, 3 = rescue; any other integer is stored
   * as received.
   */
  @SerializedName("type")
  private Integer type = null;
  @SerializedName("name")
  private String name = null;
  @SerializedName("explain")
  private String explain = null;
  @SerializedName("priceExplain")
  private String priceExplain = null;
  /**
   * The four timeslot fields are annotated as hours: ArriveTime1 and ArriveTime2 bound the car
   * pick-up window, BackTime1 and BackTime2 the return window. No code here checks that start
   * precedes end or that values fall within a day.
   */
  @SerializedName("timeslotArriveTime1")
  private Integer timeslotArriveTime1 = null;
  @SerializedName("timeslotArriveTime2")
  private Integer timeslotArriveTime2 = null;
  @SerializedName("timeslotBackTime1")
  private Integer timeslotBackTime1 = null;
  @SerializedName("timeslotBackTime2")
  private Integer timeslotBackTime2 = null;
  /**
   * getSkuVOList returns the stored list itself rather than a copy, so adding to or removing from
   * it changes this object, its equality and its hash.
   */
  @SerializedName("skuVOList")
  private List<SkuVO> skuVOList = null;

  @ApiModelProperty(value = "服务ID")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  @ApiModelProperty(value = "类型，1=保养，2=验车，3=救援")
  public Integer getType() {
    return type;
  }
  public void setType(Integer type) {
    this.type = type;
  }

  @ApiModelProperty(value = "服务名称")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(value = "服务说明")
  public String getExplain() {
    return explain;
  }
  public void setExplain(String explain) {
    this.explain = explain;
  }

  @ApiModelProperty(value = "价格说明")
  public String getPriceExplain() {
    return priceExplain;
  }
  public void setPriceExplain(String priceExplain) {
    this.priceExplain = priceExplain;
  }

  @ApiModelProperty(value = "接车时段开始（时）")
  public Integer getTimeslotArriveTime1() {
    return timeslotArriveTime1;
  }
  public void setTimeslotArriveTime1(Integer timeslotArriveTime1) {
    this.timeslotArriveTime1 = timeslotArriveTime1;
  }

  @ApiModelProperty(value = "接车时段结束（时）")
  public Integer getTimeslotArriveTime2() {
    return timeslotArriveTime2;
  }
  public void setTimeslotArriveTime2(Integer timeslotArriveTime2) {
    this.timeslotArriveTime2 = timeslotArriveTime2;
  }

  @ApiModelProperty(value = "还车时段开始（时）")
  public Integer getTimeslotBackTime1() {
    return timeslotBackTime1;
  }
  public void setTimeslotBackTime1(Integer timeslotBackTime1) {
    this.timeslotBackTime1 = timeslotBackTime1;
  }

  @ApiModelProperty(value = "还车时段结束（时）")
  public Integer getTimeslotBackTime2() {
    return timeslotBackTime2;
  }
  public void setTimeslotBackTime2(Integer timeslotBackTime2) {
    this.timeslotBackTime2 = timeslotBackTime2;
  }

  @ApiModelProperty(value = "SKU列表")
  public List<SkuVO> getSkuVOList() {
    return skuVOList;
  }
  public void setSkuVOList(List<SkuVO> skuVOList) {
    this.skuVOList = skuVOList;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SpuVO spuVO = (SpuVO) o;
    return Objects.equals(this.id, spuVO.id) &&
        Objects.equals(this.type, spuVO.type) &&
        Objects.equals(this.name, spuVO.name) &&
        Objects.equals(this.explain, spuVO.explain) &&
        Objects.equals(this.priceExplain, spuVO.priceExplain) &&
        Objects.equals(this.timeslotArriveTime1, spuVO.timeslotArriveTime1) &&
        Objects.equals(this.timeslotArriveTime2, spuVO.timeslotArriveTime2) &&
        Objects.equals(this.timeslotBackTime1, spuVO.timeslotBackTime1) &&
        Objects.equals(this.timeslotBackTime2, spuVO.timeslotBackTime2) &&
        Objects.equals(this.skuVOList, spuVO.skuVOList);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects share a hash; changing a
    // field or the SKU list while the object sits in a HashSet or as a HashMap key makes it
    // unfindable there.
    return Objects.hash(id, type, name, explain, priceExplain, timeslotArriveTime1, timeslotArriveTime2, timeslotBackTime1, timeslotBackTime2, skuVOList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SpuVO {\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    explain: ").append(explain).append("\n");
    sb.append("    priceExplain: ").append(priceExplain).append("\n");
    sb.append("    timeslotArriveTime1: ").append(timeslotArriveTime1).append("\n");
    sb.append("    timeslotArriveTime2: ").append(timeslotArriveTime2).append("\n");
    sb.append("    timeslotBackTime1: ").append(timeslotBackTime1).append("\n");
    sb.append("    timeslotBackTime2: ").append(timeslotBackTime2).append("\n");
    // The list prints through its own toString, which for standard lists puts each SkuVO's text
    // inside square brackets, separated by commas, on this one entry.
    sb.append("    skuVOList: ").append(skuVOList).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
