/*
 * Lets the user pick a car brand from an alphabetical list and returns the choice to the calling
 * activity. initViews builds the adapter over the shared list field, initData asks the presenter
 * for brands, and getCarBrand fills that same list and the side bar's index letters, then
 * refreshes the adapter. Touching a side-bar letter scrolls to the first row with that initial.
 * Tapping a row puts that MyBrandVO under SELECTBRAND in the result intent with RESULT_OK and
 * closes the screen.
 */
package com.valvodex.app.activity.trainsystem.view;

import android.content.Intent;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.trainsystem.adapter.ContactsAdapter;
import com.valvodex.app.activity.trainsystem.presenter.TrainSystemPresenter;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.bean.MyBrandVO;
import com.valvodex.app.views.WaveSideBar;

import io.swagger.client.model.BrandVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TrainSystemActivity extends BaseActivity<TrainSystemView, TrainSystemPresenter> implements TrainSystemView {

    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;

    ContactsAdapter adapter;

    /**
     * The adapter holds this same list, so rows appear by adding here and calling
     * notifyDataSetChanged.
     */
    List<MyBrandVO> list = new ArrayList<>();

    /**
     * Index letters in the order they are first seen in the response.
     */
    List<String> strings = new ArrayList<>();

    /**
     * Tracks which initials are already in strings; HashSet.add returns false for a repeat.
     */
    Set<String> set = new HashSet<>();

    /**
     * Key of the result-intent extra that carries the chosen brand.
     */
    public final static String SELECTBRAND = "SELECTBRAND";

    @Override
    protected void free() {

    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_trainsystem;
    }

    @Override
    protected TrainSystemPresenter createPresenter() {
        return new TrainSystemPresenter(this);
    }

    @Override
    protected void initViews() {
        titleview.setBackgroudColor(setBarColor());
        titleview.setTitleColor(R.color.app_back);
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setTitle("车系选择");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        // Moves the title below the status bar, only on API levels above 19.
        if (Build.VERSION.SDK_INT > 19) {
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        // Keeps the content above the navigation bar on devices that have one.
        if (ImmersionBar.hasNavigationBar(this)) {
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams2.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
        rvContacts.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactsAdapter(list,this);
        rvContacts.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mPresenter.getCarBrand();
    }

    @Override
    protected void initEvent() {
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Linear search for the first row whose initial matches; if none matches, the list
                // does not move. Offset 0 puts that row at the top.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIni().equals(index)) {
                        ((LinearLayoutManager) rvContacts.getLayoutManager())
                                .scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        adapter.setItemClickListener(new ContactsAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // list.get(position) works because the adapter and this activity share one list,
                // so the position indexes both. putExtra accepts MyBrandVO, so that type must be
                // Serializable or Parcelable.
                intent.putExtra(SELECTBRAND,list.get(position));
                mactivity.setResult(RESULT_OK,intent);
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
    public void getCarBrand(List<BrandVO> brandVOS) {
        // Only a non-empty result is copied; otherwise the list and the index stay as they are.
        if (UtilList.isNotEmpty(brandVOS)){
            MyBrandVO brandVO;
            for (BrandVO vo:brandVOS
                 ) {
                // Copies each BrandVO field by field into the MyBrandVO type that the adapter
                // displays.
                brandVO = new MyBrandVO();
                brandVO.setId(vo.getId());
                brandVO.setImg(vo.getImg());
                brandVO.setIni(vo.getIni());
                brandVO.setName(vo.getName());
                list.add(brandVO);
                // For example, initials A, A, B leave strings as [A, B].
                if (set.add(vo.getIni())){
                    strings.add(vo.getIni());
                }
            }
            // Letters keep the response order, so the side bar matches the rows only when brands
            // arrive grouped by initial.
            sideBar.setIndexItems(strings);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    public void showMessage(String msg) {

    }
}
