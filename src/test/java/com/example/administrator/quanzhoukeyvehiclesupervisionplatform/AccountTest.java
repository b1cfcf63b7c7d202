/*
 * Drives the login, registration, password change, settings, feedback and update screens under
 * Robolectric against the stub server, then checks both what the screens show and what the
 * server's store holds afterwards. Each test gets a running server from setUp and ends with
 * TestSupport.settle. toastAfter is the shared way to read a refusal: it clears old toasts, taps,
 * and polls for the new message. feedbackAfterTheSessionExpires is shared by two tests: it spoils
 * the saved session cookie, sees the first submit fail, waits for the background login to replace
 * the cookie, and checks that a second submit is stored under that user.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.login;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.opened;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.tapLogin;
import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ChangePasswordActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.FeedbackActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.HomeActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.LoginActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.RegisterActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.SettingActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.mqtt2.MqttService;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.SharedPreferencesUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.UpDataDialog;
import com.google.gson.JsonObject;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.ViseHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import stubserver.Store;
import stubserver.StubServer;

/** Jobs 2-6: log in, register, change password, settings, version check and update. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The application is used both for string resources and for shadow queues of started services
     * and activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so the server is up before any screen sends its first request.
        TestSupport.startServer();
    }

    @After
    public void settle() {
        TestSupport.settle();
    }

    /**
     * Clearing the toasts first means a message left over from an earlier step can't end the wait
     * or be returned.
     */
    private static String toastAfter(Runnable tap) {
        ShadowToast.reset();
        tap.run();
        shadowOf(Looper.getMainLooper()).idle();  // lets ButterKnife take the next tap
        // Polled, not read at once, because refusals that depend on a server reply come some time
        // after the tap.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginSavesTheUserStartsPushAndOpensHome() {
        HomeActivity home = login("13800000001");
        assertEquals("13800000001", MyApplication.getUserInfo().getUSERID());
        assertEquals("13800000001", UserInfoMessage.attainAccount(home));
        // getNextStartedService takes the first service that was started, so this also checks that
        // the push service started first.
        assertEquals(MqttService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void loginRefusalsAndNewDeviceCode() {
        // An empty account gets the app's own string without a request, while an unknown account
        // gets the server's message text.
        assertEquals(app.getString(R.string.pleaseinputaccount), toastAfter(() -> tapLogin("")));
        assertEquals("账号不存在", toastAfter(() -> tapLogin("13999999999")));

        // Instead of opening home, the screen shows the code field; the test waits for it before
        // typing.
        LoginActivity login = tapLogin("13800000005");  // bound to another device: a code is sent
        TestSupport.waitFor(() -> login.findViewById(R.id.verificationcode).getVisibility() == View.VISIBLE);
        EditText code = login.findViewById(R.id.verificationcode);
        code.setText("000000x");
        assertEquals(app.getString(R.string.pleaseenterthecorrectverificationcode),
                toastAfter(() -> login.findViewById(R.id.login).performClick()));
        // The right code is read from the SENTCODE field the stub server stored on that user row.
        code.setText(Store.str(StubServer.store().one("users", "USERID", "13800000005"), "SENTCODE"));
        login.findViewById(R.id.login).performClick();
        opened(login, HomeActivity.class);
    }

    @Test
    public void firstLoginMustChangeThePassword() {
        // This account must change its password on first login, so the login opens
        // ChangePasswordActivity rather than home.
        LoginActivity login = tapLogin("13800000004");
        ChangePasswordActivity change = opened(login, ChangePasswordActivity.class);
        type(change, R.id.originalpassword, "a11111");
        type(change, R.id.newpassword, "b22222");
        // The confirmation lacks one character, so the mismatch toast comes before any request.
        type(change, R.id.confirmpassword, "b2222");
        assertEquals(app.getString(R.string.passwordatypism), toastAfter(() -> change.findViewById(R.id.config).performClick()));
        type(change, R.id.confirmpassword, "b22222");
        change.findViewById(R.id.config).performClick();
        // The save is asynchronous; the screen finishing is the sign that the server accepted it.
        TestSupport.waitFor(change::isFinishing);
        JsonObject user = StubServer.store().one("users", "USERID", "13800000004");
        assertEquals("b22222", Store.str(user, "PASSWORD"));
        assertEquals("0", Store.str(user, "MUSTCHANGE"));
        // The background re-login must now use the new password, and the helper proves it by
        // getting a second feedback stored under this user.
        feedbackAfterTheSessionExpires("13800000004");  // renewed with the new password
        opened(tapLogin("13800000004", "b22222"), HomeActivity.class);
    }

    @Test
    public void registerWithAVerificationCode() {
        SharedPreferencesUtils.setParam(app, "is_first", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.regist).performClick();
        RegisterActivity register = TestSupport.next(login, RegisterActivity.class);
        type(register, R.id.account, "13900000009");
        register.findViewById(R.id.getvc).performClick();
        // The code button turning disabled shows that the code request was handled, so the later
        // code lookup finds a row.
        TestSupport.waitFor(() -> !register.findViewById(R.id.getvc).isEnabled());
        type(register, R.id.name, "张三");
        register.findViewById(R.id.realmname).performClick();
        ListView areas = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        areas.performItemClick(null, 2, 2);  // 丰泽区
        shadowOf(Looper.getMainLooper()).idle();
        type(register, R.id.verificationcode, "000000x");  // the server checks the code it sent to the phone
        assertEquals("验证码不一致", toastAfter(() -> register.findViewById(R.id.regist).performClick()));
        type(register, R.id.verificationcode,
                Store.str(StubServer.store().one("vercodes", "TELEPHONE", "13900000009"), "CODE"));
        register.findViewById(R.id.regist).performClick();
        TestSupport.waitFor(register::isFinishing);
        JsonObject user = StubServer.store().one("users", "USERID", "13900000009");
        assertEquals("张三", Store.str(user, "USERNAME"));
        // The area picked at list position 2 is stored as region code 350503.
        assertEquals("350503", Store.str(user, "RGID"));
    }

    @Test
    public void settingsFeedbackAndLogout() {
        HomeActivity home = login("13800000002");
        home.findViewById(R.id.right_iv).performClick();
        SettingActivity setting = TestSupport.next(home, SettingActivity.class);
        setting.findViewById(R.id.setting_changepassword).performClick();
        // Only the started intent is checked; the password screen itself is not built here.
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        setting.findViewById(R.id.setting_feedback).performClick();
        FeedbackActivity feedback = TestSupport.next(setting, FeedbackActivity.class);
        type(feedback, R.id.feed, "地图加载慢");
        feedback.findViewById(R.id.subfeed).performClick();
        TestSupport.waitFor(() -> feedback.findViewById(R.id.success_submit_resultlin).getVisibility() == View.VISIBLE);
        // Exactly one matching message row is expected, so a duplicated submit would fail the
        // check.
        assertEquals(1, StubServer.store().where("messages", m -> Store.str(m, "USERID").equals("13800000002")
                && Store.str(m, "MSG_CONTENT").equals("地图加载慢")).size());

        // Clears the service queue so that the next service read comes from the logout, not from
        // the one started at login.
        shadowOf(app).clearStartedServices();
        setting.findViewById(R.id.setting_logout).performClick();
        // Logout starts MqttService again and then LoginActivity; services and activities are read
        // from separate shadow queues.
        assertEquals(MqttService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredSessionLogsInAgainInTheBackground() {
        login("13800000003");
        feedbackAfterTheSessionExpires("13800000003");
    }

    /**
     * The server forgets the app's session; feedback then answers 获取失败 while the app logs in again in the
     * background with the saved account, and a second try is stored as that user's.
     */
    private static void feedbackAfterTheSessionExpires(String user) {
        // The user is put in the text so that the stored message can be found by its content
        // alone, even though both callers use this helper.
        String text = "会话过期 " + user;
        // The cookie is keyed to the login URL under the base URL given by the rcfl.baseurl system
        // property.
        HttpUrl login = HttpUrl.parse(System.getProperty("rcfl.baseurl") + "rcfl_applogin.json");
        // Replaces the session cookie with a value the server does not know, which is how the
        // session is made to expire.
        ViseHttp.client().cookieJar().saveFromResponse(login, Collections.singletonList(Cookie.parse(login, "RCFLSESSION=expired")));
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(feedback, R.id.feed, text);
        assertEquals("获取失败", toastAfter(() -> feedback.findViewById(R.id.subfeed).performClick()));
        // Waits until the jar no longer holds the spoiled value, meaning the background login has
        // saved a new session.
        TestSupport.waitFor(() -> !String.valueOf(ViseHttp.client().cookieJar().loadForRequest(login)).contains("expired"));
        feedback.findViewById(R.id.subfeed).performClick();
        TestSupport.waitFor(() -> feedback.findViewById(R.id.success_submit_resultlin).getVisibility() == View.VISIBLE);
        assertEquals(user, Store.str(StubServer.store().one("messages", "MSG_CONTENT", text), "USERID"));
    }

    @Test
    public void aNewerVersionIsDownloadedAndOffered() throws Exception {
        // Granted permissions and a mounted state let the update be written to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric gives each test its own storage, but Config.APKDOWNLOAD keeps the first one it saw: keep the
        // storage where Config found it, as on a device.
        ShadowEnvironment.setExternalStorageDirectory(new File(Config.APKDOWNLOAD).getParentFile().getParentFile().toPath());
        // Without this, the app would not reach the install intent checked below.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_version).performClick();
        // The first AlertDialog offers the update; its positive button starts the download, which
        // shows UpDataDialog.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpDataDialog);
        // The install activity starts only after the download ends, so the test polls for it.
        TestSupport.waitFor(() -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent install = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file must hold exactly the bytes the stub server serves for the new version,
        // read as UTF-8.
        assertEquals("PK stand-in package of the RCFL app, version 2.0.0",
                new String(Files.readAllBytes(new File(Config.APKDOWNLOAD).toPath()), "UTF-8"));
    }
}
