/*
 * Shows one of two bundled text assets under a title bar, choosing by the int extra "type".
 * initViews does all the work: it styles the bar and offsets it and the text for the system bars.
 * It then reads the chosen asset whole into a String and sets that as the text. There is no
 * presenter, and the back button closes the screen.
 */
package com.valvodex.app.activity.policy;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import java.io.IOException;
import java.io.InputStream;

public class ServiceConfigActivity extends BaseActivity {

    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.content)
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        titleView.setBackgroudColor(setBarColor());
        titleView.setBackImage(R.drawable.ic_back_black);
        titleView.setTitleColor(R.color.app_back);
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        // When a navigation bar is present, the text gets a bottom margin of twice its height,
        // e.g. 96px for a 48px bar; the cast needs a LinearLayout parent.
        if (ImmersionBar.hasNavigationBar(this)){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content.getLayoutParams();
            params.bottomMargin = ImmersionBar.getNavigationBarHeight(this)*2;
        }
        // Only 1 picks the service agreement asset; any other value, including the -1 default when
        // the extra is missing, picks the policy asset.
        int type = getIntent().getIntExtra("type", -1);

        try {
            InputStream in = null;
            if (type == 1){
                titleView.setTitle("用户服务协议");
                in = getAssets().open("service_config.txt");
            }else {
                titleView.setTitle("别急隐私政策");
                in = getAssets().open("policy_config.txt");
            }
            // 利用available()方法获取输入流所读取的文件的字节数
            int lenght = in.available();
            // 新建一个刚好能放进文件的byte数组
            byte[] buffer = new byte[lenght];
            // 利用read()将输入流中的数据读入到byte数组
            in.read(buffer);
            // 关闭输入流
            in.close();
            // 利用new String()将byte数组转换为 String
            String string = new String(buffer);
            // 输出到TextView
            content.setText(string);
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked, so the activity crashes instead
            // of showing an empty page.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        titleView.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_service_config;
    }

    @Override
    protected void free() {

    }
}
