/*
 * Placeholder view that inflates a progress bar, an image and a tip text, and switches among them
 * by the INoDataView state. EmptViewHolder reaches the inner nodataLayout through getNodataLayout
 * to resize it.
 */
package com.valvodex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvodex.app.R;

public class NoDataView extends LinearLayout implements INoDataView {
    private ProgressBar mProgressBar;
    private ImageView mSrc;
    private TextView mTv;
    private LinearLayout nodataLayout;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, this, true);
        mSrc = findViewById(R.id.view_img);
        mProgressBar = findViewById(R.id.view_progress);
        mTv = findViewById(R.id.view_tip);
        nodataLayout = findViewById(R.id.nodataLayout);
    }

    @Override
    public void show() {
        // Makes the whole view visible first, because show(Type) only toggles the children.
        setVisibility(VISIBLE);
        show(Type.empty);
    }

    @Override
    public void hide() {
        // GONE frees the view's space, and only show() brings it back.
        setVisibility(GONE);
    }

    @Override
    public void show(Type type) {
        if (type == Type.loading) {
            mProgressBar.setVisibility(VISIBLE);
            mSrc.setVisibility(GONE);
            mTv.setVisibility(GONE);
        } else if (type == Type.empty) {
            mProgressBar.setVisibility(GONE);
            mSrc.setVisibility(VISIBLE);
            mTv.setVisibility(VISIBLE);
        } else {
            mProgressBar.setVisibility(GONE);
            mSrc.setVisibility(VISIBLE);
            mTv.setVisibility(VISIBLE);
        }
    }

    public void setText(String l){
        mTv.setText(l);
    }

    public LinearLayout getNodataLayout() {
        return nodataLayout;
    }
}
