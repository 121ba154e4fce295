package com.solvovan.takephoto_library.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solvovan.takephoto_library.model.TResult;

/**
 * Takes a photo with the camera app or picks one from the gallery, and hands the file back to a
 * TakeResultListener. The activity forwards its state and results to it.
 */
public interface TakePhoto {

    /**
     * Opens the camera app, which writes the photo to outPutUri (a file Uri).
     */
    void onPickFromCapture(Uri outPutUri);

    void onPickFromGallery();

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
