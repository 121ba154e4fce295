/*
 * Exercises the feedback screen under Robolectric against the test Backend. It picks a type chip,
 * types text while watching the live counter, adds a gallery photo through the permission and
 * picker flow, and submits. It then checks the feedback and the uploaded image in the backend's
 * store. A second test covers the blank-text refusal, the 100-character cap and the sign-in-again
 * dialog for a stale token.
 */
package com.valvodex.app.message;

import static com.valvodex.app.Backend.click;
import static com.valvodex.app.Backend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.takephoto_library.app.TakePhotoImpl;
import com.solvovan.utils_model.utils.SpUtils;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.feed.view.FeedActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** Feedback: type chips, text, photos, submit. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Runs after every test, pass or fail, so Backend.quiesce is always reached.
     */
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }


    @Test
    public void sendFeedbackWithTypeTextAndPhoto() throws Exception {
        Store.User u = Backend.loggedIn("13900160021");
        Store store = Backend.start().store;
        // Image count before the test, so the upload shows up as exactly one new entry.
        int images = store.images.size();
        FeedActivity a = Robolectric.buildActivity(FeedActivity.class).setup().get();
        RecyclerView chips = a.findViewById(R.id.feedList);
        // Waits for more than one chip both in the adapter and laid out, since the view holder at
        // position 1 must exist before it can be clicked.
        assertTrue(Backend.idleUntil(() -> chips.getAdapter().getItemCount() > 1 && chips.getChildCount() > 1, 5000));
        // texts ends each item with a bar, so this checks the order of the first two types.
        assertTrue(texts(chips).startsWith("功能建议|服务问题|"));
        // Picks the second chip, which the stored feedback later carries as typeId 2.
        chips.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.price_text).performClick();

        EditText text = a.findViewById(R.id.edittext_feed);
        text.setText("预约时间希望能更灵活");
        // The counter shows typed length over the 100 maximum: these ten characters give 10/100.
        assertEquals("10/100", ((TextView) a.findViewById(R.id.feed_text_count)).getText().toString());

        RecyclerView photos = a.findViewById(R.id.feed_recycleview);
        // The photo list starts with a single add-image cell.
        Backend.idleUntil(() -> photos.getChildCount() == 1, 2000);
        photos.getChildAt(0).findViewById(R.id.add_image).performClick();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 2000);
        // The chooser offers the album; choosing it asks for a permission before the gallery
        // intent is started.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        Backend.idleUntil(() -> shadowOf(a).getLastRequestedPermission() != null, 2000);
        Backend.grantRequested(a);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(TakePhotoImpl.PICK_FROM_GALLERY, pick.requestCode);
        // Returns a file URI from photo() as the gallery's result; the photo is uploaded before
        // submit, adding one store image and growing the list to two items.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        assertTrue(Backend.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 5000));
        assertEquals(images + 1, store.images.size());

        a.findViewById(R.id.feed_submit).performClick();
        // The success toast text begins with a space, and the activity finishes after it.
        assertTrue(Backend.idleUntil(() -> " 提交成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(a.isFinishing());
        Store.Feedback f = store.feedbacks.stream().filter(x -> x.userId == u.id).findFirst().get();
        assertEquals("预约时间希望能更灵活", f.content);
        assertEquals(Integer.valueOf(2), f.typeId);
        // f.imgs carries the image key after name= (5 characters long), and that key must be in
        // store.images.
        assertTrue(store.images.containsKey(f.imgs.substring(f.imgs.indexOf("name=") + 5)));
    }

    @Test
    public void blankAndOverlongTextAndStaleLogin() throws Exception {
        Backend.start();
        FeedActivity a = Robolectric.buildActivity(FeedActivity.class).setup().get();
        EditText text = a.findViewById(R.id.edittext_feed);
        // Whitespace-only text counts as empty and is refused at once.
        text.setText("   ");
        a.findViewById(R.id.feed_submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        StringBuilder longText = new StringBuilder();
        // 120 characters are cut to the 100-character limit, and the counter stops at 100/100.
        for (int i = 0; i < 120; i++) longText.append('字');
        text.setText(longText);
        assertEquals(100, text.getText().length());
        assertEquals("100/100", ((TextView) a.findViewById(R.id.feed_text_count)).getText().toString());

        // The field now holds 100 non-blank characters, so submit gets past the content check and
        // the expired token brings up the sign-in-again dialog.
        SpUtils.putString(a, "ACCESSTOKEN", "expired-token");
        a.findViewById(R.id.feed_submit).performClick();
        assertTrue(texts(Backend.shownDialog().getWindow().getDecorView()).contains("请重新登录"));
    }

    /** A photo in the phone's storage, as the gallery app hands it back. */
    private static File photo() throws Exception {
        // Writes a 64×48 solid blue JPEG at quality 90 under DCIM in external storage, creating
        // the folder first; try-with-resources closes the stream before the file is returned.
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/feed.jpg");
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }
}
