/*
 * Holds a single bank name read from the JSON key name. Equality, hashing and printing are all
 * based on that one field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class BankVO {
  @SerializedName("name")
  private String name = null;

  @ApiModelProperty(value = "银行名称")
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
    BankVO bankVO = (BankVO) o;
    return Objects.equals(this.name, bankVO.name);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the one value in an array, so a null name hashes to 31, not the 0 that
    // Objects.hashCode would give.
    return Objects.hash(name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BankVO {\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
