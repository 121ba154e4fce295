/*
 * Page where the user scans a QR or bar code and claims the coupon it holds. The scan button asks
 * for camera permission and then opens the capture screen. The returned text fills medtitext and
 * reveals resultLayout with the claim button. Claiming sends that text through
 * ActivationPresneter. Success, or any shown message, returns the page to its initial state with
 * the result hidden.
 */
package com.valvodex.app.activity.activation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.zxinglibrary.android.CaptureActivity;
import com.solvovan.zxinglibrary.bean.ZxingConfig;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class ScannerFragment extends BaseFragment<ActivationView, ActivationPresneter> implements ActivationView {
    /**
     * Request code for the capture screen. ActivationActivity checks the same constant before
     * passing results here.
     */
    public static final int REQUEST_CODE_SCAN = 2011;


    @BindView(R.id.scannerBtn)
    TextView scannerBtn;
    /**
     * A TextView on this page whose text is set only by code, from the scan result.
     */
    @BindView(R.id.medtitext)
    TextView medtitext;
    @BindView(R.id.toJiHuo)
    TextView toJiHuo;
    @BindView(R.id.resultLayout)
    RelativeLayout resultLayout;
    RxPermissions rxPermissions;

    @Override
    protected void initInjector() {
        // Creates the permission helper for the host activity, and hides the result area until a
        // scan returns.
        rxPermissions = new RxPermissions(getActivity());
        resultLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        scannerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission answer arrives asynchronously. Only when it is granted is the
                // previous result cleared and the scanner started.
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            medtitext.setText("");
                            Intent intent = new Intent(getActivity(), CaptureActivity.class);
                            // Scanner settings: no beep, shake on, bar codes decoded as well as QR
                            // codes, full-screen scanning, and the accent color for its drawn
                            // elements.
                            ZxingConfig config = new ZxingConfig();
                            config.setPlayBeep(false);
                            config.setShake(true);
                            config.setDecodeBarCode(true);
                            config.setReactColor(R.color.colorAccent);
                            config.setFrameLineColor(R.color.colorAccent);
                            config.setScanLineColor(R.color.colorAccent);
                            config.setFullScreenScan(true);
                            intent.putExtra("zxingConfig", config);
                            // Started from the fragment, so the result comes back to this
                            // fragment's onActivityResult.
                            startActivityForResult(intent, REQUEST_CODE_SCAN);
                        } else {
                            Toast.makeText(mContext, "请打开摄像头权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        });
        toJiHuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = medtitext.getText().toString();
                // Nothing is sent until a scan has filled the text.
                if (UtilString.isEmpty(str)) {
                    Toast.makeText(mContext, "请扫描二维码后再试", Toast.LENGTH_SHORT).show();
                } else {
                    //激活
                    mPresenter.getVoucher(SpUtils.getString(getContext(), "ACCESSTOKEN", ""), str);
                }
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_scanner;
    }

    @Override
    protected ActivationPresneter createPresenter() {
        return new ActivationPresneter(this);
    }


    /**
     * Used for both server messages and request errors, so either one drops the scanned code and
     * returns the page to its scan-first state.
     */
    @Override
    public void showMessage(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
        medtitext.setText("");
        resultLayout.setVisibility(View.GONE);
        scannerBtn.setText("去扫描");
    }

    @Override
    public void failure() {

    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        //扫描二维码/条码回传
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled scans, other request codes and a null Intent all leave the page unchanged.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The decoded text comes back under the extra key codedContent. After it is shown,
                // the button label offers a rescan.
                String content = data.getStringExtra("codedContent");
                Log.e("扫描结果为：", content);
                medtitext.setText(content);
                resultLayout.setVisibility(View.VISIBLE);
                scannerBtn.setText("重新扫码");
            }
        }
    }

    @Override
    public void suc() {
        Toast.makeText(mContext,"领取成功，请在我的优惠券里查看", Toast.LENGTH_SHORT).show();
        // Success resets the page the same way showMessage does.
        medtitext.setText("");
        resultLayout.setVisibility(View.GONE);
        scannerBtn.setText("去扫描");
    }
}
