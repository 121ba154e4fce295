/*
 * Finds the scan button, the result text, the claim button and the result layout in the fragment's
 * view, and writes them into its fields. unbind nulls them again.
 */
package com.valvodex.app.activity.activation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class ScannerFragment_ViewBinding implements Unbinder {
  private ScannerFragment target;

  public ScannerFragment_ViewBinding(ScannerFragment target, View source) {
    this.target = target;

    target.scannerBtn = Utils.findRequiredViewAsType(source, R.id.scannerBtn, "field 'scannerBtn'", TextView.class);
    // Bound as a TextView, matching the type of the fragment's field for the result text.
    target.medtitext = Utils.findRequiredViewAsType(source, R.id.medtitext, "field 'medtitext'", TextView.class);
    target.toJiHuo = Utils.findRequiredViewAsType(source, R.id.toJiHuo, "field 'toJiHuo'", TextView.class);
    // Every lookup here is required, so a missing id or a wrong view type makes binding throw.
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScannerFragment target = this.target;
    // A second unbind throws, because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannerBtn = null;
    target.medtitext = null;
    target.toJiHuo = null;
    target.resultLayout = null;
  }
}
