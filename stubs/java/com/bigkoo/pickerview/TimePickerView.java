// Stand-in for Android-PickerView 3.x's com.bigkoo.pickerview.TimePickerView: a dialog at the bottom of the
// screen with one NumberPicker per field chosen by setType (year, month, day, hour, minute, second), kept within
// the range; "submit" reports the picked Date to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final Builder b;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Dialog dialog;

    private TimePickerView(Builder b) {
        this.b = b;
        Context c = b.context;
        if (b.date != null) date.setTimeInMillis(b.date.getTimeInMillis());
        clamp();
        dialog = new Dialog(c);
        LinearLayout bar = new LinearLayout(c);
        bar.addView(button(b.cancelText, b.cancelColor, v -> dialog.dismiss()));
        bar.addView(new View(c), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button(b.submitText, b.submitColor, v -> {
            dialog.dismiss();
            b.listener.onTimeSelect(date.getTime(), v);
        }));
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(b.bgColor);
        for (int i = 0; i < 6; i++) {
            if (b.type.length <= i || !b.type[i]) continue;
            final int k = i;
            NumberPicker p = wheels[i] = new NumberPicker(c);
            p.setFormatter(v -> (k == 1 ? v + 1 : v) + LABELS[k]);
            p.setOnValueChangedListener((w, old, v) -> set(k, v));
            // The content size takes effect only on Android 10 (API 29) and up, where NumberPicker
            // gained setTextSize; the library sizes its wheels' text on every version.
            if (Build.VERSION.SDK_INT >= 29) p.setTextSize(sp(b.contentSize));
            row.addView(p);
        }
        refresh();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(row);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
    }

    /**
     * Shown as a Dialog pinned to the bottom of the window; the library by default adds its picker
     * view to the activity's decor view instead.
     */
    public void show() {
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, int color, View.OnClickListener click) {
        TextView t = new TextView(b.context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(b.titleSize);
        int pad = (int) sp(12);
        t.setPadding(pad, pad, pad, pad);
        t.setOnClickListener(click);
        return t;
    }

    private float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, b.context.getResources().getDisplayMetrics());
    }

    /** Sets one field, keeping the day within its month and the whole date within the range. */
    private void set(int i, int value) {
        int day = i == 2 ? value : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        if (i != 2) date.set(FIELDS[i], value);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp();
        refresh();
    }

    private void clamp() {
        if (b.start != null && date.before(b.start)) date.setTimeInMillis(b.start.getTimeInMillis());
        if (b.end != null && date.after(b.end)) date.setTimeInMillis(b.end.getTimeInMillis());
    }

    /** Each wheel runs over its field's values, narrowed to the range while the fields above sit on its ends. */
    private void refresh() {
        boolean atStart = b.start != null, atEnd = b.end != null;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int min = i == 0 ? 1900 : date.getActualMinimum(f), max = i == 0 ? 2100 : date.getActualMaximum(f);
            if (atStart) min = b.start.get(f);
            if (atEnd) max = b.end.get(f);
            atStart = atStart && date.get(f) == min;
            atEnd = atEnd && date.get(f) == max;
            NumberPicker p = wheels[i];
            if (p == null) continue;
            p.setMinValue(min);
            p.setMaxValue(max);
            p.setValue(date.get(f));
            p.setWrapSelectorWheel(b.cyclic);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "取消", submitText = "确定";
        private int contentSize = 18, titleSize = 18;
        private int submitColor = Color.BLUE, cancelColor = Color.BLUE, bgColor = Color.WHITE;
        private boolean outSideCancelable = true, cyclic;
        private Calendar date, start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder setTitleSize(int size) {
            titleSize = size;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /** Every item carries its unit here, which is what false asks for. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            bgColor = color;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
