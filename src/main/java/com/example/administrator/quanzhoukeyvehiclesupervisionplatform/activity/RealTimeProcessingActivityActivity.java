/*
 * Screen for recording an on-the-spot vehicle check. The officer types or looks up a plate, picks
 * a plate type and a check state from dialogs, writes a description, adds photos and submits them
 * with the current position. iniUI creates the photo dialog, puts a null placeholder at index 0 of
 * imageList and starts the AMap location client. That client fills latitude, longitude and posdesc
 * on its first usable fix and then stops. The selection dialogs keep selectnumberplatetype and
 * picketstateIndex in step with parallel string arrays, and submitData reads all this shared state
 * to validate it and send a multipart request through CombinApi.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.ImageItenAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.PhoToDialog;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 实时处理
 */
public class RealTimeProcessingActivityActivity extends BaseActivity implements PhoToDialog.SendFilePathCanback, AMapLocationListener {


    @BindView(R.id.cph_editext)
    EditText cphEditext;
    @BindView(R.id.local)
    EditText local;
    @BindView(R.id.detail)
    EditText detail;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.picketstate)
    TextView picketstate;
    @BindView(R.id.numberplatetype)
    TextView numberplatetype;
    /**
     * picketstates and picketstatesNum are parallel arrays: the label shown at index i is uploaded
     * as the code at the same index. numberplatetypes and numberplatetypenumbers pair up the same
     * way, so each pair must hold equal counts.
     */
    String[] picketstates;
    String[] picketstatesNum;
    String[] numberplatetypes;
    String[] numberplatetypenumbers;
    String selectnumberplatetype;// 该值是用来上传到服务的值
    String picketstateIndex;// 该值是用来上传到服务的值
    PhoToDialog phoToDialog;
    ImageItenAdapter imageItenAdapter;
    /**
     * Index 0 holds the null placeholder added in iniUI and real photos follow it, so the photo
     * count is size minus one.
     */
    ArrayList<ImageEntity> imageList = new ArrayList<>();// 上传的图片集合
    private AMapLocationClient locationClient;//声明定位
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();//声明定位参数
    /**
     * These stay at 0, 0 and an empty address until a fix with a nonzero latitude arrives; a
     * submit before that sends "0.0" for both coordinates.
     */
    double latitude = 0;
    double longitude = 0;
    String posdesc = "";

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.realtimeprocessing));
        // The dialog gets this activity both as its host and as its callback, so chosen image
        // paths come back through sendPath.
        phoToDialog = new PhoToDialog(context, R.style.MyDialog);
        phoToDialog.setShowStatus(PhoToDialog.SHOWALL);
        phoToDialog.setActivity(activity);
        phoToDialog.setCanback(this);
        // This null entry is grid position 0, which onGridItemClick treats as the button for
        // adding photos.
        imageList.add(null);
        imageItenAdapter = new ImageItenAdapter(imageList, context);
        gridview.setAdapter(imageItenAdapter);
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(this);
        startLocation();
    }

    @Override
    protected void iniData() {
        super.iniData();
        picketstates = getResources().getStringArray(R.array.picketstate);
        picketstatesNum = getResources().getStringArray(R.array.picketstate_num);
        numberplatetypes = getResources().getStringArray(R.array.numberplatetype);
        numberplatetypenumbers = getResources().getStringArray(R.array.numberplatetypenumber);
        // Both text views start on their first entry, and the plate type code comes from the same
        // index; the check state code is set to "1" directly rather than read from
        // picketstatesNum.
        picketstate.setText(picketstates[0]);
        numberplatetype.setText(numberplatetypes[0]);
        selectnumberplatetype = numberplatetypenumbers[0];
        picketstateIndex = "1";
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_real_time_processing_activity;
    }

    @OnClick({R.id.getlocal, R.id.submit, R.id.carnumber_input_iv, R.id.picketstate, R.id.numberplatetype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carnumber_input_iv://车牌查询
                String plateNumber = cphEditext.getText().toString();
                if (TextUtils.isEmpty(plateNumber)) {
                    toasMessage(getString(R.string.platenumbernotempty));
                    return;
                }
                seachCph(plateNumber);
                break;
            case R.id.numberplatetype://车牌类型
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.selectnumperplatetype);
                // which is the tapped row and indexes both parallel arrays, so label and upload
                // code change together; tapping row 2 shows numberplatetypes[2] and stores
                // numberplatetypenumbers[2].
                builder.setItems(numberplatetypes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        numberplatetype.setText(numberplatetypes[which]);
                        selectnumberplatetype = numberplatetypenumbers[which];
                    }
                });
                builder.show();
                break;
            case R.id.picketstate://盘查状态
                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                builder1.setTitle(R.string.selectpicketstate);
                builder1.setItems(picketstates, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        picketstate.setText(picketstates[which]);
                        picketstateIndex = picketstatesNum[which];
                    }
                });
                builder1.show();
                break;
            case R.id.submit://提交
                submitData();
                break;
            case R.id.getlocal://定位
                startLocation();
                break;
        }
    }

    /**
     * 车牌查询，如果有多个，让用户选择
     */
    private void seachCph(String plateNumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cph", plateNumber);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String responseBody, String apiWhat) {
                Type type = new TypeToken<BaseResultEntity<ArrayList<VehicleInfoEntity>>>() {
                }.getType();
                BaseResultEntity<ArrayList<VehicleInfoEntity>> baseResultEntity = gson.fromJson(responseBody, type);
                // A nonzero retCode, a missing list or an empty list all count as no match, and
                // the server message is shown with R.string.notcph given to
                // TextUtils2.isEmptyreplace as the alternative; only a non-empty success reaches
                // refreshPlateNumber.
                if (baseResultEntity.getRetCode() != 0 || baseResultEntity.getData() == null || baseResultEntity.getData().size() <= 0) {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.notcph)));
                } else {
                    refreshPlateNumber(baseResultEntity);
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.setConnectionTime(120);
        combinApi.rcfl_SearchCph(map);
    }

    /**
     * 刷新车牌
     */
    private void refreshPlateNumber(BaseResultEntity<ArrayList<VehicleInfoEntity>> baseResultEntity) {
        // Only reached with a non-empty list. One match is written straight into the field; three
        // matches open an untitled three-row picker, and the tapped row's plate is written.
        ArrayList<VehicleInfoEntity> data = baseResultEntity.getData();
        if (data.size() == 1) {
            cphEditext.setText(data.get(0).getPLATE_NUMBER());
        } else {
            String[] platenumbers = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                platenumbers[i] = data.get(i).getPLATE_NUMBER();
            }
            new AlertDialog.Builder(context)
                    .setItems(platenumbers, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cphEditext.setText(platenumbers[which]);
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void sendPath(String filePath) {
        // A null path means no image was taken or picked; the list is left unchanged.
        if (filePath == null) return;
        // New photos go after the placeholder, so the first one lands at index 1.
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setFilePath(filePath);
        imageList.add(imageEntity);
        imageItenAdapter.notifyDataSetChanged();
    }

    @OnItemClick(R.id.gridview)
    public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position > imageList.size() - 1) return;
        // When the dialog is already open or the activity is finishing, position 0 falls to the
        // else branch, where the null placeholder makes it return.
        if (position == 0 && !phoToDialog.isShowing() && !isFinishing()) {
            phoToDialog.show();
        } else {
            if (imageList.get(position) == null) {
                return;
            }
            ArrayList<String> list = new ArrayList<>();
            list.add(imageList.get(position).getFilePath());
            startActivity(ImageActivity.getImageActivityIntent(context, list));
        }
    }

    //开始获取定位----------------------------------------------------------------------------------------------------------------------------------
    private void startLocation() {
        // Updates are requested every 5000 ms until one is usable, after which onLocationChanged
        // stops the client.
        locationOption.setInterval(5000);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    //结束定位
    private void stopLocation() {
        locationClient.stopLocation();
    }

    //异步获取定位结果----------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A latitude of 0 counts as no fix: the old values stay and the client keeps running. The
        // first usable fix fills the location field and stops the client, so later updates cannot
        // overwrite it.
        if (amapLocation.getLatitude() != 0) {
            latitude = amapLocation.getLatitude();
            longitude = amapLocation.getLongitude();
            posdesc = amapLocation.getAddress();
            local.setText(posdesc);
            stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also stops the client when no fix ever arrived, so it does not keep calling back after
        // the screen is gone, and then releases it with its listener.
        stopLocation();
        locationClient.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to phoToDialog, the only consumer of activity results on this
        // screen.
        if (phoToDialog != null)
            phoToDialog.onActivityResult(requestCode, resultCode, data);
    }

    //提交数据
    public void submitData() {
        // Checks stop at the first failure: plate, then description, then at least one photo, then
        // plate length; the plate is trimmed first, so " AB12345 " counts as 7 characters.
        String plateCode = cphEditext.getText().toString().trim();
        if (TextUtils.isEmpty(plateCode)) {
            toasMessage("请输入车牌");
            return;
        }
        String desc = detail.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            toasMessage("请输入描述");
            return;
        }
        // A size of 1 means only the null placeholder is present.
        if (imageList.size() <= 1) {
            toasMessage("请至少拍摄一张图片");
            return;
        }
        // Lengths 7 and 8 pass; 6 or 9 are rejected.
        if (plateCode.length() < 7 || plateCode.length() > 8) {
            toasMessage("车牌号格式错误，请重新输入！");
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < imageList.size(); i++) {
            ImageEntity imageEntity = imageList.get(i);
            if (imageEntity != null) {
                File file = new File(imageEntity.getFilePath());
                map.put("file" + i + "\";  filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String responseBody, String apiWhat) {
                Type type = new TypeToken<BaseResultEntity<Object>>() {
                }.getType();
                BaseResultEntity baseResultEntity = gson.fromJson(responseBody, type);
                // On retCode 0 a confirmation dialog appears and the form stays filled in; any
                // other code shows the server message, with "提交失败" as the alternative text.
                if (baseResultEntity.getRetCode() == 0) {
                    new AlertDialog.Builder(context)
                            .setMessage("提交成功").setPositiveButton(R.string.confirm, null).show();
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), "提交失败"));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        // Coordinates are sent as strings built by concatenation, so 118.59 becomes "118.59"; the
        // last two arguments are the codes picked in the selection dialogs.
        combinApi.realTimeProcessing(map, plateCode, desc, longitude + "", latitude + "", posdesc, selectnumberplatetype, picketstateIndex);

    }

}
