/*
 * Runs one test that asserts nothing and leaves its results as output: the backend URL, the
 * application and launcher class names, the opened screen's class, its visible texts and a PNG of
 * its drawing. Order matters: the backend starts before the launcher is built, so its requests
 * reach the server, and the launcher's permission request is answered before following it to the
 * next screen.
 */
package com.valvodex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as its host: starts the backend stand-in, the manifest's launcher activity, follows
 * it to the screen it opens, prints that screen's visible texts and writes target/launch.png.
 * Plain `mvn -B test` skips it (no *Test name); run it with `mvn -B -Dtest=LaunchApp test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }

    @Test
    public void launch() throws Exception {
        System.out.println("backend: " + Backend.start().baseUrl());
        Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        // The first activity in this package that answers MAIN with LAUNCHER is taken; an empty
        // result would throw here.
        String name = found.get(0).activityInfo.name;
        System.out.println("application: " + ctx.getClass().getName() + ", launcher: " + name);
        Activity a = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main.setClassName(ctx, name))
                .setup().get();
        // Backend.idleUntil waits at least 20 s even though 5000 is passed, and returns as soon as
        // the request appears.
        Backend.idleUntil(() -> shadowOf(a).getLastRequestedPermission() != null, 5000);
        Backend.grantRequested(a);
        Activity b = Backend.next(a);
        Backend.settle(3000);
        System.out.println("screen: " + b.getClass().getName());
        View root = b.getWindow().getDecorView();
        dump(root);
        // When the decor view fills the display, w360dp-h640dp at xhdpi (a scale of 2) gives a 720
        // by 1280 bitmap. NATIVE graphics mode makes draw put real pixels into it.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target", "launch.png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // Quality 100 has no effect for PNG, which is lossless.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * A view that is not VISIBLE ends the walk for its whole subtree, and TextViews with empty
     * text are skipped.
     */
    private static void dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
        }
    }
}
