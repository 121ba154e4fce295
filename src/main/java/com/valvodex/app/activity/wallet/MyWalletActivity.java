/*
 * Shows the signed-in user's wallet amounts and links to the balance, recharge, profit, top-up and
 * withdrawal screens. On every resume the swipe layout is asked to refresh. onRefresh passes the
 * stored access token to MyWalletPresenter, which answers through userInfo, showDialog,
 * showMessage or showLog. The three amount TextViews and the underlined link are not ButterKnife
 * fields: findview looks them up in the layout that initViews inflates into contentLayout, so
 * initViews must run before any result arrives.
 */
package com.valvodex.app.activity.wallet;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.balance.MyBalanceDetialsActivity;
import com.valvodex.app.activity.profit.MyProfitActivity;
import com.valvodex.app.activity.recharge.v.MyRechargeDetialsActivity;
import com.valvodex.app.activity.recharge.v.RechargeActivity;
import com.valvodex.app.activity.withdrawals.v.WithdrawalsActivity;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.UserVO;

import java.math.BigDecimal;

/**
 * Acts as both the presenter's view and the pull-to-refresh listener, so a user pull and a resume
 * go through the same onRefresh path.
 */
public class MyWalletActivity extends BaseActivity<MyWalletView, MyWalletPresenter> implements MyWalletView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.app_service_image)
    ImageView appServiceImage;
    TextView mMyYue;
    TextView mMyYu;
    TextView mMyYingli;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    /**
     * Underlined link whose visibility follows the wallet value in userInfo: shown when that value
     * is non-empty, hidden when it is empty.
     */
    TextView totuikuan;

    /**
     * Holds the last non-null user data passed to userInfo; null until the first successful load.
     */
    UserVO userVO = null;

    @Override
    protected MyWalletPresenter createPresenter() {
        return new MyWalletPresenter(this);
    }

    @Override
    protected void initViews() {

        // Both the title view and its container are made transparent so the page background shows
        // behind the title.
        titleview.setBackgroudColor(R.color.trans);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.trans));


        titleview.setTitleColor(R.color.app_back);
        titleview.setBackImage(R.drawable.ic_back_black);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleview.getLayoutParams();
        // Above API 19 the title is pushed below the status bar and the content is padded by the
        // 44dp title plus the status bar height; for example, if 44dp is 132px and the status bar
        // is 72px, the top padding is 204px.
        if (Build.VERSION.SDK_INT > 19) {
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44) + ImmersionBar.getStatusBarHeight(this), 0, 0);
        } else {
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44), 0, 0);
        }

        appSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner starts at the bottom of the 44dp title and is pulled to 52dp below it, so it
        // never appears behind the title.
        appSwipeRefreshLayout.setProgressViewOffset(true, ScreenUtils.dip2px(this, 44), ScreenUtils.dip2px(this, 44 + 52));
        // The wallet page is a single fixed view, so paging at the bottom of the scroll view is
        // turned off.
        appScrollView.setHasLoadMore(false);
        // Clears contentLayout first so it holds only the wallet view inflated next.
        contentLayout.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.mywallet_view, null);
        contentLayout.addView(view);
        findview(view);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, not only the first, so the amounts are fetched again whenever
        // the screen returns to the foreground.
        appSwipeRefreshLayout.autoRefresh();
    }

    private void findview(View view) {
        mMyYue = view.findViewById(R.id.myYue);
        mMyYu = view.findViewById(R.id.myYu);
        mMyYingli = view.findViewById(R.id.myYingli);
        totuikuan = view.findViewById(R.id.totuikuan);
        // setFlags replaces all of the paint's flags, which is why anti-aliasing has to be
        // switched back on in the next line.
        totuikuan.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);/*下划线*/
        totuikuan.getPaint().setAntiAlias(true);
    }


    @Override
    protected void initData() {
        titleview.setTitle("我的钱包");
    }

    @Override
    protected void free() {
    }

    @Override
    protected void initEvent() {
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
    public void showMessage(String resultMessage) {
        // Does not stop the spinner itself; the presenter always follows this call with showLog,
        // which does.
        Toast.makeText(mactivity, resultMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        // Stops the spinner before showExitDialog, which the presenter calls on a 401 response.
        appSwipeRefreshLayout.setRefreshing(false);
        showExitDialog();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mywallet;
    }

    @Override
    protected int setBarColor() {
        return R.color.trans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the activity's content view after the base onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        appSwipeRefreshLayout.setRefreshing(true);
        // A missing token is sent as an empty string, not skipped, so the presenter still makes
        // the request.
        mPresenter.userInfo(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
    }

    /**
     * Each navigation method takes a View so its signature matches what a layout onClick attribute
     * requires.
     */
    public void toMyBalance(View view) {
        startActivity(new Intent(this, MyBalanceDetialsActivity.class));
    }

    public void toChongzhi(View view) {
        startActivity(new Intent(this, MyRechargeDetialsActivity.class));
    }

    public void toTXDetials(View view) {
        startActivity(new Intent(this, MyProfitActivity.class));
    }


    public void toPay(View view) {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    public void toTx(View view) {
        startActivity(new Intent(this, WithdrawalsActivity.class));
    }

    @Override
    public void userInfo(UserVO vo) {
        // The spinner is stopped even when vo is null; in that case every amount keeps its
        // previous text.
        appSwipeRefreshLayout.setRefreshing(false);
        if (vo != null) {
            userVO = vo;
            String account = vo.getAccount();
            // The account value is shown as received, with "0.00" only when it is empty.
            if (UtilString.isEmpty(account)) {
                account = "0.00";
            }
            //推客余额
            String wallet = vo.getWallet();
            // Made visible first so a GONE left by an earlier load with an empty wallet is undone
            // when the wallet now has a value.
            totuikuan.setVisibility(View.VISIBLE);
            if (UtilString.isEmpty(wallet)) {
                wallet = "0.00";
                totuikuan.setVisibility(View.GONE);
            }
            //赠送余额
            String walletGive = vo.getWalletGive();
            if (UtilString.isEmpty(walletGive)) {
                walletGive = "0.00";
            }
            //我的余额
            BigDecimal maccount = new BigDecimal(wallet);
            //余额
            BigDecimal add = maccount.add(new BigDecimal(walletGive));
            //我的盈利
            String profitBalabce = vo.getProfitBalabce();
            // An empty profit value is shown as "0.00".
            if (UtilString.isEmpty(profitBalabce)) {
                profitBalabce = "0.00";
            }

            mMyYue.setText(account);
            // Shows wallet plus walletGive, added as BigDecimal so no binary rounding occurs; the
            // sum keeps the larger scale, so "12.5" plus "3.00" gives "15.50". A non-numeric
            // string makes the BigDecimal constructor throw NumberFormatException before any of
            // the three texts is set.
            mMyYu.setText(add.toString());
            mMyYingli.setText(profitBalabce);
        }
    }

    @Override
    public void showLog(String log) {
        // Only ends the refresh; the log text is ignored.
        appSwipeRefreshLayout.setRefreshing(false);
    }

    public void toTuiKuan(View view) {
        // Opens the same withdrawal screen as toTx, but adds the extra "from" = 1 to tell the two
        // entries apart.
        Intent intent = new Intent(this, WithdrawalsActivity.class);
        intent.putExtra("from", 1);
        startActivity(intent);
    }
}
