/*
 * Shows the signed-in user's recommendation code, its registration and order counts and a QR image
 * of its share URL, and lets the user share that URL to WeChat or scan an offline code to bind it.
 * The user data arrives through the userInfo view callback after initData asks the presenter. That
 * callback fills recommendCodeUrl and recommendCode, which share and toDetials read later. Share
 * text and title are held in fields from the share-parameter callback until a platform callback
 * clears them. Camera scans return through onActivityResult with request code 2011, are parsed by
 * getValueByName, and are sent to the presenter, whose detail callback may open the binding
 * screen.
 */
package com.valvodex.app.activity.recommendation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.zxinglibrary.android.CaptureActivity;
import com.solvovan.zxinglibrary.bean.ZxingConfig;
import com.gigamole.library.ShadowLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.offline.view.BindOffLineRecommendActivity;
import com.valvodex.app.activity.profit.MyProfitActivity;
import com.valvodex.app.activity.recommendation.presenter.RecommendationCodePresenter;
import com.valvodex.app.activity.recommendation.view.RecommendationCodeView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.dialog.ShareDialog;
import com.valvodex.app.utils.QRCodeUtil;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.OfflineRecommendCodeVO;
import io.swagger.client.model.ShareParamVO;
import io.swagger.client.model.UserVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendationCodeActivity extends BaseActivity<RecommendationCodeView, RecommendationCodePresenter>
        implements RecommendationCodeView
{
    @BindView(R.id.secondCodeImage)
    ImageView secondCodeImage;
    @BindView(R.id.myRecommendationCode)
    TextView myRecommendationCode;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.registcount)
    TextView registcount;
    @BindView(R.id.orderCount)
    TextView orderCount;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.mScrollview)
    ScrollView mScrollview;
    @BindView(R.id.logo_layout)
    ShadowLayout logoLayout;
    @BindView(R.id.tomDetials)
    LinearLayout toDetials;


    ShareDialog shareDialog;
    String shareContent;
    String shareTitle;
    String recommendCodeUrl;

    @Override
    protected int setLayout()
    {
        return R.layout.activity_recommendation;
    }

    @Override
    protected int setBarColor()
    {
        return R.color.app_title_y;
    }

    @Override
    protected void initViews()
    {

        titleview.setTitleColor(R.color.black);
        titleview.setBackgroudColor(R.color.app_title_y);
        titleview.setBackImage(R.drawable.ic_back_black);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        layoutParams1.topMargin = ImmersionBar.getStatusBarHeight(this);
        if (ImmersionBar.hasNavigationBar(this))
        {
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) mScrollview.getLayoutParams();
            layoutParams3.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) secondCodeImage.getLayoutParams();
        // The QR view is a square sized at 186/375 of the screen width, so it scales with the
        // display. For example, on a 1080 px screen, 1080 * 186 / 375f = 535.68, which the int
        // cast truncates to 535. userInfo repeats this formula so the bitmap matches the view.
        layoutParams2.width = (int) (ScreenUtils.getScreenWidth(mactivity) * 186 / 375f);
        layoutParams2.height = (int) (ScreenUtils.getScreenWidth(mactivity) * 186 / 375f);
    }

    @Override
    protected RecommendationCodePresenter createPresenter()
    {
        return new RecommendationCodePresenter(this);
    }

    @Override
    protected void initData()
    {
        // The access token comes from shared preferences, with "" as the default when none is
        // stored. Counts, code and QR stay empty until userInfo receives a non-null user.
        mPresenter.userInfo(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
        titleview.setTitle("我的推荐码");
        titleview.setActionText("线下码激活");
    }

    @Override
    protected void initEvent()
    {
        titleview.setListener(new BackActionTitleViwe.TitleListener()
        {
            @Override
            public void leftListener()
            {
                closeOpration();
            }

            @Override
            public void rigthListener()
            {
                onOffCode();
            }
        });
        setClickListener(confirm);
        setClickListener(toDetials);
    }


    @Override
    protected void onMyClick(int viewId)
    {
        switch (viewId)
        {
            case R.id.confirm:
                // Asks the presenter for share parameters. The ShareParamVO overload below is the
                // view callback that stores them and shows the dialog.
                mPresenter.getShareParamNeed(1);
                break;
            case R.id.tomDetials:
                toDetials();
                break;
        }
    }

    @Override
    public void showMessage(String message)
    {

    }

    @Override
    public void showDialog()
    {

    }

    @Override
    public void dataError()
    {

    }

    @Override
    public void getShareParamNeed(final ShareParamVO shareParamVO)
    {
        shareContent = shareParamVO.getContent();
        shareTitle = shareParamVO.getTitle();
        // The dialog is created once and reused. Its listener is set again on every call, which is
        // harmless because it captures no per-call state.
        if (shareDialog == null)
        {
            shareDialog = new ShareDialog(this);
        }
        shareDialog.setListener(new ShareDialog.MyListener()
        {
            @Override
            public void shareWX()
            {
                share(Wechat.NAME);
            }

            @Override
            public void shareWC()
            {
                share(WechatMoments.NAME);
            }
        });
        shareDialog.show();
    }

    @Override
    public void getUserOfflineRecommendCodeDetail(OfflineRecommendCodeVO offlineRecommendCodeVO)
    {
        if (offlineRecommendCodeVO != null)
        {
            // An offline code with no phone is treated as unbound and opens the binding screen
            // with request code 200. onActivityResult only handles 2011, so the result of that
            // screen is ignored here.
            if(UtilString.isEmpty(offlineRecommendCodeVO.getPhone())){
                Intent intent =new Intent(mactivity, BindOffLineRecommendActivity.class);
                intent.putExtra("UserOfflineRecommend",offlineRecommendCodeVO);
                startActivityForResult(intent,200);
            }else{
                Toast.makeText(mactivity, "该二维码已被绑定", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getUserOfflineRecommendCode(List<OfflineRecommendCodeVO> list)
    {

    }

    @Override
    public void ShareParamNeedError(String msg)
    {
        Toast.makeText(mactivity, "服务器错误，请稍后再试~!", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void free()
    {

    }

    private void share(String platFormName)
    {
        // The user behaviour is reported before the URL check, so it is sent even when the method
        // returns early without sharing.
        mPresenter.getUserBehavior(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), 1);
        // recommendCodeUrl is only set by userInfo. Until that callback has run, tapping a
        // platform does nothing visible.
        if (UtilString.isEmpty(recommendCodeUrl))
        {
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(shareContent);
        Log.e("recommendCodeUrl", "recommendCodeUrl = " + recommendCodeUrl);
        shareParams.setUrl(recommendCodeUrl);
        shareParams.setTitle(shareTitle);
        // The launcher icon is decoded on every share to serve as the share thumbnail.
        shareParams.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));//mipmap里必须添加该图片
        shareParams.setShareType(4);

        Platform platform = ShareSDK.getPlatform(platFormName);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(shareParams);

        // The event is posted right after the share starts, not from the completion callback.
        // Observers of "Login" therefore run whether or not the share succeeds.
        EventBus.get().with("Login").setValue("111");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void userInfo(UserVO userVO)
    {
        if (userVO != null)
        {
            Integer orderNum = userVO.getRecommendCodeOrderNum();
            if (orderNum == null)
            {
                orderNum = 0;
            }
            // The counts are concatenated into Strings because TextView.setText(int) would treat
            // the number as a string resource id. A null count from the server shows as 0.
            orderCount.setText("" + orderNum);
            Integer registerNum = userVO.getRecommendCodeRegisterNum();
            if (registerNum == null)
            {
                registerNum = 0;
            }
            registcount.setText("" + registerNum);
            recommendCodeUrl = userVO.getRecommendCodeUrl();
            recommendCode = userVO.getRecommendCode();
            myRecommendationCode.setText(userVO.getRecommendCode());
            // The QR bitmap is only built when a URL exists. Otherwise the image view keeps
            // whatever the layout gives it.
            if (UtilString.isNotEmpty(recommendCodeUrl))
            {
                int imageSize = (int) (ScreenUtils.getScreenWidth(mactivity) * 186 / 375f);
                Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(recommendCodeUrl, imageSize, Color.BLACK, Color.WHITE);
                secondCodeImage.setImageBitmap(bitmap);
            }

        }
    }

    public void toMyYingli(View view)
    {
        Intent intent = new Intent(this, MyProfitActivity.class);
        startActivity(intent);
    }

    /**
     * Every outcome of a share clears the stored text and title, so a later share needs fresh
     * parameters from getShareParamNeed.
     */
    PlatformActionListener platformActionListener = new PlatformActionListener()
    {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap)
        {
            Toast.makeText(mactivity, "分享成功", Toast.LENGTH_SHORT).show();
            shareContent = "";
            shareTitle = "";
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable)
        {
            Toast.makeText(mactivity, "分享失败", Toast.LENGTH_SHORT).show();
            shareContent = "";
            shareTitle = "";
        }

        @Override
        public void onCancel(Platform platform, int i)
        {
            Toast.makeText(mactivity, "分享取消", Toast.LENGTH_SHORT).show();
            shareContent = "";
            shareTitle = "";
        }
    };
    /**
     * Set by userInfo and read by toDetials. It is null if the details screen is opened before
     * user data arrives.
     */
    String recommendCode;

    public void toDetials()
    {
        Intent intent = new Intent(mactivity, RecommendDetialsActivity.class);
        intent.putExtra("RecommendCode", recommendCode);
        startActivity(intent);
    }

    private void onOffCode()
    {
        // The camera permission is requested at each tap. The scanner only starts when it is
        // granted.
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>()
                {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception
                    {
                        if (aBoolean)
                        {
                            Intent intent = new Intent(mactivity, CaptureActivity.class);
                            /*
                             * ZxingConfig是扫码界面的配置类
                             * 设置提示音、震动、条形码识别、扫描框颜色等
                             * */
                            ZxingConfig config = new ZxingConfig();
                            config.setPlayBeep(false);//是否播放扫描声音
                            config.setShake(true);//是否震动
                            config.setDecodeBarCode(true);//是否扫描条形码
                            config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                            config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                            config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                            config.setFullScreenScan(true);//是否全屏扫描
                            intent.putExtra("zxingConfig", config);
                            // Request code 2011 ties this scan to the branch in onActivityResult.
                            startActivityForResult(intent, 2011);
                        }
                        else
                        {
                            Toast.makeText(mactivity, "请打开摄像头权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only read for the scan request when it was confirmed. Cancelled scans and
        // the binding screen's result are not handled.
        if (requestCode == 2011 && resultCode == Activity.RESULT_OK)
        {
            if (data == null)
            {
                return;
            }
            String content = data.getStringExtra("codedContent");
            Log.e("扫描结果为：", content);
            if (UtilString.isEmpty(content))
            {
                return;
            }
            // Only content carrying a recommendCode parameter is parsed. For example,
            // "x?recommendCode=AB12&src=1" gives {recommendCode=AB12, src=1}, and the presenter is
            // called with AB12. "x?recommendCode=" gives an empty value and shows the invalid-code
            // toast.
            if (content.contains("recommendCode="))
            {
                Map<String, String> result = getValueByName(content);
                if (result != null)
                {
                    if (UtilString.isEmpty(result.get("recommendCode")))
                    {
                        Toast.makeText(this, "无效的线下码", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        mPresenter.getUserOfflineRecommendCodeDetail(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), result.get("recommendCode"));
                    }
                }
                else
                {
                    Toast.makeText(this, "无效的线下码", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(this, "无效的线下码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 解析链接中 "?" 之后的参数为键值对
    private Map<String, String> getValueByName(String name)
    {
        // If there is no "?", indexOf returns -1, so substring starts at 0 and the whole string is
        // parsed as parameters. A repeated key keeps its last value.
        Map<String, String> map = new HashMap<>();
        String[] paramstemp = name.substring(name.indexOf("?") + 1).split("&");
        for (String param : paramstemp)
        {
            if (param.contains("="))
            {
                // The contains check guarantees at least two parts, so str[1] exists. The limit of
                // -1 keeps an empty value, as in "k=" which gives "". Text after a second "=" is
                // dropped, so "k=a=b" stores "a".
                String[] str = param.split("=", -1);
                map.put(str[0], str[1]);
            }
        }
        return map;
    }

}
