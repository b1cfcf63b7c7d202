package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.HomeActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.LoginActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.MainFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.ViseHttp;
import okhttp3.Dispatcher;
import stubserver.StubServer;

/**
 * What the jobs' tests share: the server stand-in at the address the app is pointed at, waiting for answers, and
 * using the screens as a user does.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the server stand-in (once) on the port of the app's address, surefire's rcfl.baseurl, and resets the
     * libraries' statics that outlive a test: ButterKnife's tap debouncing (re-enabled by a task Robolectric drops
     * at a test's end) and FileProvider's roots (each test has another files folder).
     */
    public static void startServer() {
        // Throws when rcfl.baseurl is not set, since URI.create rejects null.
        StubServer.start(URI.create(System.getProperty("rcfl.baseurl")).getPort());
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Lets the requests that a test leaves running (a home page's loads, say) end and their answers reach the main
     * looper: arriving after the test, they would lay its screens out in the next test's start, which has no
     * application yet.
     */
    public static void settle() {
        Dispatcher requests = ViseHttp.client().dispatcher();
        // quiet: how many 100 ms in a row passed with no request running and nothing posted to the main looper
        for (int quiet = 0, rounds = 0; quiet < 3 && rounds < 50; rounds++) {
            waitFor(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
            try {
                Thread.sleep(100);  // real time: Robolectric's SystemClock.sleep only moves its clock
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // An answer delivered in the last round may start another request, which resets the
            // count.
            boolean calm = shadowOf(Looper.getMainLooper()).isIdle() && requests.runningCallsCount() == 0;
            quiet = calm ? quiet + 1 : 0;
            // Delivers what arrived during the sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until done holds: answers come on OkHttp's threads and are delivered on the main one. */
    public static void waitFor(BooleanSupplier done) {
        // Measured in real time, not Robolectric's clock, which only moves when told to.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives OkHttp's threads time to finish and post their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that from started last, checked to be of the given type, created and resumed as the system does. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each started activity can be
        // opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs account in through LoginActivity (privacy already agreed) and returns the HomeActivity it opens. */
    public static HomeActivity login(String account) {
        return opened(tapLogin(account), HomeActivity.class);
    }

    /** Opens LoginActivity (privacy already agreed), types account and the seed's password and taps login. */
    public static LoginActivity tapLogin(String account) {
        return tapLogin(account, "a11111");
    }

    /** Opens LoginActivity (privacy already agreed), types account and password and taps login. */
    public static LoginActivity tapLogin(String account, String password) {
        // startServer may not have run yet when login is a test's first call; it starts the server
        // only once.
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        // Marks privacy as agreed, so no dialog covers the login screen.
        SharedPreferencesUtils.setParam(app, "is_first", true);
        // One device for every test (the device code, AppUtils.getIMEINew, is its ANDROID_ID), so the server knows it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.count, account);
        type(login, R.id.pawword, password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    /** Waits until from has started an activity, then opens it. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        // peek leaves the intent queued for next to take.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** Taps id on from, then opens the activity it started. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        tap(from, id);
        return next(from, type);
    }

    /** The page of the given type that a screen holds. */
    public static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view id in a screen (activity), a page (fragment) or a view. */
    public static View view(Object root, int id) {
        return root instanceof Activity ? ((Activity) root).findViewById(id)
                : root instanceof Fragment ? ((Fragment) root).getView().findViewById(id) : ((View) root).findViewById(id);
    }

    public static String text(Object root, int id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    public static void type(Object root, int id, String text) {
        ((EditText) view(root, id)).setText(text);
    }

    /**
     * Taps the view as a user does: between frames, so ButterKnife's one-tap-per-frame guard (a static flag that
     * the next frame clears) lets this tap and the next one through.
     */
    public static void tap(Object root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        view(root, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the plate on the home screen's map page and taps the button with the given id. */
    public static HomeActivity tap(HomeActivity home, String plate, int button) {
        MainFragment main = page(home, MainFragment.class);
        type(main, R.id.cph, plate);
        tap(main, button);
        return home;
    }

    public static void clickRow(ListView list, int position) {
        // The row view comes from the adapter and the position doubles as the id; positions count
        // any header rows.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The first view of the given type in root's tree. */
    public static <T extends View> T find(View root, Class<T> type) {
        // Depth-first, the root before its children; null when none matches.
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    public static AMap map(Object root, int id) {
        return ((MapView) view(root, id)).getMap();
    }

    /** The message dialog shown last and still showing (not a request's progress spinner), once there is one. */
    public static AlertDialog dialog() {
        waitFor(() -> showing() != null);
        return showing();
    }

    private static AlertDialog showing() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // ProgressDialog is an AlertDialog too, so it is excluded by type. The newest dialog
            // that still shows wins.
            if (shown.get(i) instanceof AlertDialog && !(shown.get(i) instanceof ProgressDialog) && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    /** Sets the date (month 1-12) and the time of the picker dialog showing last, those it has, and presses OK. */
    public static void pick(int year, int month, int day, int hour, int minute) {
        AlertDialog dialog = dialog();
        DatePicker date = find(dialog.getWindow().getDecorView(), DatePicker.class);
        // DatePicker months start at 0, so June, 6, is set as 5.
        if (date != null) date.updateDate(year, month - 1, day);
        TimePicker time = find(dialog.getWindow().getDecorView(), TimePicker.class);
        if (time != null) {
            time.setHour(hour);
            time.setMinute(minute);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the dialog's listeners before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
