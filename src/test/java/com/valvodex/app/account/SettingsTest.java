/*
 * Drives the settings screen through Robolectric against the in-test backend, covering cache size
 * and clearing, version and about text, logout, and the update check on start. Each test builds
 * the home screen, reaches settings through settings(), and taps views through Backend helpers.
 * Backend.quiesce runs after every test. The update test changes the shared Store's latest version
 * and restores it in a finally block before the settings check that expects no newer version.
 */
package com.valvodex.app.account;

import static com.valvodex.app.Backend.dialogOf;
import static com.valvodex.app.Backend.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.solvovan.utils_model.utils.SpUtils;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.aboutus.AboutUsActivity;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.setting.view.SettingActivity;
import com.valvodex.app.dialog.UpDataDialog;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** Settings (cache, version, about), logout, update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }


    /** The home screen and the settings screen opened from it. */
    private static Activity[] settings() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.tap(home.findViewById(R.id.setting_layout));
        Activity s = Backend.next(home);
        assertTrue(s instanceof SettingActivity);
        return new Activity[]{home, s};
    }

    @Test
    public void settingsShowCacheSizeClearItShowVersionAndAbout() throws Exception {
        Backend.start();
        // Writes exactly 1 << 20 = 1048576 bytes into the app cache before settings opens, so the
        // size label reads "1.00MB" rather than a rounded or empty value.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "t12.bin").toPath(), new byte[1 << 20]);
        Activity s = settings()[1];
        assertEquals("1.00MB", text(s, R.id.clear_cache_txt));
        assertEquals("V1.0", text(s, R.id.versonTxt));
        // Backend.start logs no user in, so the logout button stays hidden.
        assertEquals(View.GONE, s.findViewById(R.id.logout_btn).getVisibility());

        Backend.tap(s.findViewById(R.id.clear_cache_layout));
        Backend.tap(dialogOf(s).findViewById(R.id.cancle_botton)); // "确定"
        // After the confirm tap the label drops to "0K" and the seeded file is deleted.
        assertEquals("0K", text(s, R.id.clear_cache_txt));
        assertFalse(new File(s.getCacheDir(), "t12.bin").exists());

        Backend.tap(s.findViewById(R.id.aboutus_layout));
        Activity about = Backend.next(s);
        assertTrue(about instanceof AboutUsActivity);
        assertEquals(s.getString(R.string.app_name) + "\nV1.0", text(about, R.id.content));
    }

    @Test
    public void logoutFromSettingsClearsTheLoginAndTheHomeScreenShowsIt() throws Exception {
        Store.User u = Backend.loggedIn("13912000011");
        Activity[] hs = settings();
        Activity home = hs[0], s = hs[1];
        // Waits until the home screen shows the user's nickname, so the logged-in state has loaded
        // before logout is tested.
        Backend.idleUntil(() -> text(home, R.id.name).equals(u.nickname), 5000);
        assertEquals(View.VISIBLE, s.findViewById(R.id.logout_btn).getVisibility());
        Backend.tap(s.findViewById(R.id.logout_btn));
        Dialog d = dialogOf(s);
        assertEquals("退出登录", ((TextView) d.findViewById(R.id.confir_title)).getText().toString());
        Backend.tap(d.findViewById(R.id.cancle_botton)); // "确定"
        // Logout stores an empty token rather than removing the key, so the null default is not
        // returned here.
        assertEquals("", SpUtils.getString(s, "ACCESSTOKEN", null));
        assertTrue(s.isFinishing());
        // The home screen updates after settings finishes, so this polls until the logged-out view
        // is shown.
        Backend.idleUntil(() -> home.findViewById(R.id.un_login).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, home.findViewById(R.id.un_login).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.name).getVisibility());
    }

    @Test
    public void updateCheckOnStartDownloadsTheNewerApkAndSettingsSayCurrent() throws Exception {
        Store store = Backend.start().store;
        Store.Version current = store.latest;
        byte[] apk = "t12 apk 1.1".getBytes("UTF-8");
        try {
            // Publishes a version one code above the current one, with name "1.1" and the given
            // notes and APK bytes, so the check run on home start finds an update.
            store.publish(current.code + 1, "1.1", "修复了若干问题", false, apk);
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            Backend.idleUntil(() -> dialogOf(home) instanceof UpDataDialog, 5000);
            Dialog d = dialogOf(home);
            assertEquals("是否升级到1.1版本？", ((TextView) d.findViewById(R.id.updata_title)).getText().toString());
            assertEquals("修复了若干问题", ((TextView) d.findViewById(R.id.uodata_content)).getText().toString());
            Backend.tap(d.findViewById(R.id.confir_btn));
            assertFalse(d.isShowing());
            File dir = home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // Matches the download by name suffix and by exact byte length, so a partly written
            // file is not counted.
            FilenameFilter saved = (f, n) -> n.endsWith("1.1.apk") && new File(f, n).length() == apk.length;
            Backend.idleUntil(() -> dir.list(saved).length == 1, 5000);
            assertArrayEquals(apk, Files.readAllBytes(dir.listFiles(saved)[0].toPath()));
        } finally {
            // Restores the latest version even if an assertion fails, so the settings check below
            // and later tests see the original version.
            store.latest = current;
        }
        Activity s = settings()[1];
        Backend.tap(s.findViewById(R.id.versonLayout));
        // With the newer version withdrawn, tapping the version row shows the "already the latest
        // version" toast.
        Backend.idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
