/*
 * Pairs a numeric feedback category id with its display name, read from the "id" and "word" JSON
 * keys.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class FeedbackTypeVO {
  /**
   * Boxed Integer, so a missing id is null rather than 0 and must be checked before unboxing.
   */
  @SerializedName("id")
  private Integer id = null;
  @SerializedName("word")
  private String word = null;

  @ApiModelProperty(value = "反馈类型ID")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "反馈类型名称")
  public String getWord() {
    return word;
  }
  public void setWord(String word) {
    this.word = word;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackTypeVO feedbackTypeVO = (FeedbackTypeVO) o;
    // Both id and word must match; two entries with the same id but different wording are unequal.
    return Objects.equals(this.id, feedbackTypeVO.id) &&
        Objects.equals(this.word, feedbackTypeVO.word);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, word);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeedbackTypeVO {\n");
    // A null field prints as the text null.
    sb.append("  id: ").append(id).append("\n");
    sb.append("  word: ").append(word).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
