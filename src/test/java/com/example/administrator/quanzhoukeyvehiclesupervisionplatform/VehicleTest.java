/*
 * Drives the home screen and the screens it opens as a user would, against StubServer and its seed
 * data, under Robolectric. Each test logs in through TestSupport, types a plate, taps a button,
 * picks times in dialogs and then asserts on the views, toasts, map markers or started intents.
 * Network answers arrive on OkHttp threads, so the tests poll with waitFor, or with waitRunning
 * where the screen posts delayed steps. @Before starts the server and resets library statics, and
 * @After drains pending requests so no answer lands in the next test.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.clickRow;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.find;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.login;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.map;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.next;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.opened;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.page;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.pick;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.tap;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.text;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.BasicInformationActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.CardetailActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.DrverActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ElarmInformationDetailActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.HistoricalRouteActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.HistoryRouteActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.HomeActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.SettingActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.IlleaginInfoActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.IllegalInfoUpActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ImageActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.LineSeachActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.MainActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.RecordOfViolationDetailActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.RefuseVehicleStandardActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.EarlyFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.HistoryRouteFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.IntelligentResidueCar2Fragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.IntelligentResidueCarFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.MainFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.ProjectSeachFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.RouteSubmtiFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.map.MapUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.SelectTimeDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** Jobs 7-12, 15 and 16: the home pages, looking a vehicle up and its detail, route, information and pictures. */
@RunWith(RobolectricTestRunner.class)
public class VehicleTest {
    /**
     * The seed plate that the map, detail, route and information tests all look up.
     */
    static final String PLATE = "闽C12345";

    @Before
    public void server() {
        // Also resets the library statics that one test leaves behind before the next one runs.
        TestSupport.startServer();
    }

    @After
    public void settle() {
        // Lets requests left running finish while this test's application still exists; their
        // answers would otherwise reach the next test's start.
        TestSupport.settle();
    }

    /** The home screen of a traffic police account (RGTYPE 2). */
    static HomeActivity home() {
        // Uses the seed's default password through TestSupport.tapLogin and returns the
        // HomeActivity opened after login succeeds.
        return login("13800000001");
    }

    /** The fragment the home pager shows at page i (FragmentPagerAdapter's tag). */
    static Fragment pageAt(HomeActivity home, int i) {
        // FragmentPagerAdapter tags each page as "android:switcher:" + pager id + ":" + position,
        // so this finds page i only once the adapter has created it; otherwise it returns null.
        return home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_viewpager + ":" + i);
    }

    /** Like TestSupport.waitFor, but lets the main looper's clock run, for screens that post delayed steps. */
    static void waitRunning(BooleanSupplier done) {
        // The deadline is wall-clock time, while the looper's clock is advanced separately below.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor advances Robolectric's main-looper clock 100 ms and runs whatever falls due,
            // such as postDelayed playback steps that plain idle() would leave waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Under Robolectric this only moves the fake clock 20 ms; the real time for OkHttp
            // threads comes from the loop's own iterations.
            SystemClock.sleep(20);
        }
    }

    /** The androidx dialog the screen shows next (the progress dialogs are platform ones). */
    static Dialog shownDialog() {
        // Skips the platform ProgressDialog each request shows and waits for the next androidx
        // AlertDialog or SelectTimeDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                || ShadowDialog.getLatestDialog() instanceof SelectTimeDialog);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a time field of a range dialog and picks the day and time ("yyyy-MM-dd HH:mm") in the picker it opens. */
    static void pickTime(Dialog range, int field, String time) {
        // Tapping the start or end field opens a picker dialog, which pick then fills.
        range.findViewById(field).performClick();
        // The offsets assume the exact pattern "yyyy-MM-dd HH:mm": year at 0-4, month at 5-7, day
        // at 8-10, hour at 11-13 and minute at 14-16. Month stays 1-12 here because pick subtracts
        // one itself.
        pick(Integer.parseInt(time.substring(0, 4)), Integer.parseInt(time.substring(5, 7)), Integer.parseInt(time.substring(8, 10)),
                Integer.parseInt(time.substring(11, 13)), Integer.parseInt(time.substring(14, 16)));
    }

    /** Picks the range ("yyyy-MM-dd HH:mm") in the time-range dialog showing next and confirms it. */
    static void pickRange(String from, String to) {
        // Both pickers are opened from this same range dialog, so it is captured before the first
        // picker shows.
        Dialog range = shownDialog();
        pickTime(range, R.id.startlin, from);
        pickTime(range, R.id.endlin, to);
        // Confirming is what validates the range and either starts the route screen or shows a
        // toast.
        range.findViewById(R.id.confirm).performClick();
    }

    /**
     * Markers are told apart only by their icon resource id, and the first on-screen marker with
     * that icon wins.
     */
    static Marker marker(AMap map, int icon) {
        for (Marker m : map.getMapScreenMarkers()) {
            if (m.getOptions().getIcon().getResId() == icon) {
                return m;
            }
        }
        // A null result is how callers wait for a marker to appear, as in waitFor(() ->
        // marker(...) != null).
        return null;
    }

    /** The route's last seed position (2024-05-20 08:30) is where the played car ends. */
    static boolean carAtRouteEnd(AMap map) {
        Marker car = marker(map, R.drawable.car);
        // Exact double comparison works because the marker is placed at the parsed seed
        // coordinates unchanged.
        return car != null && car.getPosition().latitude == 24.9188 && car.getPosition().longitude == 118.6402;
    }

    static void assertRoute(AMap map) {
        // One polyline through all seven positions of the range: the route is drawn whole, not
        // once per leg.
        assertEquals(1, map.getPolylines().size());
        assertEquals(7, map.getPolylines().get(0).getPoints().size());
        // The start icon marks the route's first position, at the seed's first latitude.
        assertEquals(24.9012, marker(map, R.drawable.amap_start).getPosition().latitude, 1e-9);
        // The car's snippet ends with the last point's timestamp, so the played car ends on the
        // final record.
        assertTrue(marker(map, R.drawable.car).getSnippet().endsWith("2024-05-20 08:30:00"));
    }

    static void touch(View view, int action, float... xy) {
        // xy holds x,y pairs, one per pointer: four floats make two fingers, with ids 0 and 1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes pointer count, properties and coordinates, with precisions 1
        // and zero for meta state, buttons, device, edge flags, source and flags. The same time is
        // used for down and event, since only positions matter to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void homeTabsSwitchTheSixPages() {
        HomeActivity home = home();
        ViewPager pager = home.findViewById(R.id.home_viewpager);
        RadioGroup tabs = home.findViewById(R.id.home_radiogroup);
        // Lets the pager lay out its pages before the tabs are clicked.
        shadowOf(home.getMainLooper()).idle();
        Class<?>[] pages = {MainFragment.class, EarlyFragment.class, IntelligentResidueCarFragment.class,
                IntelligentResidueCar2Fragment.class, ProjectSeachFragment.class, RouteSubmtiFragment.class};
        // Each tab click must move the pager to the same index and the page there must be the
        // expected fragment with a created view.
        for (int i = pages.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(pages[i].isInstance(pageAt(home, i)));
            assertNotNull(pageAt(home, i).getView());
        }
        // The reverse direction: swiping the pager to page 3 must check the fourth radio button.
        pager.setCurrentItem(3);
        assertEquals(R.id.home_tab_smartcarrecord, tabs.getCheckedRadioButtonId());
    }

    @Test
    public void findAVehicleOnTheMap() {
        HomeActivity home = home();
        // A partial plate opens a pick list instead of searching directly.
        tap(home, "闽C123", R.id.search_cph);
        ListView picks = ((androidx.appcompat.app.AlertDialog) shownDialog()).getListView();
        // Two seed plates match the prefix, and the full PLATE is listed first.
        assertEquals(2, picks.getAdapter().getCount());
        assertEquals(PLATE, picks.getAdapter().getItem(0));
        clickRow(picks, 0);
        AMap map = map(page(home, MainFragment.class), R.id.map);
        // The marker comes after the position request answers, hence the wait.
        waitFor(() -> marker(map, R.drawable.car) != null);
        Marker car = marker(map, R.drawable.car);
        assertEquals(PLATE, car.getTitle());
        // These are the seed's last coordinates for PLATE, the same ones carAtRouteEnd checks.
        assertEquals(new LatLng(24.9188, 118.6402), car.getPosition());
        assertTrue(car.getSnippet().endsWith("2024-05-20 08:30:00"));
    }

    @Test
    public void aCompanyPicksFromItsPlatesAndAVehicleWithoutPositionGetsNoMarker() {
        // The second seed account is a company. Its plates list comes from its own vehicles, so
        // MainActivity is opened directly after this login.
        login("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.cph)).setText("闽C123");
        main.findViewById(R.id.search_cph).performClick();
        // MainActivity's version check at its start shows a dialog too, which may come first: wait for the plates' list
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> find(d.getWindow().getDecorView(), ListView.class) != null));
        ListView plates = ShadowDialog.getShownDialogs().stream().map(d -> find(d.getWindow().getDecorView(), ListView.class))
                .filter(list -> list != null).findFirst().get();
        // Row 1 of the company's matches is a seed vehicle with no recorded position.
        assertEquals("闽C123995", text(plates.getAdapter().getView(1, null, plates), R.id.text));
        clickRow(plates, 1);
        waitFor(() -> main.getString(R.string.checknolocationinformation).equals(ShadowToast.getTextOfLatestToast()));
        // Without a position, no marker at all is added to the map.
        assertTrue(map(main, R.id.map).getMapScreenMarkers().isEmpty());
    }

    @Test
    public void aFuzzySearchThatListsNothingSaysSo() {
        home();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.cph)).setText("闽D99999");  // matches nothing: the server answers success with no data
        main.findViewById(R.id.search_cph).performClick();
        // An empty successful answer must produce the notcph toast rather than an empty list.
        waitFor(() -> main.getString(R.string.notcph).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchesWithoutAPlateAreRefused() {
        HomeActivity home = home();
        // A blank plate is refused before any request, so the toast is checked right away without
        // waiting.
        tap(home, " ", R.id.search_cph);
        assertEquals(home.getString(R.string.pleaseinputphn), ShadowToast.getTextOfLatestToast());
        // A plate too short for the detail search is refused the same way.
        tap(home, "闽C1", R.id.detailbu);
        assertEquals(home.getString(R.string.pleaseenterthenumberplatenumbergreaterthanfourbits), ShadowToast.getTextOfLatestToast());
        // This one does reach the server, so its toast is awaited.
        tap(home, "闽D99999", R.id.essentialseach);  // matches nothing: the search answers success with no data
        waitFor(() -> "未查询到相关信息".equals(ShadowToast.getTextOfLatestToast()));
        // None of the three refusals may start another screen.
        assertNull(shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void vehicleDetailOfADay() {
        HomeActivity home = home();
        tap(home, PLATE, R.id.detailbu);
        // Detail needs only a day, so the hour and minute passed are ignored by a date-only
        // picker.
        pick(2024, 5, 20, 0, 0);
        CardetailActivity detail = opened(home, CardetailActivity.class);
        TextView tip = detail.findViewById(R.id.tip);
        waitFor(() -> tip.getText().length() > 0);
        // The summary line counts the day's positions, top speed and violations from the seed.
        assertTrue(tip.getText().toString().contains("2024-05-20：定位7条，最高速度45km/h，违法1条"));
        ListView list = detail.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is the second record; its driver name comes from the seed's driver table.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("李强", text(row, R.id.driversname));

        // a vehicle with nothing recorded that day: the server answers success with no data
        tap(home, "闽C45678", R.id.detailbu);
        // The same picker flow is reused from the still-open home screen.
        pick(2024, 5, 20, 0, 0);
        opened(home, CardetailActivity.class);
        // The toast comes from the new detail screen but is read globally, so checking via home's
        // strings is enough.
        waitFor(() -> home.getString(R.string.novechileinfo).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void historicalRouteIsDrawnAndPlayed() {
        HomeActivity home = home();
        tap(home, PLATE, R.id.historicalaccount);
        pickRange("2024-05-20 08:00", "2024-05-20 08:30");
        // next is enough here since confirming the range starts the route screen synchronously.
        HistoricalRouteActivity route = next(home, HistoricalRouteActivity.class);
        AMap map = map(route, R.id.map);
        // stopped and started again within a step, the car still moves one point a step
        waitRunning(() -> marker(map, R.drawable.car) != null);
        tap(route, R.id.stop);
        tap(route, R.id.start);
        // Advances the looper clock 250 ms so the playback's delayed step runs after the
        // stop/start pair.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The asserted position is one point on from where playback was stopped, showing the pair
        // neither reset nor skipped it.
        assertEquals(new LatLng(24.9035, 118.6142), marker(map, R.drawable.car).getPosition());
        waitRunning(() -> carAtRouteEnd(map));
        assertRoute(map);
    }

    @Test
    public void aRouteOfMoreThanADayIsRefused() {
        HomeActivity home = home();
        tap(home, PLATE, R.id.historicalaccount);
        // A range longer than a day is refused on confirm with the jgn toast.
        pickRange("2024-05-19 08:00", "2024-05-20 08:30");
        assertEquals(home.getString(R.string.jgn), ShadowToast.getTextOfLatestToast());
        // The refusal must happen before any screen starts.
        assertNull(shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void alarmDetailOpensTheVehiclesRouteScreen() {
        home();
        // Opens the alarm screen for seed alarm "A1" as not yet processed, with no need to
        // navigate there.
        ElarmInformationDetailActivity alarm = Robolectric.buildActivity(ElarmInformationDetailActivity.class,
                ElarmInformationDetailActivity.getElarmInformationDetailActivityIntent(RuntimeEnvironment.getApplication(), "A1",
                        ElarmInformationDetailActivity.NOPROCESS)).setup().get();
        // The plate text appears once the alarm detail answer arrives, and the route button uses
        // it.
        waitFor(() -> ((TextView) alarm.findViewById(R.id.cph)).getText().length() > 0);
        alarm.findViewById(R.id.historybu).performClick();
        HistoryRouteActivity route = next(alarm, HistoryRouteActivity.class);
        // The route screen is pre-filled with the alarm's vehicle plate.
        assertEquals(PLATE, ((EditText) route.findViewById(R.id.editext_input)).getText().toString());
        route.findViewById(R.id.seach_iv).performClick();
        pickRange("2024-05-20 08:00", "2024-05-20 08:30");
        AMap map = map(route, R.id.map);
        waitRunning(() -> carAtRouteEnd(map));
        assertRoute(map);
        // The end icon sits on the route's last longitude.
        assertEquals(118.6402, marker(map, R.drawable.amap_end).getPosition().longitude, 1e-9);
        // the playback (on its own timer thread) stopped at the end: the car heads along the last leg, 65° east of
        // north (AMap's angle turns anticlockwise)
        MapUtils playback = ReflectionHelpers.getField(page(route, HistoryRouteFragment.class), "mapUtils");
        // Reads the playback's private flag by reflection, since the playback runs on its own
        // timer and exposes no stop signal on screen.
        BooleanSupplier stopped = () -> !(Boolean) ReflectionHelpers.getField(playback, "isplay");
        waitRunning(stopped);
        // Compared with 0.5 degrees of tolerance because the angle is computed from coordinates.
        assertEquals(-64.8, marker(map, R.drawable.car).getRotateAngle(), 0.5);
        // start, once the playback has stopped at the end, plays the route again
        route.findViewById(R.id.start).performClick();
        // Waiting first to leave the end and then to return proves the route really replays rather
        // than staying put.
        waitRunning(() -> !carAtRouteEnd(map));
        waitRunning(() -> carAtRouteEnd(map));

        // another plate's route plays from its start, after the first one played to its end
        ((EditText) route.findViewById(R.id.editext_input)).setText("闽C23456");
        route.findViewById(R.id.seach_iv).performClick();
        // Only the range dialog is needed: the new plate is already typed in the field.
        pickRange("2024-05-18 16:00", "2024-05-18 17:30");
        // Waiting for the new route's first position proves the previous run's end state did not
        // carry over.
        waitRunning(() -> marker(map, R.drawable.car) != null
                && marker(map, R.drawable.car).getPosition().equals(new LatLng(24.8961, 118.5923)));

        // a drive due west turns the car to the west
        route.findViewById(R.id.seach_iv).performClick();
        pickRange("2024-05-17 09:00", "2024-05-17 09:30");
        // This route's first position lies on the same latitude as its next, heading west.
        waitRunning(() -> marker(map, R.drawable.car) != null
                && marker(map, R.drawable.car).getPosition().equals(new LatLng(24.8961, 118.5880)));
        waitRunning(stopped);
        // Due west gives 90, since AMap's rotation turns anticlockwise.
        assertEquals(90, marker(map, R.drawable.car).getRotateAngle(), 0.5);

        // leaving the screen while its route is being fetched: the poll waiting 200 ms does not run on the closed page
        ActivityController<HistoryRouteActivity> left = Robolectric.buildActivity(HistoryRouteActivity.class, route.getIntent()).setup();
        tap(left.get(), R.id.seach_iv);
        pickRange("2024-05-20 08:00", "2024-05-20 08:30");
        // Lets the fetch answer arrive, so the 200 ms poll is scheduled while the screen is still
        // open.
        TestSupport.settle();
        left.pause().stop().destroy();
        // Runs a full second of looper time after destroy, so that poll would fire on the closed
        // screen if it were still scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void basicInformationWithPicturesAndRouteApplications() {
        HomeActivity home = home();
        tap(home, PLATE, R.id.essentialseach);
        // The basic-information search answers before the screen opens, so opened waits for the
        // start.
        BasicInformationActivity info = opened(home, BasicInformationActivity.class);
        TextView company = info.findViewById(R.id.subsidiaryenterprises);
        waitFor(() -> company.getText().length() > 0);
        assertEquals("泉州顺达土石方工程有限公司", company.getText().toString());
        assertEquals(PLATE, text(info, R.id.cpys));

        // Tapping a driver row starts the picture viewer with that driver's picture URL.
        clickRow(info.findViewById(R.id.driverlist), 0);
        Intent pictures = shadowOf(info).getNextStartedActivity();
        // The URL is built from CombinApi.baseUrl and the seed picture id P1, passed as a
        // serializable list under the arrayimage key.
        assertEquals(Arrays.asList(CombinApi.baseUrl + "rcfl_PictureData.json?picid=P1"),
                pictures.getSerializableExtra(info.getString(R.string.arrayimage)));
        info.findViewById(R.id.rippingfence).performClick();
        ImageActivity fence = next(info, ImageActivity.class);
        // The fence opens the image viewer with two pages, one per seed picture.
        assertEquals(2, ((ViewPager) fence.findViewById(R.id.viewPager)).getAdapter().getCount());

        info.findViewById(R.id.lineseach).performClick();
        LineSeachActivity lines = next(info, LineSeachActivity.class);
        PullToRefreshListView list = lines.findViewById(R.id.pull_to_refresh);
        ListView rows = list.getRefreshableView();
        waitFor(() -> rows.getAdapter() != null);
        // between the pull header and footer: the vehicle's road application, then the project that lists it
        assertEquals(4, rows.getAdapter().getCount());
        assertEquals("滨海路安置房工程", text(rows.getAdapter().getView(1, null, rows), R.id.projectname));
        assertEquals("滨海路电力架线工程", text(rows.getAdapter().getView(2, null, rows), R.id.projectname));

        // 闽C34567's second driver has no review date: the row drawn as a rule, reused for the first driver, shows the date
        tap(home, "闽C34567", R.id.essentialseach);
        ListView drivers = opened(home, BasicInformationActivity.class).findViewById(R.id.driverlist);
        waitFor(() -> drivers.getAdapter() != null);
        // Row 1's view is passed as convertView for row 0, as ListView recycling would do.
        View reused = drivers.getAdapter().getView(0, drivers.getAdapter().getView(1, null, drivers), drivers);
        // The date row the rule had hidden must be restored to WRAP_CONTENT when the view is
        // reused.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, reused.findViewById(R.id.nsdate).getLayoutParams().height);
    }

    @Test
    public void driverAndVehicleDetailWithViolationsAndStandards() {
        // Adds a picture id to a seed driver's record before login, so the overdue rows below have
        // a picture to open.
        StubServer.store().one("drivers", "ID", "202").addProperty("IDCARDPIC", "P4");  // 李强, whose review is overdue
        HomeActivity home = home();
        tap(home, PLATE, R.id.Illegaltosubmit);
        DrverActivity drver = opened(home, DrverActivity.class);
        ListView evidence = drver.findViewById(R.id.recordofviolation);
        TextView company = drver.findViewById(R.id.rgname);
        // The evidence list and the company name come from separate requests, so both are awaited.
        waitFor(() -> evidence.getAdapter() != null && company.getText().length() > 0);
        assertEquals("泉州顺达土石方工程有限公司", company.getText().toString());
        // The guide labels are numbered from "1.".
        assertTrue(text(drver, R.id.deverinfotip).startsWith("1."));
        ListView overdue = drver.findViewById(R.id.driverinfolist);
        for (int row = 0; row < 2; row++) {  // the driver's name, then the review date
            // Both rows of the overdue driver, the name and the review date, open that driver's
            // picture.
            clickRow(overdue, row);
            assertEquals(Arrays.asList(CombinApi.baseUrl + "rcfl_PictureData.json?picid=P4"),
                    shadowOf(drver).getNextStartedActivity().getSerializableExtra(drver.getString(R.string.arrayimage)));
        }
        // an upload done, the guide reloads and numbers its labels afresh
        drver.findViewById(R.id.enforcementtoupload).performClick();
        ((TextView) drver.findViewById(R.id.njvalidity)).setText("");
        // Feeds the upload screen's OPERATIONSUCCESS result back, as if the upload had finished,
        // which triggers the reload.
        shadowOf(drver).receiveResult(shadowOf(drver).getNextStartedActivity(), IllegalInfoUpActivity.OPERATIONSUCCESS, null);
        // njvalidity was cleared just before, so text reappearing marks the reload's answer.
        waitFor(() -> text(drver, R.id.njvalidity).length() > 0);
        // After the reload the tip is exactly one numbered label; it was not appended to the
        // earlier numbering.
        assertEquals("1." + drver.getString(R.string.layout_deverinfotip), text(drver, R.id.deverinfotip));

        clickRow(evidence, 0);
        // Row 0 of the evidence list opens its record with the seed's violation description.
        RecordOfViolationDetailActivity record = next(drver, RecordOfViolationDetailActivity.class);
        assertEquals("车厢密闭装置未关闭", text(record, R.id.detail));

        drver.findViewById(R.id.illegainfo).performClick();
        IlleaginInfoActivity violations = next(drver, IlleaginInfoActivity.class);
        ListView pending = violations.findViewById(R.id.list);
        waitFor(() -> pending.getAdapter() != null);
        // The pending and processed lists each get one seed violation.
        assertEquals(1, pending.getAdapter().getCount());
        assertEquals(1, ((ListView) violations.findViewById(R.id.processedlist)).getAdapter().getCount());

        drver.findViewById(R.id.right_title).performClick();
        RefuseVehicleStandardActivity standard = next(drver, RefuseVehicleStandardActivity.class);
        TextView content = standard.findViewById(R.id.content);
        waitFor(() -> content.getText().length() > 0);
        // The standard screen loads its text from the server, hence the wait before checking how
        // it starts.
        assertTrue(content.getText().toString().startsWith("渣土车装载标准"));
    }

    @Test
    public void imageViewerLoadsPagesAndZoomsWithTwoFingers() {
        // The pictures are fetched from StubServer through its real address, with idx telling the
        // two pages apart.
        String base = System.getProperty("rcfl.baseurl") + "rcfl_PictureData.json?picid=P2&idx=";
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, ImageActivity.getImageActivityIntent(
                RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(base + 1, base + 2)))).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        shadowOf(viewer.getMainLooper()).idle();
        ImageView first = (ImageView) pager.getChildAt(0);
        // Both pager pages must have decoded their images before the matrix is read.
        waitFor(() -> first.getDrawable() != null && ((ImageView) pager.getChildAt(1)).getDrawable() != null);

        float[] values = new float[9];
        first.getImageMatrix().getValues(values);
        // The scale after fitting the picture to the view is the baseline the pinch multiplies.
        float fitted = values[Matrix.MSCALE_X];
        touch(first, MotionEvent.ACTION_DOWN, 100, 100);
        // POINTER_DOWN with pointer index 1 shifted into the action marks the second finger going
        // down.
        touch(first, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 200);
        touch(first, MotionEvent.ACTION_MOVE, 50, 50, 250, 250);
        first.getImageMatrix().getValues(values);
        // The fingers' distance goes from about 141 px, (100,100) to (200,200), to about 283 px,
        // (50,50) to (250,250). That ratio of 2 doubles the fitted scale.
        assertEquals(2 * fitted, values[Matrix.MSCALE_X], 0.01f);
    }

    /**
     * Settings opens the share dialog. The test plays the host: WeChat installed, signed with the certificate that
     * the SDK checks (read from the SDK's own class), so the SDK hands the picture on to WeChat.
     */
    @Test
    public void sharingAPictureHandsItToWeChat() throws IOException {
        // ISO-8859-1 maps each byte to one char, so the class bytes can be searched as text
        // without loss.
        String sdk = new String(IWXAPI.class.getResourceAsStream("WXApiImplComm.class").readAllBytes(),
                StandardCharsets.ISO_8859_1);
        // Finds the long run of hex digits embedded in the SDK class that the pattern describes;
        // Signature's string constructor takes exactly such hex text.
        Matcher certificate = Pattern.compile("3082[0-9a-f]{600,}").matcher(sdk);
        assertTrue(certificate.find());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(certificate.group())};
        // Registers the package with that signature, so the SDK's installed-and-signed check
        // passes.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        HomeActivity home = home();
        home.findViewById(R.id.right_iv).performClick();
        TestSupport.next(home, SettingActivity.class).findViewById(R.id.setting_share).performClick();
        // Each share button is checked in turn, one sent intent per tap.
        for (int button : new int[]{R.id.sharefriend, R.id.circleofFriends}) {
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            // The SDK starts the activity through the application context, so the started intent
            // is read from the application, not the screen.
            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
            // The friend button must send the session scene and the other button the timeline
            // scene, both read from the SDK's extra.
            assertEquals(button == R.id.sharefriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline,
                    sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
            // A thumbnail of the shared picture must travel with the request.
            assertNotNull(sent.getByteArrayExtra("_wxobject_thumbdata"));
        }
    }
}
