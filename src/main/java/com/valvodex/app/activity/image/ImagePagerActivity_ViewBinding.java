/*
 * Binds ImagePagerActivity's title, scroll container, underline and pager fields from a view tree,
 * and nulls them on unbind. The one-argument constructor searches the window's decor view.
 */
package com.valvodex.app.activity.image;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.shower.HackyViewPager;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class ImagePagerActivity_ViewBinding implements Unbinder {
  private ImagePagerActivity target;

  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImagePagerActivity_ViewBinding(ImagePagerActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.mScrollview, "field 'mScrollview'", RelativeLayout.class);
    // underLine is fetched with findRequiredView, with no type check, because the field is a plain
    // View.
    target.underLine = Utils.findRequiredView(source, R.id.under_line, "field 'underLine'");
    // The pager view must be a HackyViewPager, or binding throws.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    ImagePagerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.mScrollview = null;
    target.underLine = null;
    target.pager = null;
  }
}
