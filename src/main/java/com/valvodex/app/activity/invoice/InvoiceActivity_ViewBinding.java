/*
 * Connects the @BindView fields of InvoiceActivity to their views and later clears them. The
 * constructor finds each id under the given root, which is the window's decor view by default.
 * findRequiredViewAsType fails with the quoted field description when a view is absent or has
 * another type. unbind works once: it drops target first, so a second call throws.
 */
package com.valvodex.app.activity.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // The decor view is the window's root, so views set through the activity's content layout are
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.qiyeImage = Utils.findRequiredViewAsType(source, R.id.qiyeImage, "field 'qiyeImage'", ImageView.class);
    target.qiyeLayout = Utils.findRequiredViewAsType(source, R.id.qiyeLayout, "field 'qiyeLayout'", LinearLayout.class);
    target.gerenImage = Utils.findRequiredViewAsType(source, R.id.gerenImage, "field 'gerenImage'", ImageView.class);
    target.gerenLayout = Utils.findRequiredViewAsType(source, R.id.gerenLayout, "field 'gerenLayout'", LinearLayout.class);
    target.invoiceTitle = Utils.findRequiredViewAsType(source, R.id.invoiceTitle, "field 'invoiceTitle'", EditText.class);
    target.invoiceCode = Utils.findRequiredViewAsType(source, R.id.invoiceCode, "field 'invoiceCode'", EditText.class);
    target.invoiceAddress = Utils.findRequiredViewAsType(source, R.id.invoiceAddress, "field 'invoiceAddress'", EditText.class);
    target.invoiceContent = Utils.findRequiredViewAsType(source, R.id.invoiceContent, "field 'invoiceContent'", EditText.class);
    target.completeOrderBtn = Utils.findRequiredViewAsType(source, R.id.completeOrderBtn, "field 'completeOrderBtn'", TextView.class);
    target.invoiceCodeLayout = Utils.findRequiredViewAsType(source, R.id.invoiceCodeLayout, "field 'invoiceCodeLayout'", RelativeLayout.class);
    target.invoicephone = Utils.findRequiredViewAsType(source, R.id.invoicephone, "field 'invoicephone'", EditText.class);
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // A cleared target means unbind already ran, so the second call is refused instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null so the activity no longer holds references to its views after
    // unbinding.
    target.titleview = null;
    target.qiyeImage = null;
    target.qiyeLayout = null;
    target.gerenImage = null;
    target.gerenLayout = null;
    target.invoiceTitle = null;
    target.invoiceCode = null;
    target.invoiceAddress = null;
    target.invoiceContent = null;
    target.completeOrderBtn = null;
    target.invoiceCodeLayout = null;
    target.invoicephone = null;
  }
}
