/*
 * Carries the two addresses of an uploaded image, annotated as the relative address in afterUrl
 * and the full address in fullUrl, read by Gson from keys of the same names. Both are plain
 * strings with no check that one extends the other. Either is null if its key is missing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class UploadImageVOData {
  @SerializedName("afterUrl")
  private String afterUrl = null;
  @SerializedName("fullUrl")
  private String fullUrl = null;

  @ApiModelProperty(value = "相对地址")
  public String getAfterUrl() {
    return afterUrl;
  }
  public void setAfterUrl(String afterUrl) {
    this.afterUrl = afterUrl;
  }

  @ApiModelProperty(value = "完整地址")
  public String getFullUrl() {
    return fullUrl;
  }
  public void setFullUrl(String fullUrl) {
    this.fullUrl = fullUrl;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UploadImageVOData uploadImageVOData = (UploadImageVOData) o;
    // Both addresses must match for equality; objects with the same relative address but different
    // full addresses are unequal.
    return Objects.equals(this.afterUrl, uploadImageVOData.afterUrl) &&
        Objects.equals(this.fullUrl, uploadImageVOData.fullUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(afterUrl, fullUrl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UploadImageVOData {\n");
    sb.append("    afterUrl: ").append(afterUrl).append("\n");
    sb.append("    fullUrl: ").append(fullUrl).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
