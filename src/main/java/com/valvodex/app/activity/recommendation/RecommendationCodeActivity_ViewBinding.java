/*
 * Binds the activity's annotated view fields to views found by id in the window's decor view, and
 * clears them on unbind. Each field is looked up as a required view of a given type. unbind nulls
 * every field and then refuses to run a second time.
 */
package com.valvodex.app.activity.recommendation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gigamole.library.ShadowLayout;
import com.valvodex.app.R;

public class RecommendationCodeActivity_ViewBinding implements Unbinder {
  private RecommendationCodeActivity target;

  /**
   * With no root given, the activity's decor view is searched, so the layout must already be set
   * before binding.
   */
  public RecommendationCodeActivity_ViewBinding(RecommendationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendationCodeActivity_ViewBinding(RecommendationCodeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type fails with an exception naming the
    // field, rather than leaving it null.
    target.secondCodeImage = Utils.findRequiredViewAsType(source, R.id.secondCodeImage, "field 'secondCodeImage'", ImageView.class);
    target.myRecommendationCode = Utils.findRequiredViewAsType(source, R.id.myRecommendationCode, "field 'myRecommendationCode'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.registcount = Utils.findRequiredViewAsType(source, R.id.registcount, "field 'registcount'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.orderCount, "field 'orderCount'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.mScrollview, "field 'mScrollview'", ScrollView.class);
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoLayout'", ShadowLayout.class);
    target.toDetials = Utils.findRequiredViewAsType(source, R.id.tomDetials, "field 'toDetials'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendationCodeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondCodeImage = null;
    target.myRecommendationCode = null;
    target.confirm = null;
    target.registcount = null;
    target.orderCount = null;
    target.titleview = null;
    target.mScrollview = null;
    target.logoLayout = null;
    target.toDetials = null;
  }
}
