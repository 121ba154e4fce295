/*
 * Shows the car plate from a MoveCarCodeVO passed in the intent and lets the user call its phone
 * number. initData reads the extra, closes the screen when it is missing, and formats the plate.
 * toContac then opens a reused ConfirmDialog whose cancle callback places the call. No presenter
 * is used.
 */
package com.valvodex.app.activity.move.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;
import com.valvodex.app.dialog.ConfirmDialog;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.MoveCarCodeVO;

public class ContacUserActivity extends BaseActivity {

    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.topImage)
    ImageView topImage;
    @BindView(R.id.userCarPlate)
    TextView userCarPlate;
    /**
     * Stays null when the intent carries no MoveCarCodeVO, and toContac checks this before use.
     */
    MoveCarCodeVO mData;
    /**
     * Built lazily on the first tap and reused afterwards.
     */
    ConfirmDialog rengongkefu;

    @Override
    protected void initViews() {
        titleView.setBackgroudColor(setBarColor());
        // 设置左边返回图片
        titleView.setBackImage(R.drawable.ic_back_black);
        // 设置titleview 颜色
        titleView.setTitleColor(R.color.app_back);
        //设置顶部对齐
        if (android.os.Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView
                    .getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        titleView.setTitle("联系车主");
    }

    @Override
    protected void initData() {
        // getParcelableExtra returns null for a missing key, and null fails instanceof, so an
        // absent extra also lands in the else branch.
        Object temp = getIntent().getParcelableExtra("MoveCarCode");
        if (temp instanceof MoveCarCodeVO) {
            mData = (MoveCarCodeVO) temp;
        } else {
            closeOpration();
            return;
        }
        // 车牌前两位后加空格
        String userSuffix = mData.getCarPlate().toUpperCase();
        String prefix = userSuffix.substring(0, 2);
        userSuffix = userSuffix.replace(prefix, " ");
        userCarPlate.setText(prefix + userSuffix);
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

            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void toContac(View view) {
        // Returns silently when there is no data or the phone number is empty, so no dialog
        // appears.
        if (mData == null) {
            return;
        }
        if (UtilString.isEmpty(mData.getPhone())) {
            return;
        }
        if (rengongkefu == null) {
            rengongkefu = new ConfirmDialog(mactivity);
        }
        // The labels and listener are set again on every call, replacing the previous listener on
        // the reused dialog.
        rengongkefu.setTitle("联系车主");
        rengongkefu.setConfirm("取消");
        rengongkefu.setCancle("呼叫");
        rengongkefu.setListener(new ConfirmDialog.MyListener() {
            @Override
            public void confirm() {
                rengongkefu.dismiss();
            }

            @Override
            public void cancle() {
                // ACTION_CALL dials straight away instead of opening the dialer, and it requires
                // the CALL_PHONE permission, so it is asked for first; a denial does nothing.
                final Intent intent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + mData.getPhone()));
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            startActivity(intent);
                        }
                    }
                });
                rengongkefu.dismiss();
            }
        });
        showDialogSafe(rengongkefu);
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
        return R.layout.activity_contacuser;
    }
}
