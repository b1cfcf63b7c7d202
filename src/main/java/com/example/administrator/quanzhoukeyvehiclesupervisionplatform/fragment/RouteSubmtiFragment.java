/*
 * Home-page fragment with seven entries. For the ZTCRS type and for the TruckRS type there is a
 * new application, a personal line list and an examination search, and there is also a scan
 * button. iniUI registers the fragment as click listener on each entry, and onClick maps the
 * clicked id to an Intent built by the target activity's static factory. The scan goes to an
 * external app by action string, and its result returns through onActivityResult, which opens
 * WebView2Activity with the scanned text and the current user id.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Constant;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ExamineSeachActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.LineRoutSubmitActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.PersonalLinesActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.TruckRoutSubmitActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.WebView2Activity;

/**
 * 线路申请页（首页的一页）：渣土车与货车各有新申请、个人线路、审核查询三个入口；
 * 扫码交给扫码应用，扫到的内容与用户 id 打开 WebView2Activity 的扫码页。
 */
public class RouteSubmtiFragment extends BaseFragment implements View.OnClickListener {

    /** 扫码应用的请求与其结果中的扫码内容 */
    static final String SCAN = "com.google.zxing.client.android.SCAN";
    static final String SCAN_RESULT = "SCAN_RESULT";
    /**
     * This request code is the only one onActivityResult acts on; results for any other code are
     * ignored.
     */
    static final int SCANREQUEST = 1;

    /**
     * 是否中通车（渣土车）线路申请：Constant.ZTCRS 为中通车，Constant.TruckRS 为货车
     */
    public static boolean isZTCtype(int type) {
        // This is a plain equality test, so TruckRS and any other value give false.
        return type == Constant.ZTCRS;
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_route_submit;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        // The lookups below go through getView(), so the layout from getlayoutId must already be
        // inflated. An id missing from that layout makes findViewById return null and the
        // setOnClickListener call throw.
        super.iniUI(savedInstanceState);
        for (int id : new int[]{R.id.route_ztc_new, R.id.route_ztc_lines, R.id.route_ztc_examine,
                R.id.route_truck_new, R.id.route_truck_lines, R.id.route_truck_examine, R.id.route_scan}) {
            getView().findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Each case opens one screen. The list and search entries differ only in the type constant
        // they pass, while the two "new" entries use different activities and arguments: null for
        // the ZTC form and ONLYINSERT for the truck form.
        switch (view.getId()) {
            case R.id.route_ztc_new:
                startActivity(LineRoutSubmitActivity.getLineRoutSubmitActivityIntent(context, null));
                break;
            case R.id.route_truck_new:
                startActivity(TruckRoutSubmitActivity.getTruckRoutSubmitActivityIntent(context, TruckRoutSubmitActivity.ONLYINSERT));
                break;
            case R.id.route_ztc_lines:
                startActivity(PersonalLinesActivity.getPersonalLinesActivityIntent(context, false, Constant.ZTCRS));
                break;
            case R.id.route_truck_lines:
                startActivity(PersonalLinesActivity.getPersonalLinesActivityIntent(context, false, Constant.TruckRS));
                break;
            case R.id.route_ztc_examine:
                startActivity(ExamineSeachActivity.getExamineSeachActivityIntent(context, Constant.ZTCRS));
                break;
            case R.id.route_truck_examine:
                startActivity(ExamineSeachActivity.getExamineSeachActivityIntent(context, Constant.TruckRS));
                break;
            case R.id.route_scan:
                try {
                    // This is an implicit Intent with only the scanner action. If no installed app
                    // handles it, startActivityForResult throws ActivityNotFoundException, which
                    // the catch turns into a toast instead of a crash.
                    startActivityForResult(new Intent(SCAN), SCANREQUEST);
                } catch (ActivityNotFoundException e) {
                    showToast(R.string.noscanapp);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan returns a result code other than RESULT_OK and does nothing.
        if (requestCode == SCANREQUEST && resultCode == Activity.RESULT_OK) {
            // getUserInfo() is dereferenced here, so a user must be logged in when the scan
            // returns.
            startActivity(WebView2Activity.getWebViewActivityIntent(data.getStringExtra(SCAN_RESULT),
                    MyApplication.getUserInfo().getUSERID(), context));
        }
    }
}
