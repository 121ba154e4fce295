/*
 * Looks up the four views of one withdrawal-record row inside the given item view and stores them
 * in the holder's fields, then sets those fields back to null on unbind. The constructor has to
 * run before anything reads the holder's fields. Unbind works once; a second call finds the stored
 * target already null and throws.
 */
package com.valvodex.app.activity.withdrawals;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class WithdrawalsRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawalsRecordAdapter.ViewHolder target;

  @UiThread
  public WithdrawalsRecordAdapter$ViewHolder_ViewBinding(WithdrawalsRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to be present in the row layout; the underline is read as a plain
    // View, so no type is checked for it.
    target.itemTxPrice = Utils.findRequiredViewAsType(source, R.id.item_tx_price, "field 'itemTxPrice'", TextView.class);
    target.itemTxTime = Utils.findRequiredViewAsType(source, R.id.item_tx_time, "field 'itemTxTime'", TextView.class);
    target.itemTxState = Utils.findRequiredViewAsType(source, R.id.item_tx_state, "field 'itemTxState'", TextView.class);
    target.itemTxUnderline = Utils.findRequiredView(source, R.id.item_tx_underline, "field 'itemTxUnderline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.itemTxPrice = null;
    target.itemTxTime = null;
    target.itemTxState = null;
    target.itemTxUnderline = null;
  }
}
