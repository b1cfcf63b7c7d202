/*
 * Shows the driving logs of one vehicle for the end-of-trip safety check and opens the inspection
 * screen for a chosen log. The vehicle id and plate number come from the intent made by the
 * factory method. onResume fetches the list again each time, from rcfl_FinishVehSafeCheck.json. A
 * tapped row, or the only row when exactly one comes back, triggers a detail request on the same
 * endpoint. A successful detail reply starts VehicleInspectionActivity in SUBEND mode.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.DrivingLogAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DrivingLogDetail;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DrivingLogEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.DialogUtil;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

public class DrivingLogEndActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    DrivingLogAdapter drivingLogAdapter;
    /**
     * Passed to the adapter once, when the adapter is created.
     */
    String plateNumber;
    /**
     * Backing list shared with the adapter and changed in place by refreshListView.
     */
    ArrayList<DrivingLogEntity> arrayList = new ArrayList<>();
    String vehicleId;
    /**
     * Both keys are written by the factory method and read back in iniData.
     */
    public static String VEHICLEID = "VEHICLEID";//车辆id
    public static String PLATENUMBR = "PLATENUMBR";//车牌号

    /**
     * Use this so both extras are present; if one is missing, getStringExtra yields null and that
     * null is sent as vehid.
     */
    public static Intent getDrivingLogEndActivityIntent(Context context, String vehicleId, String plateNumber) {
        Intent intent = new Intent(context, DrivingLogEndActivity.class);
        intent.putExtra(VEHICLEID, vehicleId);
        intent.putExtra(PLATENUMBR, plateNumber);
        return intent;
    }


    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        plateNumber = intent.getStringExtra(PLATENUMBR);
        vehicleId = intent.getStringExtra(VEHICLEID);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the inspection screen shows the updated
        // list.
        getData(vehicleId);
    }

    public void getData(String vehId) {

        ApiPostRequest request = new ApiPostRequest(new ApiCallBack<ArrayList<DrivingLogEntity>>() {
            @Override
            public void success(BaseResultEntity<ArrayList<DrivingLogEntity>> entity, String resultString, String suffixUrl) {
                super.success(entity, resultString, suffixUrl);
                if (entity.getRetCode() == 0) {
                    ArrayList<DrivingLogEntity> data = entity.getData();
                    refreshListView(data);
                    // With exactly one log the user is not asked to choose; its detail opens at
                    // once. An empty list is just shown empty.
                    if (data.size() == 1) {
//                        启动一个车辆安全检查单的界面
                        getDrivingEndLogDetail(data.get(0));
                    }
                } else {
                    // Any non-zero return code shows a tip dialog, and closing it finishes this
                    // screen.
                    DialogUtil.showTips(context, "", TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)), getString(R.string.confirm), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void success(String resultString, String suffixUrl) {
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // Network errors only toast; the previous list stays on screen.
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);

        request.setSuffixUrl("rcfl_FinishVehSafeCheck.json");
        // The list and detail requests share one endpoint and differ only by the action value.
        request.addForm("action", "isend ").addForm("vehid", vehId).request();
    }

    /**
     * The first call creates the adapter, gives it the plate number and attaches it; later calls
     * only notify it of the new contents.
     */
    private void refreshListView(ArrayList<DrivingLogEntity> data) {
        arrayList.clear();
        arrayList.addAll(data);
        if (drivingLogAdapter == null) {
            drivingLogAdapter = new DrivingLogAdapter(arrayList, context);
            drivingLogAdapter.setPlateNumber(plateNumber);
            listview.setAdapter(drivingLogAdapter);
        } else {
            drivingLogAdapter.notifyDataSetChanged();
        }
    }

    @OnItemClick(R.id.listview)
    public void onIntent(int position) {
        // The position indexes arrayList, the adapter's backing list.
        getDrivingEndLogDetail(arrayList.get(position));
    }

    /**
     * The request sends the log's ID as logid and its CHECKID as checkid.
     */
    public void getDrivingEndLogDetail(DrivingLogEntity entity) {
//        获取详情
        ApiPostRequest request = new ApiPostRequest(new ApiCallBack<DrivingLogDetail>() {
            @Override
            public void success(BaseResultEntity<DrivingLogDetail> detailEntity, String resultString, String suffixUrl) {
                super.success(detailEntity, resultString, suffixUrl);
                if (detailEntity.getRetCode() == 0) {
                    // SUBEND tells the inspection screen to open in its end-of-trip submission
                    // mode.
                    Intent intent = VehicleInspectionActivity.getVehicleInspectionActivityIntent(context, detailEntity.getData(), VehicleInspectionActivity.SUBEND);
                    startActivity(intent);
                    // This screen closes only when its list holds a single log. For example, one
                    // log leads to fetch, auto-open and finish, so back skips it; with three logs
                    // it stays, and onResume reloads when the user returns.
                    if(arrayList.size()==1) {
                        finish();
                    }
                } else {
                    // A failed detail shows retMsg with no fallback text, and dismissing it only
                    // closes the dialog; the screen stays open.
                    DialogUtil.showTips(context, "", detailEntity.getRetMsg(), getString(R.string.confirm), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void success(String resultString, String suffixUrl) {
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        // The vehsafedetail action on this shared endpoint returns one log's safety-check detail.
        request.setSuffixUrl("rcfl_FinishVehSafeCheck.json");
        request.addForm("action", "vehsafedetail").addForm("logid", entity.getID()).addForm("checkid", entity.getCHECKID()).request();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_driving_log_end;
    }
}
