/*
 * Turns camera preview frames into a decoded code and finishes with it. onCreate reads the config,
 * limits the reader to the chosen formats and builds a preview surface with the frame overlay. The
 * camera opens once both the surface exists and the activity is resumed, and closes on pause. Each
 * preview frame goes to onPreviewFrame, which uses the decoding and done flags to pass at most one
 * frame at a time to a single worker thread. decodeFrame crops and decodes that frame there and
 * posts the beep, vibration and result back to the UI thread.
 */
package com.solvovan.zxinglibrary.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.solvovan.zxinglibrary.bean.ZxingConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans a QR code (and bar codes when the config asks) from the camera preview and finishes with
 * RESULT_OK and the text as the String extra "codedContent". The ZxingConfig comes as the
 * "zxingConfig" extra. Frames are decoded one at a time on a worker thread.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private ZxingConfig config;
    /**
     * onPreviewFrame calls it only from the single decoder thread, so attempts never overlap; it
     * is reset after each one.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * One thread, so frames are decoded strictly one after another; shut down in onDestroy.
     */
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private SurfaceHolder holder;
    /**
     * The camera needs a surface to preview on. Set by surfaceCreated and cleared by
     * surfaceDestroyed; onResume opens the camera only when it is true.
     */
    private boolean hasSurface;
    private Camera camera;
    /**
     * Read when the camera opens; gives the width and height of each preview frame's bytes.
     */
    private Camera.Size previewSize;
    /**
     * Set on the thread that receives preview frames and cleared on the worker, hence volatile.
     */
    private volatile boolean decoding;
    /**
     * Set once a code is found; no frame after that is handed to the worker.
     */
    private volatile boolean done;
    private ToneGenerator beep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, the default config is used.
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) {
            config = new ZxingConfig();
        }
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        if (config.isDecodeBarCode()) {
            formats.addAll(Arrays.asList(BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A,
                    BarcodeFormat.UPC_E, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.ITF, BarcodeFormat.CODABAR));
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Restricts decoding to the listed formats: QR always, plus the bar code formats when the
        // config enables them.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        if (config.isPlayBeep()) {
            // Volume 100 on the music stream; released in onDestroy.
            beep = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        }

        FrameLayout root = new FrameLayout(this);
        SurfaceView preview = new SurfaceView(this);
        root.addView(preview);
        // Added after the preview, so it draws on top of it.
        root.addView(new FrameView(this));
        setContentView(root);
        holder = preview.getHolder();
        // surfaceCreated then opens the camera if onResume could not yet do so.
        holder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasSurface) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // Releases the camera whenever the activity pauses; onResume reopens it if the surface is
        // still there.
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Interrupts a decode still running, so it does not finish a destroyed activity.
        decoder.shutdownNow();
        if (beep != null) {
            beep.release();
        }
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void openCamera() {
        // Both surfaceCreated and onResume call this, so a camera that is already open is kept as
        // it is.
        if (camera != null) {
            return;
        }
        // null when the device has no back camera: nothing to preview then.
        camera = Camera.open();
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Rotates only the on-screen preview for portrait; the frame bytes handed to
        // onPreviewFrame stay in sensor orientation.
        camera.setDisplayOrientation(90);
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        // Read after setParameters, so it is the size in effect for the frames.
        previewSize = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before release, so no frame reaches a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // Drops frames while one is being decoded or after a code was found.
        if (decoding || done) {
            return;
        }
        // Raised before the task is queued, so frames arriving meanwhile are skipped.
        decoding = true;
        // Copied now, so the task uses this frame's size even if the camera is reopened later.
        final int width = previewSize.width;
        final int height = previewSize.height;
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                decodeFrame(data, width, height);
                // Cleared once the attempt returns, whether it found a code or not, so the next
                // frame can be taken.
                decoding = false;
            }
        });
    }

    /**
     * Decodes one frame of luminance bytes (a camera NV21 frame starts with them), width x
     * height. On a code it beeps or shakes as configured and finishes with its text, which it
     * also returns; without one it returns null.
     */
    public String decodeFrame(byte[] data, int width, int height) {
        // Rotates the luminance plane a quarter turn clockwise: pixel (x, y) goes to row x, column
        // height-1-y. With width 4 and height 2, pixel (0,0) lands at index 1. Width and height
        // then swap; only the first width*height bytes are copied.
        if (config.isDecodeBarCode()) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[y * width + x];
                }
            }
            data = rotated;
            int tmp = width;
            width = height;
            height = tmp;
        }
        // Side of the centred square crop, two thirds of the shorter side. Rotated 1080x1920 gives
        // 720, cropped from left 180, top 600.
        int side = Math.min(width, height) * 2 / 3;
        PlanarYUVLuminanceSource source = config.isFullScreenScan()
                ? new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
                : new PlanarYUVLuminanceSource(data, width, height, (width - side) / 2, (height - side) / 2,
                side, side, false);
        final String text;
        try {
            text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            // Runs on success and on not-found alike, clearing the reader's state before the next
            // frame.
            reader.reset();
        }
        // Set before posting, so no further frame is queued while the result is delivered.
        done = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (beep != null) {
                    beep.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                }
                if (config.isShake()) {
                    ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
                }
                Intent result = new Intent();
                result.putExtra("codedContent", text);
                setResult(RESULT_OK, result);
                finish();
            }
        });
        return text;
    }

    /**
     * Dims the preview around the scan frame and draws the frame, its corners and the scan line
     * in the config's colors.
     */
    private class FrameView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        FrameView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            // The same centred two-thirds square as the decode crop, here in view pixels rather
            // than frame pixels.
            int side = Math.min(w, h) * 2 / 3;
            Rect frame = new Rect((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x60000000);
            // The four rectangles above, below, left and right of the frame darken everything
            // outside it.
            canvas.drawRect(0, 0, w, frame.top, paint);
            canvas.drawRect(0, frame.bottom, w, h, paint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
            canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);

            // The config holds resource ids, so they are resolved to colors here.
            paint.setColor(getResources().getColor(config.getFrameLineColor()));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            canvas.drawRect(frame, paint);

            paint.setColor(getResources().getColor(config.getReactColor()));
            paint.setStrokeWidth(8);
            // Corner marks are a tenth of the frame side, e.g. 72px for a 720px frame.
            int corner = side / 10;
            for (int x : new int[]{frame.left, frame.right}) {
                for (int y : new int[]{frame.top, frame.bottom}) {
                    // Each mark runs from its corner inward along both edges.
                    canvas.drawLine(x, y, x == frame.left ? x + corner : x - corner, y, paint);
                    canvas.drawLine(x, y, x, y == frame.top ? y + corner : y - corner, paint);
                }
            }

            paint.setColor(getResources().getColor(config.getScanLineColor()));
            paint.setStrokeWidth(4);
            // The scan line is drawn still, across the frame's vertical centre.
            canvas.drawLine(frame.left, frame.centerY(), frame.right, frame.centerY(), paint);
        }
    }
}
