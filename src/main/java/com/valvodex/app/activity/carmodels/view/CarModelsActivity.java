/*
 * Shows the car models of a brand chosen on an earlier screen and returns the picked model as the
 * activity result. The brand arrives as the SELECTBRAND Parcelable extra. initData shows the
 * brand's logo and name and asks the presenter for its models. carSlis then turns each returned
 * SliVO into a MySliVO and appends it to the list shared with the adapter. Tapping a row puts that
 * MySliVO under CARMODELS with RESULT_OK and closes the screen.
 */
package com.valvodex.app.activity.carmodels.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.carmodels.presenter.CarModelsPresenter;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.bean.MyBrandVO;
import com.valvodex.app.bean.MySliVO;

import io.swagger.client.model.SliVO;

import java.util.ArrayList;
import java.util.List;

public class CarModelsActivity extends BaseActivity<CarModelsView, CarModelsPresenter> implements CarModelsView {

    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview; CarModelsAdapter adapter;
    /**
     * The adapter holds this same list by reference, so rows appear by adding entries here and
     * then calling notifyDataSetChanged.
     */
    List<MySliVO> list = new ArrayList<>();
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.clickLayout)
    RelativeLayout clickLayout;

    MyBrandVO myBrandVO;

    /**
     * Intent extra key under which the chosen MySliVO is returned to the calling screen.
     */
    public static final String CARMODELS = "CARMODELS";

    @Override
    protected CarModelsPresenter createPresenter() {
        return new CarModelsPresenter(this);
    }

    @Override
    protected void initViews() {
        titleview.setBackgroudColor(setBarColor());
        titleview.setTitleColor(R.color.app_back);
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setTitle("汽车型号");


        // On SDK levels above 19 the title is pushed below the status bar. When a navigation bar
        // exists, the list is lifted above it, so content is not drawn under the system bars. Both
        // casts require these views to sit in a LinearLayout.
        LinearLayout.LayoutParams titleViewLayoutParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        if (Build.VERSION.SDK_INT > 19) {
            titleViewLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        if (ImmersionBar.hasNavigationBar(this)) {
            LinearLayout.LayoutParams bottomLayout = (LinearLayout.LayoutParams) mRecycleview.getLayoutParams();
            bottomLayout.bottomMargin = ImmersionBar.getNavigationBarHeight(this);

        }

        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, and initEvent sets its click listener, so initEvent relies
        // on initViews having run first.
        adapter = new CarModelsAdapter(list, this);
        mRecycleview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Parcelable parcelable = getIntent().getParcelableExtra("SELECTBRAND");
        // If the extra is missing or of another type, the instanceof check fails, so the screen
        // shows an error toast and closes without sending any request.
        if (parcelable instanceof MyBrandVO) {
            myBrandVO = (MyBrandVO) parcelable;
            ImageLoader.getInstance().loadImage(this, myBrandVO.getImg(), ivAvatar, R.drawable.default_logo);
            tvName.setText(myBrandVO.getName());
            mPresenter.carSlis(myBrandVO.getId());
        } else {
            Toast.makeText(mactivity, "发生未知错误！", Toast.LENGTH_SHORT).show();
            closeOpration();
        }
    }


    @Override
    protected void initEvent() {
        adapter.setItemClickListener(new CarModelsAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(RecyclerView.ViewHolder viewHolder, int position) {
                Intent intent = new Intent();
                // position is the index the row was bound with, used to read the same entry from
                // the shared list.
                intent.putExtra(CARMODELS, list.get(position));
                setResult(RESULT_OK, intent);
                closeOpration();
            }
        });
        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields by searching this activity's window decor
        // view.
        ButterKnife.bind(this);
    }

    @Override
    protected void free() {

    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_carmodels;
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(mactivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void carSlis(List<SliVO> sliVOS) {
        // Entries are appended rather than replacing existing ones, and only id and name are
        // copied from each SliVO. When UtilList reports the list empty, a toast is shown and the
        // list is left unchanged.
        if (UtilList.isNotEmpty(sliVOS)) {
            for (SliVO sliVO : sliVOS) {
                MySliVO mySliVO = new MySliVO();
                mySliVO.setId(sliVO.getId());
                mySliVO.setName(sliVO.getName());
                list.add(mySliVO);
            }
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(mactivity, "暂无品牌", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }
}
