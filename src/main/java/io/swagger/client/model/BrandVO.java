/*
 * Holds one car brand entry read from JSON: a numeric id, a display name, an icon reference and an
 * initial-letter field. equals and hashCode use all four fields, so two entries with the same id
 * but different names are distinct in sets and maps.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class BrandVO {
  /**
   * The Integer id may be null when the key is absent. Comparing ids with == tests Integer
   * identity, and for values outside -128..127 it may be false for equal numbers, so use equals.
   */
  @SerializedName("id")
  private Integer id = null;
  @SerializedName("name")
  private String name = null;
  @SerializedName("img")
  private String img = null;
  /**
   * This is a String, not a char, so it may hold more than one character or be empty or null.
   * Grouping code needs to handle each of these cases.
   */
  @SerializedName("ini")
  private String ini = null;

  @ApiModelProperty(value = "品牌ID")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "品牌名称")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(value = "品牌图标")
  public String getImg() {
    return img;
  }
  public void setImg(String img) {
    this.img = img;
  }

  @ApiModelProperty(value = "品牌首字母")
  public String getIni() {
    return ini;
  }
  public void setIni(String ini) {
    this.ini = ini;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BrandVO brandVO = (BrandVO) o;
    return Objects.equals(this.id, brandVO.id) &&
        Objects.equals(this.name, brandVO.name) &&
        Objects.equals(this.img, brandVO.img) &&
        Objects.equals(this.ini, brandVO.ini);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, img, ini);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BrandVO {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("  img: ").append(img).append("\n");
    sb.append("  ini: ").append(ini).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
