/*
 * Starts the camera or gallery app for a result and turns its answer into a photo file for the
 * TakeResultListener. onPickFromCapture remembers the output Uri, and onSaveInstanceState and
 * onCreate carry it across a recreation of the activity, so the activity must forward those calls
 * as well as onActivityResult. Results with other request codes are ignored. A cancel goes to
 * takeCancel, and a missing app or an empty file goes to takeFail.
 */
package com.solvovan.takephoto_library.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.solvovan.takephoto_library.model.TImage;
import com.solvovan.takephoto_library.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * TakePhoto through the platform's camera and gallery apps, started for a result.
 */
public class TakePhotoImpl implements TakePhoto {

    /**
     * These request codes let onActivityResult pick out its own results and tell which action they
     * answer, so they must differ from any other request code the activity uses.
     */
    public static final int PICK_FROM_CAPTURE = 0x3101;
    public static final int PICK_FROM_GALLERY = 0x3102;

    private final Activity activity;
    private final TakeResultListener listener;
    /**
     * Where the camera app writes the photo; kept across a recreation of the activity.
     */
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Reads back the Uri that onSaveInstanceState stored under the same key. Without it, a
            // capture that ends after the activity was recreated would find no file. A null bundle
            // means a first start, with nothing to restore.
            outPutUri = savedInstanceState.getParcelable("outPutUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores null when no capture has begun.
        outState.putParcelable("outPutUri", outPutUri);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        // The file Uri is kept, not the provider Uri, because onActivityResult builds the photo's
        // File from its path.
        this.outPutUri = outPutUri;
        Uri target = outPutUri;
        // Since Android 7 a file Uri may not leave the app: the camera app gets it through the
        // app's FileProvider ("<package>.provider").
        if (Build.VERSION.SDK_INT >= 24 && "file".equals(outPutUri.getScheme())) {
            // Needs a FileProvider declared with this authority whose paths include the file;
            // otherwise getUriForFile throws IllegalArgumentException.
            target = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider",
                    new File(outPutUri.getPath()));
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        // Lets the camera app write through a content Uri that it could not otherwise open.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, PICK_FROM_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Limits the pick to images in the shared external media store.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(intent, PICK_FROM_GALLERY);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // A device with no app for the intent gets a failure with an empty result instead of
            // an exception.
            listener.takeFail(TResult.of(null), "没有可用的相机或相册");
        }
    }

    /**
     * Ends a capture or a pick: the photo is the file at outPutUri, a picked image is the picked
     * file, or a copy of the picked content under external storage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes belong to other parts of the activity, so nothing is reported for
        // them.
        if (requestCode != PICK_FROM_CAPTURE && requestCode != PICK_FROM_GALLERY) {
            return;
        }
        // Any result other than OK, such as backing out of the camera app, counts as a cancel.
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        File file = null;
        if (requestCode == PICK_FROM_CAPTURE) {
            // A capture's result intent is not read; the photo is the file that the camera app
            // wrote at outPutUri.
            file = outPutUri == null ? null : new File(outPutUri.getPath());
        } else if (data != null && data.getData() != null) {
            // A file Uri is used in place, while any other scheme (such as content) has no usable
            // file path, so its data is copied.
            file = "file".equals(data.getData().getScheme())
                    ? new File(data.getData().getPath()) : copy(data.getData());
        }
        // A missing file also has length 0, so this one test covers a camera that wrote nothing
        // and a copy that failed.
        if (file == null || file.length() == 0) {
            listener.takeFail(TResult.of(null), "没有取得图片");
            return;
        }
        listener.takeSuccess(TResult.of(new TImage(file.getAbsolutePath())));
    }

    private File copy(Uri uri) {
        File file = new File(Environment.getExternalStorageDirectory(),
                activity.getPackageName() + "/" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        // Try-with-resources closes both streams, even when the copy fails.
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            // Any read or write error yields null, which onActivityResult reports as a failure.
            e.printStackTrace();
            return null;
        }
    }
}
