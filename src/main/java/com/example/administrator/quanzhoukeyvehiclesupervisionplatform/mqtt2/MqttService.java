/*
 * Runs a started Android service that opens one MQTT connection for the logged-in user through the
 * shared MyMqttManager. Once connected, it subscribes to two topics, and it turns each arriving
 * message into stored push records plus an optional notification. actionStart and actionStop send
 * intents that onStart filters through nowStatus, so repeated requests are ignored. Payloads are
 * URL-decoded, parsed as JSON, checked for duplicates by identification for this user, inserted
 * through GreenDao, and then announced through a preference flag and an RxBus event. Stopping the
 * service tears down the whole shared manager.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.mqtt2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Config;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.PushContentActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao.GreenDaoManager;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao.PushInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao.PushInfoDao;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.LogUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.PropertiesUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.RxBus;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.List;
import java.util.Properties;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the MqttEntity callback, so connection success, arrived messages and delivery results
 * for the entity registered in startConnect all come back here.
 */
public class MqttService extends Service implements MqttEntity.MqttEntityCanback {

    /**
     * getNotification and createChannel must use this same id on Android O and later, or
     * notifications are posted to a channel that was never created.
     */
    private final String CHANNEL_ID = "channel_qzk";

    public static final String PREFIXION = "rcfl";//mqtt根主题
    /**
     * Joined directly with the user id in startConnect without another slash, so user id 42 gives
     * "rcfl/user42".
     */
    public static final String USERPREFIXION = PREFIXION+"/user";//自己主题
    /**
     * Key under which the entity is stored in MyMqttManager; put and subscribe must use the same
     * key, since subscribe returns silently when the lookup finds nothing.
     */
    public static final String putTag = "receiveearlywarning";
    Context context;

    private NotificationManager mNotificationManager;

    Gson gson = new Gson();
    public static int NOTIF_CONNECTED = 0;
    private static final String ACTION_START = "START";
    private static final String ACTION_STOP = "STOP";
    /**
     * Used for both subscribed topics in onSuccess.
     */
    private static int MQTT_QUALITY_OF_SERVICE = 2;
    MyMqttManager myMqttManager;
    Disposable rxSubscription;


    public static void actionStart(Context ctx) {
        Intent i = new Intent(ctx, MqttService.class);
        i.setAction(ACTION_START);
        ctx.startService(i);
    }

    public static void actionStop(Context ctx) {
        Intent i = new Intent(ctx, MqttService.class);
        i.setAction(ACTION_STOP);
        ctx.startService(i);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only driven through startService, so a bind attempt gets this exception.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // The manager is a process-wide singleton: the first caller's context is kept and the
        // connectivity receiver is registered against it.
        myMqttManager = MyMqttManager.getInstance(context);
    }

    /**
     * Starts as null, so the first START or STOP always runs; after that a repeated START does not
     * create a second entity and a repeated STOP does not call stopSelf again.
     */
    private String nowStatus;

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // A null intent carries no action, so nothing happens.
        if (intent == null) {
            return;
        }
        if (TextUtils.equals(intent.getAction(), ACTION_START)) {
            if (TextUtils.equals(nowStatus, ACTION_START)) {
                return;
            }
            nowStatus = ACTION_START;
            startConnect();
        } else if (TextUtils.equals(intent.getAction(), ACTION_STOP)) {
            if (TextUtils.equals(nowStatus, ACTION_STOP)) {
                return;
            }
            nowStatus = ACTION_STOP;
            // Leads to onDestroy, which disconnects and clears the shared manager.
            stopSelf();
        }
    }
    /**
     * 使用MQTT链接服务器
     */
    private void startConnect() {
        // Server URL, account and password come from the "androidpn" raw resource.
        Properties mProperties = PropertiesUtils.loadProperties(context,"androidpn","raw");
        // Requires a logged-in user, because getUserInfo() is dereferenced here without a check.
        MqttEntity mqttEntity = new MqttEntity(context,mProperties.getProperty("mqttURL"),mProperties.getProperty("mqttaccount"),mProperties.getProperty("mqttpassword"),USERPREFIXION+MyApplication.getUserInfo().getUSERID());
        mqttEntity.setMqttEntityCanback(this);
        // put connects at once when the entity reports auto-connect; onSuccess later subscribes
        // under the same key.
        myMqttManager.put(putTag,mqttEntity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxSubscription!=null && !rxSubscription.isDisposed()){
            //取消订阅
            rxSubscription.dispose();
        }
        if (myMqttManager!=null){
            // destroy is static and tears down the shared manager: it unregisters the network
            // receiver and disconnects every entry, not only the entry added here.
            MyMqttManager.destroy();
        }
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        // The topic is not used, so messages from both subscriptions take the same path.
        messageArrived(message.toString());
    }

    /**
     * mqtt消息返回事件
     * @param data
     */
    private void messageArrived(String data){
        // Any failure, whether in decoding, JSON parsing, the Gson conversion or the database
        // insert, is caught here, so one bad message ends only its own handling.
        try {
            LogUtils.I("mqttservice",data);
            // Decodes escapes such as "%E9%80%9A" and turns "+" into a space before the JSON is
            // parsed.
            String decodeData = URLDecoder.decode(data,"utf-8");
            LogUtils.I("mqttservice",decodeData);
            // 处理返回数据
            processingData(decodeData);
        }catch (Exception e){

        }
    }
    /**
     * 处理返回的json
     * @param message 返回的json串
     */
    private void processingData(String message) throws JSONException {
        JSONObject jsonObject = new JSONObject(message);
        String userId = MyApplication.getUserInfo().getUSERID();
        // A missing key yields the non-empty default, so only a present but empty "data" value
        // skips all handling below.
        String data = jsonObject.optString("data","data");
        if (!TextUtils.isEmpty(data)){
            Type type = new TypeToken<List<PushInfo>>() {}.getType();
            List<PushInfo> list = gson.fromJson(data,type);
            String date = jsonObject.optString("date","");
            String messageType = jsonObject.optString("messageType","");
            String identification = jsonObject.optString("identification","");
            // Without an identification there is no duplicate check, and every arrival is inserted
            // again; with one, any earlier row for this user and identification drops the whole
            // message.
            if (!TextUtils.isEmpty(identification)){//当推送有唯一标识时判断是否存在
                QueryBuilder<PushInfo> qb = GreenDaoManager.getInstance().getSession().getPushInfoDao().queryBuilder();
                qb.where(PushInfoDao.Properties.UserId.eq(userId));
                qb.where(PushInfoDao.Properties.Identification.eq(identification));
                if (qb.buildCount().count()>0){
                    return;
                }
            }
            PushInfoDao pushInfoDao = GreenDaoManager.getInstance().getSession().getPushInfoDao();
            // An empty or null list stores nothing and shows no notification, but the unread flag
            // and the event below are still sent.
            if (list!=null && list.size()>0){
                for (PushInfo pushInfo : list) {
                    // Each record is stamped with the envelope's date, type and identification
                    // plus the current user, so the duplicate query at 171 can match it later.
                    pushInfo.setDate(date);
                    pushInfo.setUserId(userId);
                    pushInfo.setMessageType(messageType);
                    pushInfo.setIdentification(identification);
                    pushInfoDao.insert(pushInfo);
                }
                if (Config.isShowNotify()){
                    // A list of three records produces one notification, built from the first
                    // record only.
                    showNotification(list.get(0));
                }
            }
            // Clears the all-read flag before posting the event, so listeners that read the
            // preference see the new state.
            SharedPreferencesUtils.setParam(context, Config.ISALLREAD,false);
            RxBus.getDefault().post(Config.NEWNOTIFY);
        }
    }
    private void showNotification(PushInfo pushInfo){
        mNotificationManager = (NotificationManager ) getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel();
        String tickerText = pushInfo.getTitle();
        Notification.Builder notification = getNotification();
        notification.setContentTitle("通知信息");
        notification.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.app_logo));
        notification.setContentText(tickerText);
        notification.setAutoCancel(true);
        notification.setSmallIcon(R.mipmap.app_logo);
        notification.setWhen(System.currentTimeMillis());
        Intent intent = new Intent(this,PushContentActivity.class);
        // The record travels to PushContentActivity under the key from R.string.pushnfo, so that
        // activity must read the same key.
        intent.putExtra(getString(R.string.pushnfo),pushInfo);
        // Both the request code and the notification id are 0, so each new push replaces the
        // earlier notification instead of stacking beside it; FLAG_UPDATE_CURRENT puts this push's
        // extras into the reused PendingIntent, which is immutable as newer Android versions ask.
        PendingIntent contentIntent = PendingIntent.getActivity(this, NOTIF_CONNECTED, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notification.setContentIntent(contentIntent);
        // Defaults apply directly below Android O; from O onward, the channel settings govern
        // sound and lights.
        notification.setDefaults(Notification.DEFAULT_ALL);//可以设置震动或声音或闪光
        mNotificationManager.notify(NOTIF_CONNECTED,notification.build());
    }

    private void createChannel() {
        // Channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            //创建NotificationChannel
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "报警通知", NotificationManager.IMPORTANCE_DEFAULT);
            //开启指示灯
            channel.enableLights(true);
            //指示灯颜色
            channel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
            //显示角标
            channel.setShowBadge(true);
            //锁屏时隐藏通知内容
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            //允许应用越过DnD裸奔
            channel.setBypassDnd(true);
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    private Notification.Builder getNotification(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the builder must name the channel; the older constructor takes none.
            return new Notification.Builder(context, CHANNEL_ID);
        } else {
        return new Notification.Builder(context);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
                // Runs after a successful connect. With an RGID of "7", it subscribes to "rcfl/7"
                // and "rcfl/notice", and the topic and Qos arrays must have the same length.
                String subTop[] = new String[]{
                        PREFIXION+"/"+MyApplication.getUserInfo().getRGID(),
                        PREFIXION+"/notice",
                };
                int[] Qos = new int[]{MQTT_QUALITY_OF_SERVICE,MQTT_QUALITY_OF_SERVICE};
                myMqttManager.subscribe(subTop,Qos,putTag);
    }
}
