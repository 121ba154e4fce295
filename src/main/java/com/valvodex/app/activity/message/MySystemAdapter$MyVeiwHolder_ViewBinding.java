/*
 * Connects a system message row holder to its views. The constructor looks up five ids under the
 * source view and stores each view in the matching holder field. unbind nulls those fields and the
 * kept holder, and throws if it is called again.
 */
package com.valvodex.app.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class MySystemAdapter$MyVeiwHolder_ViewBinding implements Unbinder {
  private MySystemAdapter.MyVeiwHolder target;

  public MySystemAdapter$MyVeiwHolder_ViewBinding(MySystemAdapter.MyVeiwHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, naming the
    // field in the error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.systemItemTime = Utils.findRequiredViewAsType(source, R.id.system_item_time, "field 'systemItemTime'", TextView.class);
    target.systemItemTitle = Utils.findRequiredViewAsType(source, R.id.system_item_title, "field 'systemItemTitle'", TextView.class);
    target.systemItemContent = Utils.findRequiredViewAsType(source, R.id.system_item_content, "field 'systemItemContent'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySystemAdapter.MyVeiwHolder target = this.target;
    // A holder already cleared by an earlier unbind makes this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.systemItemTime = null;
    target.systemItemTitle = null;
    target.systemItemContent = null;
    target.top = null;
  }
}
