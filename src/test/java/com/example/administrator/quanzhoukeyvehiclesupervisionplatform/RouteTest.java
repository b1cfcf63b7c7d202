package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.dialog;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.find;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.login;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.map;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.open;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.opened;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.page;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.pick;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.tap;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.text;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.type;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ConcreteVerifyActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.DrawbutRouteLineActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ExamineSeachActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.HomeActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.LineRoutSubmitActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.LineSeachActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.NewEngineeringInfoActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.NewLinePlateInfoActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.NewMuckCarImageUpActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.PersonalLinesActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.PhotoActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.PlateNumberActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.PlateNumberSeachActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ProjectLineActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.TerminalSearchActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.TruckRoutSubmitActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.VerficationCarUpActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.WebView2Activity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.IntelligentResidueCar2Fragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.IntelligentResidueCarFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.ProjectSeachFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.NewTypeMuckCarEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteSubDetail;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ValidateCarImageInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ValidateCarInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ImageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Set;
import java.util.HashSet;
import java.util.Arrays;

import stubserver.Store;
import stubserver.StubServer;

/** Jobs 22-29: smart trucks, route permits, route lines and project lines. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    /**
     * The police user looks up and records vehicles; the company user submits applications and
     * draws lines.
     */
    static final String POLICE = "13800000001";
    static final String COMPANY = "13800000002";

    @Before
    public void server() {
        TestSupport.startServer();
    }

    @After
    public void settle() {
        TestSupport.settle();
    }

    static void check(Object root, int id) {
        ((CompoundButton) view(root, id)).setChecked(true);
    }

    /** The list of id under root; for a pull-to-refresh list its inner ListView (with a header row). */
    static ListView list(Object root, int id) {
        View v = view(root, id);
        // The pull-to-refresh list adds a header row, which rows, row and tapRow skip.
        return v instanceof PullToRefreshListView ? ((PullToRefreshListView) v).getRefreshableView() : (ListView) v;
    }

    static int rows(ListView list) {
        // Counts data rows only: header and footer rows are left out, and no adapter yet counts as
        // 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The text of view id in row i as the list shows it. */
    static String rowText(ListView list, int i, int id) {
        return text(row(list, i), id);
    }

    static void tapRow(ListView list, int i) {
        // Pending main-thread work runs first, so the click reaches an adapter that is up to date.
        shadowOf(Looper.getMainLooper()).idle();
        // Positions on the list include header rows, so i is shifted by the header count.
        list.performItemClick(null, i + list.getHeaderViewsCount(), 0);
    }

    /** Row i of a list, as its adapter binds it (taps on it reach the row's item). */
    static View row(ListView list, int i) {
        // Binds a fresh row with no view to reuse; the row is not attached to the list.
        return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
    }

    /** The index of the row showing text under id. */
    static int rowOf(ListView list, int id, String text) {
        for (int i = 0; i < rows(list); i++) {
            if (rowText(list, i, id).equals(text)) return i;
        }
        // Fails the test with the text it looked for instead of returning a missing index.
        throw new AssertionError("no row " + text);
    }

    /** Presses OK on the message dialog showing last. */
    static void confirm() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks row i of a pick list (waiting for it), confirms, and hands the picker's result back to from. */
    static void pickRow(Activity from, Activity picker, int listId, int i) {
        ListView list = list(picker, listId);
        // Waits until row i exists, since the list fills after the server answers.
        TestSupport.waitFor(() -> rows(list) > i);
        tapRow(list, i);
        confirm();
        assertTrue(picker.isFinishing());
        // The picker's result is handed to from by hand, so from's result handling runs as it
        // would on a device.
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Picks item i of the list dialog showing last. */
    static void choose(int i) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, i, i);
    }

    /** A small real picture (a 1x1 PNG) in the app's cache folder. */
    static File picture() throws IOException {
        // A new temporary file each call, so every picked photo is a separate file the app can
        // read.
        File f = File.createTempFile("pic", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(f.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        return f;
    }

    /** After tap opened the photo screen from screen: pick the picture from the gallery in its dialog. */
    static void pickPhoto(Activity screen, Runnable tap) throws IOException {
        tap.run();
        PhotoActivity photo = TestSupport.next(screen, PhotoActivity.class);
        // The photo screen opens with a dialog; its photo button asks for the gallery.
        ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();
        Intent pick = shadowOf(photo).getNextStartedActivity();
        // The test plays the gallery and answers with the file's Uri as result data.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
    }

    /** Adds n pictures to a photo grid through its "add" cell. */
    static void addPhotos(Activity screen, AdapterView<?> grid, int n) throws IOException {
        for (int i = 0; i < n; i++) {
            // Position 0 of the grid is the add cell.
            pickPhoto(screen, () -> grid.performItemClick(null, 0, 0));
        }
    }

    /** Ticks "passed", confirms the data and submits; waits until the server stored a smart-car record of the plate and the screen said so. */
    static JsonObject submitCheck(Activity screen, String plate) {
        ((CompoundButton) ((RadioGroup) screen.findViewById(R.id.radiogroup)).getChildAt(0)).setChecked(true);
        // The warning signal number must be filled in before submitting.
        type(screen, R.id.warningsignaltv, "J1001");
        check(screen, R.id.config);
        tap(screen, R.id.submit);
        // Waits on the server's record of the plate, not on the screen, since the upload is
        // asynchronous.
        TestSupport.waitFor(() -> !StubServer.store().find("smartrecords", "PLATE_NUMBER", plate).isEmpty());
        // the screen's answer comes after the server has stored the record; closing it ends the screen
        dialog().dismiss();
        TestSupport.waitFor(screen::isFinishing);
        return StubServer.store().find("smartrecords", "PLATE_NUMBER", plate).get(0);
    }

    /** Opens the record page of the home screen and loads the vehicle of plate. */
    static IntelligentResidueCar2Fragment recordPage(HomeActivity home, String plate) {
        IntelligentResidueCar2Fragment page = page(home, IntelligentResidueCar2Fragment.class);
        type(page, R.id.editext_input, plate);
        tap(page, R.id.seach_iv);
        // The plate shows only after the server's answer has filled the page.
        TestSupport.waitFor(() -> text(page, R.id.platenumber).equals(plate));
        return page;
    }

    /** Job 22: a plate's smart-car check results show pass / not passed per item; a vehicle with none gets a tip. */
    @Test
    public void checkStatusLookUp() {
        HomeActivity home = login(POLICE);
        IntelligentResidueCarFragment page = page(home, IntelligentResidueCarFragment.class);
        type(page, R.id.editext_input, "闽C12345");
        tap(page, R.id.seach_iv);
        TestSupport.waitFor(() -> text(page, R.id.platenumber).equals("闽C12345"));
        assertEquals("T80001", text(page, R.id.idnumber));
        assertEquals(home.getString(R.string.pass), text(page, R.id.voisepass));
        assertEquals(home.getString(R.string.nopass), text(page, R.id.fingerprintidentificationispass));
        // a vehicle never checked: the server answers success with no data
        type(page, R.id.editext_input, "闽C45678");
        tap(page, R.id.seach_iv);
        // A success reply with no data gives the no-vehicle toast instead of clearing the fields
        // silently.
        TestSupport.waitFor(() -> home.getString(R.string.nocarinfo).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Jobs 22, 23, 25: a car that is not a smart car gets a tip, recording needs a loaded car, an application needs the applicant. */
    @Test
    public void incompleteRequestsAreRefused() {
        HomeActivity home = login(POLICE);
        IntelligentResidueCarFragment status = page(home, IntelligentResidueCarFragment.class);
        type(status, R.id.editext_input, "闽C23456");
        tap(status, R.id.seach_iv);
        // The dialog text is the plate followed by the not-a-smart-car message, and the page keeps
        // no plate.
        assertEquals("闽C23456" + home.getString(R.string.nonewtyeztc), shadowOf(dialog()).getMessage().toString());
        assertEquals("", text(status, R.id.platenumber));
        tap(page(home, IntelligentResidueCar2Fragment.class), R.id.submit);
        // Without a loaded car the submit only shows a toast and starts no screen.
        assertEquals(home.getString(R.string.pleaseselectcar), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).peekNextStartedActivity());
        LineRoutSubmitActivity form = Robolectric.buildActivity(LineRoutSubmitActivity.class,
                LineRoutSubmitActivity.getLineRoutSubmitActivityIntent(home, null)).setup().get();
        tap(form, R.id.submit);
        // With the applicant missing, the submit is refused by a toast.
        assertEquals(form.getString(R.string.namencnull), ShadowToast.getTextOfLatestToast());
        // leaving home destroys its pages, the record page with them
        Robolectric.buildActivity(HomeActivity.class).setup().destroy();
    }

    /** Job 23, category A: the muck-truck form, then its photos on NewMuckCarImageUpActivity, saved as a muck record; then category B. */
    @Test
    public void recordMuckTruck() throws IOException {
        HomeActivity home = login(POLICE);
        IntelligentResidueCar2Fragment page = recordPage(home, "闽C12345");
        assertEquals("T80001", text(page, R.id.idnumber));
        check(page, R.id.isutrue);
        check(page, R.id.ismtrue);
        tap(page, R.id.size);
        choose(1);
        type(page, R.id.carlengthedi, "5.6");
        type(page, R.id.carwidthedi, "2.3");
        type(page, R.id.sealcoverheight, "1.5");
        type(page, R.id.thicknesseditext, "0.3");
        tap(page, R.id.submit);
        NewMuckCarImageUpActivity up = TestSupport.next(home, NewMuckCarImageUpActivity.class);
        tap(up, R.id.imageview2);
        ViewPager examples = TestSupport.next(up, ImageActivity.class).findViewById(R.id.viewPager);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the second example picture opens the viewer at index 1.
        assertEquals(1, examples.getCurrentItem());
        Set<Integer> shown = new HashSet<>();
        // With the viewer at item 1 and one page kept on each side, all three example pages exist
        // as children.
        for (int i = 0; i < examples.getChildCount(); i++) {
            shown.add(shadowOf(((ImageView) examples.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(new HashSet<>(Arrays.asList(R.drawable.case_diagram1, R.drawable.case_diagram2, R.drawable.case_diagram3)), shown);
        for (int grid : new int[]{R.id.gridview, R.id.carlongridview, R.id.carwidegridview, R.id.carhighgridview, R.id.mfzzgridview}) {
            // Five grids with 2 pictures each give 10 pictures, the count checked on the server
            // below.
            addPhotos(up, up.findViewById(grid), 2);
        }
        JsonObject record = submitCheck(up, "闽C12345");
        assertEquals("muck", record.get("KIND").getAsString());
        JsonObject data = record.getAsJsonObject("DATA");
        assertEquals("4", data.get("zs").getAsString());
        assertEquals("5.6", data.get("cxcd").getAsString());
        assertTrue(data.get("imgurl10").getAsString().contains("rcfl_PictureData.json"));
        // The 10 uploaded pictures are stored under the vehicle's terminal T80001.
        assertEquals(10, StubServer.store().find("smartpics", "TERMINALID", "T80001").size());

        // category B, a muck truck with a U-box: China IV or below (not China V) and no seal are sent as chosen
        IntelligentResidueCar2Fragment b = recordPage(home, "闽C23456");
        check(b, R.id.is_u_true_b);
        ((CompoundButton) ((RadioGroup) view(b, R.id.isgvradiogroup)).getChildAt(0)).setChecked(true);
        ((CompoundButton) ((RadioGroup) view(b, R.id.btypeissealradiogroup)).getChildAt(1)).setChecked(true);
        for (int field : new int[]{R.id.btypelength, R.id.btypewidth, R.id.columnboardheight, R.id.heightofsealingcap}) {
            // All four size fields of category B take 2.5.
            type(b, field, "2.5");
        }
        tap(b, R.id.submit);
        VerficationCarUpActivity bUp = TestSupport.next(home, VerficationCarUpActivity.class);
        ListView groups = bUp.findViewById(R.id.listview);
        for (int i = 0; i < groups.getAdapter().getCount(); i++) {
            // Group rows are read as list children, so every group has to be laid out on screen.
            addPhotos(bUp, groups.getChildAt(i).findViewById(R.id.gridview), 2);
        }
        JsonObject bData = submitCheck(bUp, "闽C23456").getAsJsonObject("DATA");
        // China IV or below and no seal, as chosen, both arrive as "0".
        assertEquals("0", bData.get("pfbz").getAsString());
        assertEquals("0", bData.get("hasmfzz").getAsString());
    }

    /** Job 23, category D chosen by hand: the concrete form, its photos and the check-material photo, saved as a concrete record. */
    @Test
    public void recordConcreteTruck() throws IOException {
        HomeActivity home = login(POLICE);
        IntelligentResidueCar2Fragment page = recordPage(home, "闽C12399");
        tap(page, R.id.loadingclassificationtv);
        // Index 3 of the classification list is category D, the concrete truck.
        choose(3);
        check(page, R.id.ismtrue);
        tap(page, R.id.dtypesize);
        choose(0);
        type(page, R.id.carlengthtedi, "9.8");
        type(page, R.id.tanklengtheditext, "6.1");
        type(page, R.id.stirupvolumeditext, "12");
        tap(page, R.id.submit);
        ConcreteVerifyActivity up = TestSupport.next(home, ConcreteVerifyActivity.class);
        for (int grid : new int[]{R.id.gridview, R.id.carlongridview, R.id.traightsidelonggridview}) {
            addPhotos(up, up.findViewById(grid), 2);
        }
        // The check-material photo goes through its own button, not a grid.
        pickPhoto(up, () -> tap(up, R.id.clsiv));
        JsonObject record = submitCheck(up, "闽C12399");
        assertEquals("concrete", record.get("KIND").getAsString());
        assertEquals("2", record.getAsJsonObject("DATA").get("zs").getAsString());
        assertEquals("12", record.getAsJsonObject("DATA").get("jdrj").getAsString());
        // The check-material photo arrives as imgUrl7.
        assertTrue(record.getAsJsonObject("DATA").has("imgUrl7"));
    }

    /** Job 23, category E: the form, then the photo groups of VerficationCarUpActivity, saved as a check record. */
    @Test
    public void recordMedicalWasteTruck() throws IOException {
        HomeActivity home = login(POLICE);
        IntelligentResidueCar2Fragment page = recordPage(home, "闽C34567");
        check(page, R.id.ismtrue);
        type(page, R.id.carlengthtedi, "7.2");
        type(page, R.id.tanklengtheditext, "4.0");
        type(page, R.id.stirupvolumeditext, "8");
        tap(page, R.id.submit);
        VerficationCarUpActivity up = TestSupport.next(home, VerficationCarUpActivity.class);
        ListView groups = up.findViewById(R.id.listview);
        for (int i = 0; i < groups.getAdapter().getCount(); i++) {
            addPhotos(up, groups.getChildAt(i).findViewById(R.id.gridview), 2);
        }
        JsonObject record = submitCheck(up, "闽C34567");
        assertEquals("check", record.get("KIND").getAsString());
        JsonObject data = record.getAsJsonObject("DATA");
        assertEquals("E", data.get("classify").getAsString());
        assertEquals("V9003", data.get("vseqnid").getAsString());
        assertEquals(6, data.getAsJsonArray("imagelist").size());

        // a car info without submit data: after the photos go up the screen says so and lets its progress dialog go
        ValidateCarInfo noData = new ValidateCarInfo(null).addImageInfo(new ValidateCarImageInfo("", "Z"));
        // An empty entity is a car info without submit data.
        noData.setNewTypeMuckCarEntity(new NewTypeMuckCarEntity());
        VerficationCarUpActivity empty = Robolectric.buildActivity(VerficationCarUpActivity.class,
                VerficationCarUpActivity.getIntent(home, noData)).setup().get();
        addPhotos(empty, ((ListView) empty.findViewById(R.id.listview)).getChildAt(0).findViewById(R.id.gridview), 2);
        ((CompoundButton) ((RadioGroup) empty.findViewById(R.id.radiogroup)).getChildAt(0)).setChecked(true);
        type(empty, R.id.warningsignaltv, "J1001");
        check(empty, R.id.config);
        tap(empty, R.id.submit);
        TestSupport.waitFor(() -> empty.getString(R.string.nodatasub).equals(ShadowToast.getTextOfLatestToast()));
        // No progress dialog may be left showing after the no-data toast.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Job 23: the terminal button opens the terminal search, which lists the terminals matching the text. */
    @Test
    public void searchTerminals() {
        HomeActivity home = login(POLICE);
        tap(page(home, IntelligentResidueCar2Fragment.class), R.id.terminalbtn);
        TerminalSearchActivity search = TestSupport.next(home, TerminalSearchActivity.class);
        type(search, R.id.editext_input, "闽C3");
        tap(search, R.id.seach_iv);
        ListView list = list(search, R.id.listview);
        // The text 闽C3 matches one terminal only.
        TestSupport.waitFor(() -> rows(list) == 1);
        assertEquals("T80003", rowText(list, 0, R.id.terminalbnumber));
    }

    /** Job 24: the permit page finds a plate's applications; a row opens the application. */
    @Test
    public void searchApplicationsOfAPlate() {
        HomeActivity home = login(POLICE);
        ProjectSeachFragment page = page(home, ProjectSeachFragment.class);
        type(page, R.id.editext_input, "闽C12345");
        tap(page, R.id.seach_iv);
        ListView list = list(page, R.id.pull_to_refresh);
        TestSupport.waitFor(() -> rows(list) == 1);
        assertEquals("滨海路安置房工程", rowText(list, 0, R.id.projectname));
        tapRow(list, 0);
        LineRoutSubmitActivity detail = TestSupport.next(home, LineRoutSubmitActivity.class);
        assertEquals("滨海路安置房工程", text(detail, R.id.projectname));
        assertEquals("滨海路-东海大街", text(detail, R.id.planroute));
    }

    /** Job 24: a vehicle's permits (applications and control-platform projects); rows open the application or the project. */
    @Test
    public void searchPermitsOfAVehicle() {
        login(POLICE);
        LineSeachActivity search = Robolectric.buildActivity(LineSeachActivity.class,
                LineSeachActivity.getLineSeachActivityIntent(RuntimeEnvironment.getApplication(), "101")).setup().get();
        ListView list = list(search, R.id.pull_to_refresh);
        TestSupport.waitFor(() -> rows(list) == 2);
        assertEquals("滨海路电力架线工程", rowText(list, 1, R.id.projectname));
        tapRow(list, 1);
        NewEngineeringInfoActivity project = opened(search, NewEngineeringInfoActivity.class);
        assertEquals("滨海路电力架线工程", text(project, R.id.tv_project_name));
        tapRow(list, 0);
        LineRoutSubmitActivity application = opened(search, LineRoutSubmitActivity.class);
        assertEquals("滨海路安置房工程", text(application, R.id.projectname));
        assertEquals(View.GONE, application.findViewById(R.id.submit).getVisibility());

        // a project shows its own state: 闽C34567 is in one passed project and one still being examined
        LineSeachActivity other = Robolectric.buildActivity(LineSeachActivity.class,
                LineSeachActivity.getLineSeachActivityIntent(RuntimeEnvironment.getApplication(), "103")).setup().get();
        ListView projects = list(other, R.id.pull_to_refresh);
        // The rows of 103 have no fixed order, so each project is found by name.
        TestSupport.waitFor(() -> rows(projects) >= 2);
        assertEquals(other.getString(R.string.examinepass), rowText(projects, rowOf(projects, R.id.projectname, "滨海路电力架线工程"), R.id.examinestate));
        assertEquals(other.getString(R.string.spz), rowText(projects, rowOf(projects, R.id.projectname, "池店燃气管道工程"), R.id.examinestate));
        // turned, the screen gets its page back and adds no second one
        LineSeachActivity turned = Robolectric.buildActivity(LineSeachActivity.class, other.getIntent()).setup().recreate().get();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
    }

    /** On the pick list that from opens with tapId: searches text, then picks the one row showing it under nameId. */
    static void pickFound(Activity from, int tapId, Class<? extends Activity> type, int nameId, String text) {
        Activity picker = open(from, tapId, type);
        type(picker, R.id.editext_input, text);
        tap(picker, R.id.seach_iv);
        ListView list = list(picker, R.id.routelinelist);
        // Waits for the filtered result, one row showing the text, so an earlier unfiltered list
        // is not picked from.
        TestSupport.waitFor(() -> rows(list) == 1 && rowText(list, 0, nameId).equals(text));
        pickRow(from, picker, R.id.routelinelist, 0);
    }

    /** The application the server holds with field = value, once there is one. */
    static JsonObject application(String field, String value) {
        // The submit is asynchronous, so the record is waited for before it is read.
        TestSupport.waitFor(() -> StubServer.store().one("applications", field, value) != null);
        return StubServer.store().one("applications", field, value);
    }

    /** Job 25: a company fills a new road application (route, vehicle, dates, a time slot) and submits it. */
    @Test
    public void submitRoadApplication() {
        LineRoutSubmitActivity form = open(login(COMPANY), R.id.route_ztc_new, LineRoutSubmitActivity.class);
        type(form, R.id.projectname, "城东安置房二期");
        type(form, R.id.projectsite, "丰泽区城东街道");
        type(form, R.id.applyname, "林志强");
        type(form, R.id.applyphone, "13905950002");
        type(form, R.id.deliverycapacity, "2000");
        type(form, R.id.space, "40");
        tap(form, R.id.startdate);
        // pick takes year, month from 1, day, hour and minute; date pickers ignore the time.
        pick(2031, 1, 1, 0, 0);
        tap(form, R.id.enddate);
        pick(2031, 12, 31, 0, 0);
        pickFound(form, R.id.planroute, PersonalLinesActivity.class, R.id.routename, "滨海路-东海大街");
        pickFound(form, R.id.selectcar, PlateNumberSeachActivity.class, R.id.platenumber, "闽C23456");
        check(form, R.id.checkboxdinas);
        // The first time-slot row; taps on the bound row reach its item.
        View slot = row(list(form, R.id.timequantumlist), 0);
        tap(slot, R.id.starttv);
        // Time pickers ignore the date; 8:00 is sent as "08:00:00", seconds always 0.
        pick(0, 0, 0, 8, 0);
        tap(slot, R.id.endtv);
        pick(0, 0, 0, 17, 30);
        tap(form, R.id.submit);
        JsonObject saved = application("NAME", "城东安置房二期");
        assertEquals("闽C23456", saved.get("PLATE_NUMBER").getAsString());
        assertEquals("0", saved.get("TYPE").getAsString());
        assertEquals("401", saved.get("ROADID").getAsString());
        assertEquals("350503", saved.get("COUNTY").getAsString());
        assertEquals("08:00:00", saved.get("PLANSTARTTIME").getAsString());
        assertEquals("17:30:00", saved.get("PLANENDTIME").getAsString());
        assertEquals("2031-01-01", saved.get("STARTTIME").getAsString());
        assertEquals("4", saved.get("WLTYPE").getAsString());
        confirm();
        // The form hands REFRESHALL back so the list it came from reloads everything.
        assertEquals(ExamineSeachActivity.REFRESHALL, shadowOf(form).getResultCode());
    }

    /** Job 25: a truck application; the server refuses dates that overlap the truck's live permit, later dates go through. */
    @Test
    public void submitTruckApplication() {
        TruckRoutSubmitActivity form = open(login(COMPANY), R.id.route_truck_new, TruckRoutSubmitActivity.class);
        type(form, R.id.name_editext, "林志强");
        type(form, R.id.tel_ecitext, "13905950002");
        type(form, R.id.goodstypes, "建材");
        pickFound(form, R.id.planroute, PersonalLinesActivity.class, R.id.routename, "泉州港-晋江物流园");
        // The route fills in the end region from the server; the car is picked once that has
        // arrived.
        TestSupport.waitFor(() -> text(form, R.id.endregion).startsWith("晋江市"));
        pickFound(form, R.id.selectcar, PlateNumberSeachActivity.class, R.id.platenumber, "闽C45678");
        tap(form, R.id.startdate);
        // These 2025 dates overlap the truck's live permit, so the server refuses them with
        // 已有通行申请.
        pick(2025, 1, 1, 8, 0);
        tap(form, R.id.enddate);
        pick(2025, 6, 30, 18, 0);
        tap(form, R.id.submit);
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("已有通行申请"));
        tap(form, R.id.startdate);
        // Dates in 2031 do not overlap, so the same form now goes through.
        pick(2031, 1, 1, 8, 0);
        tap(form, R.id.enddate);
        pick(2031, 6, 30, 18, 0);
        tap(form, R.id.submit);
        // Truck applications keep date and time together in STARTTIME.
        JsonObject saved = application("STARTTIME", "2031-01-01 08:00:00");
        assertEquals("闽C45678", saved.get("PLATE_NUMBER").getAsString());
        assertEquals("1", saved.get("TYPE").getAsString());
        assertEquals("403", saved.get("ROADID").getAsString());
        assertTrue(saved.get("START_ADDRESS").getAsString().startsWith("丰泽区"));
        assertEquals("建材", saved.get("HWTYPE").getAsString());
    }

    /** Opens the examine screen with the route page's button (muck or truck) on tab, and row 0 of that tab's list once loaded. */
    static <T extends Activity> T examine(int button, int tab, int listId, Class<T> detail) {
        ExamineSeachActivity examine = open(login(COMPANY), button, ExamineSeachActivity.class);
        tap(examine, tab);
        ListView list = list(examine, listId);
        // Each tab seeds exactly one application of the company.
        TestSupport.waitFor(() -> rows(list) == 1);
        tapRow(list, 0);
        return opened(examine, detail);
    }

    /** Job 27: the examine screen lists applications by state; a passed one opens read-only. */
    @Test
    public void examineApplications() {
        // radio2 is the passed tab.
        LineRoutSubmitActivity detail = examine(R.id.route_ztc_examine, R.id.radio2, R.id.passlist, LineRoutSubmitActivity.class);
        assertEquals("江滨南路改造工程", text(detail, R.id.projectname));
        assertEquals("闽C23456", rowText(list(detail, R.id.carlist), 0, R.id.platenumber));
        assertEquals(View.GONE, detail.findViewById(R.id.submit).getVisibility());
        // A passed application opens with its fields disabled and no submit button.
        assertFalse(detail.findViewById(R.id.space).isEnabled());
    }

    /** Job 25: a rejected road application, opened from the examine screen, is changed and sent again. */
    @Test
    public void changeRejectedRoadApplication() {
        // radio3 is the rejected tab; the rejected form shows the reason.
        LineRoutSubmitActivity form = examine(R.id.route_ztc_examine, R.id.radio3, R.id.revocationlist, LineRoutSubmitActivity.class);
        assertEquals("申请时段与东街禁行时段冲突，请调整", text(form, R.id.dismissthereason));
        type(form, R.id.space, "30");
        tap(row(list(form, R.id.timequantumlist), 0), R.id.starttv);
        pick(0, 0, 0, 9, 0);
        tap(form, R.id.submit);
        // STATE back to "0" marks the application as sent again.
        TestSupport.waitFor(() -> "0".equals(Store.str(StubServer.store().one("applications", "ID", "503"), "STATE")));
        JsonObject changed = StubServer.store().one("applications", "ID", "503");
        assertEquals("30", changed.get("SPEED").getAsString());
        assertEquals("09:00:00", changed.get("PLANSTARTTIME").getAsString());
        // The vehicle of the original application is kept when the form is sent again.
        assertEquals("105", changed.get("VEHID").getAsString());

        // one of road type 3 (no speed row) is sent again without a speed
        JsonObject noSpeed = changed.deepCopy();
        noSpeed.remove("ID");
        for (String[] f : new String[][]{{"STATE", "2"}, {"roadtype", "3"}, {"SPEED", ""}, {"STARTTIME", "2032-01-01"}, {"ENDTIME", "2032-12-31"}}) {
            noSpeed.addProperty(f[0], f[1]);
        }
        StubServer.store().add("applications", noSpeed);
        tap(Robolectric.buildActivity(LineRoutSubmitActivity.class, LineRoutSubmitActivity.getLineRoutSubmitActivityIntent(form,
                new Gson().fromJson(noSpeed, RouteSubDetail.class))).setup().get(), R.id.submit);
        TestSupport.waitFor(() -> "0".equals(Store.str(noSpeed, "STATE")));
        StubServer.store().remove("applications", noSpeed);
    }

    /** Job 25: a rejected truck application, opened from the truck examine screen, is changed and sent again. */
    @Test
    public void changeRejectedTruckApplication() {
        TruckRoutSubmitActivity form = examine(R.id.route_truck_examine, R.id.radio3, R.id.revocationlist, TruckRoutSubmitActivity.class);
        assertEquals("货物类型填写有误，请更正", text(form, R.id.outsource));
        type(form, R.id.goodstypes, "建材");
        tap(form, R.id.submit);
        TestSupport.waitFor(() -> "0".equals(Store.str(StubServer.store().one("applications", "ID", "505"), "STATE")));
        JsonObject changed = StubServer.store().one("applications", "ID", "505");
        assertEquals("建材", changed.get("HWTYPE").getAsString());
        assertEquals("泉州港", changed.get("START_ADDRESS").getAsString());
    }

    /** A double tap at pixel (x, y) of the map, the gesture that adds a route point. */
    static void doubleTap(View map, int x, int y) {
        for (int i = 0; i < 2; i++) {
            // Two downs at the same point form the double tap.
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        }
    }

    /** Saves the drawn line under name (the name dialog), waits for the server, confirms and hands the result back to lines. */
    static void saveLine(PersonalLinesActivity lines, DrawbutRouteLineActivity draw, String name, BooleanSupplier stored) {
        tap(draw, R.id.save);
        // The name is typed into the name dialog's field.
        find(dialog().getWindow().getDecorView(), EditText.class).setText(name);
        // The first confirm names the line; the second, after the server stored it, closes the
        // answer.
        confirm();
        TestSupport.waitFor(stored);
        confirm();
        assertEquals(DrawbutRouteLineActivity.SAVEROUTE, shadowOf(draw).getResultCode());
        // The draw screen's result is handed back to lines by hand, with no data.
        shadowOf(lines).receiveResult(draw.getIntent(), shadowOf(draw).getResultCode(), null);
    }

    /** The route lines of a company user, opened with the route page's button (muck or truck). */
    static PersonalLinesActivity personalLines(int button) {
        return open(login(COMPANY), button, PersonalLinesActivity.class);
    }

    /** Job 26: draw a new line (a point over 1 km away is refused, undo drops the last), save it, then delete it from the list. */
    @Test
    public void drawAndDeleteRouteLine() {
        PersonalLinesActivity lines = personalLines(R.id.route_ztc_lines);
        ListView list = list(lines, R.id.routelinelist);
        // The company user has two seeded lines to start with.
        TestSupport.waitFor(() -> rows(list) == 2);
        DrawbutRouteLineActivity draw = open(lines, R.id.addline, DrawbutRouteLineActivity.class);
        // The draw screen opens with a message dialog, which has to be closed first.
        confirm();
        View map = draw.findViewById(R.id.route_map);
        doubleTap(map, 100, 100);
        // 280 px straight down from the first point is over 1 km at the starting zoom, so the
        // point is refused.
        doubleTap(map, 100, 380);
        assertEquals(draw.getString(R.string.distanceCannotbegreaterthan1000), ShadowToast.getTextOfLatestToast());
        doubleTap(map, 150, 150);
        doubleTap(map, 200, 150);
        // Undo drops the point at (200, 150), leaving 2 points and 1 drawn segment.
        tap(draw, R.id.revocation);
        assertEquals(1, map(draw, R.id.route_map).getPolylines().stream()
                .filter(l -> l.getOptions().getCustomTextureList().get(0).getResId() == R.drawable.map_alr).count());
        saveLine(lines, draw, "城东临时线", () -> StubServer.store().one("roadlines", "ROADLINENAME", "城东临时线") != null);
        JsonObject saved = StubServer.store().one("roadlines", "ROADLINENAME", "城东临时线");
        assertEquals(COMPANY, saved.get("USERID").getAsString());
        assertEquals("0", saved.get("TYPE").getAsString());
        // The 2 points left after undo are the ones saved.
        assertEquals(2, saved.getAsJsonArray("POINTCOLLECTION").size());
        assertEquals("350503", saved.get("COUNTY").getAsString());
        TestSupport.waitFor(() -> rows(list) == 3);
        // The first tap turns on selection; the second deletes the ticked lines.
        tap(lines, R.id.right_title);
        ((CompoundButton) row(list, rowOf(list, R.id.routename, "城东临时线")).findViewById(R.id.check)).setChecked(true);
        tap(lines, R.id.right_title);
        TestSupport.waitFor(() -> StubServer.store().one("roadlines", "ROADLINENAME", "城东临时线") == null);
        confirm();
        // After the server's answer is confirmed, the list reloads without the line.
        TestSupport.waitFor(() -> rows(list) == 2);
    }

    /** Job 26: a saved line opens on the map with its points; cleared and drawn anew, it is saved again under its name. */
    @Test
    public void changeRouteLine() {
        PersonalLinesActivity lines = personalLines(R.id.route_ztc_lines);
        ListView list = list(lines, R.id.routelinelist);
        TestSupport.waitFor(() -> rows(list) >= 2);
        tapRow(list, rowOf(list, R.id.routename, "江滨南路-宝洲街"));
        DrawbutRouteLineActivity draw = opened(lines, DrawbutRouteLineActivity.class);
        confirm();
        List<Marker> markers = map(draw, R.id.route_map).getMapScreenMarkers();
        // The first marker carries the start icon; the second sits at the seed's latitude, 24.903.
        assertEquals(R.drawable.amap_start, markers.get(0).getOptions().getIcon().getResId());
        assertEquals(24.903, markers.get(1).getPosition().latitude, 1e-9);
        // Reset clears the old points, so the three taps below become the whole line.
        tap(draw, R.id.reset);
        doubleTap(draw.findViewById(R.id.route_map), 100, 100);
        doubleTap(draw.findViewById(R.id.route_map), 150, 100);
        doubleTap(draw.findViewById(R.id.route_map), 200, 100);
        // The line keeps its id 402 and name, and now has the 3 new points.
        saveLine(lines, draw, "江滨南路-宝洲街", () -> Store.array(StubServer.store().one("roadlines", "ID", "402"), "POINTCOLLECTION").size() == 3);
        assertEquals("江滨南路-宝洲街", StubServer.store().one("roadlines", "ID", "402").get("ROADLINENAME").getAsString());
    }

    /** Job 26, truck lines: a line used by a live application can't be deleted (the server says why); a new one is saved as a truck line. */
    @Test
    public void truckRouteLines() {
        PersonalLinesActivity lines = personalLines(R.id.route_truck_lines);
        ListView list = list(lines, R.id.routelinelist);
        TestSupport.waitFor(() -> rows(list) >= 1);
        tap(lines, R.id.right_title);
        ((CompoundButton) row(list, rowOf(list, R.id.routename, "泉州港-晋江物流园")).findViewById(R.id.check)).setChecked(true);
        tap(lines, R.id.right_title);
        // The line is used by a live application, so the server refuses and the dialog says why.
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("已用于通行申请"));
        confirm();
        // After the refusal the line is still stored.
        assertNotNull(StubServer.store().one("roadlines", "ID", "403"));
        DrawbutRouteLineActivity draw = open(lines, R.id.addline, DrawbutRouteLineActivity.class);
        confirm();
        doubleTap(draw.findViewById(R.id.route_map), 100, 100);
        doubleTap(draw.findViewById(R.id.route_map), 100, 200);
        saveLine(lines, draw, "港区短驳线", () -> StubServer.store().one("roadlines", "ROADLINENAME", "港区短驳线") != null);
        // Truck lines are stored with TYPE "1", muck lines with "0".
        assertEquals("1", StubServer.store().one("roadlines", "ROADLINENAME", "港区短驳线").get("TYPE").getAsString());
    }

    /**
     * The route page's scan: the test plays the scanner app and answers with the scanned text. WebView2Activity loads
     * the server's ScanRedirect page for it; its script calls webView.lineSeatch(text) (run here by hand:
     * Robolectric's WebView has no script engine). Then the plate's projects, and the first opens its line-plate
     * information.
     */
    static NewLinePlateInfoActivity scanPlate(String scanned) throws IOException {
        HomeActivity home = login(POLICE);
        // Intents with no matching activity now fail, so the no-scanner path can be reached.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowToast.reset();
        tap(home, R.id.route_scan);  // no scanner app: a message, and the page stays
        assertEquals(home.getString(R.string.noscanapp), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        ComponentName scannerApp = new ComponentName("com.google.zxing.client.android", "com.google.zxing.client.android.CaptureActivity");
        IntentFilter scans = new IntentFilter("com.google.zxing.client.android.SCAN");
        scans.addCategory(Intent.CATEGORY_DEFAULT);
        // Registers a scanner activity for the SCAN action, so the second tap finds a handler.
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(scannerApp);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(scannerApp, scans);
        tap(home, R.id.route_scan);
        Intent scanner = shadowOf(home).getNextStartedActivity();
        assertEquals("com.google.zxing.client.android.SCAN", scanner.getAction());
        // The test plays the scanner and hands back the scanned text as SCAN_RESULT.
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", scanned));
        WebView2Activity scan = TestSupport.next(home, WebView2Activity.class);
        WebView web = scan.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("rcfl.baseurl") + "ScanRedirect?"));
        String page;
        // The page is fetched from the stub server over HTTP to read the call its script would
        // make.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Takes the first lineSeatch argument in double quotes; a page without that call fails the
        // test.
        Matcher call = Pattern.compile("webView\\.lineSeatch\\(\"([^\"]*)\"\\)").matcher(page);
        assertTrue(page, call.find());
        ((WebView2Activity) shadowOf(web).getJavascriptInterface("webView")).lineSeatch(call.group(1));
        PlateNumberActivity plates = TestSupport.next(scan, PlateNumberActivity.class);
        ListView list = plates.findViewById(R.id.lv_plate);
        TestSupport.waitFor(() -> rows(list) == 1);
        assertEquals("滨海路电力架线工程", rowText(list, 0, R.id.content));
        tapRow(list, 0);
        return opened(plates, NewLinePlateInfoActivity.class);
    }

    /** Job 29: a scanned vehicle's projects; one opens its line-plate information with the project's lines. */
    @Test
    public void plateAndLineInformation() throws IOException {
        NewLinePlateInfoActivity info = scanPlate("101");
        assertTrue(text(info, R.id.tv_cph).startsWith("闽C12345"));
        assertEquals("滨海路电力架线工程", text(info, R.id.tv_project_name));
        assertEquals("滨海路运输线", rowText(info.findViewById(R.id.lv_line_info), 0, R.id.line_name));

        // a vehicle in no project: the server answers an empty list, shown as an empty list
        ShadowToast.reset();
        PlateNumberActivity none = Robolectric.buildActivity(PlateNumberActivity.class,
                PlateNumberActivity.getIntent(RuntimeEnvironment.getApplication(), "102")).setup().get();
        // All pending replies are handled before the empty list and the missing toast are checked.
        TestSupport.settle();
        assertEquals(0, rows(none.findViewById(R.id.lv_plate)));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Job 28: a project line on the map: the route (the seed's point without a longitude left out), its start, end, repair
     * and parking points; tapping a point centres on it. A line without route rows gets the no-data message.
     */
    @Test
    public void projectLineOnTheMap() throws IOException {
        NewLinePlateInfoActivity info = scanPlate("101");
        row(info.findViewById(R.id.lv_line_info), 0).findViewById(R.id.seeroute).performClick();
        ProjectLineActivity line = TestSupport.next(info, ProjectLineActivity.class);
        AMap map = map(line, R.id.map);
        // The four markers are start, end, repair point and parking point.
        TestSupport.waitFor(() -> map.getMapScreenMarkers().size() == 4);
        assertEquals("滨海路搅拌站", text(line, R.id.starting));
        assertEquals(3, map.getPolylines().get(0).getPoints().size());
        tap(line, R.id.ending);
        // Tapping the end centres the map on the end point, at latitude 24.9188.
        assertEquals(24.9188, map.getCameraPosition().target.latitude, 1e-9);
        tap(line, R.id.repairpoint);
        assertEquals(118.62, map.getCameraPosition().target.longitude, 1e-9);

        ProjectLineActivity none = Robolectric.buildActivity(ProjectLineActivity.class,
                ProjectLineActivity.getIntent(RuntimeEnvironment.getApplication(), "L799", "F601", "1")).setup().get();
        TestSupport.waitFor(() -> none.getString(R.string.nomoredata).equals(ShadowToast.getTextOfLatestToast()));
    }
}
