/*
 * Builds the launcher screen directly, grants the permissions it asks for and follows it to the
 * home screen. It then compares the tab labels there with the service names the backend returns
 * for the same request.
 */
package com.valvodex.app;

import static com.valvodex.app.Backend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.test.SlapActivity;

import io.swagger.client.model.SpuVO;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher asks for its permissions, then opens the home screen with the backend's service tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }

    @Test
    public void launcherOpensHomeWithServiceTabs() throws Exception {
        Backend.start();
        Activity slap = Robolectric.buildActivity(SlapActivity.class).setup().get();
        Backend.idleUntil(() -> org.robolectric.Shadows.shadowOf(slap).getLastRequestedPermission() != null, 5000);
        Backend.grantRequested(slap);
        Activity home = Backend.next(slap);
        assertTrue(home instanceof MainActivity);

        List<String> expected = new ArrayList<>();
        // The expected names come from the server in its own order, through the same service
        // interface the app uses.
        for (SpuVO s : HttpClient.getService(ApiService.class).serviceType().blockingFirst().getData()) expected.add(s.getName());
        List<String> tabs = new ArrayList<>();
        View indicator = home.findViewById(R.id.indicator);
        // The list is refilled on each poll, so earlier partial passes leave no duplicates.
        // Polling stops at the expected count, and the equality check after it also fails on any
        // extra visible text under the indicator.
        Backend.idleUntil(() -> { tabs.clear(); texts(indicator, tabs); return tabs.size() >= expected.size(); }, 5000);
        assertTrue(!expected.isEmpty());
        assertEquals(expected, tabs);
    }
}
