/*
 * Models a balance-payment result that has no fields. Any two instances are equal, each hashes to
 * 1 (Objects.hash with no arguments), and toString prints only the class header and closing brace.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class PayBalanceVO {
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayBalanceVO {\n");
    sb.append("}");
    return sb.toString();
  }
}
