/*
 * Shows the user's offline recommendation codes as swipeable pages and lets the user scan a QR
 * code to bind a new one. onRefresh asks the presenter for the list with the stored access token,
 * and the view callbacks getUserOfflineRecommendCode and dataError switch between the data and
 * empty layouts. Swiping updates the shared selectPage, the indicator dots, the counters and
 * recommendCode. A scan result is parsed for a recommendCode parameter and its detail is fetched.
 * An unbound code opens the bind screen, and its return under request 200 triggers a reload.
 */
package com.valvodex.app.activity.offline.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.zxinglibrary.android.CaptureActivity;
import com.solvovan.zxinglibrary.bean.ZxingConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.offline.adapter.OfflineRecommendAdapter;
import com.valvodex.app.activity.offline.presenter.OfflineCodePresenter;
import com.valvodex.app.activity.profit.MyProfitActivity;
import com.valvodex.app.activity.recommendation.RecommendDetialsActivity;
import com.valvodex.app.base.BaseActivity;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.OfflineRecommendCodeVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineCodeActivity extends BaseActivity<OfflineCodeView, OfflineCodePresenter> implements OfflineCodeView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.images)
    ViewPager images;
    OfflineRecommendAdapter adapter;
    /**
     * Indicator dots, one per entry of list and in the same order. setPageData indexes it by page
     * position, so it must be rebuilt whenever list changes.
     */
    List<View> viewList = new ArrayList<>();

    @BindView(R.id.viewpager_indicator)
    LinearLayout viewpagerIndicator;
    @BindView(R.id.codeContent)
    TextView codeContent;
    List<View> pager = new ArrayList<>();
    /**
     * Backing list shared with the pager adapter. It is cleared and refilled in place, so the
     * adapter keeps the same reference.
     */
    List<OfflineRecommendCodeVO> list = new ArrayList<>();

    @BindView(R.id.registcount)
    TextView registcount;
    @BindView(R.id.orderCount)
    TextView orderCount;
    /**
     * Code of the page now shown. setPageData sets it and toDetials sends it; it stays null until
     * data arrives.
     */
    String recommendCode;

    /**
     * Last selected page index. It is kept across reloads and reset to 0 when it falls outside a
     * shorter new list.
     */
    int selectPage = 0;
    @BindView(R.id.hasdatalayout)
    LinearLayout hasdatalayout;
    @BindView(R.id.view_img)
    ImageView viewImg;
    @BindView(R.id.view_tip)
    TextView viewTip;
    @BindView(R.id.mSwipeRefreshLayoutFinal)
    SwipeRefreshLayoutFinal mSwipeRefreshLayoutFinal;
    @BindView(R.id.pagenodatalayout)
    LinearLayout pagenodatalayout;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;

    @Override
    protected OfflineCodePresenter createPresenter() {
        return new OfflineCodePresenter(this);
    }

    @Override
    protected void free() {

    }

    @Override
    protected void initViews() {
        titleView.setBackgroudColor(setBarColor());
        titleView.setBackImage(R.drawable.ic_back_black);
        titleView.setTitleColor(R.color.app_back);

        // Above API 19 the title is pushed down by the status bar height, so it is not drawn under
        // the bar.
        if (Build.VERSION.SDK_INT>19){
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            linearParams.topMargin= ImmersionBar.getStatusBarHeight(this);
        }

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        // The header height keeps a 215:375 ratio to the screen width. For a 1080 px wide screen
        // that is (int)(1080*215/375f) = 619 px.
        linearParams.height= (int) (ScreenUtils.getScreenWidth(this)*215/375f);

        mSwipeRefreshLayoutFinal.setRefreshing(false);
        mSwipeRefreshLayoutFinal.setColorSchemeColors(colors);
        mSwipeRefreshLayoutFinal.setOnRefreshListener(this);
        // Requests the first load, then disables the layout so the user cannot pull to refresh.
        // The reload after binding calls onRefresh directly.
        mSwipeRefreshLayoutFinal.autoRefresh();

        mSwipeRefreshLayoutFinal.setEnabled(false);

        adapter = new OfflineRecommendAdapter(this, list);
        images.setAdapter(adapter);


    }

    @Override
    protected void initData() {
        titleView.setTitle("我的线下码");
        titleView.setActionText("线下码激活");
    }

    @Override
    protected void initEvent() {
        titleView.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();

            }

            @Override
            public void rigthListener() {

                onOffCode();
            }
        });

        images.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots, counters and recommendCode in step with the page the user swiped
                // to.
                setPageData(list, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {


            }
        });
    }

    private void onOffCode() {
        // Scanning needs the camera, so the scanner opens only after the permission is granted. A
        // denial shows a toast instead.
        rxPermissions.request(Manifest.permission.CAMERA).
                subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        //授权
                        if (aBoolean) {

                            Intent intent1 = new Intent(mactivity, CaptureActivity.class);
                            ZxingConfig config = new ZxingConfig();
                            config.setPlayBeep(false);
                            config.setShake(true);
                            config.setDecodeBarCode(true);
                            config.setReactColor(R.color.colorAccent);
                            config.setFrameLineColor(R.color.colorAccent);
                            config.setScanLineColor(R.color.colorAccent);
                            config.setFullScreenScan(true);
                            intent1.putExtra("zxingConfig", config);
                            // The scanned text comes back to onActivityResult under REQUEST_SCAN.
                            startActivityForResult(intent1, REQUEST_SCAN);
                        } else {

                            Toast.makeText(mactivity,"请打开摄像头权限",Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    @Override
    public void showMessage(String message) {
        showToastSafe(message);

    }

    @Override
    public void showDialog() {
        showExitDialog();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private static final int REQUEST_SCAN = 2011;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A scan that does not end with RESULT_OK is ignored. The else-if below only matches the
        // bind screen's request code 200.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            String result = data.getStringExtra("codedContent");
            Log.e("扫描结果为：", result);

            if (UtilString.isEmpty(result)) {
                return;
            }
            // The detail request sends the parsed map value. For "...?recommendCode=abc&x=1" the
            // presenter gets "abc".
            if(result.contains("recommendCode=")){
                Map<String,String> map=getValueByName(result);

                if (map!=null){
                    // A key with no value, as in "?recommendCode=", maps to "" and is rejected as
                    // an invalid code.
                    if (UtilString.isEmpty(map.get("recommendCode"))){
                        Toast.makeText(this,"无效的线下码",Toast.LENGTH_SHORT).show();
                    }else {
                        // The answer arrives in getUserOfflineRecommendCodeDetail.
                        mPresenter.getUserOfflineRecommendCodeDetail(SpUtils.getString(mactivity, "ACCESSTOKEN", ""),map.get("recommendCode"));
                    }
                }else {
                    Toast.makeText(this,"无效的线下码",Toast.LENGTH_SHORT).show();
                }


            }else {
                Toast.makeText(this,"无效的线下码",Toast.LENGTH_SHORT).show();
            }

        }else if(requestCode==200){
            // Returning from the bind screen reloads the list whatever its result code.
            onRefresh();
        }

    }
    @Override
    public void getUserOfflineRecommendCode(List<OfflineRecommendCodeVO> list) {
        mSwipeRefreshLayoutFinal.setRefreshing(false);
        // An empty or null list shows the empty layout and clears the title's action text.
        if (UtilList.isEmpty(list)) {
            pagenodatalayout.setVisibility(View.VISIBLE);
            hasdatalayout.setVisibility(View.GONE);
            titleView.setActionText("");
        } else {
            // Refills list in place and empties viewList before setIndicator rebuilds the dots, so
            // dot positions match the new entries.
            this.list.clear();
            this.list.addAll(list);
            viewList.clear();
            setIndicator();
            pagenodatalayout.setVisibility(View.GONE);
            hasdatalayout.setVisibility(View.VISIBLE);
            titleView.setActionText("线下码激活");

        }

    }

    private void setIndicator() {
        // Tells the pager about the new list before setCurrentItem runs below.
        adapter.notifyDataSetChanged();

        viewpagerIndicator.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = new View(mactivity);
            // Each dot is a 6 dp square. Every dot after the first gets a 6 dp left gap.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(mactivity, 6), ScreenUtils
                    .dip2px(mactivity, 6));
            if (i == 0) {

                layoutParams.leftMargin = ScreenUtils.dip2px(mactivity, 0);
            } else {
                layoutParams.leftMargin = ScreenUtils.dip2px(mactivity, 6);
            }
            view.setLayoutParams(layoutParams);

            viewList.add(view);

            viewpagerIndicator.addView(view);
        }

        // A single code needs no indicator.
        if (list.size() == 1) {
            viewpagerIndicator.setVisibility(View.GONE);
        } else {
            viewpagerIndicator.setVisibility(View.VISIBLE);
        }

        // Example: the user was on page 2 and a reload returns two codes, so selectPage resets to
        // 0 and page 0 is shown.
        if (selectPage < list.size()) {
            setPageData(list, selectPage);
        } else {
            selectPage = 0;
            setPageData(list, 0);
        }


        images.setCurrentItem(selectPage);


    }

    @Override
    public void dataError() {
        // A failed load is shown the same way as an empty one.
        mSwipeRefreshLayoutFinal.setRefreshing(false);
        pagenodatalayout.setVisibility(View.VISIBLE);
        hasdatalayout.setVisibility(View.GONE);
        titleView.setActionText("");
    }

    @Override
    public void getUserOfflineRecommendCodeDetail(OfflineRecommendCodeVO offlineRecommendCodeVO) {

            // A code with no phone counts as unbound and opens the bind screen for request 200. A
            // code with a phone only shows an already-bound toast, and null does nothing.
            if (offlineRecommendCodeVO!=null){
                if (UtilString.isEmpty(offlineRecommendCodeVO.getPhone())){
                    Intent intent1=new Intent(mactivity,BindOffLineRecommendActivity.class);
                    intent1.putExtra("UserOfflineRecommend",offlineRecommendCodeVO);
                    startActivityForResult(intent1,200);
                }else{
                    Toast.makeText(mactivity,"该二维码已被绑定",Toast.LENGTH_SHORT).show();
                }
            }

    }

    @Override
    public void onRefresh() {
        // Shows the spinner and requests the list with the saved access token, falling back to an
        // empty token.
        mSwipeRefreshLayoutFinal.setRefreshing(true);
        mPresenter.getUserOfflineRecommendCode(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_offlinecode;
    }


    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }


    /**
     * Marks the dot at position as selected and the rest as unselected, then fills the code and
     * counters from that entry. position must be a valid index into list.
     */
    private void setPageData(List<OfflineRecommendCodeVO> list, int position) {
        selectPage = position;

        for (int i = 0; i < viewList.size(); i++) {
            if (position != i) {
                viewList.get(i).setBackgroundResource(R.drawable.pages_selsect_no);
            } else {
                viewList.get(i).setBackgroundResource(R.drawable.pages_select);
            }
        }
        codeContent.setText(list.get(position).getCode());
        // Missing counts are shown as 0.
        Integer count1 = list.get(position).getRegisterNum() == null ? 0 : list.get(position).getRegisterNum();
        registcount.setText(count1 + "");
        Integer count2 = list.get(position).getOrderNum() == null ? 0 : list.get(position).getOrderNum();
        orderCount.setText(count2 + "");

        recommendCode=list.get(position).getCode();
    }

    public void toMyYingli(View view) {
        startActivity(new Intent(this, MyProfitActivity.class));
    }

    /**
     * Opens the detail screen for the code on the current page, passed as the RecommendCode extra.
     */
    public void toDetials(View view) {
        Intent intent1=new Intent(mactivity, RecommendDetialsActivity.class);
        intent1.putExtra("RecommendCode",recommendCode);
        startActivity(intent1);
    }

    //解析url参数
    private Map<String,String> getValueByName(String url) {

        // Takes the text after the first '?' (the whole string if there is none), splits it on '&'
        // and keeps only pairs that contain '='. For "r?a=1&b&c=" it returns {a=1, c=""}. A
        // repeated key keeps its last value, and "k=x=y" stores x.
        Map<String,String> map=new HashMap<>();
        String param = url.substring(url.indexOf("?") + 1);
        String[] arrSplit = param.split("&");
        for (String strSplit : arrSplit) {
            if(strSplit.contains("="))
            {
                String[] entry = strSplit.split("=");
                map.put(entry[0], entry.length > 1 ? entry[1] : "");
            }

        }
        return map;
    }

    /**
     * Starts the same scan flow as the title's action button.
     */
    public void jihuoOff(View view){
        onOffCode();
    }
}
