/*
 * Stands in for ShareSDK's Platform (one share/sign-in service). No outside service is reached:
 * showUser signs in the local account of this platform on this device (its id made once and kept
 * in SharedPreferences, its name and icon derived from the id) and completes with it in getDb();
 * removeAccount forgets that sign-in (the device's account stays); share completes at once.
 * Listeners are called on the main thread.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void removeAccount(boolean removeCookie) {
        db.data.clear();
    }

    public void showUser(String account) {
        Context context = ShareSDK.activity.getApplicationContext();
        SharedPreferences sp = context.getSharedPreferences("sharesdk", Context.MODE_PRIVATE);
        String id = sp.getString(getName(), null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(getName(), id).apply();
        }
        db.data.put("userID", id);
        db.data.put("nickname", getName() + "_" + id.substring(0, 6));
        try {
            db.data.put("icon", drawIcon(context, id).getAbsolutePath());
        } catch (IOException e) {
            callBack(ACTION_USER_INFOR, e);
            return;
        }
        callBack(ACTION_USER_INFOR, null);
    }

    public void share(ShareParams params) {
        callBack(ACTION_SHARE, null);
    }

    /** A square of a colour taken from the id, saved as the account's icon. */
    private File drawIcon(Context context, String id) throws IOException {
        File file = new File(context.getFilesDir(), "sharesdk_" + getName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(Integer.parseInt(id.substring(0, 2), 16),
                Integer.parseInt(id.substring(2, 4), 16), Integer.parseInt(id.substring(4, 6), 16)));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void callBack(final int action, final Throwable error) {
        final HashMap<String, Object> res = new HashMap<String, Object>(db.data);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (error != null) {
                    listener.onError(Platform.this, action, error);
                } else {
                    listener.onComplete(Platform.this, action, res);
                }
            }
        });
    }

    public static class ShareParams {
        private String text;
        private String url;
        private String title;
        private Bitmap imageData;
        private int shareType;

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
