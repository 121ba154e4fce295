/*
 * Holds one bank card record, with the bank, cardholder name and card number as JSON strings.
 * Because the number is kept as text, leading zeros and long digit runs are preserved exactly as
 * received.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class BankCardVO {
  @SerializedName("bank")
  private String bank = null;
  @SerializedName("name")
  private String name = null;
  @SerializedName("number")
  private String number = null;

  @ApiModelProperty(value = "开户银行")
  public String getBank() {
    return bank;
  }
  public void setBank(String bank) {
    this.bank = bank;
  }

  @ApiModelProperty(value = "持卡人姓名")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(value = "银行卡号")
  public String getNumber() {
    return number;
  }
  public void setNumber(String number) {
    this.number = number;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required. Card numbers compare as strings, so "0012" and "12" are
    // different cards.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankCardVO bankCardVO = (BankCardVO) o;
    return Objects.equals(this.bank, bankCardVO.bank) &&
        Objects.equals(this.name, bankCardVO.name) &&
        Objects.equals(this.number, bankCardVO.number);
  }

  @Override
  public int hashCode() {
    // With all three fields null, Objects.hash gives 31^3 = 29791.
    return Objects.hash(bank, name, number);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BankCardVO {\n");
    sb.append("  bank: ").append(bank).append("\n");
    sb.append("  name: ").append(name).append("\n");
    // The full card number and holder name go into this text, so logging the object writes them
    // out as they are.
    sb.append("  number: ").append(number).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
