/*
 * Holds the activity that the TakePhoto permission check uses to test and request permissions; it
 * is set once through of.
 */
package com.solvovan.takephoto_library.model;

import android.app.Activity;

/**
 * The activity a TakePhoto permission check asks from.
 */
public class TContextWrap {

    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
