/*
 * Searches vehicles by plate text and hands the chosen one back to the calling screen. A search
 * runs when the screen opens, with empty text, when the search icon is tapped, and on each
 * pull-to-refresh; all three go through seachPlateNumber. iniData reads the vehicle-type filter
 * (default "5,7") and mType (default 1) from the intent, and every request uses both. Results
 * replace entities. Tapping a row asks for confirmation, then returns the PlateInfoEntity as
 * result code SELECTSUCCESS under the SELECTPLATEINFO key and closes.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.PlateInfoAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.PlateInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

/**
 * Function:车牌号码搜索界面
 */

public class PlateNumberSeachActivity extends BaseActivity {
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;

    /**
     * Extra key under which the confirmed PlateInfoEntity is returned; public so the calling
     * screen can read it.
     */
    public static String SELECTPLATEINFO = "SELECTPLATEINFO";
    /**
     * Result code 102 given to setResult when the user confirms a plate.
     */
    public static int SELECTSUCCESS = 102;
    /**
     * Last search text sent; pull-to-refresh resends this value, not whatever is currently typed,
     * so the text only changes when the search icon is tapped.
     */
    String plateNumber = "";
    @BindView(R.id.routelinelist)
    PullToRefreshListView routelinelist;
    ArrayList<PlateInfoEntity> entities = new ArrayList<>();
    PlateInfoAdapter plateinfoAdapter;
    private static String VEHTYPE = "VEHTYPE";
    private static String TYPE = "TYPE";
    /**
     * Filter sent as "vehmontype"; kept when the VEHTYPE extra is missing or empty.
     */
    private String vehicleType = "5,7";
    /**
     * Set from the TYPE extra, default 1; only the value 1 adds "ismlk" to the request.
     */
    private int mType;

    public static Intent getPlateNumberSeachActivityIntent(Context context, String vehicleType, int type) {
        Intent intent = new Intent(context, PlateNumberSeachActivity.class);
        intent.putExtra(VEHTYPE, vehicleType);
        intent.putExtra(TYPE, type);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.carseach));
        // Pulling from the start is the only gesture, and each pull reruns the whole search;
        // nothing loads more pages.
        routelinelist.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        routelinelist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                seachPlateNumber(plateNumber);
            }
        });

        routelinelist.setOnItemClickListener(onItemClickListener);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions from the pull-to-refresh list include its header row, so the first entry
            // arrives as position 1 and is shifted back to index 0.
            final PlateInfoEntity plateInfoEntity = entities.get(position - 1);
            new AlertDialog.Builder(context)
                    .setMessage(getString(R.string.cphm) + plateInfoEntity.getPLATE_NUMBER())
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            // putExtra takes an object only as Serializable or Parcelable, so
                            // PlateInfoEntity is sent as one of those.
                            intent.putExtra(SELECTPLATEINFO, plateInfoEntity);
                            setResult(SELECTSUCCESS, intent);
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null).show();


        }
    };


    @OnClick({R.id.seach_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                OtherUtils.hintKbTwo(activity);
                // Trimmed and stored in plateNumber before searching, so a later pull-to-refresh
                // repeats this same query.
                plateNumber = editextInput.getText().toString().trim();
                seachPlateNumber(plateNumber);
                break;
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_plate_number_seach;
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        String vehicleType = intent.getStringExtra(VEHTYPE);
        // Defaults to 1 when TYPE was not passed, so callers that leave it out still get "ismlk".
        mType = intent.getIntExtra(TYPE, 1);
        if (!TextUtils.isEmpty(vehicleType)) {
            this.vehicleType = vehicleType;
        }
        // Opening search with empty plateNumber, so the list shows results before the user types
        // anything.
        seachPlateNumber(plateNumber);
    }

    /**
     * 查询车辆信息
     */
    public void seachPlateNumber(String plateNumber) {
        // retCode 0 with a non-empty list replaces the rows; retCode 0 with an empty list and
        // retCode -1 both only toast nomoredata and leave earlier rows visible; other codes toast
        // the server message.
        ApiPostRequest postRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String result, String msg) {
                BaseResultEntity<ArrayList<PlateInfoEntity>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<PlateInfoEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    if (baseResultEntity.getData().size() > 0) {
                        refreshView(baseResultEntity.getData());

                    } else {
                        toasMessage(getString(R.string.nomoredata));
                    }
                } else if (baseResultEntity.getRetCode() == -1) {
                    toasMessage(R.string.nomoredata);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                // Called on every success branch and on error, so the refresh indicator stops
                // whether or not rows changed.
                routelinelist.onRefreshComplete();
            }

            @Override
            public void onErrorTwo(ApiException ex) {
                toasMessage(R.string.neterror);
                routelinelist.onRefreshComplete();
            }
        }, rxAppCompatActivity);
        postRequest.setSuffixUrl("rcfl_SearchCph.json");
        // The same text is sent under both "plate_number" and "cph".
        postRequest.addForm("plate_number", plateNumber);
        postRequest.addForm("cph", plateNumber);
        postRequest.addForm("vehmontype", vehicleType);
        if (mType == 1) {
            // Added only for mType 1; with any other type the request has no "ismlk" field.
            postRequest.addForm("ismlk", 1);
        }
        postRequest.request();
    }

    /**
     * The adapter is created on the first non-empty result and reused afterwards; because entities
     * is cleared and refilled in place, a notify is enough from then on. Until then the list has
     * no adapter.
     */
    private void refreshView(ArrayList<PlateInfoEntity> arrayList) {
        entities.clear();
        entities.addAll(arrayList);
        if (plateinfoAdapter == null) {
            plateinfoAdapter = new PlateInfoAdapter(entities, context);
            routelinelist.setAdapter(plateinfoAdapter);
        } else {
            plateinfoAdapter.notifyDataSetChanged();
        }
    }


}
