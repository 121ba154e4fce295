/*
 * Binds ServiceConfigActivity's title bar and content text view by resource id and nulls them on
 * unbind. A lookup throws if either id is absent or has another view type. Calling unbind a second
 * time also throws, since target is cleared on the first call.
 */
package com.valvodex.app.activity.policy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class ServiceConfigActivity_ViewBinding implements Unbinder {
  private ServiceConfigActivity target;

  public ServiceConfigActivity_ViewBinding(ServiceConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceConfigActivity_ViewBinding(ServiceConfigActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.content = null;
  }
}
