/*
 * Wraps one Paho MqttAsyncClient. connect builds a new client from the stored broker URL,
 * credentials and options, and registers this object both as the message callback and as the
 * listener for the connect attempt. A failed attempt or a lost link goes to attemptConnect. While
 * the network is up and autoConnect is true, attemptConnect posts a new connect two seconds later
 * on the Handler. Arriving messages, delivery receipts and connect success are forwarded to the
 * MqttEntityCanback when one is set. Publish, subscribe and unsubscribe act only on a connected
 * client and report their result as a boolean instead of throwing.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.mqtt2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.LogUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.NetWorkUtils;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

/**
 * mqtt操作实体类
 */
public class MqttEntity implements MqttCallback, IMqttActionListener {

    MqttAsyncClient mqttAsyncClient;
    Context context;
    String brokerUrl, clientId, userName, password;
    /**
     * Set this to false to stop the reconnect loop; attemptConnect checks it before scheduling
     * each retry.
     */
    private boolean autoConnect = true;/*手动中断*/
    MqttEntityCanback mqttEntityCanback;
    /**
     * Passed to setCleanSession on each connect; false keeps the broker session and its
     * subscriptions between connects.
     */
    public boolean clean = false;
    /**
     * Keep-alive interval in seconds, given to the connect options.
     */
    public int keepAlive = 5;
    String TAG;
    /**
     * Delay in milliseconds before a scheduled reconnect.
     */
    int lostReNewConnectTime = 2000;/*重连*/


    /**
     * 初始化MQTT操作参数
     */
    public MqttEntity(Context context,
                      String serverUrl,
                      String userName,
                      String password,
                      String clientId) {
        /*连接信息*/
        this.context = context;
        // Only stores settings; nothing connects until connect is called.
        this.brokerUrl = serverUrl;
        this.userName = userName;
        this.password = password;
        this.clientId = clientId;
    }

    public void setMqttEntityCanback(MqttEntityCanback mqttEntityCanback) {
        this.mqttEntityCanback = mqttEntityCanback;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String tag) {
        this.TAG = tag;
    }

    /**
     * 开启连接
     */
    public void connect() {
        // Drops any live client before a new one is built, so only one connection is active; a
        // client whose link was lost or whose attempt failed is closed, freeing its threads and
        // persistence.
        if (mqttAsyncClient != null && mqttAsyncClient.isConnected()) {
            // If disconnect throws, the field keeps the old client, and the new client built below
            // then replaces it.
            try {
                mqttAsyncClient.disconnect();
                mqttAsyncClient = null;
            } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
                e.printStackTrace();
            }
        } else if (mqttAsyncClient != null) {
            try {
                mqttAsyncClient.close();
            } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
                e.printStackTrace();
            }
        }

        /*设置连接临时目录*/
        String tmpDir = System.getProperty("java.io.tmpdir");
        // The client persists its state for QoS 1 and 2 messages under the JVM temp directory.
        MqttDefaultFilePersistence dataStore = new MqttDefaultFilePersistence(tmpDir);
        /*连接设置*/
        MqttConnectOptions options = new MqttConnectOptions();
        options.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
	    /*是否清空状态*/
        options.setCleanSession(clean);
	    /*心跳*/
        options.setKeepAliveInterval(keepAlive);
        // A null password or user name is simply left out of the options.
        if (password != null) {
            options.setPassword(password.toCharArray());
        }
        if (userName != null) {
            options.setUserName(userName);
        }
        try {
            mqttAsyncClient = new MqttAsyncClient(brokerUrl,
                    clientId, dataStore);
            mqttAsyncClient.setCallback(this);
            // A connect call that throws at once gets no onFailure, so it is retried here.
            if (!doConnect(mqttAsyncClient, this, options)) {
                attemptConnect();
            }
        } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起连接
     */
    public boolean doConnect(MqttAsyncClient mqttAsyncClient,
                             IMqttActionListener listener, MqttConnectOptions options) {
        try {
            if (mqttAsyncClient != null) {
                if (mqttAsyncClient.isConnected()) {
                    return true;
                }
                // The call is asynchronous: its result arrives later in the listener's onSuccess
                // or onFailure.
                mqttAsyncClient.connect(options, null, listener);
                return true;
            } else {
                // Any exception from connect makes this return false, which connect treats as a
                // reason to retry.
                return false;
            }
        } catch (Exception ex) {
            return false;

        }
    }

    /**
     * 发布
     */
    public boolean publish(String topic, int qos, byte[] payload) {
        // Returns false instead of queueing the message when not connected, so callers must retry
        // themselves.
        if (mqttAsyncClient == null
                || !mqttAsyncClient.isConnected()) {
            return false;
        }
        LogUtils.E("Publishing to topic \"" + topic + "\" qos " + qos);
        MqttMessage message = new MqttMessage(payload);
        // QoS is set per message. A true result only means the client accepted the publish;
        // deliveryComplete reports when it is delivered.
        message.setQos(qos);
        try {
            mqttAsyncClient.publish(topic, message);
            return true;
        } catch (org.eclipse.paho.client.mqttv3.MqttException ex) {
            return false;
        }

    }

    public void attemptConnect() {
        // Without a network, or with autoConnect off, no retry is queued, and the entity stays
        // disconnected until connect is called again.
        if (NetWorkUtils.isNetworkAvailable(context) && autoConnect) {
            Log.i("dasd", "NetWorkUtils");
            // Each retry runs connect from scratch on the Handler's thread after
            // lostReNewConnectTime, which is 2000 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connect();
                }
            }, lostReNewConnectTime);
        } else {
            Log.i("dasd", "dasdasd");
        }
    }

    public boolean isConnected() {
        return (mqttAsyncClient != null && mqttAsyncClient.isConnected());
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object. So this
     * object must be built on a Looper thread such as the main thread, and retries run there.
     */
    Handler handler = new Handler();

    /*连接成功*/
    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        if (mqttEntityCanback != null) {
            mqttEntityCanback.onSuccess(asyncActionToken);
        }
    }

    /*连接失败*/
    @Override
    public void onFailure(IMqttToken asyncActionToken,
                          Throwable exception) {
        // Every failed attempt schedules another one, so retries go on until a connection succeeds
        // or autoConnect is false.
        attemptConnect();
    }

    /**
     * mqtt 丢失连接，尝试重连
     */
    @Override
    public void connectionLost(Throwable cause) {
        // A lost link goes through the same path as a failed attempt, so a new client is built
        // each time.
        attemptConnect();
    }

    /**
     * 消息到达
     */
    @Override
    public void messageArrived(String topic, MqttMessage message)
            throws Exception {
        // Messages are dropped when no callback is set.
        if (mqttEntityCanback != null) {
            mqttEntityCanback.messageArrived(topic, message);
        }
    }

    /**
     * 传递完成
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        if (mqttEntityCanback != null) {
            mqttEntityCanback.deliveryComplete(token);
        }
    }

    /**
     * 订阅消息
     */
    public boolean subscribe(String[] topics, int[] qos) {
        boolean sub = false;
        // On a disconnected client this returns false without trying. The topics and qos arrays
        // pair up by position.
        if (mqttAsyncClient != null && mqttAsyncClient.isConnected()) {
            try {
                mqttAsyncClient.subscribe(topics, qos);
                sub = true;
                LogUtils.E("Subscribing to topic \"" + topics + "\" qos " + qos);
            } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
                LogUtils.E("error", e.getMessage());
                sub = false;
            }
        }
        return sub;
    }

    /**
     * 撤销订阅
     */
    public boolean unsubscribe(String[] topics) {
        boolean isDo = false;
        if (mqttAsyncClient == null
                || !mqttAsyncClient.isConnected()) {
            return isDo;
        }
        try {
            mqttAsyncClient.unsubscribe(topics);
            isDo = true;
        } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
            isDo = false;
        }
        return isDo;
    }

    /**
     * 断开连接
     */
    public void disConnect() throws org.eclipse.paho.client.mqttv3.MqttException {
        // Leaves autoConnect unchanged; to stop reconnecting, call setAutoConnect(false) as well.
        if (mqttAsyncClient != null && mqttAsyncClient.isConnected()) {
            mqttAsyncClient.disconnect();
        }
    }

    /**
     * Receives only the events the entity does not handle itself: failed attempts and lost
     * connections never reach it, because they feed the retry loop.
     */
    public interface MqttEntityCanback {

        /*连接成功*/
        public void onSuccess(IMqttToken asyncActionToken);

        /*数据到达*/
        public void messageArrived(String topic, MqttMessage message);

        /*传递完成*/
        public void deliveryComplete(IMqttDeliveryToken token);

    }
}
