/*
 * setIndexItems copies the given list into indexItems. The item count sizes the view (two text
 * lines wide, one line per item tall), splits the height into equal rows for drawing, and maps
 * touch y back to a row. current holds the touched row, or -1 when nothing is touched.
 * onTouchEvent sets it and onDraw highlights that row.
 */
package com.valvodex.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical index bar (A, B, C …). Touching or dragging over it reports the letter under the
 * finger, which is drawn highlighted while touched.
 */
public class WaveSideBar extends View {
    private final List<String> indexItems = new ArrayList<>();
    private OnSelectIndexItemListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current = -1;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexItems(List<String> items) {
        // The items are copied, so later edits to the caller's list show only after another
        // setIndexItems call. requestLayout is needed because the measured height depends on the
        // item count.
        indexItems.clear();
        indexItems.addAll(items);
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float line = paint.getFontSpacing();
        setMeasuredDimension(resolveSize((int) (line * 2), widthMeasureSpec),
                resolveSize((int) (line * indexItems.size()), heightMeasureSpec));
    }

    /**
     * Items are spread evenly over the height and centred in their rows.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (indexItems.isEmpty()) {
            return;
        }
        float row = getHeight() / (float) indexItems.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexItems.size(); i++) {
            paint.setColor(i == current ? Color.parseColor("#FFB400") : Color.parseColor("#666666"));
            // Subtracting half of (ascent + descent) moves the baseline so the text's visual
            // centre sits on the row's centre.
            float y = row * i + row / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(indexItems.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
            invalidate();
            return true;
        }
        // With 26 items on a 520px bar, y = 130 gives 130 * 26 / 520 = 6.5, truncated to row 6.
        // The clamp covers drags above or below the bar.
        int index = (int) (event.getY() * indexItems.size() / getHeight());
        index = Math.max(0, Math.min(indexItems.size() - 1, index));
        // Only row changes reach the listener, so holding still on one letter reports it once.
        if (index != current) {
            current = index;
            invalidate();
            if (listener != null) {
                listener.onSelectIndexItem(indexItems.get(index));
            }
        }
        return true;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
