/*
 * Collects a roadside rescue request and passes it to RescueOrderConfirmActivity once it is
 * complete. The request holds the pickup place, the contact, the vehicle, the chosen fault items
 * with their prices, a description and uploaded photos. Presenter callbacks (getMyCar,
 * getSpuDetials, upload, sendCode, checkPhoneCode) and the results of child activities fill the
 * activity's fields. toconfirm then reads all of those fields in one pass and builds a
 * MyReqOrderInfo. The order is only built after getSpuDetials has stored spuVO and a
 * PositionEntity is known. A phone number that matches neither the saved UserPhone nor LoginPhone
 * must pass SMS verification, which finishes in checkPhoneCode. Camera and gallery picks go
 * through TakePhoto; each picture is compressed and uploaded, and the server record is appended to
 * the list that the image row shows.
 */
package com.valvodex.app.activity.service.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.permissions.OnPermission;
import com.solvovan.permissions.XXPermissions;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.takephoto_library.app.TakePhoto;
import com.solvovan.takephoto_library.app.TakePhotoImpl;
import com.solvovan.takephoto_library.model.InvokeParam;
import com.solvovan.takephoto_library.model.TContextWrap;
import com.solvovan.takephoto_library.model.TResult;
import com.solvovan.takephoto_library.permission.InvokeListener;
import com.solvovan.takephoto_library.permission.PermissionManager;
import com.solvovan.takephoto_library.permission.TakePhotoInvocationHandler;
import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.carmodels.view.CarModelsActivity;
import com.valvodex.app.activity.mycar.view.MyCarListActivity;
import com.valvodex.app.activity.search.view.SearchActivity;
import com.valvodex.app.activity.service.adapter.MyAdapter;
import com.valvodex.app.activity.service.presenter.RescueServicePresenter;
import com.valvodex.app.activity.trainsystem.view.TrainSystemActivity;
import com.valvodex.app.adapter.AddImageAdapter;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.PriceBean;
import com.valvodex.app.bean.AddImage;
import com.valvodex.app.bean.MyBrandVO;
import com.valvodex.app.bean.MyReqOrderInfo;
import com.valvodex.app.bean.MySliVO;
import com.valvodex.app.dialog.ActionSheetDialog;
import com.valvodex.app.dialog.PrivateProtocalDialog;
import com.valvodex.app.utils.A2bigA;
import com.valvodex.app.utils.MD5Utils;
import com.valvodex.app.utils.OnLocationGetListener;
import com.valvodex.app.utils.PositionEntity;
import com.valvodex.app.utils.RegeocodeTask;
import com.valvodex.app.utils.SpaceItemDecoration;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.nanchen.compresshelper.CompressHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.model.BaseDataVO;
import io.swagger.client.model.CarVO;
import io.swagger.client.model.SkuVO;
import io.swagger.client.model.SpuVO;
import io.swagger.client.model.UploadImageVOData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 呼叫救援
 */
public class RescueServiceActivity extends BaseActivity<RescueServiceView, com.valvodex.app.activity.service.presenter.RescueServicePresenter> implements RescueServiceView, OnLocationGetListener, InvokeListener, TakePhoto.TakeResultListener {
    /**
     * Intent extra key for a Parcelable PositionEntity. initData reads it as the starting pickup
     * place.
     */
    public static final String ADDRESS = "RescueServiceActivity_ADDRESS";
    /**
     * Request codes for startActivityForResult. onActivityResult compares against them after it
     * has first handed every result to TakePhoto, so their values must stay distinct from one
     * another.
     */
    public static final int REQUESTCODE_SELECTCAR = 2005;
    public static final int SEARCH_PICKCARADDRESS = 2006;
    public static final int BRAND = 2007;
    public static final int Models = 2008;
    /**
     * ButterKnife fills these views when onCreate calls ButterKnife.bind.
     */
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    @BindView(R.id.app_service_image)
    ImageView appServiceImage;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    /**
     * These views live in rescueservice_view, which is inflated at runtime and is not bound by
     * ButterKnife. findview assigns them, so they are null until initViews has run.
     */
    RelativeLayout servceinfoLayout;
    TextView edit_count;
    TextView addressTxt;
    EditText name;
    EditText phone;
    LinearLayout careditLayout;
    TextView addBasicinformationTv;
    TextView addLicenseplatenumberLayout;
    EditText addLicenseplatenumberTxt;
    RelativeLayout addBrandLayout;
    TextView addBrandTxt;
    RelativeLayout addModelsLayout;
    TextView addModelsTxt;
    RecyclerView flexboxLayout;
    EditText resueEdittext;
    RecyclerView resueimages;
    TextView send_code;
    EditText code;
    LinearLayout meetplaceLayout;
    /**
     * Vehicle details come from one of three places: the first car returned by getMyCar, a
     * MyCarListActivity result, or the brand and model pickers. toconfirm copies them into the
     * order.
     */
    String carId;
    String carBrand;
    String carType;
    String carplate;
    String yearModel;
    TakePhoto takePhoto;
    /**
     * Set in initViews. free clears it only when it still refers to this activity, so closing an
     * older instance does not wipe a newer one.
     */
    static RescueServiceActivity instance;
    /**
     * Saved only when invoke gets WAIT from the permission check, so onRequestPermissionsResult
     * can hand it back to PermissionManager.
     */
    private InvokeParam invokeParam;
    AddImageAdapter addImageAdapter;
    MyAdapter adapter;
    /**
     * Fault items, rebuilt from the SKU list in getSpuDetials. Taps flip each item's is_choose
     * flag, and toconfirm sums the chosen items.
     */
    List<PriceBean> getdata = new ArrayList<>();
    /**
     * Server records of the uploaded images, in upload order. addImageAdapter shares this list by
     * reference, so removeImage removes by adapter position and toconfirm joins the entries in the
     * same order.
     */
    List<UploadImageVOData> list = new ArrayList<>();
    TextView add_YearModels_txt;
    /**
     * A value of 0 means no brand, or no model, has been picked yet. onMyClick refuses to open the
     * model picker while carBrandId is 0.
     */
    int carBrandId = 0;
    int carSlis = 0;
    MyBrandVO myBrandVO;
    MySliVO mySliVO;
    private Disposable mDisposable;
    /**
     * Start value of the SMS resend countdown. startTime emits count_time + 1 ticks, showing 60s
     * down to 0s.
     */
    int count_time = 60;

    @Override
    protected void free() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected RescueServicePresenter createPresenter() {
        return new RescueServicePresenter(this);
    }

    @Override
    public void checkPhoneCode(BaseDataVO result) {
        if(result==null){
            Toast.makeText(mactivity, "服务器错误！", Toast.LENGTH_SHORT).show();
            return;
        }
        if(result.getPhoneCode()==null){
            Toast.makeText(mactivity, "服务器错误！", Toast.LENGTH_SHORT).show();
            return;
        }
        if(result.getPhoneCode()){
            Intent intent = new Intent(mactivity, RescueOrderConfirmActivity.class);
            intent.putExtra("price", reqOrderInfo.getSkuprice());
            intent.putExtra("priceOrigin", reqOrderInfo.getSkupriceOrigin());
            intent.putExtra("reqOrderInfo", reqOrderInfo);
            String user_name = name.getText().toString();
            String user_phone = phone.getText().toString();
            SpUtils.putString(this, "UserName", user_name);
            SpUtils.putString(this, "UserPhone", user_phone);
            startActivity(intent);
        }else{
            Toast.makeText(mactivity, "验证码错误！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initViews() {
        instance=this;
        task=new RegeocodeTask(getApplicationContext());
        task.setOnLocationGetListener(this);
        titleview.setBackgroudColor(R.color.trans);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.app_title_y1));
        titleview.setTitleColor(R.color.app_back);
        appSwipeRefreshLayout.setRefreshing(false);
        appSwipeRefreshLayout.setEnabled(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleview.getLayoutParams();
        if (Build.VERSION.SDK_INT > 19) {
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44) + ImmersionBar.getStatusBarHeight(this), 0, 0);
        } else {
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44), 0, 0);
        }

        if (ImmersionBar.hasNavigationBar(this)) {
            //获取NavigationBar的高度
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) completeOrderBtn.getLayoutParams();
            layoutParams1.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }

        // Height taken as 207/375 of the screen width: a 1080px-wide screen gives 1080 * 207 / 375
        // = 596 (integer division).
        scrollHeight = ScreenUtils.getScreenWidth(this) * 207 / 375;
        View rescueserviceView = LayoutInflater.from(this).inflate(R.layout.rescueservice_view, null);
        contentLayout.addView(rescueserviceView);
        findview(rescueserviceView);
    }

    /**
     * Looks up every form view in the inflated layout. The emergency contact fields and codeLayout
     * are declared further down the class. setTransformationMethod only changes how the plate is
     * displayed; getText still returns the characters that were typed.
     */
    private void findview(View rescueserviceView) {
        servceinfoLayout = rescueserviceView.findViewById(R.id.servceinfo_layout);
        edit_count = rescueserviceView.findViewById(R.id.edit_count);
        addressTxt = rescueserviceView.findViewById(R.id.address_txt);
        name = rescueserviceView.findViewById(R.id.name);
        phone = rescueserviceView.findViewById(R.id.phone);
        careditLayout = rescueserviceView.findViewById(R.id.caredit_layout);
        addBasicinformationTv = rescueserviceView.findViewById(R.id.add_Basicinformation_tv);
        addLicenseplatenumberLayout = rescueserviceView.findViewById(R.id.add_Licenseplatenumber_layout);
        addLicenseplatenumberTxt = rescueserviceView.findViewById(R.id.add_Licenseplatenumber_txt);
        addBrandLayout = rescueserviceView.findViewById(R.id.add_Brand_layout);
        addBrandTxt = rescueserviceView.findViewById(R.id.add_Brand_txt);
        addModelsLayout = rescueserviceView.findViewById(R.id.add_Models_layout);
        addModelsTxt = rescueserviceView.findViewById(R.id.add_Models_txt);
        flexboxLayout = rescueserviceView.findViewById(R.id.flexbox_layout);
        resueEdittext = rescueserviceView.findViewById(R.id.resueEdittext);
        resueimages = rescueserviceView.findViewById(R.id.resueimages);
        send_code = rescueserviceView.findViewById(R.id.send_code);
        code = rescueserviceView.findViewById(R.id.code);
        meetplaceLayout = rescueserviceView.findViewById(R.id.meetplaceLayout);
        add_YearModels_txt = rescueserviceView.findViewById(R.id.add_YearModels_txt);
        memergency_contact = rescueserviceView.findViewById(R.id.memergency_contact);
        memergency_contact_phone = rescueserviceView.findViewById(R.id.memergency_contact_phone);
        codeLayout = rescueserviceView.findViewById(R.id.codeLayout);

        addLicenseplatenumberTxt.setTransformationMethod(new A2bigA());
        // Each of these fields gets a watcher that strips spaces as the user types.
        setEdittext(addLicenseplatenumberTxt);
        setEdittext(phone);
        setEdittext(memergency_contact_phone);
        setEdittext(name);
        setEdittext(memergency_contact);
        setEdittext(code);
    }

    @Override
    protected void initData() {
        completeOrderBtn.setText("下一步");
        titleview.setTitle("呼叫救援");
        titleview.setBackImage(R.drawable.ic_back_black);
        entity = getIntent().getParcelableExtra(ADDRESS);
        if (entity == null) {
            addressTxt.setText("");
        } else {
            addressTxt.setText(entity.address);
        }
        edit_count.setText("0/100");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        resueimages.setLayoutManager(manager);
        // The adapter gets the same list instance that upload and removeImage change, so
        // notifyDataSetChanged is enough to redraw it.
        addImageAdapter = new AddImageAdapter(5, list, this);
        resueimages.setAdapter(addImageAdapter);
        resueimages.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(mactivity, 3), 3));
        mPresenter.getMyCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));

        spuid = getIntent().getStringExtra("SPUID");
        mPresenter.getSpuDetials(spuid);

        EventBus.get().with("addCar").observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                mPresenter.getMyCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
            }
        });
        EventBus.get().with("Login").observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                mPresenter.getMyCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
            }
        });
        initFixList();
        // Prefills the contact name from the last successful submission. The phone falls back to
        // LoginPhone when UserPhone is blank.
        String user_name = SpUtils.getString(this, "UserName", "");
        if (UtilString.isNotBlank(user_name)) {
            name.setText(user_name);
        }
        String user_phone = SpUtils.getString(this, "UserPhone", "");
        if (UtilString.isNotBlank(user_phone)) {
            phone.setText(user_phone);
        } else {
            String login_phone = SpUtils.getString(this, "LoginPhone", "");
            if (UtilString.isNotBlank(login_phone)){
                phone.setText(login_phone);
            }
        }
        // The code row starts hidden. The phone watcher set up in initEvent shows it once the
        // phone differs from both stored numbers.
        codeLayout.setVisibility(View.GONE);
        send_code.setVisibility(View.GONE);
    }

    private void initFixList() {
        // Lays the fault items out as wrapping rows, with free space spread between items. Taps
        // toggle one item without touching the others, so several items can be chosen at once.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        flexboxLayout.setLayoutManager(manager);
        adapter = new MyAdapter(getdata, this);
        flexboxLayout.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(this, 10), 1));
        flexboxLayout.setAdapter(adapter);
        adapter.setOnItemClickLitener(new MyAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                PriceBean priceBean = getdata.get(position);
                priceBean.setIs_choose(!priceBean.isIs_choose());
                adapter.notifyDataSetChanged();
            }
        });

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
        addImageAdapter.setLoadListener(new AddImageAdapter.UpLoadListener() {
            // pos is the adapter position, and it indexes straight into list.
            @Override
            public void removeImage(int pos) {
                list.remove(pos);
                addImageAdapter.notifyDataSetChanged();

            }

            @Override
            public void addImage() {
                new ActionSheetDialog(mactivity).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false).addSheetItem("相机", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        XXPermissions.with(RescueServiceActivity.this)
                                .constantRequest()
                                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE) //申请多个权限
                                .request(new OnPermission() {
                                    @Override
                                    public void hasPermission(List<String> granted, boolean isAll) {
                                        if (isAll) {
                                            take();
                                        }
                                    }

                                    @Override
                                    public void noPermission(List<String> denied, boolean quick) {

                                    }
                                });
                    }
                }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        XXPermissions.with(RescueServiceActivity.this)
                                .constantRequest()
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .request(new OnPermission() {
                                    @Override
                                    public void hasPermission(List<String> granted, boolean isAll) {
                                        if (isAll) {
                                            select();
                                        }
                                    }

                                    @Override
                                    public void noPermission(List<String> denied, boolean quick) {

                                    }
                                });

                    }
                }).show();
            }
        });
        resueEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only description shows 0. Otherwise the raw length is
                // shown, so "abc" gives "3/100".
                if (UtilString.isBlank(s.toString())) {
                    edit_count.setText("0/100");
                } else {
                    edit_count.setText(s.length() + "/100");
                }

            }
        });
        // throttleFirst lets the first tap through and drops further taps for 2 seconds. This
        // keeps a double tap from building the order twice or sending two code checks.
        RxView.clicks(completeOrderBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(new io.reactivex.Observer<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object o) {
                toconfirm();

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // onMyClick handles these views by their ids.
        setClickListener(send_code);
        setClickListener(meetplaceLayout);
        setClickListener(addBrandTxt);
        setClickListener(addModelsTxt);
        setClickListener(servceinfoLayout);
        // Hides the code row and button when the phone equals the saved UserPhone or LoginPhone,
        // and shows them otherwise. toconfirm uses the same test to skip or require verification.
        RxTextView.afterTextChangeEvents(phone).subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
            @Override
            public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                String phoneStr = phone.getText().toString();
                if (phoneStr.equals(SpUtils.getString(mactivity, "UserPhone", ""))
                        || phoneStr.equals(SpUtils.getString(mactivity, "LoginPhone", ""))
                ) {
                    codeLayout.setVisibility(View.GONE);
                    send_code.setVisibility(View.GONE);
                } else {
                    codeLayout.setVisibility(View.VISIBLE);
                    send_code.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Checks the inputs in a fixed order. Each failure shows a toast and returns, leaving a fresh
     * but partly filled reqOrderInfo. A null spuVO fires a new getSpuDetials request before
     * aborting, so a later tap can succeed. The plate must be non-blank and pass
     * checkPlateNumberFormat.
     */
    private void toconfirm() {
        reqOrderInfo = new MyReqOrderInfo();
        if (spuVO == null) {
            mPresenter.getSpuDetials(spuid);
            showToastSafe("发生错误，请稍后再试");
            return;
        }
        if (entity == null) {
            showToastSafe("请选择接车地点");
            return;
        }
        String user_name = name.getText().toString();
        if (UtilString.isBlank(user_name)) {
            showToastSafe("请添加联系人");
            return;
        }
        String user_phone = phone.getText().toString();
        if (UtilString.isBlank(user_phone)) {
            showToastSafe("请添加联系人电话");
            return;
        }

        String cp = addLicenseplatenumberTxt.getText().toString();
        if (UtilString.isBlank(cp)) {
            showToastSafe("请输入车牌号");
            return;
        }
        if (!UtilString.checkPlateNumberFormat(cp)) {
            showToastSafe("请输入正确车牌号");
            return;
        }
        reqOrderInfo.setCarBrand(carBrand);
        reqOrderInfo.setCarid(carId);
        reqOrderInfo.setCarPlate(cp);
        // A typed year must parse as an integer: "2018" is accepted, "2018款" aborts. A blank field
        // keeps the yearModel from the saved car or car list.
        String yearTxt = add_YearModels_txt.getText().toString();
        if (!UtilString.isBlank(yearTxt)) {
            try {
                Integer.parseInt(yearTxt);
            } catch (Exception e) {
                Toast.makeText(mactivity, "您输入的年款有误，请重新输入", Toast.LENGTH_SHORT).show();
                return;
            }
            yearModel = yearTxt;
        }
        if (!UtilString.isBlank(yearModel)) {
            reqOrderInfo.setCarYear(yearModel);
        }

        String emergency_contact = memergency_contact.getText().toString();
        String emergency_contact_phone = memergency_contact_phone.getText().toString();
        reqOrderInfo.setEmergencyContact(emergency_contact);
        reqOrderInfo.setEmergencyContactPhone(emergency_contact_phone);

        reqOrderInfo.setCarType(carType);
        reqOrderInfo.setCity(entity.city);
        reqOrderInfo.setContactNmae(user_name);
        reqOrderInfo.setContactPhone(user_phone);
        reqOrderInfo.setDistrict(this.entity.adAddress);
        reqOrderInfo.setFaultDescribe(resueEdittext.getText().toString());
        // Joins the image URLs with commas and deletes the last comma, so [a, b] becomes "a,b,",
        // then "a,b". An empty list gives "".
        if (UtilList.isNotEmpty(list)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i).getAfterUrl());
                builder.append(",");
            }
            StringBuilder s1 = builder.deleteCharAt(builder.lastIndexOf(","));
            reqOrderInfo.setImages(s1.toString());
        } else {
            reqOrderInfo.setImages("");

        }
        // Totals the chosen fault items. For example, picking ids 3 and 7 priced 50 and 30 gives
        // skuprice 80 and skuids "3,7". If items exist but none is chosen, the method aborts. With
        // no items, skuprice stays 0 and skupriceOrigin is not set.
        int skuprice = 0;
        int skuprice_Origin = 0;
        StringBuilder builder = null;
        StringBuilder skunameBuilder = null;
        if (UtilList.isNotEmpty(getdata)) {
            builder = new StringBuilder();
            skunameBuilder = new StringBuilder();
            for (PriceBean priceBean : getdata) {
                if (priceBean.isIs_choose()) {
                    skunameBuilder.append(priceBean.getName());
                    skunameBuilder.append(",");
                    skuprice += priceBean.getPrice();
                    skuprice_Origin += priceBean.getPriceOrigin();
                    builder.append(priceBean.getId());
                    builder.append(",");
                }
            }
            if (UtilString.isBlank(builder.toString())) {
                Toast.makeText(this,"请选择故障原因", Toast.LENGTH_SHORT).show();
                return;
            }
            StringBuilder sku = builder.deleteCharAt(builder.lastIndexOf(","));
            reqOrderInfo.setSkuids(sku.toString());
            StringBuilder skuName = skunameBuilder.deleteCharAt(skunameBuilder.lastIndexOf(","));
            reqOrderInfo.setSkuName(skuName.toString());
            reqOrderInfo.setSkupriceOrigin(skuprice_Origin);
        }else{
            reqOrderInfo.setSkuName("");
            reqOrderInfo.setSkuids("");
        }
        reqOrderInfo.setSkuprice(skuprice);

        // entity was checked as non-null above, so the coordinates and the township come from the
        // last geocoded place.
        reqOrderInfo.setMeetPlaceLnglat(getLngLat(this.entity));
        reqOrderInfo.setMeetPlace(this.addressTxt.getText().toString());

        reqOrderInfo.setSpuid(spuid);
        reqOrderInfo.setTownship(this.entity.township);
        reqOrderInfo.setServiceInfo(serviceInfo);

        Log.e("reqOrderInfo ", "reqOrderInfo " + reqOrderInfo.toString());


        // A known phone opens confirmation at once and saves the name and phone. Any other phone
        // needs a non-blank code. Navigation then waits for checkPhoneCode, which reads the
        // reqOrderInfo built here.
        if (user_phone.equals(SpUtils.getString(this, "UserPhone", ""))
                || user_phone.equals(SpUtils.getString(mactivity, "LoginPhone", ""))) {
            Intent intent = new Intent(mactivity, RescueOrderConfirmActivity.class);
            intent.putExtra("price", reqOrderInfo.getSkuprice());
            intent.putExtra("priceOrigin", reqOrderInfo.getSkupriceOrigin());
            intent.putExtra("reqOrderInfo", reqOrderInfo);
            SpUtils.putString(this, "UserName", user_name);
            SpUtils.putString(this, "UserPhone", user_phone);
            startActivity(intent);
        } else {
            String codeTxt = code.getText().toString();
            if (UtilString.isBlank(codeTxt)) {
                showToastSafe("请输入短信验证码");
                return;
            }
            reqOrderInfo.setVerifyCode(codeTxt);
            mPresenter.checkPhoneCode(user_phone, codeTxt);

        }


    }

    /**
     * Attaches a watcher that removes every space. Splitting on " " and joining the pieces turns
     * "138 0013" into "1380013". The setText call fires the watcher again, but the new text has no
     * spaces, so it stops there. The cursor is put back at the edit's start offset.
     */
    private void setEdittext(EditText edittextcll) {
        edittextcll.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    edittextcll.setText(str1);
                    edittextcll.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_appservice;
    }

    /**
     * Built by toconfirm and read by checkPhoneCode after the server replies.
     */
    MyReqOrderInfo reqOrderInfo;
    LinearLayout codeLayout;
    EditText memergency_contact;
    EditText memergency_contact_phone;

    @Override
    protected void onMyClick(int id) {
        switch (id) {
            case R.id.servceinfo_layout:
                if (mDialog != null) {
                    mDialog.show();
                }
                break;
            case R.id.send_code:
                String phone_num = phone.getText().toString();
                if (UtilString.isBlank(phone_num)) {
                    Toast.makeText(mactivity, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!phone_num.startsWith("1")) {
                    Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone_num.length() != 11) {
                    Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.sendCode(phone_num);

                break;
            case R.id.meetplaceLayout:
                // Passes the current place as the search title and location when one is known;
                // otherwise the search starts empty.
                Intent intent = new Intent(mactivity, SearchActivity.class);
                if (this.entity != null) {
                    intent.putExtra("search", "");
                    intent.putExtra("search_title", entity.adAddress);
                    intent.putExtra("search_location", new LatLng(entity.latitue, entity.longitude));
                } else {
                    intent.putExtra("search", "");
                    intent.putExtra("search_title", "");
                }
                startActivityForResult(intent, SEARCH_PICKCARADDRESS);
                break;
            case R.id.add_Brand_txt:
                Intent intent1 = new Intent(this, TrainSystemActivity.class);
                startActivityForResult(intent1, BRAND);
                break;
            case R.id.add_Models_txt:
                // The model picker needs the chosen brand, so it is blocked while carBrandId is 0.
                if (carBrandId == 0) {
                    Toast.makeText(mactivity, "请先选择品牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent modal = new Intent(this, CarModelsActivity.class);
                modal.putExtra("SELECTBRAND", myBrandVO);
                startActivityForResult(modal, Models);
                break;
            case R.id.add_YearModels_txt:
                // This case only checks that a brand and a model are chosen; it opens nothing.
                Log.e("add_YearModels_layout", "carSlis = " + carSlis);
                if (carBrandId == 0) {
                    showToastSafe("请先选择品牌");
                    return;
                }
                if (carSlis == 0) {
                    showToastSafe("请先选择车型");
                    return;
                }
                break;
        }
    }

    /**
     * Gives longitude before latitude, so longitude 116.4 and latitude 39.9 become "116.4,39.9".
     */
    private String getLngLat(PositionEntity entity) {
        StringBuilder builder = new StringBuilder();
        builder.append(entity.longitude);
        builder.append(",");
        builder.append(entity.latitue);
        return builder.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to TakePhoto before the null check, so camera and gallery results
        // reach it even when data is null.
        getTakePhone().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == SEARCH_PICKCARADDRESS) {
            Object itemObj = data.getParcelableExtra("result");
            if (itemObj instanceof PoiItem) {
                PoiItem item = (PoiItem) itemObj;
                String temp_txt = "";
                // Adds the POI title only when it differs from the snippet, which keeps the same
                // text from showing twice.
                if (!item.getSnippet().equals(item.getTitle())) {
                    temp_txt = item.getCityName() + item.getAdName() + item.getSnippet() + item.getTitle();
                } else {
                    temp_txt = item.getCityName() + item.getAdName() + item.getSnippet();
                }
                addressTxt.setText(temp_txt);
                // The reverse geocode refreshes entity through onRegecodeGet. Until that callback
                // runs, entity is null, so toconfirm refuses to submit.
                entity = null;
                task.search(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            }
        } else if (requestCode == REQUESTCODE_SELECTCAR) {
            carBrand = data.getStringExtra(MyCarListActivity.CARBRAND);
            carId = data.getStringExtra(MyCarListActivity.CARID);
            carplate = data.getStringExtra(MyCarListActivity.CARPLATE);
            yearModel = data.getStringExtra(MyCarListActivity.YEAR);
            carType = data.getStringExtra(MyCarListActivity.CARSLIS);
        } else if (requestCode == BRAND) {
            Object objectData = data.getParcelableExtra("SELECTBRAND");
            if (objectData instanceof MyBrandVO) {
                // Acts only when the brand id changes. It then clears the model, the year and
                // carType, and resets carSlis to 0, so a model from another brand cannot be kept.
                if (carBrandId != ((MyBrandVO) objectData).getId()) {
                    myBrandVO = ((MyBrandVO) objectData);
                    addBrandTxt.setText(((MyBrandVO) objectData).getName());
                    carBrandId = ((MyBrandVO) objectData).getId();
                    addModelsTxt.setText("");
                    carSlis = 0;
                    add_YearModels_txt.setText("");
                    carBrand = "" + myBrandVO.getName();
                    carType="";
                }

            }
        } else if (requestCode == Models) {
            Object objectData = data.getParcelableExtra("CARMODELS");
            // mySliVO is replaced on every result, but the text, carSlis and carType change only
            // when the model id differs. A new model also clears the year.
            if (objectData instanceof MySliVO) {
                mySliVO = ((MySliVO) objectData);
                if (carSlis != ((MySliVO) objectData).getId()) {
                    addModelsTxt.setText(mySliVO.getName());
                    carSlis = mySliVO.getId();
                    add_YearModels_txt.setText("");
                    carType = "" + mySliVO.getName();
                }
            }
        }
    }

    @Override
    public void showMessage(String info) {

    }

    @Override
    public void getMyCar(List<CarVO> list) {
        if (UtilList.isNotEmpty(list)) {
            CarVO vo = list.get(0);
            if (UtilString.isNotEmpty(vo.getPlate())) {
                carplate = vo.getPlate().toUpperCase();
            }
            carId = vo.getId();
            carBrand = vo.getBrand();
            yearModel = vo.getYear();
            carType = vo.getType();
            addLicenseplatenumberTxt.setText(carplate);
            careditLayout.setVisibility(View.GONE);
        } else {
            careditLayout.setVisibility(View.VISIBLE);
            carplate = "";
            carId = "";
            carBrand = "";
            yearModel = "";
            carType = "";
        }
    }

    /**
     * spuid comes from the SPUID extra. entity is the current pickup place and stays null while a
     * picked place is being geocoded. spuVO is non-null only after a successful getSpuDetials.
     */
    String spuid;
    PositionEntity entity;
    SpuVO spuVO;

    @Override
    public void getSpuDetials(SpuVO vo) {
        Log.e("getSpuDetials", String.valueOf(vo));
        if (vo == null) {
            return;
        }
        spuVO = vo;
        mDialog = new PrivateProtocalDialog(this);
        mDialog.setTitleStr("服务说明");
        mDialog.setContent(vo.getExplain());
        serviceInfo=vo.getPriceExplain();
        mDialog.setCancleVisibility(false);
        mDialog.setConfirmTxt("知道了");
        mDialog.setListener(new PrivateProtocalDialog.OnPrivateProtocalListener() {
            @Override
            public void disAgree() {
                mDialog.dismiss();
            }

            @Override
            public void aggree() {
                mDialog.dismiss();
            }
        });
        if (UtilList.isNotEmpty(vo.getSkuVOList())) {
            getdata.clear();
            for (SkuVO skuVO : vo.getSkuVOList()
            ) {
                PriceBean bean = new PriceBean();
                bean.setExplain(skuVO.getExplain());
                bean.setId(skuVO.getId());
                bean.setIs_choose(false);
                bean.setName(skuVO.getName());
                bean.setPrice(skuVO.getPrice());
                bean.setPriceOrigin(skuVO.getPriceOrigin());
                bean.setType(skuVO.getType());
                getdata.add(bean);
            }
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "发生未知错误，请联系客服", Toast.LENGTH_SHORT).show();
            closeOpration();
        }
    }

    /**
     * Created in getSpuDetials, so it is null before that and the service info tap does nothing.
     */
    PrivateProtocalDialog mDialog;
    String serviceInfo;

    @Override
    public void sendCode() {
        Toast.makeText(mactivity, "短信已发送，请注意查收", Toast.LENGTH_SHORT).show();
        startTime();
        send_code.setClickable(false);
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    public void onRegecodeGet(PositionEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onLocationGet(PositionEntity entity) {

    }

    @Override
    public void onLocationGet(PositionEntity entity, int errorCode) {

    }

    @Override
    public void onRegecodeGet(PositionEntity entity, int errorCode) {

    }

    @Override
    protected void useBundle(Bundle savedInstanceState) {
        super.useBundle(savedInstanceState);
        getTakePhone().onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhone().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 获取TakePhoto实例
     */
    private TakePhoto getTakePhone() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 拍照
     */
    public void take() {
        File file = new File(Environment.getExternalStorageDirectory(), "/com.valvodex.app/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCapture(imageUri);

    }

    /**
     * Opens the gallery through the same field that take uses, so the same precondition applies.
     */
    public void select() {
        takePhoto.onPickFromGallery();

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private Uri imageUri;

    @Override
    public void takeSuccess(TResult result) {
        String image_url;
        if (result.getImage().getCompressPath() == null || result.getImage().getCompressPath().equals("null") || result.getImage().getCompressPath().equals("")) {
            image_url = result.getImage().getOriginalPath();
            Log.i(TAG, "takeSuccess：" + image_url);
        } else {
            image_url = result.getImage().getCompressPath();
        }
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (!new File(image_url).isAbsolute() && !image_url.contains(externalStorageDirectory.getAbsolutePath())) {
            image_url = externalStorageDirectory + image_url;
        }
        Log.e(TAG, "image_url：" + image_url);
        File newFile;
        File file = new File(image_url);
        // Scales the image to at most 720x960 and writes a JPEG at quality 100 into the public
        // Pictures folder, named after an MD5Utils digest of the source file name.
        newFile = new CompressHelper.Builder(this)
                .setMaxWidth(720)
                .setMaxHeight(960)
                .setQuality(100)
                .setFileName(MD5Utils.digest(file.getName())) // 设置你需要修改的文件名
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .build()
                .compressToFile(file);
        Log.e("newFile", "path = " + file.getAbsolutePath());


        // Sends the compressed file as the form part "file". Its path goes with the request so the
        // upload callback can delete it.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        builder.addFormDataPart("file", newFile.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        mPresenter.upload(parts, newFile.getAbsolutePath());

    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public void upload(UploadImageVOData vo, String path) {
        AddImage addImage = new AddImage();
        addImage.setImage(vo.getFullUrl());
        list.add(vo);
        addImageAdapter.notifyDataSetChanged();
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    public void startTime() {
        // Disposes the previous countdown so two timers cannot write to the button. interval(0,
        // 1s) emits 0, 1, 2 and so on; take(61) stops after 60; mapping to 60 - n shows 60s down
        // to 0s over 60 seconds. onComplete then restores the button.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count_time + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count_time - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The handle is kept so closeTimer can stop the countdown. Only the latest
                        // run is held; startTime stops any earlier run first.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        Log.e("Timer", "" + aLong);
                        send_code.setText(aLong + "s");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        closeTimer();
                    }
                });
    }

    /**
     * Used both when the countdown completes and as a way to stop it early. It restores the label
     * and makes the button clickable again.
     */
    public void closeTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        send_code.setText("获取验证码");
        send_code.setClickable(true);
    }

    /**
     * Returns null before initViews and after free has run for the current instance.
     */
    public static RescueServiceActivity getInstance() {
        return instance;
    }
    /**
     * Reverse geocoder created in initViews. It reports back through onRegecodeGet.
     */
    RegeocodeTask task;

    @Override
    protected int setBarColor() {
        return R.color.app_title_y1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after the superclass onCreate and fills the @BindView fields.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    private int scrollHeight;
}
