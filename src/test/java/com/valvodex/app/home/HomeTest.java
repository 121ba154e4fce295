/*
 * Exercises the home screen under Robolectric against the test Backend. It covers the service
 * tabs, the user's name, balance, default car and today's plate restriction, and the consultant
 * count and map markers after a camera move. It also covers the address picked through search, the
 * customer-service call and the help page. home() starts the backend before building MainActivity.
 * Results of activities the screen starts are fed back by hand through the shadow activity.
 */
package com.valvodex.app.home;

import static com.valvodex.app.Backend.dialogOf;
import static com.valvodex.app.Backend.text;
import static com.valvodex.app.Backend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.search.view.SearchActivity;
import com.valvodex.app.activity.web.MyWebAcitivity;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import apiserver.Catalog;
import apiserver.Store;

/** Home screen, address search, customer service, help page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Runs after every test, pass or fail, so Backend.quiesce is always reached.
     */
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }


    /**
     * Backend.start is called before the activity is built; a test that needs a logged-in user
     * calls Backend.loggedIn before this.
     */
    private static MainActivity home() throws Exception {
        Backend.start();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeShowsCatalogueRestrictionUserCarAndConsultantsNearTheMapCentre() throws Exception {
        Store.User u = Backend.loggedIn("13912000001");
        // A balance of 88.5 is expected to show with two decimals, as 88.50.
        u.balance = new BigDecimal("88.5");
        Store.Car car = new Store.Car();
        car.id = "t12-car";
        car.userId = u.id;
        car.plate = "京N12345";
        car.brandId = 1;
        car.sliId = 101;
        car.year = "2020";
        // The only car, marked default, so its plate is the one the home screen must show.
        car.isDefault = true;
        Backend.start().store.cars.add(car);
        MainActivity home = home();
        List<String> services = new ArrayList<>(), tabs = new ArrayList<>();
        // Collects service names by asking Catalog for ids 1, 2, 3 and so on until one is missing;
        // the tab strip must list exactly these names, in this order.
        for (int i = 1; Catalog.spu("" + i) != null; i++) services.add(Catalog.spu("" + i).getName());
        Backend.idleUntil(() -> {
            // texts appends into the list, so it is emptied on each poll; the wait's result is not
            // asserted, and the checks below report any shortfall.
            tabs.clear();
            texts(home.findViewById(R.id.indicator), tabs);
            return tabs.size() == services.size() && text(home, R.id.car_id).length() > 0 && text(home, R.id.main_yue).equals("88.50")
                    && text(home, R.id.app_activity).length() > 0;
        }, 5000);
        assertEquals(services, tabs);
        assertEquals(u.nickname, text(home, R.id.name));
        assertEquals("京N12345", text(home, R.id.car_id));
        // the plate restriction of today (digit pairs Monday to Friday), and the badge when the car's last digit is barred
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Today's barred digits are none at weekends, otherwise day−1 and (day+4) mod 10. So
        // Monday (2) bars 1 and 6, and Friday (6) bars 5 and 0.
        List<String> barred = day == Calendar.SUNDAY || day == Calendar.SATURDAY ? Arrays.<String>asList()
                : Arrays.asList("" + (day - 1), "" + (day + 4) % 10);
        assertEquals(barred.isEmpty() ? "不限行" : barred.get(0) + "  " + barred.get(1), text(home, R.id.text_fight_today));
        // The plate ends in 5, so the badge shows only on days that bar 5, which by the rule above
        // is Friday.
        assertEquals(barred.contains("5") ? View.VISIBLE : View.GONE, home.findViewById(R.id.restrict).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.messageLayout).getVisibility());
        assertTrue(text(home, R.id.app_activity).length() > 0); // the adverts' ticker

        // the user drags the map onto a consultant: the consultants near the new centre come as markers and a count
        Store.Consultant k = Backend.start().store.consultants.get(0);
        MapView map = home.findViewById(R.id.map);
        map.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(k.lat, k.lng), 15));
        Backend.idleUntil(() -> text(home, R.id.consultantsCount).startsWith("您附近有"), 5000);
        int near = 0;
        for (Store.Consultant c : Backend.start().store.consultants) {
            // Flat-earth distance in km: 111.32 km per degree of longitude scaled by
            // cos(latitude), and 110.57 km per degree of latitude. Anyone within 50 km counts, k
            // itself included at 0 km. A consultant 0.3° due north lies about 33 km away and
            // counts.
            double dx = (c.lng - k.lng) * Math.cos(Math.toRadians(k.lat)) * 111.32, dy = (c.lat - k.lat) * 110.57;
            if (Math.sqrt(dx * dx + dy * dy) <= 50) near++;
        }
        assertEquals("您附近有" + near + "位待命顾问，预计最快1分钟内到达", text(home, R.id.consultantsCount));
        // AMap keeps its markers in a private field, read here by reflection; there must be one
        // marker per counted consultant.
        Field markers = AMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        assertEquals(near, ((List<?>) markers.get(map.getMap())).size());
    }

    @Test
    public void addressSearchPutsThePickedPlaceOnTheHomeScreen() throws Exception {
        MainActivity home = home();
        View bar = home.findViewById(R.id.address_layout);
        Backend.idleUntil(() -> bar.getVisibility() == View.VISIBLE, 5000); // the rescue tab (type 3) is preselected
        Backend.answered(); // logged out: no car row and no restriction badge, only the row to add a car
        assertEquals(View.GONE + " " + View.GONE + " " + View.VISIBLE, home.findViewById(R.id.userHasCars).getVisibility() + " "
                + home.findViewById(R.id.restrict).getVisibility() + " " + home.findViewById(R.id.userNoCar).getVisibility());
        // Tapping the address bar starts SearchActivity for a result with request code 302, and
        // the search screen is built from that intent.
        Backend.tap(bar);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(302, started.requestCode);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started.intent).setup().get();
        ((TextView) search.findViewById(R.id.edittext_search)).setText("王府井");
        // Lets 600 ms of main-looper time pass after typing, before looking for result rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        Backend.idleUntil(() -> list.getChildCount() > 0, 5000);
        List<String> rows = new ArrayList<>();
        texts(list.getChildAt(0), rows);
        // The first row must mention the search word; the row texts serve as the failure message.
        assertTrue(rows.toString(), rows.get(0).contains("王府井"));

        // Picking a row ends search with RESULT_OK and a PoiItem under the result extra, which is
        // then delivered to home as its activity result.
        Backend.tap(list.getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent picked = shadowOf(search).getResultIntent();
        PoiItem poi = picked.getParcelableExtra("result");
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, picked);
        // The address line must end with the picked place's snippet.
        Backend.idleUntil(() -> text(home, R.id.address).endsWith(poi.getSnippet()), 5000);
        assertTrue(text(home, R.id.address), text(home, R.id.address).endsWith(poi.getSnippet()));
    }

    @Test
    public void customerServiceDialsTheServiceLine() throws Exception {
        MainActivity home = home();
        Backend.tap(home.findViewById(R.id.lianxikefu_layout));
        Dialog d = dialogOf(home);
        // The dialog shows the service number under its title, and its call button must ask for
        // CALL_PHONE before dialling.
        assertEquals("联系客服\n\n010-00000000", ((TextView) d.findViewById(R.id.confir_title)).getText().toString());
        Backend.tap(d.findViewById(R.id.cancle_botton)); // "呼叫"
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Only after the grant does home start an ACTION_CALL intent to the same number as a tel:
        // URI.
        Backend.grantRequested(home);
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-00000000", call.getDataString());
    }

    @Test
    public void helpOpensTheHelpCentrePage() throws Exception {
        MainActivity home = home();
        Backend.tap(home.findViewById(R.id.helper_layout));
        // Backend.next gives the activity home started, which must be the web page with the
        // help-centre title loading a fixed address.
        Activity web = Backend.next(home);
        assertTrue(web instanceof MyWebAcitivity);
        assertEquals("帮助中心", text(web, R.id.title2));
        WebView page = web.findViewById(R.id.webview);
        assertEquals("https://www.baidu.com/", shadowOf(page).getLastLoadedUrl());
    }
}
