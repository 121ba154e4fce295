/*
 * Collects invoice details for the order named in the launching intent, checks them, and submits
 * them through InvoicePresenter. initData reads order_id and prefills the phone. Taps on
 * gerenLayout or qiyeLayout switch the type through setType. completeOrderBtn validates the
 * fields, builds a ReqInvoice and sends it with the stored access token. The presenter answers
 * through invoice, showDialog or showMessage, and a successful submission returns RESULT_OK before
 * the screen closes.
 */
package com.valvodex.app.activity.invoice;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.ReqInvoice;

public class InvoiceActivity extends BaseActivity<InvoiceView, InvoicePresenter> implements InvoiceView {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.qiyeImage)
    ImageView qiyeImage;
    @BindView(R.id.qiyeLayout)
    LinearLayout qiyeLayout;
    @BindView(R.id.gerenImage)
    ImageView gerenImage;
    @BindView(R.id.gerenLayout)
    LinearLayout gerenLayout;
    @BindView(R.id.invoiceTitle)
    EditText invoiceTitle;
    @BindView(R.id.invoiceCode)
    EditText invoiceCode;
    @BindView(R.id.invoiceAddress)
    EditText invoiceAddress;
    @BindView(R.id.invoiceContent)
    EditText invoiceContent;
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;
    @BindView(R.id.invoiceCodeLayout)
    RelativeLayout invoiceCodeLayout;
    @BindView(R.id.invoicephone)
    EditText invoicephone;
    /**
     * Selected type, shared by setType and onMyClick: true is the qiyeLayout option, sent as type
     * 1 with a required code; false is gerenLayout, sent as type 0; initData starts it at true.
     */
    boolean isIllegal = false;
    /**
     * Read from the "order_id" extra; initData closes the screen when it is blank.
     */
    String order_id;
    @Override
    protected int setLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initViews() {
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setBackgroudColor(R.color.app_title_y);
        // From API 20 up, the title is pushed down by the status bar height so it sits below that
        // bar; the cast assumes a LinearLayout parent.
        if (Build.VERSION.SDK_INT > 19) {
            ((LinearLayout.LayoutParams) titleview.getLayoutParams()).topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        // Likewise lifts the submit button above a navigation bar when one exists.
        if (ImmersionBar.hasNavigationBar(this)) {
            ((LinearLayout.LayoutParams) completeOrderBtn.getLayoutParams()).bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
    }

    @Override
    protected void initData() {
        titleview.setTitle("开发票");
        order_id = getIntent().getStringExtra("order_id");
        if (UtilString.isBlank(order_id)) {
            closeOpration();
            return;
        }
        setType(true);
        // Prefills the phone from "UserPhone", falling back to "LoginPhone"; if both are blank the
        // field stays empty.
        String s = SpUtils.getString(this, "UserPhone", "");
        if (UtilString.isNotBlank(s)) {
            invoicephone.setText(s);
        } else {
            s = SpUtils.getString(this, "LoginPhone", "");
            if (UtilString.isNotBlank(s)) {
                invoicephone.setText(s);
            }
        }
    }

    /**
     * Swaps the two select images and shows invoiceCodeLayout only when b is true, keeping
     * isIllegal in step with the screen.
     */
    private void setType(boolean b) {
        isIllegal = b;
        if (b) {
            gerenImage.setImageResource(R.drawable.select_no);
            qiyeImage.setImageResource(R.drawable.select_);
            invoiceCodeLayout.setVisibility(View.VISIBLE);
        } else {
            gerenImage.setImageResource(R.drawable.select_);
            qiyeImage.setImageResource(R.drawable.select_no);
            invoiceCodeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void rigthListener() {

            }

            @Override
            public void leftListener() {
                closeOpration();
            }
        });
        setClickListener(gerenLayout);
        setClickListener(qiyeLayout);
        setClickListener(completeOrderBtn);
    }

    @Override
    protected void onMyClick(int id) {
        switch (id) {
            case R.id.gerenLayout:
                setType(false);
                break;
            case R.id.qiyeLayout:
                setType(true);
                break;
            case R.id.completeOrderBtn:
                // The phone must be non-empty, start with "1" and be exactly 11 characters, so
                // "1381234567" (10 characters) and "23812345678" both stop here.
                String phone = invoicephone.getText().toString();
                if (UtilString.isEmpty(phone)) {
                    Toast.makeText(mactivity, "请填写联系方式！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!phone.startsWith("1")) {
                    Toast.makeText(mactivity, "请填写正确的联系方式！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (phone.length() != 11) {
                    Toast.makeText(mactivity, "请填写正确的联系方式！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A blank title or address shows that field's hint text as the toast; the remark
                // content is optional and is sent as typed.
                String title = invoiceTitle.getText().toString();
                if (UtilString.isBlank(title)) {
                    Toast.makeText(InvoiceActivity.this, invoiceTitle.getHint().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                String address = invoiceAddress.getText().toString();
                if (UtilString.isBlank(address)) {
                    Toast.makeText(InvoiceActivity.this, invoiceAddress.getHint().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                String content = invoiceContent.getText().toString();
                ReqInvoice reqInvoice = new ReqInvoice();
                reqInvoice.setAddress(address);
                reqInvoice.setOrderid(order_id);
                reqInvoice.setRemark(content);
                reqInvoice.setTitle(title);
                reqInvoice.setContactPhone(phone);
                // The code is checked only for type 1, after the request is filled in; returning
                // here drops the request unsent.
                if (isIllegal) {
                    String code = invoiceCode.getText().toString();
                    reqInvoice.setType(1);
                    if (UtilString.isBlank(code)) {
                        Toast.makeText(InvoiceActivity.this, invoiceCode.getHint().toString(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    reqInvoice.setCode(code);
                }else{
                    reqInvoice.setType(0);
                }
                // The token comes from "ACCESSTOKEN", or "" when missing; the outcome arrives
                // later through invoice, showDialog or showMessage.
                mPresenter.invoice(reqInvoice,SpUtils.getString(this,"ACCESSTOKEN",""));
                break;
        }
    }

    @Override
    protected InvoicePresenter createPresenter() {
        return new InvoicePresenter(this);
    }

    @Override
    public void showMessage(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * The presenter calls this when the server answers with code 401.
     */
    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * Success path: RESULT_OK with the "invoice" extra set to 1 goes to whichever activity started
     * this one for a result, then the screen closes.
     */
    @Override
    public void invoice() {
        Toast.makeText(this,"申请发票成功",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("invoice",1);
        this.setResult(RESULT_OK,intent);
        closeOpration();
    }

    @Override
    protected void free() {

    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }
}
