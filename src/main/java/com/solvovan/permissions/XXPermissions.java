package com.solvovan.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the platform for runtime permissions and reports the granted and denied ones, e.g.
 * {@code XXPermissions.with(activity).permission(CAMERA).request(callback)}. Permissions already
 * granted are answered at once; the rest are asked through a headless fragment, which gets the
 * platform's answer without the activity having to forward it.
 */
public final class XXPermissions {

    private static final int REQUEST_CODE = 0x3201;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private boolean constant;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    /**
     * Asks again for denied permissions until they are granted or denied for good.
     */
    public XXPermissions constantRequest() {
        constant = true;
        return this;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermission callback) {
        if (denied().isEmpty()) {
            callback.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.request = this;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void onAnswer(PermissionFragment fragment, OnPermission callback) {
        List<String> denied = denied();
        boolean quick = false;
        for (String permission : denied) {
            quick |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (!denied.isEmpty() && constant && !quick) {
            fragment.requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
            return;
        }
        activity.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.noPermission(denied, quick);
        }
    }

    /**
     * Makes the platform request and receives its answer.
     */
    public static final class PermissionFragment extends Fragment {

        XXPermissions request;
        OnPermission callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment the platform brought back has lost its request.
            if (request == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(request.denied().toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE && request != null) {
                request.onAnswer(this, callback);
            }
        }
    }
}
