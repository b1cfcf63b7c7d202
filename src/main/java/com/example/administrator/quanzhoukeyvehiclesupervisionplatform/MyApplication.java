/*
 * Sets up networking, the local database manager and clipboard handling at startup, and keeps a
 * static application context for code that has none of its own. It also fronts the activity list
 * kept by ActivityUtils and the global user held by UserInfo. Activities register and unregister
 * through it, and logging out clears the user, stops the MQTT service and then asks ActivityUtils
 * to exit.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.LoginActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.UserInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao.GreenDaoManager;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.mqtt2.MqttService;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.ActivityUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.ClipboardUIManagerUtils;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.RxRetrofitApp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.ViseHttp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.load.LoaderManager;

public class MyApplication extends Application {
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first in onCreate, so getContext returns null only before the application has been
        // created.
        mContext = getApplicationContext();
        RxRetrofitApp.init(this, false);
        GreenDaoManager.getInstance();
        ViseHttp.init(this);
        //配置请求主地址
          ViseHttp.CONFIG().setBaseUrl(Constant.baseurl)
                //设置cookie
                .setCookie(true)
                .setCookieurl("rcfl_applogin.json");

        ClipboardUIManagerUtils.initClipboardUIManager(mContext);
    }

    /**
     * 获取上下文
     * @return
     */
    public static   Context getContext() {
        return mContext;
    }

    /**
     * 加载图片
     * @param view
     * @param url
     */

    public static void setImage(ImageView view, String url) {
        LoaderManager.getLoader().loadImage(view, url, null);
    }

    /**
     * 把Activity加入List中
     *
     * @param activity
     */
    public void add(Activity activity){
        ActivityUtils.getInstance().addActivity(activity);
    }

    /**
     * 移除Activity
     *
     * @param activity
     */
    public void removeActivity(Activity activity) {
        ActivityUtils.getInstance().removeActivity(activity);
    }

    /**
     * 退 出 app
     */
    public void exit() {
        MyApplication.saveUserInfo(null);
        MqttService. actionStop(MyApplication.getContext());
        ActivityUtils.getInstance().exit();
    }


    /**
     * 退出登录
     */
    public  void exitandlogin(){
        // The activity is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
        // required. FLAG_ACTIVITY_CLEAR_TASK drops the existing back stack, leaving the login
        // screen as the only activity in that task.
        startActivity(new Intent(MyApplication.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }






    /**
     * 保存userInfo 到全局对象中
     */
    public static  void saveUserInfo(UserInfo userInfo){
        // Both user accessors only pass through to static state in UserInfo, so the user is
        // process-wide rather than tied to this Application instance.
        UserInfo.setUserInfo(userInfo);
    }

    public static UserInfo getUserInfo(){
        return UserInfo.getUserInfo();
    }





    @Override
    public void onTerminate() {
        super.onTerminate();

    }

}
