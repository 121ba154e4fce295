/*
 * Callback receiving an integer progress percentage, annotated to run on the UI thread.
 */
package com.solvovan.imageloader;

import androidx.annotation.UiThread;

public interface ProgressListener {
    @UiThread
    void onProgress(int progressPercentage);
}
