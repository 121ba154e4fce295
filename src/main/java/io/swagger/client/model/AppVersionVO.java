/*
 * Holds one app version record that Gson fills from JSON, each field bound to the key named in its
 * SerializedName annotation. Fields start as null and stay null when the key is missing, so every
 * getter may return null. equals, hashCode and toString all read the same five fields, so a field
 * added here has to be added to all three to keep equal objects hashing alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class AppVersionVO {
  @SerializedName("versionName")
  private String versionName = null;
  @SerializedName("apk")
  private String apk = null;
  @SerializedName("updateContent")
  private String updateContent = null;
  /**
   * Boxed Boolean, so an absent key leaves null here. Unboxing it in an if or with ! then throws
   * NullPointerException, so compare with Boolean.TRUE.equals when the key may be missing.
   */
  @SerializedName("newest")
  private Boolean newest = null;
  @SerializedName("forceUpdate")
  private Boolean forceUpdate = null;

  @ApiModelProperty(value = "版本名称")
  public String getVersionName() {
    return versionName;
  }
  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }

  @ApiModelProperty(value = "安装包下载地址")
  public String getApk() {
    return apk;
  }
  public void setApk(String apk) {
    this.apk = apk;
  }

  @ApiModelProperty(value = "更新内容")
  public String getUpdateContent() {
    return updateContent;
  }
  public void setUpdateContent(String updateContent) {
    this.updateContent = updateContent;
  }

  @ApiModelProperty(value = "是否已是最新版本")
  public Boolean getNewest() {
    return newest;
  }
  public void setNewest(Boolean newest) {
    this.newest = newest;
  }

  @ApiModelProperty(value = "是否强制更新")
  public Boolean getForceUpdate() {
    return forceUpdate;
  }
  public void setForceUpdate(Boolean forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check, rather than instanceof, means a subclass instance is never equal to an
    // AppVersionVO, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppVersionVO appVersionVO = (AppVersionVO) o;
    return Objects.equals(this.versionName, appVersionVO.versionName) &&
        Objects.equals(this.apk, appVersionVO.apk) &&
        Objects.equals(this.updateContent, appVersionVO.updateContent) &&
        Objects.equals(this.newest, appVersionVO.newest) &&
        Objects.equals(this.forceUpdate, appVersionVO.forceUpdate);
  }

  @Override
  public int hashCode() {
    // Combines the fields in declaration order. With all five null, Objects.hash returns 31^5 =
    // 28629151.
    return Objects.hash(versionName, apk, updateContent, newest, forceUpdate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppVersionVO {\n");
    sb.append("  versionName: ").append(versionName).append("\n");
    sb.append("  apk: ").append(apk).append("\n");
    sb.append("  updateContent: ").append(updateContent).append("\n");
    sb.append("  newest: ").append(newest).append("\n");
    sb.append("  forceUpdate: ").append(forceUpdate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
