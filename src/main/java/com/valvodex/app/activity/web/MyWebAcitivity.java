/*
 * Shows a web page whose URL and title choice arrive as intent extras, in a full-screen layout
 * that leaves room for the status and navigation bars. initViews configures the WebView and its
 * clients, initData picks the title and loads the page, and initEvent wires the title bar's back
 * button. The loading dialog used by the page client is created in initViews, so it exists before
 * any page starts. The back key walks the WebView history before leaving the activity.
 */
package com.valvodex.app.activity.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.networkutils.LoadingDialog;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;

public class MyWebAcitivity extends BaseActivity<MyWebView, MyWebPresenter> implements MyWebView {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.webview)
    WebView mWebview;
    private int activity_title;
    private String mUrl;
    WebSettings mWebSettings;
    LoadingDialog loadingDialog;
    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViews() {
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setBackgroudColor(R.color.app_title_y);
        if (Build.VERSION.SDK_INT > 19) {
            //如果当前系统大于4.4，设置状态栏高,然后通过高度设置文字位置 SDK>=19才会有效果
            LinearLayout.LayoutParams llp2 = (LinearLayout.LayoutParams) titleview.getLayoutParams();
            // Pushes the title bar down by the status bar height so its content is not drawn under
            // that bar.
            llp2.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        if (ImmersionBar.hasNavigationBar(this)) {
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) mWebview.getLayoutParams();
            // Likewise lifts the bottom of the WebView above the on-screen navigation bar when one
            // exists.
            layoutParams.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);

        // 运行WebView访问宽屏的网页
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        // 支持缩放，打开网页控制
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);

        // Cached copies are served even when stale, and the network is used only when nothing is
        // cached.
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//开启cache模式
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);//开启自动加载图片

        mWebSettings.setDefaultTextEncodingName("utf-8");

        loadingDialog=new LoadingDialog(this);


        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        mWebview.setWebChromeClient(new WebChromeClient() {

            //加载进度回调
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            //Webview上的页面标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                }
                return true;
            }

            //webview开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                System.out.println("开始加载了");
                // The dialog opens on every page start and onPageFinished closes it again.
                if (null != loadingDialog) loadingDialog.show();
            }
            public void onPageFinished(WebView view, String url) {

                // Only a dialog that is showing is dismissed, so extra finish callbacks do
                // nothing.
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  //证书校验失败时中止加载
            }
        });
    }

    @Override
    protected void initData() {
        // A missing extra yields -1, which, like any value other than 1 or 2, leaves the title
        // bar's title unchanged.
        activity_title = getIntent().getIntExtra("activity_title", -1);
        if(activity_title == 1){
            titleview.setTitle("帮助中心");
        }else if(activity_title == 2){
            titleview.setTitle("关于我们");
        }
        mUrl = getIntent().getStringExtra("activity_url");
        mWebview.loadUrl(mUrl);

    }

    @Override
    protected void initEvent() {
        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                // The back arrow goes straight to closeOpration without consulting the WebView
                // history that onKeyDown uses.
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills titleview and mWebview from the window's current view tree; if those views are not
        // inflated by this point, the lookup throws.
        ButterKnife.bind(this);
    }

    @Override
    protected void free() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (null != mWebview) {
            mWebview.stopLoading();
            mWebview.destroy();
        }
    }



    @Override
    protected MyWebPresenter createPresenter() {
        return null;
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showDialog() {

    }

    //通过返键判断网页是否 也后退功能 true表示处理事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the history is empty, the key falls through to the default handling, which leaves
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            mWebview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
