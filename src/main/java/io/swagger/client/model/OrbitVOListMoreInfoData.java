/*
 * Describes a track as a start string, an end string and an ordered list of OrbitVO points, all
 * filled by Gson. The start and end are separate fields from the list, and nothing here checks
 * that they match its first or last point. equals and hashCode cover all three fields and compare
 * the list element by element through OrbitVO.equals.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class OrbitVOListMoreInfoData {
  @SerializedName("startLngLat")
  private String startLngLat = null;
  @SerializedName("endLngLat")
  private String endLngLat = null;
  /**
   * Null when the JSON has no "lngLatList" key, so callers iterating it need a null check.
   */
  @SerializedName("lngLatList")
  private List<OrbitVO> lngLatList = null;

  @ApiModelProperty(value = "起点经纬度")
  public String getStartLngLat() {
    return startLngLat;
  }
  public void setStartLngLat(String startLngLat) {
    this.startLngLat = startLngLat;
  }

  @ApiModelProperty(value = "终点经纬度")
  public String getEndLngLat() {
    return endLngLat;
  }
  public void setEndLngLat(String endLngLat) {
    this.endLngLat = endLngLat;
  }

  @ApiModelProperty(value = "轨迹点")
  public List<OrbitVO> getLngLatList() {
    return lngLatList;
  }
  public void setLngLatList(List<OrbitVO> lngLatList) {
    this.lngLatList = lngLatList;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrbitVOListMoreInfoData orbitVOListMoreInfoData = (OrbitVOListMoreInfoData) o;
    // Point order matters: the same points in reverse order make two objects unequal.
    return Objects.equals(this.startLngLat, orbitVOListMoreInfoData.startLngLat) &&
        Objects.equals(this.endLngLat, orbitVOListMoreInfoData.endLngLat) &&
        Objects.equals(this.lngLatList, orbitVOListMoreInfoData.lngLatList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(startLngLat, endLngLat, lngLatList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrbitVOListMoreInfoData {\n");
    sb.append("    startLngLat: ").append(startLngLat).append("\n");
    sb.append("    endLngLat: ").append(endLngLat).append("\n");
    // Prints through List.toString, so each point appears as its full multi-line OrbitVO text
    // between brackets and commas.
    sb.append("    lngLatList: ").append(lngLatList).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
