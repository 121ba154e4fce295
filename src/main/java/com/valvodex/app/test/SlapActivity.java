/*
 * Start screen that requests the runtime permissions listed in Constants.permissions and then
 * opens MainActivity.
 */
package com.valvodex.app.test;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvovan.utils_model.utils.UtilLog;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.constants.Constants;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class SlapActivity extends AppCompatActivity {
    RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rxPermissions = new RxPermissions(this);
        //初始化动态权限
        rxPermissions
                .request(Constants.permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits one combined Boolean, true only when every requested
                        // permission is granted; MainActivity is started whatever the value, so a
                        // refusal is only logged and does not stop navigation.
                        UtilLog.e("accept  aBoolean = " + aBoolean);
                        startActivity(new Intent(SlapActivity.this, MainActivity.class));
                    }
                });

    }
}
