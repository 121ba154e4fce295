/*
 * Carries the scan options from the caller to CaptureActivity as a serialized extra, which reads
 * them in onCreate and while drawing. Beep, vibration and bar codes are on by default, full-screen
 * scanning is off, and the three colors are platform color resource ids.
 */
package com.solvovan.zxinglibrary.bean;

import java.io.Serializable;

/**
 * How CaptureActivity scans, handed over as the "zxingConfig" extra. Colors are color resource
 * ids.
 */
public class ZxingConfig implements Serializable {

    /**
     * Decides in onCreate whether a tone generator is created at all.
     */
    private boolean playBeep = true;
    private boolean shake = true;
    /**
     * When true, decodeFrame also turns each frame a quarter turn before decoding.
     */
    private boolean decodeBarCode = true;
    /**
     * Color of the corner marks of the scan frame.
     */
    private int reactColor = android.R.color.holo_green_light;
    /**
     * Color of the thin outline of the scan frame.
     */
    private int frameLineColor = android.R.color.white;
    /**
     * Color of the line across the middle of the frame.
     */
    private int scanLineColor = android.R.color.holo_green_light;
    /**
     * true decodes the whole camera frame, false only the part inside the scan frame.
     */
    private boolean fullScreenScan;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isDecodeBarCode() {
        return decodeBarCode;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public int getReactColor() {
        return reactColor;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public int getFrameLineColor() {
        return frameLineColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public int getScanLineColor() {
        return scanLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
