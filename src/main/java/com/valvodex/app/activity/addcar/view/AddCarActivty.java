/*
 * Add-car form screen. The user picks a brand and then a model in separate activities, types
 * plate, year, engine, chassis and mileage, and picks a registration date. Picked ids come back
 * through onActivityResult and are kept in carBrandId and carSlis, where 0 means nothing is chosen
 * yet; picking a different brand clears the model and year. Submit runs maintain, which validates
 * the fields in a fixed order, builds a ReqCarInfo and passes it to the presenter with the stored
 * access token. On success the presenter calls orderMaintain, which posts the car on the event bus
 * and closes the screen.
 */
package com.valvodex.app.activity.addcar.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.valvodex.app.activity.addcar.presenter.AddCarPresenter;
import com.valvodex.app.activity.carmodels.view.CarModelsActivity;
import com.valvodex.app.activity.trainsystem.view.TrainSystemActivity;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.bean.MyBrandVO;
import com.valvodex.app.bean.MySliVO;
import com.valvodex.app.utils.A2bigA;

import io.swagger.client.model.ReqCarInfo;
import io.swagger.client.model.YearVO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddCarActivty extends BaseActivity<AddCarView, AddCarPresenter> implements AddCarView {

    @BindView(R.id.add_submit)
    TextView addSubmit;
    @BindView(R.id.mScrollview)
    ScrollView mScrollview;
    /**
     * Request codes for the brand and model pickers. onActivityResult switches on them to tell
     * which picker returned.
     */
    public static final int BRAND = 0x100;
    public static final int Models = 0x101;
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
    @BindView(R.id.add_Licenseplatenumber_layout)
    TextView addLicenseplatenumberLayout;
    @BindView(R.id.add_Licenseplatenumber_txt)
    EditText addLicenseplatenumberTxt;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.add_Basicinformation_tv)
    TextView addBasicinformationTv;
    @BindView(R.id.add_Basicinformation)
    TextView addBasicinformation;
    @BindView(R.id.add_otherinfo_txt)
    TextView addOtherinfoTxt;
    /**
     * Last picked model and brand. myBrandVO is sent to CarModelsActivity as the SELECTBRAND
     * extra.
     */
    MySliVO mySliVO;
    MyBrandVO myBrandVO;
    /**
     * Selected brand id. 0 means no brand yet, which blocks both the model picker and submit. A
     * returned id equal to this one is ignored, so picking the same brand again keeps the chosen
     * model.
     */
    int carBrandId = 0;
    /**
     * Selected model id. 0 means none; it is reset to 0 whenever the brand changes and is checked
     * by maintain before submit.
     */
    int carSlis = 0;
    String orderId;
    @BindView(R.id.add_YearModels_txt)
    EditText addYearModelsTxt;
    @BindView(R.id.add_YearModels_layout)
    RelativeLayout addYearModelsLayout;
    String yearModels;

    @Override
    protected AddCarPresenter createPresenter() {
        return new AddCarPresenter(this);
    }

    @Override
    protected void initViews() {
        // The title bar and the submit button take their color from the same setBarColor resource.
        titleview.setBackgroudColor(setBarColor());
        titleview.setTitleColor(R.color.app_back);
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setTitle("添加车辆");
        addSubmit.setBackgroundColor(getResources().getColor(setBarColor()));
        addSubmit.setTextColor(getResources().getColor(R.color.app_back));
        // The cast requires titleview to sit in a LinearLayout. Its top margin is set to the
        // status bar height so the title is laid out below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        if (Build.VERSION.SDK_INT > 19) {//4.4版本以上
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);//通过计算获取状态栏高度
        }
        // The submit button is stretched to the full screen width. When a navigation bar exists,
        // its bottom margin is raised by that bar's height so it stays above the bar.
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) addSubmit.getLayoutParams();
        layoutParams1.width = ScreenUtils.getScreenWidth(this);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mScrollview.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(this);
        if (ImmersionBar.hasNavigationBar(this)) {
            layoutParams1.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }

        // A2bigA only changes how the plate is displayed. maintain reads getText, which returns
        // the characters as typed.
        addLicenseplatenumberTxt.setTransformationMethod(new A2bigA());

    }

    @Override
    protected void initEvent() {
        // The back arrow closes the screen through closeOpration. The right-hand action does
        // nothing.
        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
        // Clicks on these four views arrive in onMyClick, keyed by view id.
        setClickListener(addBrandLayout);
        setClickListener(addModelsLayout);
        setClickListener(addRegistrationDateLayout);
        setClickListener(addSubmit);
        // Every EditText on the form gets the space-stripping watcher.
        setEdittext(addLicenseplatenumberTxt);
        setEdittext(addYearModelsTxt);
        setEdittext(addChassisNumberTxt);
        setEdittext(addEngineNumberTxt);
        setEdittext(addKilometersTxt);
    }

    // Strips any spaces typed into the field
    private void setEdittext(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Splitting on a space and joining the pieces drops every space, e.g. "AB 12 3"
                // becomes "AB123". split discards trailing empty pieces, which are empty anyway,
                // so "AB " becomes "AB".
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    // setText fires this watcher again, but the new text holds no space, so that
                    // second pass changes nothing. The cursor is then put back at start, where the
                    // edit began.
                    editText.setText(str1);
                    editText.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onMyClick(int id) {
        switch (id) {
            case R.id.add_Brand_layout:
                startActivityForResult(new Intent(this, TrainSystemActivity.class), BRAND);
                break;
            case R.id.add_Models_layout:
                // Models are listed per brand, so the model picker is refused until a brand has
                // been set.
                if (carBrandId == 0) {
                    Toast.makeText(mactivity, "请先选择品牌", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intent = new Intent(this, CarModelsActivity.class);
                intent.putExtra("SELECTBRAND", myBrandVO);
                startActivityForResult(intent, Models);
                break;
            case R.id.add_Registration_Date_layout:
                date();
                break;
            case R.id.add_submit:
                maintain();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result gives null data, and the current selection is kept.
        // Only the presence of data matters here; resultCode is not looked at.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case BRAND:
                Parcelable brandVO = data.getParcelableExtra("SELECTBRAND");
                if (brandVO instanceof MyBrandVO) {
                    // Only a different brand is applied. Applying it also clears the model text,
                    // carSlis and the year, because a model from the old brand no longer fits.
                    // Picking the same brand again changes nothing.
                    if (carBrandId != ((MyBrandVO) brandVO).getId()) {
                        myBrandVO = ((MyBrandVO) brandVO);
                        addBrandTxt.setText(((MyBrandVO) brandVO).getName());
                        carBrandId = ((MyBrandVO) brandVO).getId();
                        addModelsTxt.setText("");
                        carSlis = 0;
                        addYearModelsTxt.setText("");
                    }
                }
                break;
            case Models:
                Parcelable sliVO = data.getParcelableExtra("CARMODELS");
                if (sliVO instanceof MySliVO) {
                    // mySliVO is stored even when the id matches. The model text and carSlis
                    // change, and the year is cleared, only when a different model is picked.
                    mySliVO = ((MySliVO) sliVO);
                    if (carSlis != mySliVO.getId()) {
                        addModelsTxt.setText(mySliVO.getName());
                        carSlis = mySliVO.getId();
                        addYearModelsTxt.setText("");
                    }
                }
                break;
        }
    }

    private void date() {
        // calendar stays at the current moment (adding 0 years leaves it unchanged) and is the
        // wheel's initial date. endDate copies the current moment, and startDate is moved back 100
        // years, so the range runs from 100 years ago up to today.
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = (Calendar) calendar.clone();
        calendar.add(Calendar.YEAR, 0);
        Calendar endDate = (Calendar) startDate.clone();
        startDate.add(Calendar.YEAR, -100);//设置从今年起往前100年
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is shown as text, and its epoch milliseconds are stored as the
                // view's tag so maintain can send a number instead of parsing the text.
                addRegistrationDateTxt.setText(getTime(date));
                addRegistrationDateTxt.setTag(date.getTime());
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setBgColor(Color.parseColor("#ededed"))//滚轮背景颜色 Night mode
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is built on each call and uses the default locale and time zone. It
        // gives year-month-day with a zero-padded month and day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void free() {

    }

    @Override
    public void getYearModels(List<YearVO> list) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through AddCarActivty_ViewBinding, which
        // looks them up in the window's decor view. The layout must already be in the window when
        // this runs.
        ButterKnife.bind(this);
    }


    @Override
    public void showMessage(String message) {
        showToastSafe(message);
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_addcar;
    }

    @Override
    protected int setBarColor() {
        // A color resource id, not a color value. initViews resolves it with
        // getResources().getColor for the button and passes it directly to the title view.
        return R.color.app_title_y;
    }

    private void maintain() {
        // Checks run in this order: plate present, plate format, brand, model, year present, year
        // numeric. The first one that fails shows its toast and stops, so at most one message
        // appears per press.
        String plantNumber = addLicenseplatenumberTxt.getText().toString();
        if (UtilString.isBlank(plantNumber)) {
            showToastSafe("请输入车牌号");
            return;
        }
        if (!UtilString.checkPlateNumberFormat(plantNumber)) {
            showToastSafe("请输入正确车牌号");
            return;
        }
        if (carBrandId == 0) {
            showToastSafe("请选择品牌");
            return;
        }
        if (carSlis == 0) {
            showToastSafe("请选择车型");
            return;
        }
        String year = addYearModelsTxt.getText().toString();
        if (UtilString.isBlank(year)) {
            showToastSafe("请填写年款");
            return;
        }
        // The year only has to parse as an int and is then sent as the original string. A value
        // like "2015" passes; "20a5" fails, and so do digit strings outside the int range.
        try {
            Integer.parseInt(year);
        } catch (Exception e) {
            Toast.makeText(mactivity, "您输入的年款有误，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }


        // Brand and model ids are sent as decimal strings. Engine, chassis and mileage are sent as
        // typed and may be empty.
        ReqCarInfo reqCarInfo = new ReqCarInfo();
        reqCarInfo.setBrand("" + carBrandId);
        reqCarInfo.setEngineNum(addEngineNumberTxt.getText().toString());
        reqCarInfo.setFrameNum(addChassisNumberTxt.getText().toString());
        reqCarInfo.setKilometre(addKilometersTxt.getText().toString());
        String registrationdate = addRegistrationDateTxt.getText().toString();
        // The licence date is set only after a date has been picked, when the tag holds a Long of
        // epoch milliseconds; it is sent as its decimal string. With no date picked, the field is
        // left unset.
        if (UtilString.isNotBlank(registrationdate)) {
            if (addRegistrationDateTxt.getTag() instanceof Long) {
                reqCarInfo.setLicenseDate("" + (Long) addRegistrationDateTxt.getTag());
            }
        }
        reqCarInfo.setPlate(plantNumber);
        reqCarInfo.setType(carSlis +"");
        reqCarInfo.setYear(year);
        // The token is read from SpUtils under ACCESSTOKEN, with an empty string as the default.
        // position is always 0 from here.
        mPresenter.orderMaintain(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), reqCarInfo, 0);
    }

    @Override
    public void orderMaintain(ReqCarInfo reqCarInfo, int position) {
        // On success the submitted ReqCarInfo is published on the addCar key and a fixed string on
        // the Login key, for any observers of those keys. The screen is then closed.
        EventBus.get().with("addCar").setValue(reqCarInfo);
        EventBus.get().with("Login").setValue("111");
        closeOpration();
    }
}
