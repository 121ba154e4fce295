/*
 * Generated binding that looks up the rules activity's four annotated views in a view tree,
 * assigns them to its fields, and clears those fields again on unbind.
 */
package com.valvodex.app.activity.reflectru;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class ReflectrulesActivity_ViewBinding implements Unbinder {
  private ReflectrulesActivity target;

  @UiThread
  public ReflectrulesActivity_ViewBinding(ReflectrulesActivity target) {
    // Uses the window's decor view as the root, so the layout must already be in place when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReflectrulesActivity_ViewBinding(ReflectrulesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.mScrollview, "field 'mScrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReflectrulesActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind hit the check above.
    this.target = null;

    target.titleview = null;
    target.title = null;
    target.content = null;
    target.mScrollview = null;
  }
}
