/*
 * Price option tile holding one text view whose height is fixed at 34 dp and whose width is picked
 * from three sizes derived from the screen width. Callers choose a size with setViewWidth, set the
 * label with setText and switch the selected look with setSelect.
 */
package com.valvodex.app.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;

public class ServicePricefullView extends LinearLayout {
    /**
     * Selector codes for setViewWidth, not pixel widths.
     */
    public static final int WIDTHFULL = 4096;
    public static final int WIDTHLong = 8192;
    public static final int WIDTHSHORT = 12288;

    TextView textView;
    private int screenWidth;
    private int fullWidth;
    private int longWidth;
    private int shortWidth;
    private int viewWidth;
    private int viewHeigth;
    private Context context;


    public ServicePricefullView(Context context) {
        super(context);
        init(context);
    }

    public ServicePricefullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth(context);
        fullWidth = screenWidth - ScreenUtils.dip2px(context, 50);
        // Example on a 1080 px screen where 50 dp is 150 px and 8 dp is 24 px: full is 930, long
        // is 930*6/10-24 = 534 and short is 930-534-24 = 372, so long plus short plus an 8 dp gap
        // equals full.
        longWidth = fullWidth * 6 / 10 - ScreenUtils.dip2px(context, 8);
        shortWidth = fullWidth - longWidth - ScreenUtils.dip2px(context, 8);

        viewHeigth = ScreenUtils.dip2px(context, 34);
        LayoutInflater.from(context).inflate(R.layout.view_serviceprice, this);
        textView = (TextView) findViewById(R.id.price_text);
    }

    public void setViewWidth(int wrapWidth) {
        // A code that matches no case keeps the previous viewWidth, which is 0 before any match,
        // and still applies it.
        switch (wrapWidth) {
            case WIDTHFULL:
                viewWidth = fullWidth;
                break;
            case WIDTHLong:
                viewWidth = longWidth;
                break;
            case WIDTHSHORT:
                viewWidth = shortWidth;
                break;
        }

        setTvWidth(viewWidth);

    }

    private void setTvWidth(int width) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = viewHeigth;
        // Setting the params again makes the view request a new layout with the changed size.
        textView.setLayoutParams(layoutParams);
    }

    public void setSelect(Boolean isSelect) {
        if (isSelect) {
            textView.setBackground(context.getResources().getDrawable(R.drawable.service_price_bg));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setBackground(context.getResources().getDrawable(R.drawable.service_unselect_bg));
            textView.setTextColor(Color.parseColor("#666666"));
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }

}
