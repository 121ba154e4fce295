package io.swagger.client.model;

import io.swagger.annotations.ApiModel;

import java.util.Objects;

@ApiModel(description = "")
public class BalanceVO {

  @Override
  public boolean equals(java.lang.Object o) {
    return this == o || o != null && getClass() == o.getClass();
  }

  @Override
  public int hashCode() {
    return Objects.hash();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BalanceVO {\n");
    sb.append("}\n");
    return sb.toString();
  }
}
