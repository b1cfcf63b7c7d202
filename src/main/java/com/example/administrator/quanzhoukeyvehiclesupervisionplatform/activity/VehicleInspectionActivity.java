/*
 * Drives a vehicle safety-inspection form in one of two modes, picked by the STATE extra. In
 * inspection mode the form fills itself from a vehicle-info request on the vehicle id in the
 * intent bundle. It stamps the current time as the start time and lets a master checkbox set or
 * clear all ten check items; submit validates the form, asks for confirmation and posts the
 * checklist. In SUBEND mode the form is filled read-only from the passed DrivingLogDetail, and
 * submit instead sends an end-check request for that log's id. iniUI sets state and
 * drivingLogDetail, which iniData then depends on, so iniUI must run first.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.Derver2Adapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DriverInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DrivingLogDetail;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleBasicInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DateUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.UiUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.DialogUtil;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleInspectionActivity extends BaseActivity {
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.carimpacktime)
    TextView carimpacktime;
    @BindView(R.id.cph)
    TextView cph;
    @BindView(R.id.isonline)
    TextView isonline;
    @BindView(R.id.mylistview)
    MyListView myListView;
    @BindView(R.id.drivername)
    EditText drivername;
    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.brake)
    CheckBox brake;
    @BindView(R.id.tyre)
    CheckBox tyre;
    @BindView(R.id.screw)
    CheckBox screw;
    @BindView(R.id.hydraulic)
    CheckBox hydraulic;
    @BindView(R.id.MachineOil)
    CheckBox MachineOil;
    @BindView(R.id.Water)
    CheckBox Water;
    @BindView(R.id.headlight)
    CheckBox headlight;
    @BindView(R.id.taillight)
    CheckBox taillight;
    @BindView(R.id.corlight)
    CheckBox corlight;
    @BindView(R.id.stoplight)
    CheckBox stoplight;
    @BindView(R.id.checkAll)
    CheckBox checkAll;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.checkalllin)
    LinearLayout checkalllin;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.starttime)
    TextView startTimeText;
    @BindView(R.id.endtime)
    TextView endTimeText;
    //标识
    public static String STATE = "STATE";
    //标识结束
    public static String SUBEND = "SUBEND";
    /**
     * Read from the intent bundle only in inspection mode; its ID is both the vehicle-info query
     * key and the submitted vehid.
     */
    VehicleInfoEntity vehicleInfoEntity;
    /**
     * Set only after a successful vehicle-info response; submit refuses to go on while this is
     * still null.
     */
    VehicleBasicInfo vehicleBasicInfo;

    /**
     * Wire value meaning checked or online; isCheck(CheckBox) sends "0" for unchecked.
     */
    public final String CHECK = "1";
    /**
     * Raw ISONLINE value from the server, sent back unchanged as isonline in subCheck; it is empty
     * if the fetch never succeeded.
     */
    String isOnline = "";
    /**
     * Filled only in SUBEND mode, from the DRIVILOGDETAIL extra; it supplies the shown values and
     * the logid for subEnd.
     */
    DrivingLogDetail drivingLogDetail;
    public static String DRIVILOGDETAIL="DRIVILOGDETAIL";
    /**
     * Holds null when the STATE extra is absent, and null does not equal SUBEND, so that case
     * takes inspection mode.
     */
    public String state = "";
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView3)
    TextView textView3;

    /**
     * Puts only STATE and the log detail; for inspection mode the caller must also add the bundle
     * extra that iniData reads.
     */
    public static Intent getVehicleInspectionActivityIntent(Context context, DrivingLogDetail drivingLogDetail,String state) {
        Intent intent = new Intent(context, VehicleInspectionActivity.class);
        intent.putExtra(STATE, state);
        intent.putExtra(DRIVILOGDETAIL, drivingLogDetail);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        Intent intent = getIntent();
        state = intent.getStringExtra(STATE);
        setTitle(getString(R.string.vehicleinspection));
        // Any state other than SUBEND, null included, sets up the editable inspection form.
        if (!TextUtils.equals(state, SUBEND)) {
            // Fans the master box out to all ten items, so clearing it also clears boxes that were
            // checked one by one.
            checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    brake.setChecked(isChecked);
                    tyre.setChecked(isChecked);
                    screw.setChecked(isChecked);
                    hydraulic.setChecked(isChecked);
                    MachineOil.setChecked(isChecked);
                    Water.setChecked(isChecked);
                    headlight.setChecked(isChecked);
                    taillight.setChecked(isChecked);
                    corlight.setChecked(isChecked);
                    stoplight.setChecked(isChecked);
                }
            });
            // The start time is the moment the screen opens, as "HH:mm:ss", for example
            // "08:30:05".
            startTimeText.setText(DateUtils.getSpecifyDate(new Date(),"HH:mm:ss"));
        }else {
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            // End mode shows data only: the scroll content is disabled and the vehicle, driver
            // list and master-checkbox sections are hidden.
            UiUtils.disableAll(scrollView);
            checkalllin.setVisibility(View.GONE);
            submit.setText(R.string.endthelog);
            drivingLogDetail = (DrivingLogDetail) intent.getSerializableExtra(DRIVILOGDETAIL);
        }
    }

    @Override
    protected void iniData() {
        super.iniData();
        if (!TextUtils.equals(state, SUBEND)) {
            Bundle bundle = getIntent().getBundleExtra(getString(R.string.bundle));
            vehicleInfoEntity = (VehicleInfoEntity) bundle.getSerializable(getString(R.string.vehicleInfoEntity));
            // The form is filled later, asynchronously, when the response reaches setInfo.
            getBasicInfo(vehicleInfoEntity.getID());
        }else {
            // End mode needs no request; everything comes from drivingLogDetail set in iniUI.
            refreshAll();
        }
    }
    /**
     * Copies the stored log into the form: the driver, the ten check flags and both times.
     */
    private void refreshAll(){
        drivername.setText(drivingLogDetail.getDRIVER_NAME());
        idcard.setText(drivingLogDetail.getIDCARD());
        setCheck(drivingLogDetail.getBRAKE(),brake);
        setCheck(drivingLogDetail.getTYRE(),tyre);
        setCheck(drivingLogDetail.getSCREW(),screw);
        setCheck(drivingLogDetail.getHYDRAULIC(),hydraulic);
        setCheck(drivingLogDetail.getMACHINEOIL(),MachineOil);
        setCheck(drivingLogDetail.getWATER(),Water);
        setCheck(drivingLogDetail.getHEADLIGHT(),headlight);
        setCheck(drivingLogDetail.getTAILLIGHT(),taillight);
        setCheck(drivingLogDetail.getCORLIGHT(),corlight);
        setCheck(drivingLogDetail.getSTOPLIGHT(),stoplight);
        startTimeText.setText(drivingLogDetail.getSTART_TIME());
        endTimeText.setText(drivingLogDetail.getEND_TIME());
    }
    /**
     * Only ever checks a box and never clears one, so an item stays unchecked unless its status is
     * "1".
     */
    public void setCheck(String status,CheckBox checkBox){
        if (isCheck(status)){
            checkBox.setChecked(true);
        }
    }
    public boolean isCheck(String status){
        // Exact match with "1"; null, "0" or any other value counts as unchecked.
        return TextUtils.equals(CHECK,status);
    }
    @Override
    int getlayoutId() {
        return R.layout.activity_vehicle_inspection;
    }


    /**
     * 获取车辆基础信息
     * @param vehId
     */
    private void getBasicInfo(String vehId) {
        // The vehicle id is sent under the key held in the vehid string resource.
        HashMap<String, String> map = new HashMap<>();
        map.put(getString(R.string.vehid), vehId);

        new CombinApi(new ApiCallBack() {
            @Override
            public void success(String json, String tag) {
                Type type = new TypeToken<BaseResultEntity<VehicleBasicInfo>>() {
                }.getType();
                BaseResultEntity<VehicleBasicInfo> value = gson.fromJson(json, type);
                // Only retCode 0 fills the form; any other code shows a toast built from retMsg
                // and the network-error string.
                if (value.getRetCode() == 0) {
                    setInfo(value);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(value.getRetMsg(), getString(R.string.neterror)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getString(R.string.neterror));
            }
        }, rxAppCompatActivity).getVehSafeDriving(map);
    }

    private void setInfo(BaseResultEntity<VehicleBasicInfo> value) {
        vehicleBasicInfo = value.getData();
        // Online text for "1" and offline text for anything else, null included.
        if (TextUtils.equals(CHECK, value.getData().getISONLINE())) {
            isonline.setText("在线");
        } else {
            isonline.setText("不在线");
        }
        isOnline = value.getData().getISONLINE();
        cph.setText(vehicleBasicInfo.getPLATE_NUMBER());
        carimpacktime.setText(vehicleBasicInfo.getJYRQ());
        Derver2Adapter derverAdapter = new Derver2Adapter(value.getData().getDRVER(), context);
        derverAdapter.setContentRight(true);
        myListView.setAdapter(derverAdapter);
        // Pre-fills the driver fields from the first driver in the list; with an empty list they
        // keep whatever they held.
        if (value.getData().getDRVER().size() > 0) {
            DriverInfo driverInfo = value.getData().getDRVER().get(0);
            drivername.setText(driverInfo.getDRIVER_NAME());
            idcard.setText(driverInfo.getIDCARD());
        }
    }

    @OnClick({R.id.endtime,R.id.submit})
    public void onViewOnClick(View v) {
        switch (v.getId()){
            case R.id.endtime:
                // The end time is chosen through a time dialog that writes into endTimeText.
                DialogUtil.showTimeDialog(endTimeText.getContext(),endTimeText);
                break;
            case R.id.submit:
                if (!TextUtils.equals(state, SUBEND)) {
                    // Blocks submission until vehicle info has loaded, since subCheck reads JYRQ
                    // from it.
                    if (vehicleBasicInfo == null) {
                        toasMessage(getString(R.string.noinfo));
                        return;
                    }
                    String driverName = drivername.getText().toString().trim();
                    String idCard = idcard.getText().toString().trim();

                    if (TextUtils.isEmpty(driverName)) {
                        toasMessage(getString(R.string.inputdrivername));
                        return;
                    }

                    if (TextUtils.isEmpty(idCard)) {
                        toasMessage(getString(R.string.inputidcar));
                        return;
                    }
                    String startTime = startTimeText.getText().toString();
                    String endTime = endTimeText.getText().toString();
                    // Compares the text of the two times; for example "09:15:00" against
                    // "08:30:00" is greater, so it is rejected. This ordering holds only when both
                    // use the same zero-padded layout. An empty end time skips the check.
                    if (!TextUtils.isEmpty(endTime)){
                        if (startTime.compareTo(endTime)>0){
                            toasMessage(getString(R.string.starttimecantmoreendtime));
                            return;
                        }
                    }
                    // The upload runs only after the user confirms, and the dialog is dismissed
                    // after subCheck starts the request.
                    new AlertDialog.Builder(context).setMessage("是否确定提交").setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            subCheck();
                            dialogInterface.dismiss();
                        }
                    }).setNegativeButton(getString(R.string.cancel), null).show();
                }else {
                    // End mode skips all form checks and only ends the log.
                    subEnd();
                }
                break;
        }
    }
    /**
     * Ends the inspection log whose LOGID was passed in; the three-argument success callback
     * carries the result, and the string callback does nothing.
     */
    public void subEnd(){
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String json, String tag) {

            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getString(R.string.neterror));
            }

            @Override
            public void success(BaseResultEntity baseResultEntity, String resultString, String tag) {
                // The parent callback runs before the result is checked here.
                super.success(baseResultEntity, resultString, tag);
                if (baseResultEntity.getRetCode() == 0) {
                    // On success the activity finishes once the tip dialog is dismissed.
                    DialogUtil.showTips(context, "", "提交成功", getString(R.string.confirm), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
                } else {
                    // On failure the server message is shown and the screen stays open for another
                    // try.
                    DialogUtil.showTips(context, "", baseResultEntity.getRetMsg(), getString(R.string.confirm), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            dialogInterface.dismiss();
                        }
                    });
                }
            }
        }, rxAppCompatActivity);
        // Form post with action=endcheck and the log id to the finish-check endpoint.
        apiPostRequest.setSuffixUrl("rcfl_FinishVehSafeCheck.json");
        apiPostRequest.addForm("action","endcheck");
        apiPostRequest.addForm("logid",drivingLogDetail.getLOGID());
        apiPostRequest.request();
    }
    /**
     * Builds the upload from the current form; the flags are "1" or "0" through isCheck(CheckBox),
     * and the times are sent as shown.
     */
    public void subCheck() {
        String driverName = drivername.getText().toString().trim();
        String idCard = idcard.getText().toString().trim();
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("drivername",driverName);
        hashMap.put("idcard",idCard);
        hashMap.put("isonline",isOnline);
        // The vehicle id comes from the intent entity, not from the fetched basic info.
        hashMap.put("vehid",vehicleInfoEntity.getID());
        hashMap.put("brake",isCheck(brake));
        hashMap.put("tyre",isCheck(tyre));
        hashMap.put("screw",isCheck(screw));
        hashMap.put("hydraulic",isCheck(hydraulic));
        hashMap.put("MachineOil",isCheck(MachineOil));
        hashMap.put("Water",isCheck(Water));
        hashMap.put("headlight",isCheck(headlight));
        hashMap.put("taillight",isCheck(taillight));
        hashMap.put("corlight",isCheck(corlight));
        hashMap.put("stoplight",isCheck(stoplight));
        // Safe only after the submit guard, which ensures vehicleBasicInfo is set.
        hashMap.put("jyrq",vehicleBasicInfo.getJYRQ());
        hashMap.put("starttime",startTimeText.getText().toString());
        hashMap.put("endtime",endTimeText.getText().toString());
        new CombinApi(new ApiCallBack() {
            @Override
            public void success(String json, String tag) {
                //{"retCode":0,"retMsg":"ok","data":""}
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A missing retCode defaults to -100, so a reply without one counts as a
                    // failure.
                    int retCode = jsonObject.optInt("retCode", -100);
                    if (retCode == 0) {
                        new AlertDialog.Builder(context).setMessage("上传成功").setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        }).show();

                    } else {
                        String retMsg = jsonObject.optString("retMsg", "");
                        toasMessage(TextUtils2.isEmptyreplace(retMsg, "上传失败"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toasMessage("上传失败");
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getString(R.string.neterror));
            }
        }, rxAppCompatActivity).VehSafeCheck(hashMap);
    }

    /**
     * Checkbox overload used for uploads: a checked box gives CHECK ("1"), an unchecked one gives
     * "0".
     */
    public String isCheck(CheckBox checkBox) {return checkBox.isChecked() ? CHECK : "0";}
}
