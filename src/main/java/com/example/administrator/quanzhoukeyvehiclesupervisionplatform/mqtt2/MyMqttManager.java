package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.mqtt2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.NetWorkUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Process-wide registry of MQTT connections keyed by tag. It watches connectivity changes to
 * reconnect or disconnect every entry.
 */
public class MyMqttManager {
    private static volatile MyMqttManager myMqttManagerInstance;

    Context context;

    HashMap<String,MqttEntity> map =new HashMap();

    private MyMqttManager(Context context) {
        this.context = context;
        // Registration happens once per instance; destroy must unregister it, otherwise the
        // receiver leaks with the context.
        context.registerReceiver(mConnectivityChanged,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)); //注册网络监听
    }

    /**
     * Double-checked locking. The field is volatile so other threads never see a half-built
     * instance. Only the first caller's context is kept.
     */
    public static MyMqttManager getInstance(Context context) {
        if (myMqttManagerInstance == null) {
            synchronized (MyMqttManager.class) {
                if (myMqttManagerInstance == null) {
                    myMqttManagerInstance = new MyMqttManager(context);
                }
            }
        }
        return myMqttManagerInstance;
    }

    public void put(String key,MqttEntity mqttEntity){
        map.put(key,mqttEntity);
        // Calls connect only when the entity reports isAutoConnect() as true; otherwise the entity is
        // stored without connecting.
        if (mqttEntity.isAutoConnect()){
            mqttEntity.connect();
        }
    }

    public MqttEntity get(String key){
      return   map.get(key);
    }

    public void removeAnddisconnect(String key){
        MqttEntity mqttEntity = map.get(key);
        if (mqttEntity==null){
            return;
        }
        try {
            mqttEntity.disConnect();
        } catch (MqttException e) {
            e.printStackTrace();
        }
        // The entry is removed even if disconnecting throws.
        map.remove(key);
    }

    /**
     * publish, subscribe and unsubscribe do nothing when no entity exists under the key.
     */
    public void publish(String topic, int qos, byte[] data,String key){
        MqttEntity mqttEntity = map.get(key);
        if (mqttEntity==null){
            return;
        }
        mqttEntity.publish(topic,qos,data);
    }

    public void subscribe(String[] topic,int[] qos,String key){
        MqttEntity mqttEntity = map.get(key);
        if (mqttEntity==null){
            return;
        }
        mqttEntity.subscribe(topic,qos);
    }

    public void unsubscribe(String[] topic,String key){
        MqttEntity mqttEntity = map.get(key);
        if (mqttEntity==null){
            return;
        }
        mqttEntity.unsubscribe(topic);
    }

    public static void destroy(){
        if (myMqttManagerInstance== null){
            return;
        }
        myMqttManagerInstance.context.unregisterReceiver(myMqttManagerInstance.mConnectivityChanged);//注销事件
        Iterator<Map.Entry<String,MqttEntity>> it=myMqttManagerInstance.map.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry<String,MqttEntity> entry = it.next();
            MqttEntity mqttEntity = entry.getValue();
            try {
                mqttEntity.disConnect();
            }catch (Exception e){}
            it.remove();
        }
        // Clearing the instance lets the next getInstance build a fresh manager and register the
        // receiver again.
        myMqttManagerInstance=null;
    }

    /**
     * 网络状态改变
     */
    private BroadcastReceiver mConnectivityChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // The extra describes the network that changed, so with it missing or down the device
            // counts as offline only when no other network is active (Wi-Fi dropping while mobile
            // data stays up keeps the links).
            boolean connected = info != null && info.isConnected() ? true
                    : NetWorkUtils.isNetworkAvailable(context);
            if (connected){//当有网络时
                reConnect();
            }else {//未连接网络
                allDisConnect();
            }
        }
    };

    /**
     * 重新连接当所有线路
     */
    public void reConnect() {
        Iterator<Map.Entry<String,MqttEntity>> it=map.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry<String,MqttEntity> entry = it.next();
            MqttEntity mqttEntity = entry.getValue();
            try {
                // Only entries that are currently disconnected and have isAutoConnect() set are
                // reconnected. A failure on one entry does not stop the loop.
                if (!mqttEntity.isConnected()&&mqttEntity.isAutoConnect()){
                    mqttEntity.connect();
                }
            }catch (Exception e){}
        }
    }
    /**
     * 当没网络时
     */
    private void allDisConnect(){
        Iterator<Map.Entry<String,MqttEntity>> it=map.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry<String,MqttEntity> entry = it.next();
            MqttEntity mqttEntity = entry.getValue();
            try {
                // Entries stay in the map while offline so that reConnect can bring them back
                // later.
                mqttEntity.disConnect();
            }catch (Exception e){}
        }
    }

}
