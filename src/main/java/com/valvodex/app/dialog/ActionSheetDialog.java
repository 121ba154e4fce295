/*
 * Builds its views in code, not from a layout. builder() makes a padded vertical root holding a
 * rounded item column and a separate rounded cancel row, then wraps the root in a BottomDialog.
 * addSheetItem appends rows to that column. The dialog and the item column are both created inside
 * builder(), so setCancelable, setCanceledOnTouchOutside, addSheetItem and show depend on it
 * having run first.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;

/**
 * Bottom action sheet: a column of items above a cancel row. Call builder() first, then add the
 * items and show(); tapping an item closes the sheet and reports its index (0 for the first).
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private LinearLayout itemLayout;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        // 10dp in pixels is used both as the root's padding on every side and as the gap above the
        // cancel row.
        int pad = ScreenUtils.dip2px(context, 10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setBackground(roundBg());
        root.addView(itemLayout);

        // The cancel row only dismisses the sheet and reports no index to any listener.
        TextView cancel = itemView("取消", Color.BLACK);
        cancel.setBackground(roundBg());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 50));
        lp.topMargin = pad;
        root.addView(cancel, lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog is created after its content is built. BottomDialog stretches its window to
        // full width and pins it to the bottom.
        dialog = new BottomDialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Items and the lines between them alternate, so the item count gives the next index.
        final int which = (itemLayout.getChildCount() + 1) / 2;
        // For example, after two items the column holds item, line, item (3 children), so the next
        // index is (3 + 1) / 2 = 2. The first item sees 0 children, gets index 0 and gets no
        // separator above it.
        if (which > 0) {
            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            // The separator is 1 pixel high, not 1dp, and spans the full width.
            itemLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView item = itemView(strItem, color.color);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener runs; with a null listener the tap
                // just closes it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        itemLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 50)));
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Shared row style: 18sp centred text in the given colour. The row height comes from the
     * LayoutParams each caller passes.
     */
    private TextView itemView(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(18);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * Returns a fresh white drawable with 12dp corners on each call, so the item column and the
     * cancel row each get their own instance.
     */
    private GradientDrawable roundBg() {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.WHITE);
        gd.setCornerRadius(ScreenUtils.dip2px(context, 12));
        return gd;
    }

    public enum SheetItemColor {
        Blue(Color.parseColor("#037BFF"));

        final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
