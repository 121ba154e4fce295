/*
 * Shows one saved car's details and lets the user edit and resubmit them. initData reads the car
 * id from the launching intent, asks the presenter for the details and locks the text fields, and
 * getCarDetials later fills the fields and seeds the brand state. The title bar's action button
 * switches into edit mode (isActionClick true), which unlocks the text fields and enables the
 * brand, model and date rows; pressing it again validates the input and sends a ReqCarInfo through
 * the presenter. The update's success and error callbacks return the screen to read-only mode, and
 * the success, set-default and delete callbacks post the server message on the "addCar" event
 * channel.
 */
package com.valvodex.app.activity.carinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.bigkoo.pickerview.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.carmodels.view.CarModelsActivity;
import com.valvodex.app.activity.mycar.view.MyCarListActivity;
import com.valvodex.app.activity.trainsystem.view.TrainSystemActivity;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.bean.MyBrandVO;
import com.valvodex.app.bean.MySliVO;
import com.valvodex.app.utils.A2bigA;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.InputDialog;

import io.swagger.client.model.CarDetailVO;
import io.swagger.client.model.ReqCarInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @Package com.valvodex.app.activity.carinfo
 * @Description: 车辆信息
 */
public class CarInfoActivity extends BaseActivity<CarInfoView, CarInfoPresenter> implements CarInfoView {

    /**
     * Request codes for the two pickers; onActivityResult switches on them to tell a brand result
     * from a model result.
     */
    public static final int BRAND = 0x100;  //品牌选择
    public static final int Models = 0x101;  //车型选择
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.add_Licenseplatenumber_img)
    ImageView addLicenseplatenumberImg;
    @BindView(R.id.add_Licenseplatenumber_txt)
    EditText addLicenseplatenumberTxt;
    @BindView(R.id.add_Licenseplatenumber_layout)
    RelativeLayout addLicenseplatenumberLayout;
    @BindView(R.id.add_Brand_img)
    ImageView addBrandImg;
    @BindView(R.id.add_Brand_txt)
    TextView addBrandTxt;
    @BindView(R.id.add_Brand_layout)
    RelativeLayout addBrandLayout;
    @BindView(R.id.add_Models_img)
    ImageView addModelsImg;
    @BindView(R.id.add_Models_txt)
    TextView addModelsTxt;
    @BindView(R.id.add_Models_layout)
    RelativeLayout addModelsLayout;
    @BindView(R.id.add_YearModels_img)
    ImageView addYearModelsImg;
    @BindView(R.id.add_YearModels_txt)
    EditText addYearModelsTxt;
    @BindView(R.id.add_YearModels_layout)
    RelativeLayout addYearModelsLayout;
    @BindView(R.id.add_Engine_number_img)
    ImageView addEngineNumberImg;
    @BindView(R.id.add_Engine_number_txt)
    EditText addEngineNumberTxt;
    @BindView(R.id.add_Engine_number_layout)
    RelativeLayout addEngineNumberLayout;
    @BindView(R.id.add_Chassis_number_img)
    ImageView addChassisNumberImg;
    @BindView(R.id.add_Chassis_number_txt)
    EditText addChassisNumberTxt;
    @BindView(R.id.add_Chassis_number_layout)
    RelativeLayout addChassisNumberLayout;
    @BindView(R.id.add_Kilometers_img)
    ImageView addKilometersImg;
    @BindView(R.id.add_Kilometers_txt)
    EditText addKilometersTxt;
    @BindView(R.id.add_Kilometers_layout)
    RelativeLayout addKilometersLayout;
    @BindView(R.id.add_Registration_Date_img)
    ImageView addRegistrationDateImg;
    @BindView(R.id.add_Registration_Date_txt)
    TextView addRegistrationDateTxt;
    @BindView(R.id.add_Registration_Date_layout)
    RelativeLayout addRegistrationDateLayout;
    @BindView(R.id.add_Basicinformation_tv)
    TextView addBasicinformationTv;
    @BindView(R.id.add_otherinfo_txt)
    TextView addOtherinfoTxt;
    @BindView(R.id.add_other_info)
    LinearLayout addOtherInfo;
    @BindView(R.id.mScrollview)
    ScrollView mScrollview;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    /**
     * True only while the screen is in edit mode; onMyClick ignores row clicks while it is false,
     * and setClickable uses it to show or hide the brand, model and date arrows.
     */
    boolean isActionClick = false;
    /**
     * Id of the brand currently shown, set from the loaded details or a brand pick; 0 means none,
     * and the model picker will not open while it is 0.
     */
    int carBrandId = 0;
    /**
     * Id of the last model picked on this screen; it is reset to 0 when the brand changes, so any
     * model picked afterwards updates the row.
     */
    int carSlis = 0;
    /**
     * Cleared to 0 together with the year field whenever the brand or model changes.
     */
    int yearModels = 0;
    /**
     * Brand passed to the model picker and sent as the update's brand id; it is rebuilt from the
     * details on each load.
     */
    MyBrandVO myBrandVO;
    /**
     * Model from the last pick on this screen; while it is null the update sends a null type.
     */
    MySliVO mySliVO;
    /**
     * Car id from the launching intent, used for loading the details, updating, setting the
     * default and deleting.
     */
    String carId;
    /**
     * Last details received from the server; the error callback restores the fields from it.
     */
    CarDetailVO myCar;

    @Override
    protected CarInfoPresenter createPresenter() {
        return new CarInfoPresenter(this);
    }

    @Override
    protected void initViews() {
        titleview.setBackgroudColor(setBarColor());
        titleview.setTitleColor(R.color.app_back);
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setTitle("车辆信息");
        titleview.setActionText("编辑");
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        // On API levels above 19 the title gets a top margin equal to the status-bar height, so it
        // sits below the status bar.
        if (Build.VERSION.SDK_INT > 19) {
            titleParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        // The content and the scroll view are forced to the full screen width, and the content
        // gets a bottom margin equal to the navigation-bar height when a navigation bar is
        // present.
        FrameLayout.LayoutParams paramsfram = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        paramsfram.width = ScreenUtils.getScreenWidth(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mScrollview.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(this);
        if (ImmersionBar.hasNavigationBar(this)) {
            paramsfram.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
        // As a transformation method, A2bigA changes how the plate text is displayed, not the text
        // that getText returns.
        addLicenseplatenumberTxt.setTransformationMethod(new A2bigA());

    }

    @Override
    protected void initData() {
        // The details arrive later through getCarDetials; meanwhile the text fields are locked
        // and, with isActionClick still false, the picker arrows are hidden.
        carId = getIntent().getStringExtra(MyCarListActivity.CARID);
        mPresenter.getCarDetials(carId);
        setNoEdite(addLicenseplatenumberTxt);
        setNoEdite(addYearModelsTxt);
        setNoEdite(addKilometersTxt);
        setNoEdite(addChassisNumberTxt);
        setNoEdite(addEngineNumberTxt);
        setClickable();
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
                // The action label doubles as the mode flag: the save label means edit mode is on,
                // so the press submits; any other label switches into edit mode.
                if (titleview.getActionText().equals("保存")) {
                    Log.e("", "");
                    updataCar();
                } else {
                    titleview.setActionText("保存");
                    // Unlocks the five text fields for typing; the brand, model and date rows
                    // start responding once isActionClick is set just below.
                    setEdite(addYearModelsTxt);
                    setEdite(addKilometersTxt);
                    setEdite(addChassisNumberTxt);
                    setEdite(addEngineNumberTxt);
                    setEdite(addLicenseplatenumberTxt);
                    isActionClick = true;
                    setClickable();
                }
            }
        });
        // Brand, model and date are chosen through pickers rather than typed, so these rows get
        // click handlers while the text fields get the space-stripping watcher.
        setClickListener(addBrandLayout);
        setClickListener(addModelsLayout);
        setClickListener(addRegistrationDateLayout);
        setEdittext(addLicenseplatenumberTxt);
        setEdittext(addYearModelsTxt);
        setEdittext(addChassisNumberTxt);
        setEdittext(addEngineNumberTxt);
        setEdittext(addKilometersTxt);
    }

    /**
     * Strips spaces from a field as the user types. Example: entering "AB 12" splits into "AB" and
     * "12", which are rejoined as "AB12" and written back.
     */
    private void setEdittext(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText re-enters this callback with the stripped text, which has no space, so
                // the rewrite happens only once per edit.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    editText.setText(str1);
                    // The cursor returns to where the edit began; a space typed between "AB" and
                    // "CD" leaves "ABCD" with the cursor at 2, between B and C.
                    editText.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * The plate, year, engine, chassis and kilometre arrows stay hidden in both modes because
     * those fields are edited in place; the brand, model and date arrows show only in edit mode.
     */
    private void setClickable() {
        addLicenseplatenumberImg.setVisibility(View.GONE);
        addBrandImg.setVisibility(!isActionClick ? View.GONE : View.VISIBLE);
        addModelsImg.setVisibility(!isActionClick ? View.GONE : View.VISIBLE);
        addYearModelsImg.setVisibility(View.GONE);
        addEngineNumberImg.setVisibility(View.GONE);
        addChassisNumberImg.setVisibility(View.GONE);
        addRegistrationDateImg.setVisibility(!isActionClick ? View.GONE : View.VISIBLE);
        addKilometersImg.setVisibility(View.GONE);
    }

    @Override
    protected void onMyClick(int v) {
        // Outside edit mode, row clicks do nothing, so the pickers open only after the user has
        // pressed edit.
        if (!isActionClick) {
            return;
        }
        switch (v) {
            case R.id.add_Brand_layout:
                Intent intent = new Intent(this, TrainSystemActivity.class);
                startActivityForResult(intent, BRAND);
                break;
            case R.id.add_Models_layout:
                // The model list depends on a brand, so the picker stays closed until carBrandId
                // is non-zero; after a load it holds the car's own brand id.
                if (carBrandId == 0) {
                    Toast.makeText(mactivity, "请先选择品牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intentM = new Intent(this, CarModelsActivity.class);
                // The current brand is handed to the model screen under the "SELECTBRAND" key.
                intentM.putExtra("SELECTBRAND", myBrandVO);
                startActivityForResult(intentM, Models);
                break;
            case R.id.add_YearModels_layout:
                showInputDialog(addYearModelsTxt, "请输入车的年款", "请输入车的年款");
                break;
            case R.id.add_Engine_number_layout:
                showInputDialog(addEngineNumberTxt, "请输入车的发动机号", "请输入车的发动机号");
                break;
            case R.id.add_Chassis_number_layout:
                showInputDialog(addChassisNumberTxt, "请输入车的车架号", "请输入车的车架号");
                break;
            case R.id.add_Registration_Date_layout:
                date();
                break;
            case R.id.add_Kilometers_layout:
                showInputDialog(addKilometersTxt, "请输入车的里程数", "请输入车的里程数(单位 ：公里)");
                break;
            case R.id.add_Licenseplatenumber_layout:
                showInputDialog(addLicenseplatenumberTxt, "请输入车牌号", "请输入车牌号");
                break;
        }

    }

    /**
     * @description: 弹出输入框
     */
    private void showInputDialog(TextView textView, String hintText, String message) {
        InputDialog.build(this)
                .setCancelButton("取消")
                .setOkButton("确定")
                .setHintText(hintText)
                .setTitle("提示")
                .setMessage(message)
                .setOkButton(new OnInputDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                        // Blank or whitespace-only input leaves the field's current text
                        // unchanged.
                        if (UtilString.isNotBlank(inputStr)) {
                            textView.setText(inputStr);
                        }
                        return false;
                    }
                })
                .setCancelButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                })
                .setTheme(DialogSettings.THEME.LIGHT)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .show();
    }

    @Override
    public void showMessage(String msg) {
        showToastSafe(msg);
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

    @Override
    protected int setLayout() {
        return R.layout.activity_carinfo;
    }

    @Override
    protected void free() {

    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    public void getCarDetials(CarDetailVO data) {
        // A null result leaves the screen unchanged. The plate is shown upper-cased, and the brand
        // is rebuilt as a MyBrandVO, so the model picker and the update request have a brand
        // before the user picks one.
        if (data != null) {
            myCar = data;
            if (UtilString.isNotEmpty(data.getPlate())) {
                addLicenseplatenumberTxt.setText(data.getPlate().toUpperCase());
            }
            addBrandTxt.setText(data.getBrand());
            addModelsTxt.setText(data.getType());
            addYearModelsTxt.setText(data.getYear());
            addEngineNumberTxt.setText(data.getEngineNum());
            addRegistrationDateTxt.setText(data.getLicenseDate());
            addKilometersTxt.setText(data.getKilometre());
            addChassisNumberTxt.setText(data.getFrameNum());
            carBrandId = data.getBrandId();
            myBrandVO = new MyBrandVO();
            myBrandVO.setId(data.getBrandId());
            myBrandVO.setImg(data.getBrandImg());
            myBrandVO.setName(data.getBrand());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent there is nothing to read, so the fields keep their values.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case CarInfoActivity.BRAND:
                Parcelable parcelable = data.getParcelableExtra("SELECTBRAND");
                if (parcelable instanceof MyBrandVO) {
                    // Picking a different brand makes the model and the year invalid, so both are
                    // cleared; picking the same brand keeps them.
                    if (carBrandId != ((MyBrandVO) parcelable).getId()) {
                        myBrandVO = (MyBrandVO) parcelable;
                        addBrandTxt.setText(myBrandVO.getName());
                        carBrandId = myBrandVO.getId();
                        addModelsTxt.setText("");
                        carSlis = 0;
                        addYearModelsTxt.setText("");
                        yearModels = 0;
                    }
                }
                break;
            case CarInfoActivity.Models:
                Parcelable parcelableslis = data.getParcelableExtra("CARMODELS");
                if (parcelableslis instanceof MySliVO) {
                    // mySliVO is replaced even when the id is the same, but the model row and the
                    // year are cleared only when the model actually changed.
                    mySliVO = (MySliVO) parcelableslis;
                    if (carSlis != mySliVO.getId()) {
                        addModelsTxt.setText(mySliVO.getName());
                        carSlis = mySliVO.getId();
                        addYearModelsTxt.setText("");
                        yearModels = 0;
                    }
                }
                break;
        }
    }

    /**
     * Opens a year-month-day picker preset to today, with a range that runs from 100 years ago up
     * to today.
     */
    private void date() {
        Calendar selectedDate = Calendar.getInstance();
        // endDate is cloned from startDate before the 100-year subtraction, so the range ends at
        // the current moment.
        Calendar startDate = (Calendar) selectedDate.clone();
        selectedDate.add(Calendar.YEAR, 0);

        Calendar endDate = (Calendar) startDate.clone();
        startDate.add(Calendar.YEAR, -100);

        TimePickerView activityPickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                addRegistrationDateTxt.setText(getTime(date));
                // The tag keeps the picked time in milliseconds. updataCar sends this tag rather
                // than the displayed text, so a date that was only loaded from the server, and not
                // picked again, is not sent.
                addRegistrationDateTxt.setTag(date.getTime());
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setBgColor(Color.parseColor("#ededed"))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .build();
        activityPickerView.show();
    }

    private String getTime(Date date) {
        // Formats as yyyy-MM-dd using the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * @description: 修改车辆信息
     */
    private void updataCar() {
        // The plate must be non-empty and pass checkPlateNumberFormat, and the year must be
        // non-blank and parse as an int; any failure shows a toast and sends nothing.
        ReqCarInfo reqCarInfo = new ReqCarInfo();
        String cphm = addLicenseplatenumberTxt.getText().toString();
        if (UtilString.isEmpty(cphm)) {
            showToastSafe("请输入车牌号");
            return;
        }
        if (!UtilString.checkPlateNumberFormat(cphm)) {
            showToastSafe("请输入正确车牌号");
            return;
        }
        reqCarInfo.setPlate(addLicenseplatenumberTxt.getText().toString());
        reqCarInfo.setKilometre(addKilometersTxt.getText().toString());
        if (mySliVO != null) {
            // The type is the id of a model picked on this screen; details loaded from the server
            // do not set mySliVO, so without a new pick the type is null.
            reqCarInfo.setType(mySliVO.getId() + "");
        } else {
            reqCarInfo.setType(null);
        }
        if (UtilString.isNotBlank(addRegistrationDateTxt.getText().toString())) {
            if (addRegistrationDateTxt.getTag() instanceof Long) {
                reqCarInfo.setLicenseDate(((Long) addRegistrationDateTxt.getTag()) + "");
            }
        }
        reqCarInfo.setCarid(carId);

        // After a load, myBrandVO holds the car's own brand, so the brand id is sent even when the
        // user has not picked a brand.
        if (myBrandVO != null) {
            reqCarInfo.setBrand(myBrandVO.getId() + "");
        } else {
            reqCarInfo.setBrand(null);
        }
        String nianmao = addYearModelsTxt.getText().toString();
        if (UtilString.isBlank(nianmao)) {
            showToastSafe("请填写年款");
            return;
        }
        try {
            // The parse only checks the value; the string itself is sent. "2018" passes, while
            // "20x8" or a value beyond int range throws and stops the save.
            Integer.parseInt(nianmao);
        } catch (Exception e) {
            Toast.makeText(mactivity, "您输入的年款有误，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        reqCarInfo.setYear(nianmao);
        reqCarInfo.setEngineNum(addEngineNumberTxt.getText().toString());
        reqCarInfo.setFrameNum(addChassisNumberTxt.getText().toString());
        // The access token is read under the ACCESSTOKEN key, with an empty string as the default.
        mPresenter.userCarUpdae(reqCarInfo, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
    }


    @Override
    public void userCarUpdae(String message) {
        // On success, the message is posted on "addCar", the details are reloaded so the fields
        // show the server's values, and the screen returns to read-only mode.
        EventBus.get().with("addCar").setValue(message);
        showToastSafe("修改成功");
        mPresenter.getCarDetials(carId);
        titleview.setActionText("编辑");
        setNoEdite(addLicenseplatenumberTxt);
        setNoEdite(addYearModelsTxt);
        setNoEdite(addKilometersTxt);
        setNoEdite(addChassisNumberTxt);
        setNoEdite(addEngineNumberTxt);
        isActionClick = false;
        setClickable();
    }

    @Override
    public void userCarUpdaerror(String message) {
        // On failure, the fields are refilled from myCar, the last loaded details, which drops
        // unsaved edits, and the screen returns to read-only mode.
        isActionClick = false;
        setClickable();
        showToastSafe("修改失败");
        if (UtilString.isNotEmpty(myCar.getPlate())) {
            addLicenseplatenumberTxt.setText(myCar.getPlate().toUpperCase());
        }
        addBrandTxt.setText(myCar.getBrand());
        addModelsTxt.setText(myCar.getType());
        addYearModelsTxt.setText(myCar.getYear());
        addEngineNumberTxt.setText(myCar.getEngineNum());
        addRegistrationDateTxt.setText(myCar.getLicenseDate());
        addKilometersTxt.setText(myCar.getKilometre());
        addChassisNumberTxt.setText(myCar.getFrameNum());
        carBrandId = myCar.getBrandId();
        myBrandVO = new MyBrandVO();
        myBrandVO.setId(myCar.getBrandId());
        myBrandVO.setImg(myCar.getBrandImg());
        myBrandVO.setName(myCar.getBrand());
        titleview.setActionText("编辑");
        setNoEdite(addLicenseplatenumberTxt);
        setNoEdite(addYearModelsTxt);
        setNoEdite(addKilometersTxt);
        setNoEdite(addChassisNumberTxt);
        setNoEdite(addEngineNumberTxt);
        isActionClick = false;
        setClickable();
    }

    @Override
    public void userCarUse(String message) {
        Toast.makeText(mactivity, "您已将此车设位默认车辆", Toast.LENGTH_SHORT).show();
        // Posts the message on the "addCar" channel, so subscribers to that channel are notified
        // of the change.
        EventBus.get().with("addCar").setValue(message);
    }

    @Override
    public void userCarDelete(String message) {
        Toast.makeText(mactivity, "删除成功", Toast.LENGTH_SHORT).show();
        EventBus.get().with("addCar").setValue(message);
        // After a delete the screen closes through closeOpration, the same path the back button
        // takes.
        closeOpration();
    }

    /**
     * With focusability removed in both touch and non-touch modes, the field shows its text but
     * cannot take input or the keyboard.
     */
    private void setNoEdite(EditText editText) {
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * Restores focusability in both modes and places the cursor at the end of the current text.
     */
    private void setEdite(EditText editText) {
        editText.setFocusable(true);
        editText.setCursorVisible(true);
        editText.setFocusableInTouchMode(true);
        editText.setSelection(editText.getText().length());
    }

    public void toSetDefault(View view) {
        // Asks the presenter to make carId the default car, using the stored access token.
        mPresenter.userCarUse(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), carId);
    }

    public void toDelete(View view) {
        // Asks the presenter to delete carId, using the stored access token.
        mPresenter.userCarDelete(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), carId);
    }
}
