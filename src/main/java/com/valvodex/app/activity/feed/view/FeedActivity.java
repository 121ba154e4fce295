/*
 * Feedback screen: the user types a message, picks one feedback type from a server-supplied list
 * shown as wrapped chips, and attaches photos taken with the camera or picked from the gallery.
 * Each photo is compressed and uploaded as soon as it is chosen, and the returned
 * UploadImageVOData is kept in list. Submit later joins their after-URLs with commas into a
 * ReqFeedback, along with the stored access token. FeedPresenter runs the requests and calls back
 * getFeedBack, upload and putFeedBack. TakePhoto results come in through onActivityResult and the
 * permission callbacks and end in takeSuccess.
 */
package com.valvodex.app.activity.feed.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvovan.takephoto_library.app.TakePhoto;
import com.solvovan.takephoto_library.app.TakePhotoImpl;
import com.solvovan.takephoto_library.model.InvokeParam;
import com.solvovan.takephoto_library.model.TContextWrap;
import com.solvovan.takephoto_library.model.TResult;
import com.solvovan.takephoto_library.permission.InvokeListener;
import com.solvovan.takephoto_library.permission.PermissionManager;
import com.solvovan.takephoto_library.permission.TakePhotoInvocationHandler;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.feed.presenter.FeedPresenter;
import com.valvodex.app.adapter.AddImageAdapter;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.PriceBean;
import com.valvodex.app.dialog.ActionSheetDialog;
import com.valvodex.app.utils.MD5Utils;
import com.valvodex.app.utils.SpaceItemDecoration;
import com.nanchen.compresshelper.CompressHelper;

import io.swagger.client.model.FeedbackTypeVO;
import io.swagger.client.model.ReqFeedback;
import io.swagger.client.model.UploadImageVOData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as FeedView for the presenter, as InvokeListener so TakePhoto asks this activity before a
 * permission-guarded action runs, and as TakeResultListener to receive picked images.
 */
public class FeedActivity extends BaseActivity<FeedView, FeedPresenter> implements FeedView, InvokeListener, TakePhoto.TakeResultListener {

    private static final String TAG = "FeedActivity";

    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.edittext_feed)
    EditText edittextFeed;
    @BindView(R.id.feed_text_count)
    TextView feedTextCount;
    @BindView(R.id.feed_recycleview)
    RecyclerView feedRecycleview;

    @BindView(R.id.feedList)
    RecyclerView feedList;

    @BindView(R.id.feed_submit)
    TextView feedSubmit;
    /**
     * Renders getdata as the selectable type chips in feedList.
     */
    MyAdapter adapter;
    AddImageAdapter addImageAdapter;

    /**
     * Feedback types as PriceBean with the id kept as a string; after a non-empty load exactly one
     * has is_choose set, and taps keep it that way.
     */
    List<PriceBean> getdata = new ArrayList<>();

    /**
     * Server results of finished uploads, in thumbnail order; AddImageAdapter shows this same
     * list, so removals by position stay aligned.
     */
    List<UploadImageVOData> list = new ArrayList<>();//上传图片集合

    /**
     * Created lazily by getTakePhone; take and select read this field directly, so they rely on
     * useBundle having created it first.
     */
    TakePhoto takePhoto;
    /**
     * Holds a call only while a permission check has returned WAIT, so onRequestPermissionsResult
     * can resume it.
     */
    private InvokeParam invokeParam;

    @Override
    protected int setLayout() {
        return R.layout.activity_feed;
    }

    @Override
    protected void initViews() {
        titleview.setTitle("意见反馈");
        titleview.setBackgroudColor(R.color.app_title_y);
        titleview.setBackImage(R.drawable.ic_back_black);

        // On API levels above 19 the title is pushed down by the status-bar height so it sits
        // below the bar rather than under it.
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleview.getLayoutParams();
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        feedRecycleview.setLayoutManager(linearLayoutManager);
        addImageAdapter = new AddImageAdapter(5, list, this);
        feedRecycleview.setAdapter(addImageAdapter);

        feedRecycleview.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(mactivity, 3), 3));

        feedTextCount.setText("0/100");

        // The flexbox manager wraps type chips into rows spread with space between; feedList gets
        // it below, while feedRecycleview keeps the horizontal linear manager.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);//改造为流式
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        feedRecycleview.setLayoutManager(linearLayoutManager);


        feedList.setLayoutManager(layoutManager);
        adapter = new MyAdapter(getdata, this);
        feedList.setAdapter(adapter);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into the bundle before the activity's state is written.
        getTakePhone().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void useBundle(Bundle savedInstanceState) {
        super.useBundle(savedInstanceState);
        // Creates TakePhoto here and restores any state it wrote in onSaveInstanceState.
        getTakePhone().onCreate(savedInstanceState);
    }

    /**
     * Returns the single TakePhoto for this activity: a TakePhotoImpl wrapped in the invocation
     * handler bound to this activity, so calls pass through invoke() for the permission check.
     */
    private TakePhoto getTakePhone() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(
                    new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void initData() {

        // Types load asynchronously; the chips appear when getFeedBack(List) fills getdata.
        mPresenter.getFeedBack();

        feedSubmit.setText("提交反馈");
        feedSubmit.setTextColor(Color.parseColor("#232323"));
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
            @Override
            public void removeImage(int position) {
                // Removing by the same position keeps list and the thumbnails in step.
                list.remove(position);
                addImageAdapter.notifyDataSetChanged();
            }

            @Override
            public void addImage() {
                // Back press and outside taps are disabled for this sheet; the camera item calls
                // take and the album item calls select.
                new ActionSheetDialog(mactivity)
                        .builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("相机", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        take();
                                    }
                                })
                        .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        select();
                                    }
                                }).show();
            }
        });

        edittextFeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (UtilString.isNotEmpty(s)) {
                    feedTextCount.setText(s.length() + "/100");
                } else {
                    feedTextCount.setText("0/100");
                }
            }
        });

        adapter.setOnItemClickLitener(new com.valvodex.app.activity.service.adapter.MyAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // Single selection: tapping position 2 marks index 2 chosen and clears every other
                // entry.
                for (int i = 0; i < getdata.size(); i++) {
                    PriceBean bean = getdata.get(i);
                    if (i == position) {
                        bean.setIs_choose(true);
                    } else {
                        bean.setIs_choose(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        setClickListener(feedSubmit);

    }

    @Override
    protected void onMyClick(int id) {
        switch (id) {
            case R.id.feed_submit:
                submit();
                break;
        }
    }


    private void submit() {
        ReqFeedback feedback = new ReqFeedback();

        String s = edittextFeed.getText().toString();
        // Blank content stops here with a toast, and no request is sent.
        if (UtilString.isBlank(s)) {
            showToastSafe("请输入内容");
            return;
        }
        feedback.setContent(s);


        // The first chosen type's id is parsed back to an int; with no types loaded, typeId is
        // never set.
        if (UtilList.isNotEmpty(getdata)) {
            for (PriceBean bean : getdata) {
                if (bean.isIs_choose()) {
                    feedback.setTypeId(Integer.parseInt(bean.getId()));
                    break;
                }
            }
        }

        // Joins the uploaded URLs with commas and drops the trailing one: URLs a and b give "a,b,"
        // and then "a,b". With no uploads the string is empty and is set as it is.
        StringBuilder sb = new StringBuilder();

        for (UploadImageVOData bean : list) {
            sb.append(bean.getAfterUrl()).append(",");
        }
        String imgs = sb.toString();
        if (imgs.contains(",")) {
            int i = sb.lastIndexOf(",");
            feedback.setImgs(sb.deleteCharAt(i).toString());
        } else {
            feedback.setImgs(imgs);
        }


        // The token is read from SpUtils under "ACCESSTOKEN", with an empty string if it is
        // absent.
        mPresenter.putFeedBack(feedback, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
    }


    @Override
    protected FeedPresenter createPresenter() {
        return new FeedPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // TakePhoto must see the result first so a camera or gallery return becomes takeSuccess,
        // takeFail or takeCancel.
        getTakePhone().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getFeedBack(List<FeedbackTypeVO> data) {
        // Each successful load appends to getdata without clearing it.
        if (UtilList.isNotEmpty(data)) {

            for (FeedbackTypeVO vo : data) {
                PriceBean bean = new PriceBean();
                bean.setIs_choose(false);
                bean.setName(vo.getWord());
                bean.setId(vo.getId() + "");
                getdata.add(bean);
            }

            // Preselects the first type so that submit has a typeId whenever types exist.
            getdata.get(0).setIs_choose(true);

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void putFeedBack(String data) {
        Toast.makeText(this, " 提交成功", Toast.LENGTH_SHORT).show();
        // The returned data is not used; success just shows a toast and closes the screen.
        closeOpration();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        // A 401 from the presenter leads to the base activity's exit dialog.
        showExitDialog();
    }

    @Override
    protected void free() {

    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    public void take() {
        // The capture target is a millisecond-stamped JPEG in a com.valvodex.app folder under
        // external storage; the folder is created if missing, then the file URI goes to TakePhoto.
        File file = new File(Environment.getExternalStorageDirectory(), "/com.valvodex.app/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCapture(imageUri);
    }

    public void select() {
        takePhoto.onPickFromGallery();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result keeps invokeParam so handlePermissionsResult can resume the action once
        // the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored invokeParam back so the pending pick continues or is dropped according
        // to the grant.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        String image_url;

        // Prefers the compressed path; null, empty or the literal string "null" fall back to the
        // original path.
        if (result.getImage().getCompressPath() == null || result.getImage().getCompressPath().equals("null") || result.getImage().getCompressPath().equals("")) {
            Log.i(TAG, "takeSuccess：" + result.getImage().getOriginalPath());
            image_url = result.getImage().getOriginalPath();
        } else {
            image_url = result.getImage().getCompressPath();
        }

        File dataLocal = Environment.getExternalStorageDirectory();

        // Relative paths missing the storage root get it prefixed, so the File below points into
        // external storage.
        if (!new File(image_url).isAbsolute() && !image_url.contains(dataLocal.getAbsolutePath())) {
            image_url = dataLocal + image_url;
        }

        UtilLog.e("image_url：" + image_url);
        File f = new File(image_url);

        // Recompresses to at most 720x960 JPEG at quality 80 into the public Pictures directory,
        // naming the file by MD5Utils.digest of the source file name.
        File file = new CompressHelper.Builder(this)
                .setMaxWidth(720)
                .setMaxHeight(960)
                .setQuality(80)
                .setFileName(MD5Utils.digest(f.getName())) // 设置你需要修改的文件名
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .build()
                .compressToFile(f);

        // Builds a single form part named "file" holding the compressed image; only the parts list
        // is sent on.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);

        List<MultipartBody.Part> parts = builder.build().parts();
        // The compressed file's path goes along so upload() can delete it after the server accepts
        // the image.
        mPresenter.upload(parts, file.getAbsolutePath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failures and cancels are only logged, and nothing is added to list.
        Log.i(TAG, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public void upload(UploadImageVOData data, String abpath) {
        // Appends the server's record, refreshes the thumbnails, then removes the local compressed
        // copy, which is no longer needed once uploaded.
        list.add(data);
        addImageAdapter.notifyDataSetChanged();

        File file = new File(abpath);
        if (file.exists()) {
            file.delete();
        }
    }
}
