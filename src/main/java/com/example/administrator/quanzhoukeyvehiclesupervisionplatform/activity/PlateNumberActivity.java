/*
 * Loads the entries recorded for one vehicle and opens a detail screen for the entry the user
 * taps. iniUI reads the "vseqnid" extra and attaches the adapter over plateList, then calls
 * vehIdZdptToGkpt. That call sends the id and replaces vseqnid with the response's "data" string;
 * on retCode 0 it chains to getmlkveh, which refills plateList from the first returned record's gc
 * list. A row tap passes that row's file id and type, plus the replaced vseqnid, to
 * getecdcheckedvehinfo, which starts NewLinePlateInfoActivity with the first record returned. The
 * order matters: vseqnid must be replaced before getmlkveh or any row tap reads it.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.CarInfoProjectListAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.CarInfoModel;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.LinePlateInfoModel;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function:车牌号码界面
 */

public class PlateNumberActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_plate)
    ListView lvPlate;
    /**
     * Rows shown in lvPlate; this same list object is given to the adapter, so it is cleared and
     * refilled in place and then followed by notifyDataSetChanged rather than being replaced.
     */
    private ArrayList<CarInfoModel.GcBean> plateList = new ArrayList<>();

    /**
     * Static factory that stores the id under "vseqnid", the key iniUI reads back; since it takes
     * parameters, the no-argument getIntent() inside iniUI still resolves to the activity's own
     * intent.
     */
    public static Intent getIntent(Context context, String vseqnid) {
        Intent intent = new Intent(context, PlateNumberActivity.class);
        intent.putExtra("vseqnid", vseqnid);
        return intent;
    }

    /**
     * Holds the intent's id only until the first response arrives, then the server's "data" value;
     * getmlkveh and every row tap use that later value.
     */
    private String vseqnid;
    private CarInfoProjectListAdapter mAdapter;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("路线查询");
        vseqnid = getIntent().getStringExtra("vseqnid");
        mAdapter = new CarInfoProjectListAdapter(plateList, context);
        lvPlate.setAdapter(mAdapter);
        lvPlate.setOnItemClickListener(this);
        // Started only after the adapter is attached, so rows loaded by the chained getmlkveh call
        // have a list to appear in.
        vehIdZdptToGkpt(vseqnid);
    }
    private void vehIdZdptToGkpt(String vehId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "vehIdZdptToGkpt");
        hashMap.put("vehid", vehId);
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String api) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int retCode = jsonObject.optInt("retCode");
                    // Assigned before retCode is checked, so a failure response also overwrites
                    // vseqnid; optString gives "" when "data" is missing.
                    vseqnid=jsonObject.optString("data");
                    // optInt returns 0 when "retCode" is absent, so a response without that field
                    // counts as success and still triggers getmlkveh.
                    if (retCode == 0) {
                        getmlkveh();
                    }else {
                        toasMessage("获取失败！");
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON ends here and gets the same failure toast as a
                    // nonzero retCode.
                    e.printStackTrace();
                    toasMessage("获取失败！");
                }

            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity, "");
        combinApi.unifiedRequest(hashMap);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_plate_number;
    }

    private void getmlkveh() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getmlkveh");
        hashMap.put("vseqnid", vseqnid);
        hashMap.put("time","");
        hashMap.put("type", "1");
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String api) {
                BaseResultEntity<ArrayList<CarInfoModel>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<CarInfoModel>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // Cleared before refilling so a repeated load replaces the rows instead of
                    // appending duplicates; on a nonzero retCode the old rows stay.
                    plateList.clear();
                    // Only data index 0 is read; no data or an empty data list (a vehicle with no
                    // entries) leaves the list empty.
                    if (baseResultEntity.getData() != null && baseResultEntity.getData().size() > 0)
                        plateList.addAll(baseResultEntity.getData().get(0).getGc());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Passes retMsg and the attainfail string to TextUtils2.isEmptyreplace to
                    // build the toast text.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity, "");
        combinApi.unifiedRequest(hashMap);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into plateList, because this plain ListView
        // has no header row; the request uses the converted vseqnid field, not the intent's value.
        getecdcheckedvehinfo(plateList.get(position).getFileId(), vseqnid,plateList.get(position).getType());

    }

    /**
     * 质检节点车辆信息查询
     */
    private void getecdcheckedvehinfo(String fileId, String vseqnid, String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getecdcheckedvehinfo");
        hashMap.put("Fileid", fileId);
        hashMap.put("vseqnid", vseqnid);
        hashMap.put("type", type);
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String api) {
                BaseResultEntity<ArrayList<LinePlateInfoModel>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<LinePlateInfoModel>>>() {
                }.getType());
                // Opens the detail screen only when retCode is 0 and at least one record came
                // back; only record 0 is passed on, with "" and this row's type as the other
                // arguments.
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null && baseResultEntity.getData().size() > 0) {
                    startActivity(NewLinePlateInfoActivity.getIntent(context, baseResultEntity.getData().get(0), "", type));
                } else {
                    // A retCode of 0 with no records shows attainfail directly; any other retCode
                    // passes the server's retMsg to TextUtils2.isEmptyreplace.
                    toasMessage(baseResultEntity.getRetCode() == 0 ? getString(R.string.attainfail) : TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity, "");
        combinApi.unifiedRequest(hashMap);
    }
}
