/*
 * Fills ShareDialog's five bound fields by looking up their ids in a source view, and clears them
 * all again on unbind().
 */
package com.valvodex.app.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the window's decor view, so ShareDialog must set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    target.shareWx = Utils.findRequiredViewAsType(source, R.id.share_wx, "field 'shareWx'", LinearLayout.class);
    target.shareWc = Utils.findRequiredViewAsType(source, R.id.share_wc, "field 'shareWc'", LinearLayout.class);
    target.shareCancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'shareCancel'", TextView.class);
    // viewClick is a plain View field, so only its presence is checked, not its type. The other
    // four must also match their declared class, or the lookup throws.
    target.viewClick = Utils.findRequiredView(source, R.id.view_click, "field 'viewClick'");
    target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.dialogLayout, "field 'dialogLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind() call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareWx = null;
    target.shareWc = null;
    target.shareCancel = null;
    target.viewClick = null;
    target.dialogLayout = null;
  }
}
