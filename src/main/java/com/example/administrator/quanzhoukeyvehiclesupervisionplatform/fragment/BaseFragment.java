/*
 * Gives the app's fragments a shared shell: a base layout with a title bar, into which each
 * subclass's own layout is inflated once and then reused. onAttach stores the host activity, and
 * onCreateView builds and binds the view. onViewCreated hides the title bar and calls iniUI then
 * iniData, and onDestroy dismisses the loading dialog and releases the bindings. Subclasses also
 * share toast, title, navigation and progress-dialog helpers.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.ToastUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {

    Unbinder unbinder;
    private LinearLayout inflateView;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.base_tobat)
    RelativeLayout base_tobat;

    protected Activity activity;

    protected Context context;
    protected RxFragment rxFragment;
    protected Gson gson;
    /**
     * The host activity is stored as both activity and context, so the helpers below have a
     * Context from attach time on.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.activity = context;
        this.context = context;
    }

    protected void iniData(){

    }

    public final void showToast(String value){
        ToastUtils.showShortToast(context,value);
    }
    public final void showToast(int value){
        ToastUtils.showShortToast(context,value);
    }
    public final void hideTitle(){
        base_tobat.setVisibility(View.GONE);
    }

    protected void iniUI(Bundle savedInstanceState){

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //布局只加载一次，之后复用同一个视图
        if (inflateView == null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // The base_layout root is cast to LinearLayout, so it must be one; it is inflated with
            // attachToRoot false because it is returned as this fragment's view.
            inflateView = (LinearLayout) inflater.inflate(R.layout.base_layout, container, false);
            // Passing inflateView as root attaches the subclass layout under the title bar, so one
            // tree holds both.
            inflater.inflate(getlayoutId(),inflateView);
            // Returning true makes the root consume any touch that its children leave unhandled.
            inflateView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            // Binding happens once per built view, and the binding found for the runtime subclass
            // fills both these base fields and the subclass's own.
            unbinder = ButterKnife.bind(this, inflateView);
        }
        return inflateView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dissmissProgressDialog();
        // The unbind call nulls the bound fields and throws IllegalStateException if called a
        // second time.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rxFragment = this;
        gson = new Gson();
        // The title bar starts hidden for every subclass; iniUI runs before iniData so views and
        // adapters exist before data loading starts.
        base_tobat.setVisibility(View.GONE);
        iniUI(savedInstanceState);
        iniData();
    }

    public void setTitle(String title){
        text_title.setText(title);
    }

    public void setImg_backVisible(boolean visible){
        if(visible){
            img_back.setVisibility(View.VISIBLE);
        }else{
            img_back.setVisibility(View.GONE);
        }
    }
    /**
     * 跳转Activity，bundle不为空时以"bundle"放入Intent
     */
    public void startActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    //数据加载轮转
    private ProgressDialog progDialog = null;

    /**
     * This method is package-private, so only subclasses in this package can supply the layout
     * inflated under the title bar.
     */
    abstract int getlayoutId();

    public void dissmissProgressDialog() {
        if (progDialog != null) {
            // 取消对话框显示
            if (progDialog.isShowing()) {
                progDialog.dismiss();
            }
        }
    }

    public void showProgressDialog(String message) {
        showProgressDialog(message, true);
    }

    /**
     * One dialog is created lazily and reused, and each call updates the message. Cancelable is
     * reapplied only when the dialog is not showing: calling with false and then with true while
     * it is shown keeps it non-cancelable.
     */
    public void showProgressDialog(String message, boolean cancelable) {
        if (progDialog == null) {
            progDialog = new ProgressDialog(context);
            progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDialog.setCancelable(cancelable);
        }
        progDialog.setMessage(message);
        if (!progDialog.isShowing()) {
            progDialog.setCancelable(cancelable);
            progDialog.show();
        }
    }
}
