/*
 * Loads any source object that Glide accepts into an ImageView through one shared instance. Each
 * method first checks that its host (context, activity or fragment) can still start a load. If it
 * cannot, the method logs and returns; otherwise it builds a Glide request bound to that host and
 * targets the view. The overloads differ in host type and in which of placeholder, error image,
 * centre crop, rounded corners or circle crop they apply. Calls share no state beyond the tag and
 * the singleton.
 */
package com.solvovan.imageloader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载库，只使用glide
 */
public class ImageLoader {

    private String TAG = "ImageLoader";

    //静态内部类
    private static class GlideLoadUtilsHolder {
        /**
         * The holder class is initialized only on the first getInstance call, and the JVM
         * initializes a class once, so every caller receives this same object.
         */
        private static final ImageLoader INSTANCE = new ImageLoader();
    }

    public static ImageLoader getInstance() {
        return GlideLoadUtilsHolder.INSTANCE;
    }

    /**
     * context
     */
    public void loadImage(Context context, Object url, ImageView iv, @DrawableRes int placeholder) {
        // An argument declared as Activity resolves to the Activity overload instead, because Java
        // picks the most specific parameter type. So this path gets other Context types, or an
        // activity referenced only as a Context.
        if (context == null) {
            Log.i(TAG, "Picture loading failed,context is null");
            return;
        }

        // One drawable serves as both the loading and the failure image, and dontAnimate drops
        // Glide's default fade so the result appears at once.
        Glide.with(context)
                //这里要判断一下,是本地图片还是网络图片?
                .load(url)
                .placeholder(placeholder) //在数据加载之前显示的图片。
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//全部内容（缓存原始图片和转换后的图片）
                .dontAnimate()
                .centerCrop().into(iv);
    }

    /**
     * activity
     */
    public void loadImage(Activity activity, Object url, ImageView iv, @DrawableRes int placeholder) {
        // Glide refuses to start a load for a destroyed activity, so the check returns before
        // Glide.with is reached. A request that does start follows the activity's lifecycle.
        if (activity.isDestroyed()) {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
            return;
        }

        // Here placeholder is passed only as the error image, so no drawable is set for the
        // loading phase.
        Glide.with(activity)
                .load(url)//这里要判断一下,是本地图片还是网络图片?
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(iv);
    }

    /**
     * activity
     */
    public void loadImage(Activity activity, Object url, ImageView iv, @DrawableRes int placeholder, @DrawableRes int error) {
        if (activity.isDestroyed()) {
            android.util.Log.i(TAG, "Picture loading failed,activity is Destroyed");
            return;
        }
        // No crop is requested here, so Glide scales according to the ImageView's own scale type.
        Glide.with(activity)
                .load(url)//这里要判断一下,是本地图片还是网络图片?
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * Context
     */
    public void loadImage(Context context, Object url, ImageView iv, @DrawableRes int placeholder, @DrawableRes int error) {
        if (context == null) {
            android.util.Log.i(TAG, "Picture loading failed,activity is Destroyed");
            return;
        }
        Glide.with(context)
                .load(url)//这里要判断一下,是本地图片还是网络图片?
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * fragment
     */
    public void loadImage(Fragment fragment, Object url, ImageView iv, @DrawableRes int placeholder) {
        // getActivity() returns null while the fragment is not attached, and Glide needs an
        // attached fragment, so the load is dropped in that state.
        if (fragment == null || fragment.getActivity() == null) {
            android.util.Log.i(TAG, "Picture loading failed,fragment is null");
            return;
        }
        // Unlike the other fragment overloads, this one hands Glide the fragment's context rather
        // than the fragment itself, so the request is not scoped to the fragment's own lifecycle.
        Glide.with(fragment.getContext())
                .load(url)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(iv);
    }

    /**
     * android.app.fragment
     */
    public void loadImage(android.app.Fragment fragment, Object url, ImageView iv, @DrawableRes int placeholder) {
        // The platform Fragment is a separate type from the androidx Fragment above, so it needs
        // its own overload.
        if (fragment == null || fragment.getActivity() == null) {
            android.util.Log.i(TAG, "Picture loading failed,android.app.Fragment is null");
            return;
        }
        Glide.with(fragment)
                .load(url)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(iv);
    }

    /**
     * 加载圆角图
     */
    public void loadRoundedCorners(Activity activity, Object url, ImageView iv, @DrawableRes int placeholder
            , @DrawableRes int error, int edge) {
        if (activity.isDestroyed()) {
            android.util.Log.i(TAG, "Picture loading failed,activity is Destroyed");
            return;
        }
        // CenterCrop runs before RoundedCorners so the corners are cut on the bitmap already
        // cropped to the view's shape. For example, edge 16 gives each corner a 16-pixel radius on
        // that cropped bitmap.
        Glide.with(activity)
                .load(url)//Transformation<Bitmap>
                .transform(new CenterCrop(), new RoundedCorners(edge))
                .placeholder(placeholder).error(error).into(iv);
    }

    /**
     * 加载圆角图
     */
    public void loadRoundedCorners(Context context, Object url, ImageView iv, @DrawableRes int placeholder
            , @DrawableRes int error, int edge) {
        if (context == null) {
            android.util.Log.i(TAG, "Picture loading failed,activity is Destroyed");
            return;
        }
        Glide.with(context)
                .load(url)//Transformation<Bitmap>
                .transform(new CenterCrop(), new RoundedCorners(edge))
                .placeholder(placeholder).error(error).into(iv);
    }

    /**
     * 加载圆角图
     */
    public void loadRoundedCorners(Fragment fragment, Object url, ImageView iv, @DrawableRes int placeholder
            , @DrawableRes int error, int edge) {
        if (fragment == null || fragment.getActivity() == null) {
            android.util.Log.i(TAG, "Picture loading failed,activity is Destroyed");
            return;
        }
        Glide.with(fragment)
                .load(url)//Transformation<Bitmap>
                .transform(new CenterCrop(), new RoundedCorners(edge))
                .placeholder(placeholder).error(error).into(iv);
    }

    /**
     * 加载圆形
     */
    public void loadCircle(Activity activity, Object url, ImageView iv, @DrawableRes int placeholder, @DrawableRes int error) {
        if (activity.isDestroyed()) {
            android.util.Log.i(TAG, "Picture loading failed,activity is Destroyed");
            return;
        }
        // CenterCrop first fills the view's aspect ratio, then CircleCrop cuts the largest centred
        // circle; for a 200x100 view the result is a circle 100 pixels across.
        Glide.with(activity)
                .load(url)
                .transform(new CenterCrop(), new CircleCrop())
                .placeholder(placeholder).error(error).into(iv);
    }

    /**
     * 加载圆形
     */
    public void loadCircle(Context context, Object url, ImageView iv, @DrawableRes int placeholder, @DrawableRes int error) {
        if (context == null) {
            android.util.Log.i(TAG, "Picture loading failed,activity is Destroyed");
            return;
        }
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new CircleCrop())
                .placeholder(placeholder).error(error).into(iv);
    }

    /**
     * 加载圆形
     */
    public void loadCircle(Fragment fragment, Object url, ImageView iv, @DrawableRes int placeholder, @DrawableRes int error) {
        // Same attachment guard as the other fragment overloads, needed because
        // Glide.with(fragment) below requires an attached fragment.
        if (fragment == null || fragment.getActivity() == null) {
            android.util.Log.i(TAG, "Picture loading failed,activity is Destroyed");
            return;
        }
        Glide.with(fragment)
                .load(url)
                .transform(new CenterCrop(), new CircleCrop())
                .placeholder(placeholder).error(error).into(iv);
    }
}
