/*
 * Robolectric tests drive the evidence-upload, real-time processing, safe-driving, driving-log,
 * inspection, safety-education and early-warning screens through their widgets, then check the
 * records a stub server stored. A stub server is started before each test and TestSupport.settle
 * runs after it. The helpers at the top read the latest toast or dialog message, confirm dialogs,
 * and fake a camera that writes a small JPEG into the file the app asked for. assertUploaded then
 * compares the stored picture with that file byte for byte. Each test logs in with one of two
 * numbers, taps through screens, and queries the server's Store by table and field.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.clickRow;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.login;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.map;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.next;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.open;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.opened;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.page;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.pick;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.tap;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.text;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.type;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;



import com.amap.api.maps.model.LatLng;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.AlarmInformationActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.BindDriverListActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.CarDetail2Activity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.CarListActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.CompanyInfoActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.DriverAVehicleLogActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.DriverListActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.DrivingLogEndActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.DrverActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ElarmInformationDetailActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.EnterpriseEvidenceUploadActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.HomeActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.IllegalInfoUpActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.LocalInMapActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.RealTimeProcessingActivityActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.SafeDriving2Activity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.SafetyEducationActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.VehicleInspectionActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.EarlyFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.Store;
import stubserver.StubServer;

/** Jobs 13, 14, 17-21: evidence and real-time uploads with photos, safe driving, and early warnings. */
@RunWith(RobolectricTestRunner.class)
public class SafetyTest {
    /**
     * Login number for the tests that start on the home page (evidence, real-time processing and
     * warnings); COMPANY is the one safeDriving logs in with.
     */
    static final String POLICE = "13800000001";
    static final String COMPANY = "13800000002";

    /**
     * Runs before every test, so each test has a running stub server to talk to.
     */
    @Before
    public void server() {
        TestSupport.startServer();
    }

    /**
     * Runs after every test, after its assertions have passed or failed.
     */
    @After
    public void settle() {
        TestSupport.settle();
    }

    /**
     * Only the latest toast is reported, so a check can also match an earlier toast that had the
     * same text.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message of the dialog showing last, "" when none shows. */
    static String dialogText() {
        // A dialog that exists but is no longer showing counts as none, so waitFor conditions
        // built on this never match a dismissed dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Taps the positive button of the dialog showing last. */
    static void confirm() {
        // button1 is the id of an AlertDialog's positive button; idling the main looper runs the
        // work the click posted, such as finish or setResult, before the caller asserts on it.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Safe driving as a company user reaches it: the plate on the home page, then the Illegaltosubmit button. */
    static SafeDriving2Activity safeDriving(String plate) {
        // login gives the home page, the plate and button are tapped there, and opened requires
        // that the next started activity is SafeDriving2Activity.
        return opened(tap(login(COMPANY), plate, R.id.Illegaltosubmit), SafeDriving2Activity.class);
    }

    /**
     * A photo taken the way the user takes one: showPhotoDialog opens PhoToDialog, its camera button starts the
     * camera, which saves a small real JPEG to the file the dialog named and answers RESULT_OK. Returns the picture.
     */
    static File photo(Activity screen, Runnable showPhotoDialog) throws IOException {
        // The permissions are granted up front so the app's checks let the camera start; they stay
        // granted for the later photoWithoutStorage call in the same test.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Mounted storage makes the app create an output file and pass its Uri with the capture
        // intent.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        showPhotoDialog.run();
        ShadowDialog.getLatestDialog().findViewById(R.id.photograph).performClick();
        // The photograph button must have started an activity for result, and the assertion
        // requires it to be an image-capture intent.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is rebuilt from the Uri's last path segment under the app's files directory, in
        // its images folder, where the app expects the camera to write.
        File picture = new File(screen.getFilesDir(), "images/" + output.getLastPathSegment());
        // An 8 by 8 black JPEG gives the file real bytes, so assertUploaded has something to
        // compare.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // RESULT_OK with null data mimics a camera that wrote to EXTRA_OUTPUT and returned nothing
        // else.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        return picture;
    }

    /** Takes a photo as photo does, but with external storage unmounted: the camera answers OK with no file. */
    static void photoWithoutStorage(Activity screen, Runnable showPhotoDialog) {
        // Permissions are not granted again here, because callers run photo first in the same
        // test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        showPhotoDialog.run();
        ShadowDialog.getLatestDialog().findViewById(R.id.photograph).performClick();
        // The camera answer is delivered even though no file was written, so the test sees how the
        // screen handles an empty capture.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    }

    /**
     * Returns every row of the table whose field equals the value, in the order the store lists
     * them.
     */
    static List<JsonObject> rows(String table, String field, String value) {
        return StubServer.store().find(table, field, value);
    }

    /**
     * Taking the last match picks the record this test just created when earlier rows share the
     * field; an empty result makes get(-1) throw.
     */
    static JsonObject last(String table, String field, String value) {
        List<JsonObject> found = rows(table, field, value);
        return found.get(found.size() - 1);
    }

    /** Checks the server kept exactly the picture as the one upload of the record. */
    static void assertUploaded(File picture, JsonArray urls) throws IOException {
        // Exactly one url must be attached to the record.
        assertEquals(1, urls.size());
        String url = urls.get(0).getAsString();
        // The key is the text after "picid=", whose six characters are skipped; a url ending in
        // "picid=abc" gives the key "abc".
        JsonObject stored = StubServer.store().one("pictures", "KEY", url.substring(url.indexOf("picid=") + 6));
        // The stored DATA is Base64 and must decode to the very bytes of the JPEG the fake camera
        // wrote.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Base64.getDecoder().decode(Store.str(stored, "DATA")));
    }

    /**
     * A ListView that has header or footer views wraps its adapter in HeaderViewListAdapter, so
     * the wrapped adapter is returned to count data rows only.
     */
    static Adapter items(PullToRefreshListView list) {
        Adapter adapter = list.getRefreshableView().getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    // ---- job 13 ------------------------------------------------------------------------------------------

    @Test
    public void offSiteEvidenceIsUploadedWithAPhoto() throws IOException {
        // The police user taps the plate and then the Illegaltosubmit button on the home page;
        // that opens DrverActivity, and its enforcementtoupload button leads to
        // IllegalInfoUpActivity.
        HomeActivity home = tap(login(POLICE), "闽C12399", R.id.Illegaltosubmit);
        IllegalInfoUpActivity up = open(opened(home, DrverActivity.class), R.id.enforcementtoupload, IllegalInfoUpActivity.class);
        // The upload screen is pre-filled with the plate it was opened for.
        assertEquals("闽C12399", text(up, R.id.platenumber));
        tap(up, R.id.submit);
        // An empty submit is rejected on the violation type first, before any other field is
        // checked.
        assertEquals(up.getString(R.string.pleasechooseillegaltype), toast());
        ((RadioButton) up.findViewById(R.id.radio1)).setChecked(true);
        type(up, R.id.detail, "未按核准路线行驶");
        tap(up, R.id.submit);
        // Once a type and description are given, the next check to fail is the driver's name.
        assertEquals(up.getString(R.string.pleaseenterthedriversnam), toast());
        type(up, R.id.driver_name, "张伟");
        type(up, R.id.driveridnumber, "350503198001011234");
        GridView grid = up.findViewById(R.id.gridview);
        // Clicking the first grid cell opens the photo dialog that photo drives.
        File picture = photo(up, () -> grid.performItemClick(null, 0, 0));
        // After one photo the grid has two cells, which shows the picture was added.
        assertEquals(2, grid.getAdapter().getCount());

        tap(up, R.id.submit);
        // The upload finishes asynchronously, so the test waits until the success dialog shows.
        waitFor(() -> up.getString(R.string.uploadsuccess).equals(dialogText()));
        // The record is looked up by the vehicle id the stub server holds for this plate, and the
        // last row is the new one.
        JsonObject evidence = last("evidence", "VEHID", "105");
        // The checked radio1 is stored as the cause type text.
        assertEquals("驾驶员违法", Store.str(evidence, "CAUSETYPE"));
        assertEquals("张伟", Store.str(evidence, "DRIVER_NAME"));
        assertEquals("未按核准路线行驶", Store.str(evidence, "WFDESC"));
        assertUploaded(picture, evidence.getAsJsonArray("FILE"));
        confirm();
        // Confirming the success dialog finishes the screen.
        assertTrue(up.isFinishing());
        // OPERATIONSUCCESS is set as the result code, so the calling screen can react to the
        // upload.
        assertEquals(IllegalInfoUpActivity.OPERATIONSUCCESS, shadowOf(up).getResultCode());
    }

    @Test
    public void companyEvidenceIsUploadedWithAPhoto() throws IOException {
        // The company route goes through safeDriving and its evidencetoupload button, and the form
        // has no driver fields.
        EnterpriseEvidenceUploadActivity up = open(safeDriving("闽C12399"), R.id.evidencetoupload, EnterpriseEvidenceUploadActivity.class);
        tap(up, R.id.submit);
        // The only required field checked on an empty submit here is the description.
        assertEquals(up.getString(R.string.pleaseinputdescribe), toast());
        type(up, R.id.detail, "车辆未冲洗上路");
        GridView grid = up.findViewById(R.id.gridview);
        File picture = photo(up, () -> grid.performItemClick(null, 0, 0));

        tap(up, R.id.submit);
        waitFor(() -> up.getString(R.string.uploadsuccess).equals(dialogText()));
        JsonObject evidence = last("evidence", "VEHID", "105");
        // Company uploads are stored with their own fixed cause type, unlike the radio choice used
        // by the police form.
        assertEquals("企业取证", Store.str(evidence, "CAUSETYPE"));
        assertEquals("车辆未冲洗上路", Store.str(evidence, "WFDESC"));
        assertUploaded(picture, evidence.getAsJsonArray("FILE"));
        confirm();
        assertTrue(up.isFinishing());
    }

    // ---- job 14 ------------------------------------------------------------------------------------------

    @Test
    public void realTimeProcessingSendsThePhotoAndPosition() throws IOException {
        // An empty plate string is passed to tap, which then presses the real-time processing
        // button on the home page.
        HomeActivity home = tap(login(POLICE), "", R.id.realtimeprocessing);
        RealTimeProcessingActivityActivity screen = next(home, RealTimeProcessingActivityActivity.class);
        // The position is filled in on its own when the screen opens, so the test waits for the
        // text to appear.
        waitFor(() -> text(screen, R.id.local).length() > 0);
        assertEquals("福建省泉州市丰泽区", text(screen, R.id.local));
        ((TextView) screen.findViewById(R.id.local)).setText("");
        tap(screen, R.id.getlocal);
        waitFor(() -> "福建省泉州市丰泽区".equals(text(screen, R.id.local)));
        type(screen, R.id.cph_editext, "12399");
        // The plate icon turns the typed digits into the full plate found on the server.
        tap(screen, R.id.carnumber_input_iv);
        waitFor(() -> "闽C12399".equals(text(screen, R.id.cph_editext)));
        type(screen, R.id.detail, "沿途撒漏");
        tap(screen, R.id.submit);
        // A submit with no picture is refused with a toast before anything is sent.
        assertEquals("请至少拍摄一张图片", toast());
        // The real-time screen opens the photo dialog from its first grid cell, like the evidence
        // forms do.
        File picture = photo(screen, () -> ((GridView) screen.findViewById(R.id.gridview)).performItemClick(null, 0, 0));
        // with storage unmounted the camera gets no file to write, and its answer adds no picture
        photoWithoutStorage(screen, () -> ((GridView) screen.findViewById(R.id.gridview)).performItemClick(null, 0, 0));

        // Only the picture from the mounted attempt should reach the server.
        tap(screen, R.id.submit);
        waitFor(() -> "提交成功".equals(dialogText()));
        JsonObject record = last("evidence", "VEHID", "105");
        assertEquals("实时处警", Store.str(record, "CAUSETYPE"));
        assertEquals("沿途撒漏", Store.str(record, "WFDESC"));
        // The stored latitude, longitude and place text come from the position the screen fetched.
        assertEquals("24.874132", Store.str(record, "LATITUDE"));
        assertEquals("118.675676", Store.str(record, "LONGITUDE"));
        assertEquals("福建省泉州市丰泽区", Store.str(record, "POSDESC"));
        // The stored plate type is the first code in the numberplatetypenumber array, since the
        // test never chooses another type.
        assertEquals(screen.getResources().getStringArray(R.array.numberplatetypenumber)[0], Store.str(record, "HPZL"));
        // A single stored file proves the unmounted attempt added no second picture.
        assertUploaded(picture, record.getAsJsonArray("FILE"));
    }

    // ---- job 17 ------------------------------------------------------------------------------------------

    @Test
    public void alarmPageAndBindingThenUnbindingADriver() {
        SafeDriving2Activity safe = safeDriving("闽C12399");
        AlarmInformationActivity alarms = open(safe, R.id.warninfo, AlarmInformationActivity.class);
        assertEquals(alarms.getString(R.string.alarmandwarninginformation), text(alarms, R.id.text_title));
        // The alarm page hosts an EarlyFragment, and its pending list must load at least one
        // warning.
        PullToRefreshListView warnings = page(alarms, EarlyFragment.class).getView().findViewById(R.id.noprocessed);
        waitFor(() -> items(warnings).getCount() > 0);

        CarListActivity cars = open(safe, R.id.carbind, CarListActivity.class);
        type(cars, R.id.editext_input, "闽D99999");
        tap(cars, R.id.seach_iv);
        // A plate the server does not know ends in a toast instead of a list.
        waitFor(() -> "未查询到车辆".equals(toast()));
        type(cars, R.id.editext_input, "闽C12399");
        tap(cars, R.id.seach_iv);
        ListView found = cars.findViewById(R.id.listview);
        waitFor(() -> found.getAdapter() != null);
        // Clicking the one match opens BindDriverListActivity for that vehicle, which starts with
        // no bound drivers.
        clickRow(found, 0);
        BindDriverListActivity bind = next(cars, BindDriverListActivity.class);
        ListView bound = bind.findViewById(R.id.listview);
        waitFor(() -> bound.getAdapter() != null);
        assertEquals(0, bound.getAdapter().getCount());

        DriverListActivity drivers = open(bind, R.id.adddriver, DriverListActivity.class);
        type(drivers, R.id.editext_input, "赵军");
        tap(drivers, R.id.seach_iv);
        ListView all = drivers.findViewById(R.id.listview);
        // The driver search must narrow the list down to exactly one row.
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getCount() == 1);
        clickRow(all, 0);
        // Confirming the binding dialog binds the driver and finishes the driver list.
        confirm();
        assertTrue(drivers.isFinishing());
        // Robolectric does not pass results between activities on its own, so the test hands the
        // driver list's result code and intent to the binding screen.
        shadowOf(bind).receiveResult(drivers.getIntent(), shadowOf(drivers).getResultCode(), shadowOf(drivers).getResultIntent());
        waitFor(() -> bound.getAdapter().getCount() == 1);
        assertEquals("赵军", text(bound.getAdapter().getView(0, null, bound), R.id.driver_name));
        // Exactly one binding row must link the vehicle id and driver id the stub server uses.
        assertEquals(1, StubServer.store().where("bindings", b -> "105".equals(Store.str(b, "VEHID")) && "204".equals(Store.str(b, "DRVID"))).size());

        clickRow(bound, 0);
        // Clicking the bound row and confirming removes the binding, both on screen and in the
        // server's bindings table.
        confirm();
        waitFor(() -> bound.getAdapter().getCount() == 0);
        assertTrue(rows("bindings", "VEHID", "105").isEmpty());
    }

    // ---- job 18 ------------------------------------------------------------------------------------------

    @Test
    public void drivingLogIsSubmittedForAFoundVehicleAndDriver() {
        DriverAVehicleLogActivity log = open(safeDriving("闽C23456"), R.id.driveravehiclelog, DriverAVehicleLogActivity.class);
        type(log, R.id.editext_input, "45678");
        tap(log, R.id.seachcph_iv);
        // Searching by plate digits replaces them with the full plate.
        waitFor(() -> "闽C45678".equals(text(log, R.id.editext_input)));
        type(log, R.id.drivereditext, "张");
        tap(log, R.id.seachdriver_iv);
        // A partial name is completed to the matching driver's full name.
        waitFor(() -> "张伟".equals(text(log, R.id.drivereditext)));
        // another vehicle picked, the driver is searched again for it (张伟 drives no 闽C23456)
        type(log, R.id.editext_input, "23456");
        tap(log, R.id.seachcph_iv);
        waitFor(() -> "闽C23456".equals(text(log, R.id.editext_input)));
        tap(log, R.id.submit);
        // The submit fails because the chosen driver was not found for the newly picked vehicle.
        waitFor(() -> "没有找到驾驶员".equals(toast()));
        type(log, R.id.drivereditext, "李");
        tap(log, R.id.seachdriver_iv);
        waitFor(() -> "李强".equals(text(log, R.id.drivereditext)));
        tap(log, R.id.submit);
        // With vehicle and driver valid, the next rule checked is that a start date is given.
        assertEquals(log.getString(R.string.startdatanotnull), toast());

        tap(log, R.id.startdate);
        // Date pickers get zeros for hour and minute, time pickers below get zeros for the date;
        // the same day at both ends makes the log cover a single day.
        pick(2024, 6, 1, 0, 0);
        tap(log, R.id.enddate);
        pick(2024, 6, 1, 0, 0);  // a one-day log
        tap(log, R.id.starttime);
        pick(0, 0, 0, 8, 0);
        tap(log, R.id.endtime);
        pick(0, 0, 0, 18, 30);
        type(log, R.id.shiyou, "运输渣土");
        tap(log, R.id.submit);
        waitFor(() -> log.getString(R.string.submitSuccess).equals(dialogText()));
        JsonObject saved = last("drivinglogs", "VEHID", "102");
        assertEquals("李强", Store.str(saved, "DRIVER_NAME"));
        assertEquals("2024-06-01", Store.str(saved, "BEGINDATE"));
        assertEquals("2024-06-01", Store.str(saved, "ENDDATE"));
        // A time picked as hour 8 and minute 0 is stored with seconds added, as 08:00:00.
        assertEquals("08:00:00", Store.str(saved, "START_TIME"));
        assertEquals("18:30:00", Store.str(saved, "END_TIME"));
        assertEquals("运输渣土", Store.str(saved, "CAUSE"));
        confirm();
        assertTrue(log.isFinishing());
    }

    // ---- jobs 19 and 18 (ending a log) -------------------------------------------------------------------

    @Test
    public void vehicleInspectionThenEndingItsLog() {
        SafeDriving2Activity safe = safeDriving("闽C45678");
        VehicleInspectionActivity check = open(safe, R.id.vehicleinspection, VehicleInspectionActivity.class);
        // The inspection screen loads the vehicle and its driver from the server, so the test
        // waits for the plate.
        waitFor(() -> text(check, R.id.cph).length() > 0);
        assertEquals("闽C45678", text(check, R.id.cph));
        assertEquals("张伟", text(check, R.id.drivername));
        // checkAll ticks every check item, which is why BRAKE and STOPLIGHT are both stored as
        // "1".
        tap(check, R.id.checkAll);
        tap(check, R.id.submit);
        // Submitting first asks for confirmation; the upload only starts once it is accepted.
        confirm();
        waitFor(() -> "上传成功".equals(dialogText()));
        JsonObject saved = last("safechecks", "VEHID", "104");
        assertEquals("1", Store.str(saved, "BRAKE"));
        assertEquals("1", Store.str(saved, "STOPLIGHT"));
        // The driver's ID card number is stored with the inspection.
        assertEquals("350503198001011234", Store.str(saved, "IDCARD"));
        confirm();
        assertTrue(check.isFinishing());

        DrivingLogEndActivity end = open(safe, R.id.endofthelog, DrivingLogEndActivity.class);
        // Ending a log opens VehicleInspectionActivity again, showing the saved checks ticked and
        // the submit button relabelled endthelog.
        VehicleInspectionActivity review = opened(end, VehicleInspectionActivity.class);
        assertTrue(((CheckBox) review.findViewById(R.id.brake)).isChecked());
        assertEquals(review.getString(R.string.endthelog), text(review, R.id.submit));
        tap(review, R.id.submit);
        waitFor(() -> "提交成功".equals(dialogText()));
        // The driving log linked by CHECKID to the inspection's ID is the one marked ENDED.
        assertEquals("1", Store.str(StubServer.store().one("drivinglogs", "CHECKID", Store.str(saved, "ID")), "ENDED"));
        confirm();
        assertTrue(review.isFinishing());
    }

    // ---- job 20 ------------------------------------------------------------------------------------------

    @Test
    public void safetyEducationListsTheCompanyFiles() {
        SafetyEducationActivity education = open(safeDriving("闽C12399"), R.id.saveeducation, SafetyEducationActivity.class);
        ListView list = education.findViewById(R.id.safety_listview);
        // The company has two education files, and the first row shown is the newest.
        waitFor(() -> list.getAdapter().getCount() == 2);
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("夏季行车安全教育", text(newest, R.id.title));
        assertEquals("2024-05-10", text(newest, R.id.date));
    }

    // ---- job 21 ------------------------------------------------------------------------------------------

    @Test
    public void warningsArePagedAndOneIsHandledWithAPhoto() throws IOException {
        HomeActivity home = login(POLICE);
        EarlyFragment early = page(home, EarlyFragment.class);
        PullToRefreshListView pending = early.getView().findViewById(R.id.noprocessed);
        PullToRefreshListView handled = early.getView().findViewById(R.id.processed);
        // Both lists of the home page's EarlyFragment load, and the count labels reflect their
        // sizes.
        waitFor(() -> items(pending).getCount() == 2 && items(handled).getCount() == 1);
        assertEquals("未处理2条", text(early.getView(), R.id.noprocessedtext));
        assertEquals("已处理1条", text(early.getView(), R.id.processedtext));
        // Pulling up asks for another page; the server has no more rows, so a toast reports it.
        early.onPullUpToRefresh(pending);
        waitFor(() -> home.getString(R.string.nomoredata).equals(toast()));
        TextView count = early.getView().findViewById(R.id.noprocessedtext);
        // The label is cleared so the wait below can only pass once the pull-down reload has set
        // it again.
        count.setText("");
        early.onPullDownToRefresh(pending);
        waitFor(() -> count.length() > 0);
        // A reload must replace the rows rather than add to them, so two rows remain.
        assertEquals(2, items(pending).getCount());

        // Position 1 is the first data row after the list's header, the same offset as row + 1
        // further down.
        clickRow(pending.getRefreshableView(), 1);
        ElarmInformationDetailActivity detail = next(home, ElarmInformationDetailActivity.class);
        waitFor(() -> "闽C12345".equals(text(detail, R.id.cph)));
        tap(detail, R.id.button);
        // The handle button is tapped twice before any description is entered; the second tap ends
        // in the toast that the description cannot be empty.
        tap(detail, R.id.button);
        assertEquals(detail.getString(R.string.illegaldescriptioncannotentity), toast());
        type(detail, R.id.describe, "已通知企业整改");
        File picture = photo(detail, () -> tap(detail, R.id.photograph));
        // with storage unmounted the camera gets no file to write, and its answer adds no picture
        photoWithoutStorage(detail, () -> tap(detail, R.id.photograph));
        // A capture that wrote no file is reported with the attionimagefail toast.
        assertEquals(detail.getString(R.string.attionimagefail), toast());
        tap(detail, R.id.button);
        waitFor(() -> detail.getString(R.string.dealwithsuccess).equals(dialogText()));
        // The handled alarm is marked as dealt with and keeps the description in its reamrk field.
        JsonObject alarm = StubServer.store().one("alarms", "alarm_id", "A1");
        assertEquals("1", Store.str(alarm, "Is_Deal"));
        assertEquals("已通知企业整改", Store.str(alarm, "reamrk"));
        JsonArray photos = new JsonArray();
        // Each photo is an object whose photofile holds the url, so the urls are copied into an
        // array that assertUploaded can check.
        alarm.getAsJsonArray("photo").forEach(p -> photos.add(p.getAsJsonObject().get("photofile")));
        assertUploaded(picture, photos);
        confirm();
        assertTrue(detail.isFinishing());

        // The detail screen's result is handed back to the home page by hand, which makes both
        // lists reload.
        shadowOf(home).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), null);
        // The handled warning moves from the pending list to the handled one.
        waitFor(() -> items(pending).getCount() == 1 && items(handled).getCount() == 2);
        assertEquals("未处理1条", text(early.getView(), R.id.noprocessedtext));
    }

    @Test
    public void warningDetailLinksToCompanyVehicleAndPosition() {
        HomeActivity home = login(POLICE);
        EarlyFragment early = page(home, EarlyFragment.class);
        // Tapping the processed label switches the fragment to the handled list.
        tap(early, R.id.processedtext);
        PullToRefreshListView handled = early.getView().findViewById(R.id.processed);
        waitFor(() -> items(handled).getCount() > 0);
        int row = 0;
        while (!"闽C34567".equals(text(items(handled).getView(row, null, handled), R.id.cph))) row++;
        // The click position is one more than the row index because of the list's header.
        clickRow(handled.getRefreshableView(), row + 1);
        ElarmInformationDetailActivity detail = next(home, ElarmInformationDetailActivity.class);
        waitFor(() -> "闽C34567".equals(text(detail, R.id.cph)));
        assertEquals("已现场教育并处罚", text(detail, R.id.clqk));
        // A handled warning shows how it was dealt with and hides the handle button.
        assertEquals(View.GONE, detail.findViewById(R.id.button).getVisibility());

        CompanyInfoActivity company = open(detail, R.id.subsidiaryenterprises, CompanyInfoActivity.class);
        ListView info = company.findViewById(R.id.listview);
        waitFor(() -> info.getAdapter() != null);
        // The company screen lists thirteen fields, with the company name in the first row.
        assertEquals(13, info.getAdapter().getCount());
        assertEquals("泉州联合混凝土有限公司", text(info.getAdapter().getView(0, null, info), R.id.content));

        CarDetail2Activity car = open(detail, R.id.cph, CarDetail2Activity.class);
        waitFor(() -> text(car, R.id.subsidiaryenterprises).length() > 0);
        assertEquals("泉州联合混凝土有限公司", text(car, R.id.subsidiaryenterprises));
        LocalInMapActivity carPlace = open(car, R.id.carlocal, LocalInMapActivity.class);
        // The vehicle's map marker must sit at the vehicle's reported position.
        assertEquals(new LatLng(24.7802, 118.5507),
                map(carPlace, R.id.route_map).getMapScreenMarkers().get(0).getPosition());

        LocalInMapActivity place = open(detail, R.id.localinfo, LocalInMapActivity.class);
        // The warning's own position link places its marker at the same coordinates as the
        // vehicle.
        assertEquals(new LatLng(24.7802, 118.5507),
                map(place, R.id.route_map).getMapScreenMarkers().get(0).getPosition());
    }
}
