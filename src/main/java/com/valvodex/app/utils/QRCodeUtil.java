/*
 * Renders text as a square QR-code bitmap with ZXing. Dark modules can be painted from a scaled
 * fill image, and a logo can be laid over the centre. The four short overloads fill in UTF-8,
 * error correction level H, margin 4 and black on white, then delegate to the full method. That
 * method encodes a BitMatrix, turns each module into a colour in an int array, builds an ARGB_8888
 * bitmap and passes it to addLogo when a logo is given. Empty content, a size of zero or less, or
 * any exception yields null.
 */
package com.valvodex.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {
     
    public static Bitmap createQRCodeBitmap(String content, int size) {
        return createQRCodeBitmap(content, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, null, 0);
    }
    
    public static Bitmap createQRCodeBitmap(String content, int size, int onColor, int offColor) {
        return createQRCodeBitmap(content, size, "UTF-8", "H", "4", onColor, offColor, null,null, 0);
    }

    /**
     * bitmapRatio is the share of the QR width and height the logo should cover; addLogo replaces
     * values outside 0..1 with 0.2.
     */
    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap logoBm, float bitmapRatio) {
        return createQRCodeBitmap(content, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, logoBm, bitmapRatio);
    }

    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap fillBitmap) {
        return createQRCodeBitmap(content, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, fillBitmap, null, 0);
    }
 
    /**
     * Null or empty hint strings are left out of the hint table, so ZXing falls back to its own
     * default for that hint.
     */
    public static Bitmap createQRCodeBitmap(String content, int size,
                                            String character_set, String error_correction_level,
                                            String margin, int onColor, int offColor,
                                            Bitmap fillBitmap, Bitmap logoBm, float bitmapRatio) {

        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (size <= 0) {
            return null;
        }
 
        try {

            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            if(!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if(!TextUtils.isEmpty(error_correction_level)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction_level);
            }
            if(!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }

            // Asking for size by size makes ZXing scale the code to the output dimensions, so
            // matrix.get(x, y) can be read once per output pixel.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hst);

            Bitmap fillBm = null;
            if(fillBitmap != null) {
                // The fill image is stretched to exactly size by size without filtering, so
                // getPixel(x, y) lines up with the matrix coordinates.
                fillBm = Bitmap.createScaledBitmap(fillBitmap ,size, size, false);
            }

            // Row-major layout at index y * size + x. For size 200, pixel (3, 1) is at index 203,
            // which is the layout setPixels expects with stride size.
            int[] pixels = new int[size * size];
 
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Dark modules take the fill pixel when a fill image exists, otherwise
                    // onColor; light modules always take offColor.
                    if (matrix.get(x, y)) {
                        if(fillBm != null) {
                            pixels[y * size + x] = fillBm.getPixel(x, y);
                        } else {
                            pixels[y * size + x] = onColor;
                        }
                    } else {
                        pixels[y * size + x] = offColor;
                    }
                }
            }
 
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            
            if(logoBm != null){
                return addLogo(bitmap, logoBm, bitmapRatio);
            }
            
            return bitmap;
 
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

 
    /**
     * Copies the QR code onto a new bitmap, then scales the canvas about the centre so the logo,
     * drawn centred at its own size, ends up bitmapRatio times the QR size.
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBm, float bitmapRatio) {

        if(qrBitmap == null){
            return null;
        }
        if(logoBm == null){
            return qrBitmap;
        }
        if(bitmapRatio < 0 || bitmapRatio > 1) {
            bitmapRatio = 0.2f;
        }

        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBmWidth = logoBm.getWidth();
        int logoBmHeight = logoBm.getHeight();

        Bitmap blankBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blankBitmap);
        canvas.drawBitmap(qrBitmap, 0, 0, null);

        // Example: QR 400 px, ratio 0.2, logo 100 px gives sx = 0.8, so the logo shows 80 px wide.
        // Scaling about (200, 200) keeps it centred because it is drawn at x - width / 2.
        float sx = qrBitmapWidth * bitmapRatio / logoBmWidth;
        float sy = qrBitmapHeight * bitmapRatio / logoBmHeight;

        int x = qrBitmapWidth / 2;
        int y = qrBitmapHeight / 2;

        canvas.scale(sx, sy, x, y);
        canvas.drawBitmap(logoBm, x - logoBmWidth / 2, y - logoBmHeight / 2, null);

        return blankBitmap;

    }
}
