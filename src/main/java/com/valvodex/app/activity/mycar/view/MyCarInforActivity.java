/*
 * Screen for the form in activity_addcar, whose views cover brand and model rows, engine and
 * chassis number, registration date, kilometres, plate number and a submit control. It plugs into
 * BaseActivity by returning its layout, bar colour and a MyCarInfoPresenter from the template
 * methods, and binds its fields with ButterKnife in onCreate; the init and free hooks are empty.
 */
package com.valvodex.app.activity.mycar.view;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvodex.app.R;
import com.valvodex.app.activity.mycar.presenter.MyCarInfoPresenter;
import com.valvodex.app.base.BaseActivity;

public class MyCarInforActivity extends BaseActivity<MyCarInfoView, MyCarInfoPresenter> implements MyCarInfoView {
    @BindView(R.id.add_Brand_txt)
    TextView addBrandTxt;
    @BindView(R.id.add_Brand_layout)
    RelativeLayout addBrandLayout;
    @BindView(R.id.add_Models_txt)
    TextView addModelsTxt;
    @BindView(R.id.add_Models_layout)
    RelativeLayout addModelsLayout;
    @BindView(R.id.load_more_img)
    ImageView loadMoreImg;
    @BindView(R.id.load_more)
    LinearLayout loadMore;
    /**
     * Engine, chassis, kilometre and plate entries are EditText; the other value fields are
     * TextView.
     */
    @BindView(R.id.add_Engine_number_txt)
    EditText addEngineNumberTxt;
    @BindView(R.id.add_Engine_number_layout)
    RelativeLayout addEngineNumberLayout;
    @BindView(R.id.add_Chassis_number_txt)
    EditText addChassisNumberTxt;
    @BindView(R.id.add_Chassis_number_layout)
    RelativeLayout addChassisNumberLayout;
    @BindView(R.id.add_Registration_Date_txt)
    TextView addRegistrationDateTxt;
    @BindView(R.id.add_Registration_Date_layout)
    RelativeLayout addRegistrationDateLayout;
    @BindView(R.id.add_Kilometers_txt)
    EditText addKilometersTxt;
    @BindView(R.id.add_Kilometers_layout)
    RelativeLayout addKilometersLayout;
    @BindView(R.id.add_other_info)
    LinearLayout addOtherInfo;
    @BindView(R.id.mScrollview)
    ScrollView mScrollview;
    @BindView(R.id.add_submit)
    TextView addSubmit;
    /**
     * Bound as a TextView, matching the type its binding requests for this id.
     */
    @BindView(R.id.add_Licenseplatenumber_layout)
    TextView addLicenseplatenumberLayout;
    @BindView(R.id.add_Licenseplatenumber_txt)
    EditText addLicenseplatenumberTxt;
    @BindView(R.id.add_Basicinformation_tv)
    TextView addBasicinformationTv;
    @BindView(R.id.add_Basicinformation)
    TextView addBasicinformation;
    @BindView(R.id.add_otherinfo_txt)
    TextView addOtherinfoTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window, so it must follow super.onCreate, and the layout
        // must be in place by then; a missing or mistyped view throws here.
        ButterKnife.bind(this);
    }

    @Override
    protected MyCarInfoPresenter createPresenter() {
        return new MyCarInfoPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_addcar;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected void free() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * Delegates to BaseActivity's showExitDialog.
     */
    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvent() {

    }

}
