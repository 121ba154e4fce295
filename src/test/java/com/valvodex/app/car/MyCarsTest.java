/*
 * Tests the car screens against the in-test backend. These cover the car list in browse and pick
 * modes, adding a car through the brand, series and date pickers, viewing and editing a car,
 * setting a default, deletion, field validation and a stale login. Taps go through the real views.
 * Picker results are fed back with receiveResult, because Robolectric does not return activity
 * results by itself. The api() helper queries the same server to check what was stored. idle()
 * polls for asynchronous updates for up to 5000 ms. row(), cars(), open() and find() read and
 * locate views in the rendered layout.
 */
package com.valvodex.app.car;

import static com.valvodex.app.Backend.layout;
import static com.valvodex.app.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.utils_model.net.client.HttpClient;
import com.solvovan.utils_model.utils.SpUtils;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.addcar.view.AddCarActivty;
import com.valvodex.app.activity.carinfo.CarInfoActivity;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.mycar.view.MyCarListActivity;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.bean.MyBrandVO;
import com.valvodex.app.bean.MySliVO;

import io.swagger.client.model.BrandVO;
import io.swagger.client.model.SliVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** My cars: the car list and picking from it, adding a car through the pickers, viewing/editing, default, delete. */
@RunWith(RobolectricTestRunner.class)
public class MyCarsTest {
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }


    @Test
    public void listFromMenuOpensACarOrPicksOne() throws Exception {
        String token = Backend.loggedIn("13913000001").token;
        // The plate is seeded in lower case; the list is expected to show it in upper case.
        String series = Backend.seedCar(token, "粤b12c34", "2018");
        String carId = api().myCar(token).blockingFirst().getData().get(0).getId();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mycar_layout).performClick();
        Activity list = Backend.next(main);
        assertEquals("我的爱车", text(list, R.id.title2));
        // Row text is built by cars(): plate, then series, then year.
        assertTrue(idle(() -> cars(list).equals(Arrays.asList("粤B12C34 " + series + " 2018"))));
        row(list, R.id.mRecyclerView, 0).findViewById(R.id.clickLayout).performClick();
        // In browse mode a row tap opens the car info screen with the car's id as an extra.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CarInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(carId, open.getStringExtra(MyCarListActivity.CARID));
        // the booking and move-car screens open it to pick a car
        Activity pick = Robolectric.buildActivity(MyCarListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyCarListActivity.class).putExtra(MyCarListActivity.INTENTFROM, "select").putExtra("carTitle", 1)).setup().get();
        assertEquals("选择爱车", text(pick, R.id.title2));
        assertTrue(idle(() -> cars(pick).size() == 1));
        row(pick, R.id.mRecyclerView, 0).findViewById(R.id.clickLayout).performClick();
        // With INTENTFROM set to "select", a row tap finishes the list with RESULT_OK and returns
        // the car's id and plate, instead of opening the car screen.
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals(carId, shadowOf(pick).getResultIntent().getStringExtra(MyCarListActivity.CARID));
        assertEquals("粤B12C34", shadowOf(pick).getResultIntent().getStringExtra(MyCarListActivity.CARPLATE));
    }

    @Test
    public void addCarThroughBrandSeriesAndDatePickers() throws Exception {
        Backend.loggedIn("13913000002");
        Activity list = Robolectric.buildActivity(MyCarListActivity.class).setup().get();
        assertTrue(idle(() -> cars(list).isEmpty()));
        list.findViewById(R.id.action2).performClick();
        Activity add = Backend.next(list);
        assertEquals(AddCarActivty.class, add.getClass());
        // brand: the side bar's last letter scrolls to its brands, a tap returns the brand
        add.findViewById(R.id.add_Brand_layout).performClick();
        // The request intent is peeked before Backend.next, so the same intent can be answered
        // later with receiveResult.
        Intent askBrand = shadowOf(add).peekNextStartedActivity();
        Activity brands = Backend.next(add);
        List<BrandVO> all = api().carBrand().blockingFirst().getData();
        String ini = all.get(all.size() - 1).getIni();
        // Finds the first brand that has the last brand's initial. This relies on the server
        // listing brands grouped by initial. For example, with initials A, A, B, Z, Z, ini is Z
        // and first is 3.
        int first = 0;
        while (!all.get(first).getIni().equals(ini)) first++;
        RecyclerView rv = brands.findViewById(R.id.rv_contacts);
        assertTrue(idle(() -> rv.getAdapter().getItemCount() == all.size()));
        layout(brands);
        View bar = brands.findViewById(R.id.side_bar);
        // Touches the side bar one pixel above its bottom edge, which selects its last letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() - 1, 0));
        layout(brands);
        View brandRow = rv.findViewHolderForAdapterPosition(first).itemView;
        // After the scroll, the first brand of that letter must lie inside the list's visible
        // height.
        assertTrue(brandRow.getTop() >= 0 && brandRow.getTop() < rv.getHeight());
        assertEquals(ini, ((TextView) brandRow.findViewById(R.id.tv_index)).getText().toString());
        String brand = ((TextView) brandRow.findViewById(R.id.tv_name)).getText().toString();
        assertEquals(all.get(first).getName(), brand);
        brandRow.findViewById(R.id.clickLayout).performClick();
        assertTrue(brands.isFinishing());
        // Hands the brand screen's result back to the add screen under the request it started.
        shadowOf(add).receiveResult(askBrand, Activity.RESULT_OK, shadowOf(brands).getResultIntent());
        assertEquals(brand, text(add, R.id.add_Brand_txt));
        // series of that brand
        add.findViewById(R.id.add_Models_layout).performClick();
        Intent askSeries = shadowOf(add).peekNextStartedActivity();
        Activity models = Backend.next(add);
        assertEquals(brand, text(models, R.id.tv_name));
        // Takes the first series the server returns for the chosen brand. The first row of the
        // series screen is expected to match it.
        String series = api().carSlis(all.get(first).getId()).blockingFirst().getData().get(0).getName();
        assertTrue(idle(() -> ((RecyclerView) models.findViewById(R.id.mRecycleview)).getAdapter().getItemCount() > 0));
        row(models, R.id.mRecycleview, 0).findViewById(R.id.model_title).performClick();
        shadowOf(add).receiveResult(askSeries, Activity.RESULT_OK, shadowOf(models).getResultIntent());
        assertEquals(series, text(add, R.id.add_Models_txt));
        // plate, year, registration date a year back on the picker's year wheel
        ((EditText) add.findViewById(R.id.add_Licenseplatenumber_txt)).setText("粤b66d88");
        ((EditText) add.findViewById(R.id.add_YearModels_txt)).setText("2019");
        add.findViewById(R.id.add_Registration_Date_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = find(picker.getWindow().getDecorView(), NumberPicker.class, null);
        // NumberPicker.setValue does not notify its listener, so the listener is called directly
        // to move the year wheel back by one.
        ReflectionHelpers.<NumberPicker.OnValueChangeListener>getField(year, "mOnValueChangeListener")
                .onValueChange(year, year.getValue(), year.getValue() - 1);
        find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // The picker starts on today's date, so after one year back the field reads today's date
        // minus a year in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(lastYear.getTime()), text(add, R.id.add_Registration_Date_txt));
        add.findViewById(R.id.add_submit).performClick();
        assertTrue(idle(add::isFinishing));
        assertTrue(idle(() -> cars(list).equals(Arrays.asList("粤B66D88 " + series + " 2019"))));
        String id = api().myCar(SpUtils.getString(add, "ACCESSTOKEN", "")).blockingFirst().getData().get(0).getId();
        // The licence date stored on the server must match the text shown on the add screen.
        assertEquals(text(add, R.id.add_Registration_Date_txt), api().carDetail(id).blockingFirst().getData().getLicenseDate());
    }

    @Test
    public void viewAndEditACar() throws Exception {
        String token = Backend.loggedIn("13913000003").token;
        Backend.seedCar(token, "川a88888", "2016");
        Activity list = Robolectric.buildActivity(MyCarListActivity.class).setup().get();
        CarInfoActivity info = open(list, 0);
        assertTrue(idle(() -> text(info, R.id.add_Licenseplatenumber_txt).equals("川A88888")));
        assertEquals("2016", text(info, R.id.add_YearModels_txt));
        EditText year = info.findViewById(R.id.add_YearModels_txt);
        // The car screen opens read-only. The edit action switches its fields to editable and
        // relabels itself "save".
        assertFalse(year.isFocusable());
        info.findViewById(R.id.action2).performClick();
        assertEquals("保存", text(info, R.id.action2));
        assertTrue(year.isFocusable());
        // another series of the car's brand clears the year
        info.findViewById(R.id.add_Models_layout).performClick();
        Intent askSeries = shadowOf(info).peekNextStartedActivity();
        Activity models = Backend.next(info);
        RecyclerView rv = models.findViewById(R.id.mRecycleview);
        assertTrue(idle(() -> rv.getAdapter().getItemCount() > 0));
        // Picks the last series, which differs from the seeded first series whenever the brand has
        // more than one.
        View last = row(models, R.id.mRecycleview, rv.getAdapter().getItemCount() - 1);
        String series = ((TextView) last.findViewById(R.id.model_title)).getText().toString();
        last.findViewById(R.id.model_title).performClick();
        shadowOf(info).receiveResult(askSeries, Activity.RESULT_OK, shadowOf(models).getResultIntent());
        assertEquals(series, text(info, R.id.add_Models_txt));
        // Changing the series empties the model year, so the year must be entered again before
        // saving.
        assertEquals("", year.getText().toString());
        year.setText("2017");
        ((EditText) info.findViewById(R.id.add_Kilometers_txt)).setText("12000");
        info.findViewById(R.id.action2).performClick();
        assertTrue(idle(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        // After a successful save, the action label returns to "edit".
        assertEquals("编辑", text(info, R.id.action2));
        assertTrue(idle(() -> cars(list).equals(Arrays.asList("川A88888 " + series + " 2017"))));
        assertEquals("12000", api().carDetail(info.getIntent().getStringExtra(MyCarListActivity.CARID))
                .blockingFirst().getData().getKilometre());
    }

    @Test
    public void setDefaultAndDeleteACar() throws Exception {
        String token = Backend.loggedIn("13913000004").token;
        Backend.seedCar(token, "京a11111", "2015");
        Backend.seedCar(token, "京b22222", "2020");
        Activity list = Robolectric.buildActivity(MyCarListActivity.class).setup().get();
        assertTrue(idle(() -> cars(list).size() == 2));
        // The first seven characters of a row are the plate; both seeded plates are seven
        // characters long.
        String plate = cars(list).get(1).substring(0, 7);
        CarInfoActivity info = open(list, 1);
        assertTrue(idle(() -> text(info, R.id.add_Licenseplatenumber_txt).equals(plate)));
        find(info.getWindow().getDecorView(), TextView.class, "设为默认").performClick();
        assertTrue(idle(() -> "您已将此车设位默认车辆".equals(ShadowToast.getTextOfLatestToast())));
        // A car made the default moves to the top of the list.
        assertTrue(idle(() -> cars(list).get(0).startsWith(plate)));
        find(info.getWindow().getDecorView(), TextView.class, "删除车辆").performClick();
        assertTrue(idle(info::isFinishing));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deletion closes the car screen, and the list keeps only the other car.
        assertTrue(idle(() -> cars(list).size() == 1 && !cars(list).get(0).startsWith(plate)));
    }

    @Test
    public void addCarChecksEachFieldBeforeSending() throws Exception {
        String token = Backend.loggedIn("13913000005").token;
        AddCarActivty add = Robolectric.buildActivity(AddCarActivty.class).setup().get();
        EditText plate = add.findViewById(R.id.add_Licenseplatenumber_txt);
        EditText year = add.findViewById(R.id.add_YearModels_txt);
        // Each submit fails on the first missing or wrong field, in this order: plate, plate
        // format, brand, series, year, year format.
        submit(add, R.id.add_submit, "请输入车牌号");
        plate.setText("粤B 12C3");
        // The plate field drops the typed space, leaving six characters, which the format check
        // rejects.
        assertEquals("粤B12C3", plate.getText().toString());
        submit(add, R.id.add_submit, "请输入正确车牌号");
        plate.setText("粤B12C34");
        submit(add, R.id.add_submit, "请选择品牌");
        // The series picker refuses to open before a brand is chosen; the assertNull below checks
        // that nothing started.
        submit(add, R.id.add_Models_layout, "请先选择品牌");
        assertNull(shadowOf(add).getNextStartedActivity());
        BrandVO b = api().carBrand().blockingFirst().getData().get(0);
        MyBrandVO brand = new MyBrandVO();
        brand.setId(b.getId());
        brand.setName(b.getName());
        add.findViewById(R.id.add_Brand_layout).performClick();
        // Supplies the brand result directly under the "SELECTBRAND" extra instead of going
        // through the brand screen.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("SELECTBRAND", brand));
        submit(add, R.id.add_submit, "请选择车型");
        SliVO s = api().carSlis(b.getId()).blockingFirst().getData().get(0);
        MySliVO sli = new MySliVO();
        sli.setId(s.getId());
        sli.setName(s.getName());
        add.findViewById(R.id.add_Models_layout).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("CARMODELS", sli));
        submit(add, R.id.add_submit, "请填写年款");
        year.setText("19a");
        submit(add, R.id.add_submit, "您输入的年款有误，请重新输入");
        assertFalse(add.isFinishing());
        // No failed submit reached the server, so the user still has no cars.
        assertTrue(api().myCar(token).blockingFirst().getData().isEmpty());
    }

    @Test
    public void editChecksAndStaleLogin() throws Exception {
        String token = Backend.loggedIn("13913000006").token;
        Backend.seedCar(token, "浙c12345", "2014");
        Activity list = Robolectric.buildActivity(MyCarListActivity.class).setup().get();
        CarInfoActivity info = open(list, 0);
        assertTrue(idle(() -> text(info, R.id.add_Licenseplatenumber_txt).length() > 0));
        info.findViewById(R.id.add_Brand_layout).performClick();
        // In view mode the brand row starts nothing.
        assertNull(shadowOf(info).getNextStartedActivity());
        info.findViewById(R.id.action2).performClick();
        EditText plate = info.findViewById(R.id.add_Licenseplatenumber_txt);
        EditText year = info.findViewById(R.id.add_YearModels_txt);
        plate.setText("");
        submit(info, R.id.action2, "请输入车牌号");
        // A plate missing the letter after the province character fails the format check.
        plate.setText("浙12345");
        submit(info, R.id.action2, "请输入正确车牌号");
        plate.setText("浙C54321");
        year.setText("");
        submit(info, R.id.action2, "请填写年款");
        // A year written in Chinese numerals is rejected like any non-numeric year.
        year.setText("二〇一四");
        submit(info, R.id.action2, "您输入的年款有误，请重新输入");
        // None of the rejected edits changed the stored plate.
        assertEquals("浙C12345", api().myCar(token).blockingFirst().getData().get(0).getPlate().toUpperCase());
        // a token the server no longer knows opens the re-login dialog
        SpUtils.putString(RuntimeEnvironment.getApplication(), "ACCESSTOKEN", "stale" + token);
        MyCarListActivity stale = Robolectric.buildActivity(MyCarListActivity.class).setup().get();
        assertTrue(idle(() -> stale.ExitDialog.isShowing()));
        assertEquals("请重新登录", ((TextView) stale.ExitDialog.findViewById(R.id.confir_title)).getText().toString());
    }

    private static ApiService api() {
        return HttpClient.getService(ApiService.class);
    }

    /**
     * Polls the condition for up to 5000 ms and returns whether it became true.
     */
    private static boolean idle(BooleanSupplier done) throws InterruptedException {
        return Backend.idleUntil(done, 5000);
    }

    /**
     * Clears earlier toasts first, so the check sees only the toast from this click and fails if
     * none appears.
     */
    private static void submit(Activity a, int id, String toast) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the row view at an adapter position after a layout pass. If the row is not bound, it
     * scrolls that position to the top and lays out again. The final lookup throws if the row is
     * still missing.
     */
    private static View row(Activity a, int list, int position) {
        layout(a);
        RecyclerView rv = a.findViewById(list);
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            layout(a);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The car list's rows as the user reads them: plate, then series and year. */
    private static List<String> cars(Activity list) {
        layout(list);
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            // Children without a plate view are skipped, so only car rows are read.
            if (v.findViewById(R.id.carPlateAdd) == null) continue;
            out.add(((TextView) v.findViewById(R.id.carPlateAdd)).getText() + "" + ((TextView) v.findViewById(R.id.carPlateOt))
                    .getText() + " " + ((TextView) v.findViewById(R.id.carModels)).getText());
        }
        return out;
    }

    /** Taps the list's row and opens the car's screen it starts. */
    private static CarInfoActivity open(Activity list, int position) throws Exception {
        // Waits until the list has a row at the position before tapping it.
        assertTrue(idle(() -> cars(list).size() > position));
        row(list, R.id.mRecyclerView, position).findViewById(R.id.clickLayout).performClick();
        return (CarInfoActivity) Backend.next(list);
    }

    /** The first view of the type (with the text, if given) under root. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Searches depth first, parent before children. Text is compared, through TextView, only
        // when it is given.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type, text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
