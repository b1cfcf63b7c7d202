package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

import static com.example.administrator.quanzhoukeyvehiclesupervisionplatform.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.HistoryPushctivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.HomeActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.PrivacyActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.PushContentActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.SettingActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.WebView2Activity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.WebViewActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao.GreenDaoManager;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao.PushInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao.PushInfoDao;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.mqtt2.MqttService;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.PropertiesUtils;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.net.URLEncoder;
import java.security.Permission;
import java.util.List;
import java.util.Properties;

/** Jobs 30-31: pushed messages over the broker, and the web pages on the server's address. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void settle() {
        TestSupport.settle();
    }

    @Test
    public void pushedMessageIsStoredNotifiedOpenedListedAndStopsWithExit() throws Exception {
        TestSupport.login("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // Built from the intent login started, so the service gets the same extras; start id 1 is
        // its first start.
        ServiceController<MqttService> service = Robolectric.buildService(MqttService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Home is paused, so the push arrives as it would while the app is in the background.
        ActivityController<HomeActivity> main = Robolectric.buildActivity(HomeActivity.class).setup().pause();
        // The dot starts hidden; the push must be what shows it.
        View dot = last((ViewGroup) main.get().findViewById(R.id.back_frame));
        assertEquals(View.GONE, dot.getVisibility());

        // nanoTime makes the identification new on every run, so a message stored by an earlier
        // run is not taken as a duplicate.
        String id = "push-" + System.nanoTime();
        // Messages reach a user through the topic of their area, the prefix followed by RGID.
        String topic = MqttService.PREFIXION + "/" + MyApplication.getUserInfo().getRGID();
        String json = "{\"date\":\"2024-05-01 08:00\",\"messageType\":\"1\",\"identification\":\"" + id
                + "\",\"data\":[{\"title\":\"超速预警\",\"content\":\"闽C12345 超速 20%\"}]}";
        Properties broker = PropertiesUtils.loadProperties(app, "androidpn", "raw");
        // The test publishes as its own client, under the broker account from the app's androidpn
        // properties.
        MqttClient server = new MqttClient(broker.getProperty("mqttURL"), "push-test", new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(broker.getProperty("mqttaccount"));
        options.setPassword(broker.getProperty("mqttpassword").toCharArray());
        server.connect(options);
        try {
            // Retained, so it also reaches the service when its subscription lands after this publish.
            server.publish(topic, URLEncoder.encode(json, "utf-8").getBytes("utf-8"), 2, true);
            TestSupport.waitFor(() -> dot.getVisibility() == View.VISIBLE);
            // A second delivery with the same identification is dropped.
            server.publish(topic, URLEncoder.encode(json, "utf-8").getBytes("utf-8"), 2, false);
            // A dropped duplicate shows no sign, so the test waits a fixed half second before
            // counting what was stored.
            Thread.sleep(500);
        } finally {
            // An empty retained publish clears the retained message, so later runs do not receive
            // this push again.
            server.publish(topic, new byte[0], 2, true);
            server.disconnect();
        }
        List<PushInfo> stored = GreenDaoManager.getInstance().getSession().getPushInfoDao().queryBuilder()
                .where(PushInfoDao.Properties.Identification.eq(id)).list();
        // Both deliveries had the same identification, so one row proves the second was dropped.
        assertEquals(1, stored.size());
        assertEquals("13800000001", stored.get(0).getUserId());

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(MqttService.NOTIF_CONNECTED);
        assertEquals("超速预警", notification.extras.getString(Notification.EXTRA_TEXT));
        PushContentActivity opened = Robolectric.buildActivity(PushContentActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        assertEquals("闽C12345 超速 20%", text(opened, R.id.content));
        // Resuming home marks the message as read and hides the dot again.
        main.resume();
        assertEquals(View.GONE, dot.getVisibility());

        main.get().findViewById(R.id.img_back).performClick();
        ListView list = TestSupport.next(main.get(), HistoryPushctivity.class).findViewById(R.id.push_listview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("超速预警", ((TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1)).getText().toString());

        // in the background again, a later push replaces the notification, which then opens the later message
        main.pause();
        server.connect(options);
        // A new identification ("b" appended) keeps this push from being dropped as a duplicate;
        // 30% tells its content apart from the first.
        server.publish(topic, URLEncoder.encode(json.replace(id, id + "b").replace("20%", "30%"), "utf-8").getBytes("utf-8"), 2, false);
        server.disconnect();
        TestSupport.waitFor(() -> notified(app) != null && "闽C12345 超速 30%".equals(notified(app).getContent()));

        exit((MyApplication) app);
        // Exit starts the service once more; handed that intent as start id 2, the service must
        // stop itself.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    @Test
    public void webPagesLoadFromTheServerAddress() {
        String base = System.getProperty("rcfl.baseurl");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.getWebViewActivityIntent("闽C12345", "13800000001", app)).setup();
        // The page address starts at the server address from rcfl.baseurl followed by
        // ScanRedirect.
        assertTrue(loaded(web.get().findViewById(R.id.wb_infor)).startsWith(base + "ScanRedirect?"));
        assertFalse("leaving the page ended the app", exits(() -> {  // back closes the page only
            web.get().onBackPressed();
            web.pause().stop().destroy();
        }));
        WebView2Activity web2 = Robolectric.buildActivity(WebView2Activity.class,
                WebView2Activity.getWebViewActivityIntent("闽C12345", "13800000001", app)).setup().get();
        assertTrue(loaded(web2.findViewById(R.id.webview)).startsWith(base + "ScanRedirect?"));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_privacy).performClick();
        PrivacyActivity privacy = TestSupport.next(setting, PrivacyActivity.class);
        assertEquals(base + "autumn/AppHtml/PrivacyPolicyZDCLPT.html", loaded(privacy.findViewById(R.id.wv_content)));
    }

    private static String loaded(View webView) {
        return shadowOf((WebView) webView).getLastLoadedUrl();
    }

    /** The message that the posted notification opens, null while none is posted. */
    private static PushInfo notified(Application app) {
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(MqttService.NOTIF_CONNECTED);
        return notification == null ? null : (PushInfo) shadowOf(notification.contentIntent).getSavedIntent()
                .getSerializableExtra(app.getString(R.string.pushnfo));
    }

    /** The unread dot that the home screen's map page adds last to the title's back_frame. */
    private static View last(ViewGroup group) {
        // The dot is the last child only while nothing else is added to back_frame after it.
        return group.getChildAt(group.getChildCount() - 1);
    }

    /** MyApplication.exit, which ends the process. */
    private static void exit(MyApplication app) {
        assertTrue("the app did not exit", exits(app::exit));
    }

    /** Runs step with System.exit refused, so that the test JVM lives on; true when step tried to exit. */
    private static boolean exits(Runnable step) {
        // The manager in place is kept and put back in finally, even when step throws.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // All other checks are let through so that only System.exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            step.run();
            return false;
        } catch (SecurityException expected) {
            return true;
        } finally {
            System.setSecurityManager(before);
        }
    }
}
