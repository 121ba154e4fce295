/*
 * Wraps a single track point whose coordinates arrive as one string under the JSON key "lngLat".
 * The class stores the string as is and never parses or validates it. Equality and hashing use
 * only that string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class OrbitVO {
  @SerializedName("lngLat")
  private String lngLat = null;

  @ApiModelProperty(value = "经纬度，经度,纬度")
  public String getLngLat() {
    return lngLat;
  }
  public void setLngLat(String lngLat) {
    this.lngLat = lngLat;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrbitVO orbitVO = (OrbitVO) o;
    return Objects.equals(this.lngLat, orbitVO.lngLat);
  }

  @Override
  public int hashCode() {
    // Objects.hash over one field gives 31 plus that field's hash, so a null lngLat hashes to 31.
    return Objects.hash(lngLat);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrbitVO {\n");
    sb.append("    lngLat: ").append(lngLat).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
