/*
 * Page where the user types a coupon code and taps to claim it. The presenter answers through the
 * ActivationView methods below. Only success clears the typed code.
 */
package com.valvodex.app.activity.activation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseFragment;

public class EditFragment extends BaseFragment<ActivationView, ActivationPresneter> implements ActivationView {
    @BindView(R.id.medtitext)
    EditText medtitext;
    @BindView(R.id.toJiHuo)
    TextView toJiHuo;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        toJiHuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = medtitext.getText().toString();
                // When UtilString.isEmpty reports the text empty, only a prompt is shown and no
                // request is sent.
                if (UtilString.isEmpty(str)) {
                    Toast.makeText(mContext, "请输入激活码", Toast.LENGTH_SHORT).show();
                } else {
                    // The token is read through SpUtils under the key ACCESSTOKEN on every click,
                    // not cached.
                    mPresenter.getVoucher(SpUtils.getString(getContext(), "ACCESSTOKEN", ""), str);
                }
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_edit;
    }

    @Override
    protected ActivationPresneter createPresenter() {
        return new ActivationPresneter(this);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing, so the typed code stays for the user to correct and retry.
     */
    @Override
    public void failure() {

    }

    @Override
    public void showDialog() {
        // Reached on a 401 reply, and shows the base fragment's exit dialog.
        showExitDialog();
    }

    @Override
    public void suc() {
        Toast.makeText(mContext,"领取成功，请在我的优惠券里查看", Toast.LENGTH_SHORT).show();
        // The field is cleared only here, ready for the next code.
        medtitext.setText("");
    }
}
