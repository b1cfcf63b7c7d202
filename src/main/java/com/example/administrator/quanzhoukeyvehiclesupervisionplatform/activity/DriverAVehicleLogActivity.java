/*
 * Collects one driving log entry and posts it to the server: a vehicle, a driver, a date range, a
 * time range, a cause, a route and remarks. The plate search fills selectCph, directly when one
 * vehicle matches or through a list dialog when several do. The driver search needs that vehicle's
 * ID and fills driverEntity the same way. judgeData submits only when both selections still match
 * the text in their fields, so editing a plate or driver name after choosing forces a new search.
 * A successful submit shows a tip dialog, and the activity closes when it is dismissed.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.StringAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DriverEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class DriverAVehicleLogActivity extends BaseActivity {

    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seachcph_iv)
    ImageView seachcphIv;
    @BindView(R.id.drivereditext)
    EditText drivereditext;
    @BindView(R.id.seachdriver_iv)
    ImageView seachdriverIv;
    @BindView(R.id.startdate)
    TextView startdate;
    @BindView(R.id.enddate)
    TextView enddate;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.shiyou)
    EditText shiyou;
    @BindView(R.id.routeline)
    EditText routeline;
    @BindView(R.id.ps)
    EditText ps;
    /**
     * Backs the vehicle choice dialog. The adapter reads this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    ArrayList<VehicleInfoEntity> vehicleInfoEntities = new ArrayList<>();
    ListView CarListView;
    /**
     * Built once in iniUI around CarListView and shown again on each plate search that returns
     * several results.
     */
    AlertDialog carDialog;
    StringAdapter stringAdapter;
    /**
     * The vehicle last chosen from a search. Its plate is compared with the plate field to tell
     * whether the field has been edited since.
     */
    VehicleInfoEntity selectCph;
    /**
     * The driver last chosen for selectCph. It is cleared when a different vehicle is chosen.
     */
    DriverEntity driverEntity;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.driveravehicelog));
        // The dialog and its list view are created here, before any search can run, because
        // initCarDialogData and the item listener use them without null checks.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        CarListView = new ListView(context);
        CarListView.setOnItemClickListener(onCarListItemClick);
        builder.setView(CarListView);
        carDialog = builder.create();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_driver_avehicle_log;
    }

    @OnClick({R.id.seachcph_iv, R.id.seachdriver_iv,
            R.id.startdate, R.id.enddate, R.id.starttime, R.id.endtime, R.id.submit})
    public void onViewClicked(View view) {
        OtherUtils.hintKbTwo(activity);
        switch (view.getId()) {
            case R.id.seachcph_iv:
                seachCph();
                break;
            case R.id.seachdriver_iv:
                seachDriver();
                break;
            case R.id.startdate://开始日期
                DialogUtil.showDateDialog(startdate);
                break;
            case R.id.enddate://结束日期
                DialogUtil.showDateDialog(enddate);
                break;
            case R.id.starttime://开始时间
                DialogUtil.showTimeSelectDialog(starttime);
                break;
            case R.id.endtime://结束时间
                DialogUtil.showTimeSelectDialog(endtime);
                break;
            case R.id.submit://提交数据
                judgeData();
                break;
        }
    }

    private void seachCph() {
        // The raw text is sent without trimming, while the checks that call this compare the
        // trimmed text.
        seachCph(editextInput.getText().toString());
    }

    private void seachDriver() {
        String cph = editextInput.getText().toString().trim();
        // A driver search needs the chosen vehicle's ID. With no matching vehicle it starts a
        // plate search instead, and the user must tap again after choosing.
        if (selectCph == null || !TextUtils.equals(cph, selectCph.getPLATE_NUMBER())) {
            toasMessage(getString(R.string.befornseachplatebnumber));
            seachCph();
            return;
        }
        seachDriver(drivereditext.getText().toString().trim(), selectCph.getID());
    }

    /**
     * 搜索司机
     */
    public void seachDriver(String driverName, String vehid) {
        ApiPostRequest request = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String jsonObject, String tag) {
                // The reply is parsed as a list of drivers. A nonzero retCode shows the server
                // message instead.
                BaseResultEntity<ArrayList<DriverEntity>> baseResultEntity = gson.fromJson(jsonObject, new TypeToken<BaseResultEntity<ArrayList<DriverEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    initDrivers(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        request.setSuffixUrl("rcfl_SearchDriver.json");
        request.addForm("drivername", driverName).addForm("vehid", vehid).request();
    }

    private void initDrivers(final ArrayList<DriverEntity> driverEntityArrayList) {
        // A single match is taken at once. Otherwise the driver names are listed in the same order
        // as the entities, so the tapped index picks the matching entity.
        if (driverEntityArrayList.size() == 1) {
            seachDriverResult(driverEntityArrayList.get(0));
        } else {
            String[] items = new String[driverEntityArrayList.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = driverEntityArrayList.get(i).getDRIVER_NAME();
            }
            AlertDialog dialog = new AlertDialog
                    .Builder(activity)
                    .setTitle(R.string.pleaseselectdriver)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            seachDriverResult(driverEntityArrayList.get(which));
                        }
                    }).create();
            dialog.show();
        }
    }

    /**
     * Writing the chosen name into the field keeps the name check in judgeData passing until the
     * user edits the name.
     */
    public void seachDriverResult(DriverEntity entity) {
        this.driverEntity = entity;
        drivereditext.setText(entity.getDRIVER_NAME());
    }

    /**
     * Checks run in a fixed order and stop at the first failure: vehicle, driver, start and end
     * date, their order, start and end time, their order, then cause. Route and remark may be
     * empty.
     */
    private void judgeData() {
        String cph = editextInput.getText().toString().trim();
        if (selectCph == null || !TextUtils.equals(cph, selectCph.getPLATE_NUMBER())) {
            seachCph();
            toasMessage(getString(R.string.pleactseackcph));
            return;
        }
        String drivername = drivereditext.getText().toString().trim();
        // As with the plate, a changed driver name means the stored driver no longer applies. A
        // new driver search runs, and it may itself first require a plate search.
        if (driverEntity == null || !TextUtils.equals(driverEntity.getDRIVER_NAME(), drivername)) {
            seachDriver();
            toasMessage(getString(R.string.seachdriver));
            return;
        }
        String startdateStr = startdate.getText().toString().trim();
        String enddateStr = enddate.getText().toString().trim();
        String starttimeStr = starttime.getText().toString().trim();
        String endtimeStr = endtime.getText().toString().trim();
        String cause = shiyou.getText().toString().trim();
        String route = routeline.getText().toString().trim();
        String remark = ps.getText().toString().trim();
        if (TextUtils.isEmpty(startdateStr)) {
            toasMessage(getString(R.string.startdatanotnull));
            return;
        }
        if (TextUtils.isEmpty(enddateStr)) {
            toasMessage(getString(R.string.enddatanotnull));
            return;
        }
        // Dates are compared as strings, so this ordering is only correct when the picker writes a
        // fixed-width, most-significant-first format such as "2020-01-05" < "2020-01-12". An end
        // equal to the start (a one-day log) is allowed.
        if (startdateStr.compareTo(enddateStr) > 0) {
            toasMessage(getString(R.string.startdatacantmoreenddata));
            return;
        }
        if (TextUtils.isEmpty(starttimeStr)) {
            toasMessage(getString(R.string.starttimecantnull));
            return;
        }
        if (TextUtils.isEmpty(endtimeStr)) {
            toasMessage(getString(R.string.endtimecantnull));
            return;
        }
        // Unlike the dates, equal times are rejected, so a start of 08:00 with an end of 08:00
        // fails. Times are compared on their own, so the start time must come first even when the
        // end date is later.
        if (starttimeStr.compareTo(endtimeStr) >= 0) {
            toasMessage(getString(R.string.starttimecantmoreendtime));
            return;
        }
        if (TextUtils.isEmpty(cause)) {
            toasMessage(getString(R.string.thecausecannotbeempty));
            return;
        }
        // The IDs come from the stored selections rather than from the text fields, which the
        // checks above have just matched against them.
        subData(selectCph.getID(), driverEntity.getID(), startdateStr, enddateStr, starttimeStr, endtimeStr, cause, route, remark);
    }

    /**
     * 提交数据
     */
    public void subData(String vehid, String drvid, String begindate, String enddate, String starttime, String endtime, String cause, String route, String remarks) {
        // Keys are the form field names the insert endpoint receives. All nine values are sent,
        // including an empty route and remark.
        HashMap<String, Object> map = new HashMap<>();
        map.put("vehid", vehid);
        map.put("drvid", drvid);
        map.put("begindate", begindate);
        map.put("enddate", enddate);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("cause", cause);
        map.put("route", route);
        map.put("remarks", remarks);
        ApiPostRequest request = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String jsonObject, String tag) {
                BaseResultEntity baseResultEntity = gson.fromJson(jsonObject, new TypeToken<BaseResultEntity>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // The activity finishes only when the success tip is dismissed, so the user
                    // sees the confirmation first. On failure it stays open with its input kept.
                    DialogUtil.showTips(context,"", getString(R.string.submitSuccess), getString(R.string.confirm), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.subfail)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        request.setSuffixUrl("rcfl_InsDrivingLog.json");
        request.addAll(map);
        request.request();
    }

    /**
     * The plate text is sent as "cph" through CombinApi. Only a zero retCode with a non-empty list
     * counts as a match; anything else shows a message.
     */
    public void seachCph(String cph) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cph", cph);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String jsonObject, String tag) {
                BaseResultEntity<ArrayList<VehicleInfoEntity>> baseResultEntity = gson.fromJson(jsonObject, new TypeToken<BaseResultEntity<ArrayList<VehicleInfoEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null && baseResultEntity.getData().size() > 0) {
                    showPlateListOrSearch(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.notcph)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.rcfl_SearchCph(map);
    }

    /**
     * 显示搜索结果或者显示搜索列表
     */
    private void showPlateListOrSearch(ArrayList<VehicleInfoEntity> entities) {
        if (entities == null) {
            return;
        }
        // Several matches open the choice dialog and exactly one is selected at once. An empty
        // list does nothing, though seachCph has already filtered that case out.
        if (entities.size() > 1) {
            initCarDialogData(entities);
        } else if (entities.size() == 1) {
            selectResultCph(entities.get(0));
        }
    }

    private void selectResultCph(VehicleInfoEntity entity) {
        // A driver found for another vehicle has to be searched again for this one.
        if (selectCph == null || !TextUtils.equals(selectCph.getID(), entity.getID())) driverEntity = null;
        editextInput.setText(entity.getPLATE_NUMBER());
        selectCph = entity;
    }

    private void initCarDialogData(ArrayList<VehicleInfoEntity> entities) {
        // The list is refilled in place because the adapter, once created, keeps a reference to
        // this same list. Later searches only notify it.
        vehicleInfoEntities.clear();
        vehicleInfoEntities.addAll(entities);
        if (stringAdapter == null) {
            stringAdapter = new StringAdapter(vehicleInfoEntities, context);
            CarListView.setAdapter(stringAdapter);
        } else {
            stringAdapter.notifyDataSetChanged();
        }
        // A second search while the dialog is open updates its rows without showing it again.
        if (!carDialog.isShowing()) {
            carDialog.show();
        }
    }

    /**
     * 搜索列表或者搜索结果监听
     */
    AdapterView.OnItemClickListener onCarListItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes vehicleInfoEntities, the list behind CarListView's adapter.
            // Picking row 2 selects vehicleInfoEntities.get(2) and closes the dialog.
            if (parent == CarListView) {
                selectResultCph(vehicleInfoEntities.get(position));
                DialogUtil.dialogDismiss(carDialog);
            }
        }
    };
}
