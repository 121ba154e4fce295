/*
 * Runs one screen that files either a withdrawal or a refund request, chosen by the integer "from"
 * extra: -1, or no extra at all, means withdrawal, and any other value means refund. On start it
 * asks the presenter for the user's info, saved bank card and bank names. The callbacks userInfo,
 * bankcard and bank then set the balance limit, prefill the card fields and build the bank picker
 * list. The amount field's input filter reads dMax, which userInfo sets. Confirm checks every
 * field, disables the button and calls the presenter; showMessage enables it again, and withdrawal
 * closes the screen.
 */
package com.valvodex.app.activity.withdrawals.v;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.reflectru.ReflectrulesActivity;
import com.valvodex.app.activity.withdrawals.p.WithdrawalsPresenter;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.dialog.SelectTypeDialog;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.BankCardVO;
import io.swagger.client.model.BankVO;
import io.swagger.client.model.UserVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view half of a presenter pair: the presenter calls back into the WithdrawalsView
 * methods below with server results.
 */
public class WithdrawalsActivity extends BaseActivity<WithdrawalsView, WithdrawalsPresenter> implements WithdrawalsView {
    @Override
    protected void free() {
        if (activity == this) {
            activity = null;
        }
    }
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.bankCardId)
    EditText bankCardId;
    @BindView(R.id.bankCardIdImage)
    ImageView bankCardIdImage;
    @BindView(R.id.txtBank)
    TextView txtBank;
    @BindView(R.id.selectBankLayout)
    RelativeLayout selectBankLayout;
    @BindView(R.id.cardholder)
    EditText cardholder;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;
    @BindView(R.id.cardholderimage)
    ImageView cardholderimage;
    @BindView(R.id.withdrawals)
    EditText withdrawals;
    @BindView(R.id.allwithdrawals)
    TextView allwithdrawals;
    @BindView(R.id.guize)
    TextView guize;
    public static final String WithdrawalsMax = "WithdrawalsMax";
    /**
     * Static reference set in initData and returned by getInstance. It points at the most
     * recently created instance until that instance is freed.
     */
    public static WithdrawalsActivity activity;

    @Override
    protected int setLayout() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected void initViews() {
        titleview.setBackgroudColor(R.color.app_title_y);
        titleview.setTitleColor(R.color.black);
        titleview.setBackImage(R.drawable.ic_back_black);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        // Moves the title bar down by the status bar height, so it sits below the status bar
        // instead of under it.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
    }

    int from;

    @Override
    protected void initData() {
        activity = this;
        // -1 is both the default when the extra is missing and the withdrawal mode; every branch
        // in this class treats any other value as refund.
        from = getIntent().getIntExtra("from", -1);
        if (from == -1) {
            titleview.setTitle("申请提现");
            confirmBtn.setText("申请提现");
            guize.setText("提现规则");
            guize.setVisibility(View.VISIBLE);
        } else {
            titleview.setTitle("申请退款");
            confirmBtn.setText("申请退款");
            guize.setVisibility(View.GONE);
        }
        titleview.setTitleColor(R.color.black);
        titleview.setBackImage(R.drawable.ic_back_black);
        // The three requests run independently and answer in userInfo, bankcard and bank. Until
        // userInfo answers, dMax stays 0 and withdrawalsMax stays null.
        mPresenter.userInfo(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
        mPresenter.bankcard(SpUtils.getString(this, "ACCESSTOKEN", ""));
        mPresenter.bank();
//下划线
        guize.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
//抗锯齿
        guize.getPaint().setAntiAlias(true);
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
        // Shows each field's clear icon only while that field has text; onMyClick wires the icons
        // to empty their field.
        RxTextView.textChangeEvents(bankCardId).subscribe(new Consumer<TextViewTextChangeEvent>() {
            @Override
            public void accept(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                if (textViewTextChangeEvent.getText().length() > 0) {
                    bankCardIdImage.setVisibility(View.VISIBLE);
                } else {
                    bankCardIdImage.setVisibility(View.GONE);
                }
            }
        });
        RxTextView.textChangeEvents(cardholder).subscribe(new Consumer<TextViewTextChangeEvent>() {
            @Override
            public void accept(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                if (textViewTextChangeEvent.getText().length() > 0) {
                    cardholderimage.setVisibility(View.VISIBLE);
                } else {
                    cardholderimage.setVisibility(View.GONE);
                }
            }
        });
        setClickListener(bankCardIdImage);
        setClickListener(cardholderimage);
        setClickListener(confirmBtn);
        setClickListener(allwithdrawals);
        setClickListener(selectBankLayout);

        // Runs on every edit of the amount, setText included. Returning "" drops the input,
        // returning a string replaces it, and returning null accepts it. The new input is placed
        // into the existing text where it lands and checked against dMax: with dMax 150.5, text
        // "150" and "9" typed at the end, the value is 1509, so the edit is dropped.
        withdrawals.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        double dResult;
                        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                        try {
                            dResult = Double.parseDouble(result);
                        } catch (NumberFormatException e) {
                            // not yet a number, e.g. a leading "." that is completed to "0." below
                            dResult = 0;
                        }
                        if (dResult > dMax) {
                            return "";
                        }

                        // Blocks a second leading zero: with text "0", typing "0" is rejected, so
                        // "00" can never form.
                        if (source.toString().equals("0") && dest.toString().length() == 1 && dest.toString().equals("0")) {
                            return "";
                        }

                        // A dot typed into an empty field becomes "0.", so the amount always
                        // starts with a digit.
                        if (source.toString().equals(".") && dest.toString().length() == 0) {
                            return "0.";
                        }

                        // at most two decimal places
                        if (result.contains(".")) {
                            int index = result.indexOf(".");
                            // The substring from the dot includes the dot itself, so a length
                            // above 3 means more than two decimals. For example, "12.34" gives
                            // ".34", and a further decimal digit is rejected.
                            if (result.substring(index).length() > 3) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });

        setClickListener(guize);

    }

    @Override
    protected void onMyClick(int id) {
        switch (id) {
            case R.id.guize:
                Intent intent = new Intent(mactivity, ReflectrulesActivity.class);
                intent.putExtra("from", from);
                startActivity(intent);
                break;
            case R.id.selectBankLayout:
                // The dialog is given the current choice, and the hint stands in when nothing is
                // picked yet. bankList holds whatever bank() has added so far and is empty if that
                // reply has not arrived.
                String tex = txtBank.getText().toString();
                if (tex == null || tex.equals("")) {
                    tex = txtBank.getHint().toString();
                }
                mDialog = new SelectTypeDialog(this, bankList, tex, ScreenUtils.getScreenWidth(this));
                mDialog.setListener(new SelectTypeDialog.MyListener() {
                    @Override
                    public void itemclick(String msg) {
                        txtBank.setText(msg);
                        mDialog.dismiss();
                    }
                });
                showDialogSafe(mDialog);
                break;
            case R.id.allwithdrawals:
                // Puts the full available amount from userInfo into the field; this text still
                // passes through the input filter above.
                withdrawals.setText(withdrawalsMax);
                break;
            case R.id.bankCardIdImage:
                bankCardId.setText("");
                break;
            case R.id.cardholderimage:
                cardholder.setText("");
                break;
            case R.id.confirmBtn:
                String cardId = bankCardId.getText().toString();
                if (UtilString.isBlank(cardId)) {
                    Toast.makeText(mactivity, "请输入银行卡卡号", Toast.LENGTH_SHORT).show();
                    return;
                }
                String bank = txtBank.getText().toString();
                if (UtilString.isBlank(bank)) {
                    Toast.makeText(mactivity, "请选择开户行", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The locals cardholder and withdrawals hide the view fields of the same names, so
                // those fields are reached through this.
                String cardholder = this.cardholder.getText().toString();
                if (UtilString.isBlank(cardholder)) {
                    Toast.makeText(mactivity, "请输入开户人姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                String withdrawals = this.withdrawals.getText().toString();
                if (UtilString.isBlank(withdrawals)) {
                    if (from == -1) {
                        Toast.makeText(mactivity, "提现金额不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mactivity, "退款金额不能为空", Toast.LENGTH_SHORT).show();
                    }

                    return;
                } else {
                    // The minimum is 200 for a withdrawal and 100 for a refund. Text that does not
                    // parse as a number shows the same minimum message and stops.
                    try {
                        double price = Double.parseDouble(withdrawals);
                        if (from == -1) {
                            if (price < 200) {
                                Toast.makeText(mactivity, "最低提现金额200元", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            if (price < 100) {
                                Toast.makeText(mactivity, "最低退款金额100元", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                    } catch (Exception e) {
                        if (from == -1) {
                            Toast.makeText(mactivity, "最低提现金额200元", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mactivity, "最低退款金额100元", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                }
                // Disabled so a pending request cannot be sent twice. showMessage enables it
                // again, and the success path closes the screen instead.
                confirmBtn.setClickable(false);
                if (from == -1) {
                    // Both requests take the same arguments in the same order, ending with a fixed
                    // 3.
                    mPresenter.withdrawal(SpUtils.getString(this, "ACCESSTOKEN", ""), bank, withdrawals, cardholder, cardId, 3);
                } else {
                    mPresenter.getUserRefundApplication(SpUtils.getString(this, "ACCESSTOKEN", ""), bank, withdrawals, cardholder, cardId, 3);
                }
                break;
        }
    }

    @Override
    protected WithdrawalsPresenter createPresenter() {
        return new WithdrawalsPresenter(this);
    }

    @Override
    public void showMessage(String msg) {
        // Also makes confirm clickable again, so any message from the presenter allows another
        // submission.
        Toast.makeText(mactivity, msg, Toast.LENGTH_SHORT).show();
        confirmBtn.setClickable(true);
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

    /**
     * Upper bound for the amount filter; it stays 0 until userInfo parses the balance.
     */
    double dMax = 0;//设置输入最大的值
    /**
     * Balance text that is shown as the hint and copied into the amount by the all button.
     */
    String withdrawalsMax;

    public static WithdrawalsActivity getInstance() {
        return activity;
    }

    SelectTypeDialog mDialog;
    List<String> bankList = new ArrayList<>();

    @Override
    public void withdrawal(String data) {
        if (from == -1) {
            Intent intent = new Intent(mactivity, WithdrawalSucActivity.class);
            intent.putExtra("price", "" + withdrawals.getText().toString());
            intent.putExtra("bankCardId", "" + bankCardId.getText().toString());
            startActivity(intent);
            closeOpration();
        } else {
            closeOpration();
            Toast.makeText(mactivity, "退款申请成功", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void bankcard(List<BankCardVO> data) {
        Log.e("bankcard", "data size = " + (data == null ? 0 : data.size()));
        if (UtilList.isNotEmpty(data)) {
            bankCardId.setText(data.get(0).getNumber());
            txtBank.setText(data.get(0).getBank());
            cardholder.setText(data.get(0).getName());
        }
    }

    @Override
    public void bank(List<BankVO> data) {
        if (UtilList.isNotEmpty(data)) {
            for (BankVO bankVO : data) {
                bankList.add(bankVO.getName());
            }
        }
    }

    @Override
    public void userInfo(UserVO data) {
        if (data != null) {
            if (from == -1) {
                String PholiBalabce = data.getProfitBalabce();
                if (UtilString.isEmpty(PholiBalabce)) {
                    PholiBalabce = "0.00";
                }
                withdrawals.setHint(PholiBalabce);
                withdrawalsMax = PholiBalabce;
                dMax = Double.parseDouble(PholiBalabce);
            } else {
                String wallet = data.getWallet();
                if (UtilString.isEmpty(wallet)) {
                    wallet = "0.00";
                }
                withdrawals.setHint(wallet);
                withdrawalsMax = wallet;
                dMax = Double.parseDouble(wallet);
            }

        }
    }

}
