/*
 * Shared base for image pagers. It holds the page data list, the screen size measured at
 * construction, and an image-loading helper with a default header picture. The page count follows
 * the list, and a null list counts as zero.
 */
package com.valvodex.app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;

import java.util.List;

/**
 * 说明:pagerAdapter基类
 */
public class BasePagerAdapter<Da> extends PagerAdapter {
	Context context;
	private List<Da> daList;
	public int width;
	public int height;

	public Context getContext() {
		return context;
	}

	public BasePagerAdapter(Context context, List<Da> daList) {
		super();
		this.context = context;
		this.daList = daList;
		// Measured once, so later rotation or resizing does not update width and height.
		this.width= ScreenUtils.getScreenWidth(context);
		this.height=ScreenUtils.getScreenHeight(context);
	}

	@Override
	public int getCount() {
		return daList == null ? 0 : daList.size();
	}


	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are keyed by their view. A subclass's instantiateItem must add the view to the
		// container and return that same view, and destroyItem relies on the cast to View.
		return view == object;
	}


	/**显示图片**/
	public void showImage(ImageView imageView, String url){
		ImageLoader.getInstance().loadImage(getContext(),url,imageView,R.drawable.header_default);
	}

	//移除一个给定位置的页面。适配器有责任从容器中删除这个视图
	@Override
	public void destroyItem(ViewGroup container, int position, Object object){
		container.removeView((View) object);
	}
	public List<Da> getDaList() {
		return daList;
	}
}
