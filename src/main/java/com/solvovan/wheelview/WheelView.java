/*
 * Draws the items as rows stacked around the middle of the view, each shifted by the live drag
 * offset, and turns a finished touch into a change of selection. onTouchEvent records the press
 * point and keeps the drag distance in offset while onDraw repaints. On release it works out how
 * many rows to move and hands the target index to select, which clamps it, clears the offset and
 * notifies the listener. selectedIndex is package-visible because Common reads it to find the
 * chosen day.
 */
package com.solvovan.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: five rows with the selected item in the middle. Dragging moves the rows and
 * selects the one left in the middle; a tap selects the tapped row.
 */
public class WheelView extends View {

    /**
     * Only sets the preferred height in onMeasure; onDraw paints every row that fits in the actual
     * height.
     */
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row pitch is 2.2 times the text size, e.g. 16sp at density 2 gives 32px text and a 70px row
     * after truncation. It spaces the rows in onDraw and turns pixels into rows on release.
     */
    private final int itemHeight;
    /**
     * On release, movement shorter than this counts as a tap, not a drag.
     */
    private final int touchSlop;
    private List<String> items = new ArrayList<>();
    /**
     * Kept in 0..size-1 while the list has items, and 0 when it is empty.
     */
    int selectedIndex;
    private float downY;
    /**
     * Pixel distance dragged since the press, added to every row's y; set back to 0 on press,
     * cancel, select and setItems.
     */
    private float offset;
    private OnItemSelectedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (paint.getTextSize() * 2.2f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Shows items with selectedIndex in the middle; an index out of the list (e.g. -1) selects
     * the nearest end. The listener is not called.
     */
    public void setItems(List<String> items, int selectedIndex) {
        this.items = items == null ? new ArrayList<String>() : items;
        // An empty list gives min(index, -1) and then max 0, so the index is 0. With three items,
        // -1 becomes 0 and 7 becomes 2.
        this.selectedIndex = Math.max(0, Math.min(selectedIndex, this.items.size() - 1));
        offset = 0;
        invalidate();
    }

    /**
     * The selected item, or "" when the wheel is empty.
     */
    public String getSelectedItem() {
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height but lets resolveSize honour an exact or at-most size from
        // the parent.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        // ascent is negative, so this offset places the text's visual middle on the row's y.
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < items.size(); i++) {
            // Row i sits (i - selectedIndex) rows from the centre, plus the drag. For example,
            // selectedIndex 3, i 5, row 70 and offset -20 put it 120px below the centre.
            float y = centerY + (i - selectedIndex) * itemHeight + offset;
            // Rows more than one row height outside the view are not drawn.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // Only the row within half a row of the centre line is dark: the one a drag released
            // now would select.
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? 0xFF232323 : 0xFFAAAAAA);
            canvas.drawText(items.get(i), getWidth() / 2f, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                offset = 0;
                // Stops enclosing scrolling views from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap selects the tapped row; a drag the row it left in the middle.
                float moved = event.getY() - downY;
                // For a tap, the distance from the centre in rows: at y 40 in a 350px view with
                // 70px rows, (40-175)/70 = -1.93, giving -2 (two rows up). For a drag of +150px,
                // -150/70 rounds to -2, which brings the earlier rows that onDraw moved down to
                // the middle.
                int steps = Math.abs(moved) < touchSlop
                        ? Math.round((event.getY() - getHeight() / 2f) / itemHeight)
                        : Math.round(-moved / itemHeight);
                select(selectedIndex + steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The offset is cleared before the empty check, so even an empty wheel snaps back. The
     * listener fires only when the clamped index differs from the current one.
     */
    private void select(int index) {
        offset = 0;
        invalidate();
        if (items.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(index, items.size() - 1));
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onItemSelected(index, items.get(index));
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int selectedIndex, String item);
    }
}
