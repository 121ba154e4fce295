/*
 * Shows the move-car code instructions with two actions: binding a code by scanning it with the
 * camera, and opening the screen for obtaining a new code. A scan comes back through
 * onActivityResult, where the text after "move/" is taken as the code and sent to the presenter
 * with the stored access token. The presenter's answer arrives in getMoveCarCodeDetials, which
 * picks the next screen from the code's plate and ownership and passes the record on under the
 * "MoveCarCode" extra.
 */
package com.valvodex.app.activity.move.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.zxinglibrary.android.CaptureActivity;
import com.solvovan.zxinglibrary.bean.ZxingConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.move.presenter.MoveCarCodeUsedPresenter;
import com.valvodex.app.base.BaseActivity;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.MoveCarCodeVO;

/**
 * 使用说明
 */

public class MoveCarCodeUsedActivity extends BaseActivity<MoveCarCodeUsedView, MoveCarCodeUsedPresenter> implements MoveCarCodeUsedView {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.toBind)
    TextView toBind;
    @BindView(R.id.toObtain)
    TextView toObtain;
    @BindView(R.id.mScrollview)
    ScrollView mScrollview;

    @Override
    protected MoveCarCodeUsedPresenter createPresenter() {
        return new MoveCarCodeUsedPresenter(this);
    }

    @Override
    protected void initViews() {
        titleView.setBackgroudColor(setBarColor());
        titleView.setBackImage(R.drawable.ic_back_black);
        titleView.setTitleColor(R.color.app_back);
        // Above KITKAT the title is pushed below the status bar by the status bar's height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        // When a navigation bar exists, bottom padding of its height keeps the end of the scroll
        // content above it.
        if (ImmersionBar.hasNavigationBar(this)) {
            mScrollview.setPadding(0, 0, 0, ImmersionBar.getNavigationBarHeight(this));
        }
        titleView.setTitle("使用说明");
        // Bind button: fill and border both btn_y with 4dp corners; obtain button: white fill with
        // a btn_b border and 2dp corners; both borders are 1dp.
        shapeSolid(toBind, R.color.btn_y, R.color.btn_y, 4, 1);
        shapeSolid(toObtain, R.color.btn_b, R.color.white, 2, 1);
    }

    @Override
    protected void initData() {
        titleView.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
        // onMyClick handles these two views, dispatching on their ids.
        setClickListener(toBind);
        setClickListener(toObtain);
    }

    @Override
    protected void onMyClick(int id) {
        switch (id) {
            case R.id.toBind:
                //绑定挪车码
                // 检测摄像头权限
                rxPermissions
                        .request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            // The scanner opens only when camera permission is granted; a denial
                            // shows a toast and nothing else happens.
                            @Override
                            public void accept(Boolean isok) throws Exception {
                                if (isok) {
                                    Intent intent = new Intent(mactivity, CaptureActivity.class);
                                    // Scanner settings travel as the "zxingConfig" extra, and the
                                    // result comes back with request code 2011.
                                    ZxingConfig config = new ZxingConfig();
                                    config.setPlayBeep(false);//是否播放扫描声音
                                    config.setShake(true);//是否震动
                                    config.setDecodeBarCode(true);//是否扫描条形码
                                    config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                                    config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                                    config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                                    config.setFullScreenScan(true);//是否全屏扫描
                                    intent.putExtra("zxingConfig", config);
                                    MoveCarCodeUsedActivity.this.startActivityForResult(intent, 2011);
                                } else {
                                    Toast.makeText(mactivity, "请打开摄像头权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.toObtain:
                // 获取挪车码
                Intent it2 = new Intent(mactivity, ObtainMoveCarCodeActivity.class);
                // Opens ObtainMoveCarCodeActivity without waiting for a result.
                startActivity(it2);
                break;
        }
    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only a successful return from the scanner (code 2011, RESULT_OK) is handled; other
        // requests and cancelled scans are ignored.
        if (requestCode == 2011 && resultCode == RESULT_OK) {//如果是二维码扫描的话
            /**
             * 扫描之后的结果
             */
            String scanStr = data.getStringExtra("codedContent");
            Log.e("扫描结果为：", scanStr);
            // A usable scan splits on "move/" into exactly two parts: "abc/move/123" and
            // "move/123" both give "123" as the code, while "abc/move/" gives one part because
            // String.split drops trailing empty strings, and "a/move/b/move/c" gives three parts;
            // both of these are rejected.
            if (UtilString.isNotEmpty(scanStr)) {
                if (scanStr.contains("move/")) {
                    String[] codeArray = scanStr.split("move/");
                    if (codeArray.length == 2) {
                        //就是有效的车辆码了，直接去查
                        mPresenter.getMoveCarCodeDetials(codeArray[1], SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
                        return;
                    }
                }
                // Reached when the text lacks "move/" or splits into other than two parts.
                Toast.makeText(mactivity, "无效的挪车码", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mactivity, "无效的挪车码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void free() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_use_movecarcode;
    }

    /**
     * @param view        需要设置的控件
     * @param strokeColor 边框颜色
     * @param color       填充色颜色
     * @param value       圆角值 dp
     * @param stroke      边框宽 dp
     */
    public void shapeSolid(View view, int strokeColor, int color, int value, int stroke) {
        // A new drawable is built on each call; the dp arguments go through ScreenUtils.dip2px,
        // and the color arguments are resource ids resolved here, not color values.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getResources().getColor(color)); //填充颜色
        drawable.setCornerRadius(ScreenUtils.dip2px(mactivity, value));
        drawable.setStroke(ScreenUtils.dip2px(mactivity, stroke), getResources().getColor(strokeColor));//描边
        view.setBackground(drawable);
    }

    /**
     * 加载获取挪车码详情
     */

    @Override
    public void getMoveCarCodeDetials(MoveCarCodeVO moveCarCodeDetail) {
        // A null result does nothing. An empty plate means the code is not bound yet and opens
        // AddMoveCarCodeActivity. Otherwise isOwn decides: true opens MyMoveCarCodeActivity, false
        // opens ContacUserActivity, and a missing flag shows a server error.
        if (moveCarCodeDetail != null) {
            Intent intent = new Intent();
            intent.putExtra("MoveCarCode", moveCarCodeDetail);
            if (UtilString.isEmpty(moveCarCodeDetail.getCarPlate())) {
                //新建
                intent.setClass(mactivity, AddMoveCarCodeActivity.class);
                startActivity(intent);
                return;
            } else {
                //已经被使用
                //判断车辆是否为登录用户的
                Boolean isOwn = moveCarCodeDetail.getIsOwn();
                if (isOwn != null) {
                    if (isOwn) {
                        intent.setClass(mactivity, MyMoveCarCodeActivity.class);
                        startActivity(intent);
                    } else {
                        intent.setClass(mactivity, ContacUserActivity.class);
                        startActivity(intent);
                    }
                } else {
                    //未知情况
                    Toast.makeText(mactivity, "服务器错误！", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        // Presenter messages are shown as short toasts.
        Toast.makeText(mactivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }
}
