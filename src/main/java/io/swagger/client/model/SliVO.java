/*
 * Holds one car series entry, an Integer id and a String name, which Gson fills from the JSON keys
 * "id" and "name"; an absent key leaves its field null, and equals, hashCode and toString all use
 * both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class SliVO {
  @SerializedName("id")
  private Integer id = null;
  @SerializedName("name")
  private String name = null;

  @ApiModelProperty(value = "车系ID")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "车系名称")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SliVO sliVO = (SliVO) o;
    return Objects.equals(this.id, sliVO.id) &&
        Objects.equals(this.name, sliVO.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }

  @Override
  public String toString() {
    // For id 7 and a null name the result is four lines, class SliVO {, id: 7, name: null and },
    // because append writes a null field as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class SliVO {\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
