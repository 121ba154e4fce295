/*
 * Stands in for MagicIndicator's LinePagerIndicator: a line along the bottom under the current
 * title, as wide as the title's text in MODE_WRAP_CONTENT (else the whole title), sliding
 * between titles with the scroll offset; its colour is the colour given for that title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<View> titleViews = Collections.emptyList();
    private List<Integer> colors;
    private int mode;
    private float lineHeight;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onTitleViewsProvide(List<View> titleViews) {
        this.titleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position < 0 || position >= titleViews.size()) {
            return;
        }
        float[] current = edges(titleViews.get(position));
        float[] next = position + 1 < titleViews.size() ? edges(titleViews.get(position + 1)) : current;
        float left = current[0] + (next[0] - current[0]) * positionOffset;
        float right = current[1] + (next[1] - current[1]) * positionOffset;
        // Unlike MagicIndicator, which blends this title's colour into the next one's by the
        // scroll offset, this stub uses this title's colour alone. With no colours set, it paints
        // white, whereas the library leaves the paint at its default colour.
        paint.setColor(colors == null || colors.isEmpty() ? 0xFFFFFFFF : colors.get(position % colors.size()));
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }

    /** Left and right of the line under one title. */
    private float[] edges(View title) {
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            float width = text.getPaint().measureText(text.getText().toString()) * title.getScaleX();
            float centre = title.getLeft() + title.getWidth() / 2f;
            return new float[]{centre - width / 2, centre + width / 2};
        }
        return new float[]{title.getLeft(), title.getRight()};
    }
}
