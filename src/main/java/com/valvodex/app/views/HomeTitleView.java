/*
 * Title bar that inflates its own layout with a round avatar on the left, an image title, an
 * action image on the right and a new-message marker. Taps on the avatar and on the action are
 * forwarded to the one TitleListener given to setListener. setBack loads the avatar from a URL or
 * uses the default header drawable.
 */
package com.valvodex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.CircleImageView;
import com.valvodex.app.R;

public class HomeTitleView extends LinearLayout {

    private Context mContext;
    private RelativeLayout title_layout;
    private CircleImageView back;
    private ImageView title;
    private ImageView action;
    private TextView new_message;
    private int screenWidth;
    /**
     * May stay null, because both click handlers check it before each call, so taps made before
     * setListener are dropped.
     */
    private BackActionTitleViwe.TitleListener listener;

    public HomeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.titleacion_image_layout, this);
        screenWidth = ScreenUtils.getScreenWidth(context);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        back = (CircleImageView) findViewById(R.id.back);
        title = (ImageView) findViewById(R.id.title);
        action = (ImageView) findViewById(R.id.action);
        new_message = (TextView) findViewById(R.id.new_message);

        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.leftListener();
                }
            }
        });
        action.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.rigthListener();
                }
            }
        });
    }

    public void setListener(BackActionTitleViwe.TitleListener listener) {
        this.listener = listener;
    }

    public void setNewMessage(boolean isShow) {
        if (isShow) {
            new_message.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the bar does not shift when
            // the marker toggles.
            new_message.setVisibility(View.INVISIBLE);
        }
    }

    public void setBack(String url) {
        // Only an empty string selects the default drawable directly; null and any other value go
        // to ImageLoader, with the default drawable passed along.
        if (url != null && url.equals("")) {
            back.setImageResource(R.drawable.header_default);
        } else {
            ImageLoader.getInstance().loadImage(mContext, url, back, R.drawable.header_default);
        }
    }


}
