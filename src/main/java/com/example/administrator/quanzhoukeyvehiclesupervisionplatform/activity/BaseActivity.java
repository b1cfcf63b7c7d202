/*
 * Base for the app's screens: it wraps each subclass layout in a shared frame with a title bar,
 * binds views, then calls the subclass hooks. onCreate runs in a fixed order: window setup,
 * registration with the application's activity list, inflating the frame, inflating getlayoutId
 * into it, binding, then iniUI and iniData. It also owns a progress dialog created on first use,
 * passes extras as one named Bundle, and flips the global notification flag on resume and pause.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Config;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.mqtt2.MqttService;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.InputMethodManagerUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.ToastUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity implements View.OnClickListener {

    /**上下文对象*/
    Context context;

    /**需要这个对象的一些弹出框*/
    Activity activity;

    /**主体内容布*/
    LinearLayout linearLayout;

    /**上下文管理*/
    RxAppCompatActivity rxAppCompatActivity;

    /**
     * Created in onCreate before the hooks run, so subclasses can use it in iniUI and iniData.
     */
    Gson gson;

    @BindView(R.id.text_title)//标题
            TextView text_title;

    @BindView(R.id.img_back)//返回按钮
            ImageView img_back;

    @BindView(R.id.right_title)//右上角文本
            TextView right_title;

    @BindView(R.id.base_tobat)//标题栏
            RelativeLayout base_tobat;

    @BindView(R.id.right_iv)
    ImageView right_iv;

    @BindView(R.id.base_lin)
            LinearLayout base_lin;

    Unbinder unbinder; //控件注入

    /**
     * Created on the first showProgressDialog call and reused for the life of the activity.
     */
    private ProgressDialog progDialog = null;//进度条

    /**
     * 需要添加的布局
     *
     * @return
     */
    abstract int getlayoutId();

    /**
     * 初始化View
     */
    protected void iniUI(Bundle savedInstanceState) {
    }

    /**
     * 初始化数据
     */

    protected void iniData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置当前屏幕
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //设置被软键盘遮挡的布局自动调整大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //设置当前界面无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //添加当前页面到activity管理类中
        ((MyApplication) getApplicationContext()).add(this);
        //添加上下文对象
        context = this;

        //获取当前上下文
        activity = this;

        //获取上下文
        rxAppCompatActivity = this;

        //加载主体布局
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent so the frame becomes the content root. The next call passes it
        // as root, which attaches the subclass layout inside it as a child.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.base_layout, null);
        gson = new Gson();
        inflater.inflate(getlayoutId(), linearLayout);
        setContentView(linearLayout);
        // ButterKnife.bind on an activity searches the window's decor view, so it must come after
        // setContentView. The hooks run after it and may use the title and back views.
        unbinder = ButterKnife.bind(this);
        iniUI(savedInstanceState);
        iniData();


    }

    /**
     * 获取base_lin布局
     *
     * @return
     */
    public LinearLayout getBaseView() {
        return base_lin;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onClick(View view) {
        // Any view whose listener is this activity ends up here. Only the back button is handled,
        // by finishing the screen, so an override that skips super loses that behaviour.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }


    /**
     * 解绑
     */
    @Override
    protected void onDestroy() {
        // Dismissed before teardown, because a dialog still showing when its window goes away is
        // leaked.
        dissmissProgressDialog();
        super.onDestroy();
        ((MyApplication) getApplicationContext()).removeActivity(this);
        InputMethodManagerUtils.releaseInputMethodManagerFocus(activity);
        // Clears the bound fields and the back button listener. A second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }


    /**
     * 设置标题
     */
    public void setTitle(String title) {
        text_title.setText(title);
    }


    public void setImg_backVisible(boolean visible) {
        if (visible) {
            img_back.setVisibility(View.VISIBLE);
        } else {
            img_back.setVisibility(View.GONE);
        }
    }

    /**
     * 关闭等待框
     */
    public void dissmissProgressDialog() {

        if (progDialog != null && progDialog.isShowing()) {
            progDialog.dismiss();
        }
    }

    /**
     * 显示进度条
     *
     * @param message 提示消息
     */
    public void showProgressDialog(String message) {
        // The dialog is built once and later calls only change its message. It is shown only when
        // not already showing and the activity is not finishing.
        if (progDialog == null) {
            progDialog = new ProgressDialog(this.context);
            progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDialog.setIndeterminate(false);
            progDialog.setCancelable(true);
        }
        progDialog.setMessage(message);
        if (!progDialog.isShowing() && !isFinishing()) {
            progDialog.show();
        }
    }

    /**
     * 页面跳转
     *
     * @param cls
     */
    public void startActivity(Class<?> cls, Bundle bundle) {

        Intent intent = new Intent(context, cls);

        if (bundle != null) {
            // Extras travel as one nested Bundle under a resource-named key, which getBundle reads
            // back. Passing null sends no extras, and getBundle then returns null.
            intent.putExtra(getString(R.string.bundle), bundle);
        }

        startActivity(intent);
    }

    public Bundle getBundle() {
        Intent intent = getIntent();
        return intent.getBundleExtra(getString(R.string.bundle));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming to the foreground removes the notification with MqttService's connected ID and
        // turns the shared flag off; onPause turns it back on.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(MqttService.NOTIF_CONNECTED);
        Config.setIsShowNotify(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.setIsShowNotify(true);
    }
    /**
     * 长时间显示Toast
     * @param message
     */
    public void toasMessage(String message) {
        ToastUtils.showLongToast(context, message);
    }

    /**
     * 长时间显示Toast
     * @param resId
     */
    public void toasMessage(int resId) {
        ToastUtils.showLongToast(context, resId);
    }
}
