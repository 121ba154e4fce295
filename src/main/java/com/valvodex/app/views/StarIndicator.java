/*
 * All state is a single count, choseNumber, kept within 0..5 by setChoseNumber. Both callers and
 * touch handling go through that setter, and onDraw reads the count to colour each star. By
 * default the view is 20dp per star wide and one star tall, and the stars are drawn as paths
 * scaled to the actual size.
 */
package com.valvodex.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars; the first N are filled. With a listener set, touching a star chooses it and
 * reports the number; without one the row only shows a score.
 */
public class StarIndicator extends View {
    private static final int MAX = 5;
    private int choseNumber;
    private StarChoseListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public StarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChoseNumber(int number) {
        // Out-of-range input is clamped, e.g. 7 becomes 5 and -1 becomes 0.
        choseNumber = Math.max(0, Math.min(MAX, number));
        invalidate();
    }

    public void setStarChoseListener(StarChoseListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (20 * getResources().getDisplayMetrics().density);
        // resolveSize lets an exact or smaller parent size override the 100dp by 20dp default.
        setMeasuredDimension(resolveSize(star * MAX, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) MAX;
        // The outer radius is 45% of the smaller of cell width and height, which leaves a margin
        // in the cell. The inner points use 40% of that radius.
        float r = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < MAX; i++) {
            paint.setColor(i < choseNumber ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            float cx = cell * i + cell / 2;
            float cy = getHeight() / 2f;
            path.reset();
            // Ten points alternating between the outer and the inner radius, starting at the top.
            for (int p = 0; p < 10; p++) {
                double a = Math.PI * p / 5 - Math.PI / 2;
                float rad = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rad * Math.cos(a));
                float y = cy + (float) (rad * Math.sin(a));
                if (p == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        // On a 200px-wide view each cell is 40px, so x = 90 gives 90 * 5 / 200 = 2, plus 1 = star
        // 3. The clamp keeps a drag past either edge within 1..5.
        int number = (int) (event.getX() * MAX / getWidth()) + 1;
        number = Math.max(1, Math.min(MAX, number));
        // The listener fires only when the number changes, so a drag within one star reports once.
        if (number != choseNumber) {
            setChoseNumber(number);
            listener.choseNumber(number);
        }
        return true;
    }

    public interface StarChoseListener {
        void choseNumber(int number);
    }
}
