/*
 * Holds a user's profile, balances and referral figures as Gson reads them from JSON, with
 * thirteen fields each fixed to a key by @SerializedName. Keys absent from the JSON leave fields
 * null, and setters store values without checks. equals and hashCode cover all thirteen fields,
 * token included, so two snapshots of the same user differ once any balance or count changes.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class UserVO {
  /**
   * Annotated as the login token; it is stored and returned as given, and it takes part in equals,
   * hashCode and toString like every other field.
   */
  @SerializedName("token")
  private String token = null;
  @SerializedName("phone")
  private String phone = null;
  @SerializedName("nickname")
  private String nickname = null;
  @SerializedName("head")
  private String head = null;
  /**
   * Annotated with 0 meaning not a new user; the code gives no other value a meaning, and null
   * means the key was absent.
   */
  @SerializedName("isNew")
  private Integer isNew = null;
  /**
   * The four balance fields account, wallet, walletGive and profitBalabce are Strings, so any sum
   * or comparison must parse them first, and equality compares their text: "10" and "10.00" are
   * unequal.
   */
  @SerializedName("account")
  private String account = null;
  @SerializedName("wallet")
  private String wallet = null;
  @SerializedName("walletGive")
  private String walletGive = null;
  /**
   * The JSON key is spelled profitBalabce exactly as the field; renaming the field leaves the key
   * unchanged, while changing the annotation changes what Gson reads.
   */
  @SerializedName("profitBalabce")
  private String profitBalabce = null;
  /**
   * recommendCode is annotated as the referral code and recommendCodeUrl as the content for its QR
   * code; both are plain strings.
   */
  @SerializedName("recommendCode")
  private String recommendCode = null;
  @SerializedName("recommendCodeUrl")
  private String recommendCodeUrl = null;
  /**
   * The two referral counts, registrations and orders, are Integer rather than int, so a missing
   * key yields null, and unboxing that null into an int throws NullPointerException.
   */
  @SerializedName("recommendCodeRegisterNum")
  private Integer recommendCodeRegisterNum = null;
  @SerializedName("recommendCodeOrderNum")
  private Integer recommendCodeOrderNum = null;

  @ApiModelProperty(value = "登录令牌")
  public String getToken() {
    return token;
  }
  public void setToken(String token) {
    this.token = token;
  }

  @ApiModelProperty(value = "手机号")
  public String getPhone() {
    return phone;
  }
  public void setPhone(String phone) {
    this.phone = phone;
  }

  @ApiModelProperty(value = "昵称")
  public String getNickname() {
    return nickname;
  }
  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  @ApiModelProperty(value = "头像")
  public String getHead() {
    return head;
  }
  public void setHead(String head) {
    this.head = head;
  }

  @ApiModelProperty(value = "是否新用户，0=否")
  public Integer getIsNew() {
    return isNew;
  }
  public void setIsNew(Integer isNew) {
    this.isNew = isNew;
  }

  @ApiModelProperty(value = "账户余额")
  public String getAccount() {
    return account;
  }
  public void setAccount(String account) {
    this.account = account;
  }

  @ApiModelProperty(value = "钱包余额")
  public String getWallet() {
    return wallet;
  }
  public void setWallet(String wallet) {
    this.wallet = wallet;
  }

  @ApiModelProperty(value = "赠送余额")
  public String getWalletGive() {
    return walletGive;
  }
  public void setWalletGive(String walletGive) {
    this.walletGive = walletGive;
  }

  @ApiModelProperty(value = "收益余额")
  public String getProfitBalabce() {
    return profitBalabce;
  }
  public void setProfitBalabce(String profitBalabce) {
    this.profitBalabce = profitBalabce;
  }

  @ApiModelProperty(value = "推荐码")
  public String getRecommendCode() {
    return recommendCode;
  }
  public void setRecommendCode(String recommendCode) {
    this.recommendCode = recommendCode;
  }

  @ApiModelProperty(value = "推荐码二维码内容")
  public String getRecommendCodeUrl() {
    return recommendCodeUrl;
  }
  public void setRecommendCodeUrl(String recommendCodeUrl) {
    this.recommendCodeUrl = recommendCodeUrl;
  }

  @ApiModelProperty(value = "推荐注册人数")
  public Integer getRecommendCodeRegisterNum() {
    return recommendCodeRegisterNum;
  }
  public void setRecommendCodeRegisterNum(Integer recommendCodeRegisterNum) {
    this.recommendCodeRegisterNum = recommendCodeRegisterNum;
  }

  @ApiModelProperty(value = "推荐下单人数")
  public Integer getRecommendCodeOrderNum() {
    return recommendCodeOrderNum;
  }
  public void setRecommendCodeOrderNum(Integer recommendCodeOrderNum) {
    this.recommendCodeOrderNum = recommendCodeOrderNum;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserVO userVO = (UserVO) o;
    return Objects.equals(this.token, userVO.token) &&
        Objects.equals(this.phone, userVO.phone) &&
        Objects.equals(this.nickname, userVO.nickname) &&
        Objects.equals(this.head, userVO.head) &&
        Objects.equals(this.isNew, userVO.isNew) &&
        Objects.equals(this.account, userVO.account) &&
        Objects.equals(this.wallet, userVO.wallet) &&
        Objects.equals(this.walletGive, userVO.walletGive) &&
        Objects.equals(this.profitBalabce, userVO.profitBalabce) &&
        Objects.equals(this.recommendCode, userVO.recommendCode) &&
        Objects.equals(this.recommendCodeUrl, userVO.recommendCodeUrl) &&
        Objects.equals(this.recommendCodeRegisterNum, userVO.recommendCodeRegisterNum) &&
        Objects.equals(this.recommendCodeOrderNum, userVO.recommendCodeOrderNum);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the thirteen fields in the same order as equals keeps equal users at equal
    // hashes; since every setter can change the hash, a UserVO used as a HashMap key must not be
    // modified while stored.
    return Objects.hash(token, phone, nickname, head, isNew, account, wallet, walletGive, profitBalabce, recommendCode, recommendCodeUrl, recommendCodeRegisterNum, recommendCodeOrderNum);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserVO {\n");
    // Every field is written on its own line in declaration order, token and phone included, with
    // null printed as the word null.
    sb.append("    token: ").append(token).append("\n");
    sb.append("    phone: ").append(phone).append("\n");
    sb.append("    nickname: ").append(nickname).append("\n");
    sb.append("    head: ").append(head).append("\n");
    sb.append("    isNew: ").append(isNew).append("\n");
    sb.append("    account: ").append(account).append("\n");
    sb.append("    wallet: ").append(wallet).append("\n");
    sb.append("    walletGive: ").append(walletGive).append("\n");
    sb.append("    profitBalabce: ").append(profitBalabce).append("\n");
    sb.append("    recommendCode: ").append(recommendCode).append("\n");
    sb.append("    recommendCodeUrl: ").append(recommendCodeUrl).append("\n");
    sb.append("    recommendCodeRegisterNum: ").append(recommendCodeRegisterNum).append("\n");
    sb.append("    recommendCodeOrderNum: ").append(recommendCodeOrderNum).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
