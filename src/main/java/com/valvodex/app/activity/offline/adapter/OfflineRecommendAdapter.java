/*
 * Supplies a ViewPager with QR code pages, one page per OfflineRecommendCodeVO in data. Each page
 * is inflated on demand, sized relative to the screen width and filled with a bitmap generated
 * from the item's code URL. It is then added to the container and returned as its own key object,
 * which is why isViewFromObject compares by identity. destroyItem undoes both the container add
 * and the bookkeeping in views.
 */
package com.valvodex.app.activity.offline.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.gigamole.library.ShadowLayout;
import com.valvodex.app.R;
import com.valvodex.app.utils.QRCodeUtil;

import io.swagger.client.model.OfflineRecommendCodeVO;

import java.util.ArrayList;
import java.util.List;

public class OfflineRecommendAdapter extends PagerAdapter {
    /**
     * The list is held by reference, so changes to it need notifyDataSetChanged on this adapter
     * before the pager sees the new count.
     */
    List<OfflineRecommendCodeVO> data;
    /**
     * Every inflated page is added here and removed again when the pager destroys it.
     */
    List<View> views;
    Context context;

    public OfflineRecommendAdapter(Context context, List<OfflineRecommendCodeVO> data) {
        this.data = data;
        this.context = context;
        views = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without a parent and attached by hand below; for the cast below,
        // logoLayout's parent in the layout must be a RelativeLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_code, null);
        ImageView secondCodeImage = view.findViewById(R.id.secondCodeImage);
        ShadowLayout logoLayout = view.findViewById(R.id.logo_layout);

        // sizes are scaled from a 375-wide design
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) logoLayout.getLayoutParams();
        // With a screen width of 1080 this is 215 * 1080 / 375 = 619.2, truncated to 619 for both
        // width and height.
        layoutParams.width = (int) (215 * ScreenUtils.getScreenWidth(context) / 375.0F);
        layoutParams.height = (int) (215 * ScreenUtils.getScreenWidth(context) / 375.0F);

        int padleft = (int) (13 * ScreenUtils.getScreenWidth(context) / 375.0F);
        int padtop = (int) (9 * ScreenUtils.getScreenWidth(context) / 375.0F);
        int padright = (int) (16 * ScreenUtils.getScreenWidth(context) / 375.0F);
        // For a width of 1080 the paddings come out as 37, 25, 46 and 57.
        int padbottom = (int) (20 * ScreenUtils.getScreenWidth(context) / 375.0F);
        logoLayout.setPadding(padleft, padtop, padright, padbottom);
        secondCodeImage.setBackgroundColor(context.getResources().getColor(R.color.white));
        // For a width of 1080 the QR side is 186 * 1080 / 375 = 535.68, truncated to 535, drawn
        // black on white.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(data.get(position).getCodeUrl()
                , (int) (186 * ScreenUtils.getScreenWidth(context) / 375.0F), Color.BLACK, Color.WHITE);
        secondCodeImage.setImageBitmap(bitmap);
        views.add(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Detaches the view and drops the reference kept in views.
        container.removeView((View) object);
        views.remove(object);
    }
}
