/*
 * Connects OfflineCodeActivity's annotated fields to the views in its layout, and later
 * disconnects them. The constructor looks up each id under a source view, casts it to the field's
 * type and stores it directly in the activity's package-visible field. unbind sets every one of
 * those fields back to null and drops its own reference to the activity.
 */
package com.valvodex.app.activity.offline.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class OfflineCodeActivity_ViewBinding implements Unbinder {
  private OfflineCodeActivity target;

  @UiThread
  public OfflineCodeActivity_ViewBinding(OfflineCodeActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, which holds the
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineCodeActivity_ViewBinding(OfflineCodeActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here rather than
    // leaving a null field. The quoted field name describes that failure.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ViewPager.class);
    target.viewpagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewpager_indicator, "field 'viewpagerIndicator'", LinearLayout.class);
    target.codeContent = Utils.findRequiredViewAsType(source, R.id.codeContent, "field 'codeContent'", TextView.class);
    target.registcount = Utils.findRequiredViewAsType(source, R.id.registcount, "field 'registcount'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.orderCount, "field 'orderCount'", TextView.class);
    target.hasdatalayout = Utils.findRequiredViewAsType(source, R.id.hasdatalayout, "field 'hasdatalayout'", LinearLayout.class);
    target.viewImg = Utils.findRequiredViewAsType(source, R.id.view_img, "field 'viewImg'", ImageView.class);
    target.viewTip = Utils.findRequiredViewAsType(source, R.id.view_tip, "field 'viewTip'", TextView.class);
    target.mSwipeRefreshLayoutFinal = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayoutFinal, "field 'mSwipeRefreshLayoutFinal'", SwipeRefreshLayoutFinal.class);
    target.pagenodatalayout = Utils.findRequiredViewAsType(source, R.id.pagenodatalayout, "field 'pagenodatalayout'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineCodeActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws. It is cleared
    // before the fields, so the object counts as unbound first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.images = null;
    target.viewpagerIndicator = null;
    target.codeContent = null;
    target.registcount = null;
    target.orderCount = null;
    target.hasdatalayout = null;
    target.viewImg = null;
    target.viewTip = null;
    target.mSwipeRefreshLayoutFinal = null;
    target.pagenodatalayout = null;
    target.topLayout = null;
  }
}
