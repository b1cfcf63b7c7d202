/*
 * Shows the details of one alert, fetched from the server by its alarm id, and lets the user
 * submit a handling note with photos. The launching intent supplies the alarm id and a handled
 * flag. iniUI reads both and builds the photo grid adapter and the camera dialog. iniData starts
 * the detail request, whose success callback fills the views through refreshView. Server photos
 * and photos returned through sendPath all go into the shared arrayList, which the grid displays
 * and dispose uploads. The action button works in two steps: the first click opens the input
 * panel, and a later click submits.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.ImageItenAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.KeyValueAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.AdapterItemEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.EarlyDetailEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.UserInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.PhoToDialog;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyGridView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.UploadRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.load.LoaderManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

//预警信息详情
public class ElarmInformationDetailActivity extends BaseActivity implements PhoToDialog.SendFilePathCanback {

    /**
     * Values for the isdispose intent extra, where "1" means not yet handled and "2" means
     * handled; the server detail's Is_Deal field uses its own encoding, in which "1" means
     * handled.
     */
    public static String NOPROCESS ="1";
    public static String PROCESS ="2";
    @BindView(R.id.cph)
    TextView cph;//车牌号
    @BindView(R.id.localinfo)
    TextView localinfo;//定位到地图
    @BindView(R.id.earlytime)
    TextView earlytime;//预警时间
    @BindView(R.id.slocalinfo)
    TextView slocalinfo;//在地图上定位
    @BindView(R.id.subsidiaryenterprises)
    TextView subsidiaryenterprises;//所属企业
    @BindView(R.id.projectname)
    TextView projectname;//项目名称
    @BindView(R.id.projectaddress)
    TextView projectaddress;//项目地址
    @BindView(R.id.car_iv)
    ImageView carIv;
    @BindView(R.id.describe)
    EditText describe;//说明
    @BindView(R.id.gridview)
    MyGridView gridview;

    @BindView(R.id.earlycontentlist)
    ListView earlycontentlist;//预警内容

    @BindView(R.id.button)
    Button button;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.clqk)
    TextView clqk;
    @BindView(R.id.cllin)
    LinearLayout cllin;//处理情况的线性布局
    @BindView(R.id.disposelin)
    LinearLayout disposelin;//处理信息的线性布局
    @BindView(R.id.region)
    TextView region;//所属区域
    @BindView(R.id.islinge)
    TextView islinge;//是否离线
    @BindView(R.id.photograph)
    View photograph;//拍照


    /**
     * Read from the intent in iniUI and used as the key for both the detail request and the
     * dispose upload.
     */
    String alarmid;

    /**
     * The same list instance is handed to ImageItenAdapter, so appending to it and calling
     * notifyDataSetChanged is how the grid gets new photos; dispose also iterates it to build the
     * upload.
     */
    ArrayList<ImageEntity> arrayList;

    /**
     * isdispose should be NOPROCESS or PROCESS; any other value, including null, neither switches
     * to the processed layout nor enables the delete buttons, because iniUI compares against both
     * constants exactly.
     */
    public static Intent getElarmInformationDetailActivityIntent(Context context,String alarmid,String isdispose){
        Intent intent = new Intent(context,ElarmInformationDetailActivity.class);
        intent.putExtra("alarmid",alarmid);
        intent.putExtra("isdispose",isdispose);
        return intent;
    }

    ImageItenAdapter imageItenAdapter;
    PhoToDialog phoToDialog;
    //处理状态
    String isdispose = NOPROCESS;
    /**
     * Created here so the list exists before iniUI passes it to the adapter.
     */
    public ElarmInformationDetailActivity(){
        arrayList = new ArrayList<>();
    }
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.earlyinfodetail));

        Intent intent = getIntent();

        alarmid = intent.getStringExtra("alarmid");
        isdispose = intent.getStringExtra("isdispose");
        //代表已经处理
        if(TextUtils.equals(isdispose,PROCESS)) {
            // The adapter does not exist yet at this point, so setProcessedStateView skips it;
            // delete visibility is set on the next lines instead.
            setProcessedStateView();
        }
        imageItenAdapter = new ImageItenAdapter(arrayList,context);
        // Delete buttons are shown only for an unhandled alert, so photos of a handled one cannot
        // be removed.
        imageItenAdapter.setShowDelete(TextUtils.equals(isdispose,NOPROCESS));
        gridview.setAdapter(imageItenAdapter);

        // The dialog is limited to the photographing option and reports its result back through
        // sendPath, because this activity is registered as its callback.
        phoToDialog = new PhoToDialog(context,R.style.MyDialog);
        phoToDialog.setShowStatus(PhoToDialog.ONLYSHOWPHOTOGRAPH);
        phoToDialog.setActivity(activity);
        phoToDialog.setCanback(this);
    }
    //设置风格为已处理
    void setProcessedStateView(){
        //移除删除
        if(imageItenAdapter!=null){
            // Null check needed because iniUI can call this before the adapter is created.
            imageItenAdapter.setShowDelete(false);
        }
        // Hides the input panel and the submit button, shows the handling result area, and clears
        // and disables describe, so a handled alert offers nothing to edit or resubmit.
        disposelin.setVisibility(View.GONE);
        cllin.setVisibility(View.VISIBLE);
        describe.setVisibility(View.GONE);
        describe.setHint("");
        describe.setEnabled(false);
        describe.setText("");
        button.setVisibility(View.GONE);
    }
    @Override
    protected void iniData() {
        super.iniData();
        getElarmInformationDetail(alarmid);
    }

    /**
     * Posts action alarmInfo with the alarm id and the current user id. When retCode is 0, the
     * data goes to refreshView. Otherwise the toast text comes from TextUtils2.isEmptyreplace,
     * applied to the server message and the attainfail string. A transport failure toasts
     * neterror.
     */
    public void getElarmInformationDetail(String alarmid){

        HashMap<String,Object> param = new HashMap<>();
        param.put("action","alarmInfo");
        param.put("alarmid",alarmid);
        param.put("userid",MyApplication.getUserInfo().getUSERID());

        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String data, String Url) {
                BaseResultEntity<EarlyDetailEntity> baseResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<EarlyDetailEntity>>() {
                }.getType());
                if(baseResultEntity.getRetCode() == 0){
                    refreshView(baseResultEntity.getData());
                }else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.attainfail)));
                }
            }

            @Override
            public void onErrorTwo(ApiException tApiException) {
                toasMessage(R.string.neterror);
            }
        },rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("HECSM185_AlarmDetail.json");

        apiPostRequest.addAll(param).request();
    }
    //刷新视图
    EarlyDetailEntity earlyDetailEntity;
    /**
     * Keeps the entity so the click handlers can read coordinates, the plate and the company id
     * later; until this runs, they see null.
     */
    public void refreshView(EarlyDetailEntity earlyDetailEntity){
        this.earlyDetailEntity = earlyDetailEntity;
        // The server's Is_Deal "1" switches to the processed layout even when the intent said the
        // alert was unhandled; otherwise the result text and its container are hidden.
        if(TextUtils.equals("1",earlyDetailEntity.getIs_Deal())){
            setProcessedStateView();
        }else {
            clqk.setVisibility(View.GONE);
            cllin.setVisibility(View.GONE);
        }
        islinge.setText(earlyDetailEntity.getIsLine());
        region.setText(earlyDetailEntity.getSSQY());
        cph.setText(earlyDetailEntity.getCPHM());
        earlytime.setText(earlyDetailEntity.getPASSTIME());
        subsidiaryenterprises.setText(earlyDetailEntity.getCompanyName());
        projectname.setText(earlyDetailEntity.getTitle());
        projectaddress.setText(earlyDetailEntity.getPID());
        String content = earlyDetailEntity.getALARM_TYPE();
        // ALARM_TYPE is a comma-separated list shown as numbered rows; for example, "A,B" becomes
        // the rows "1.A" and "2.B".
        String[] contents = content.split(",");
        ArrayList<AdapterItemEntity> arrayList = new ArrayList<>();
        for (int i = 0; i < contents.length; i++) {
            AdapterItemEntity adapterItemEntity = new AdapterItemEntity();
            adapterItemEntity.setTip((i+1)+"."+contents[i]);
            arrayList.add(adapterItemEntity);
        }
        KeyValueAdapter keyValueAdapter = new KeyValueAdapter(arrayList,context,R.layout.item_key_value);
        earlycontentlist.setAdapter(keyValueAdapter);

        // Loads the vehicle image from the entity URL through the library loader, which passes
        // cookies with the request.
        LoaderManager.getLoader().usingCookieSetImae(carIv,earlyDetailEntity.getUrl());

        // An empty remark leaves clqk unchanged.
        if(!TextUtils.isEmpty(earlyDetailEntity.getReamrk())){
            clqk.setText(earlyDetailEntity.getReamrk());
        }
        // Each server photo path is appended as an ImageEntity after any photos already in the
        // list, then the grid is refreshed once.
        if(earlyDetailEntity.getPhoto().size()>0){
            for (int i = 0; i < earlyDetailEntity.getPhoto().size(); i++) {
                ImageEntity imageEntity = new ImageEntity();
                imageEntity.setFilePath(earlyDetailEntity.getPhoto().get(i).getPhotofile());
                this.arrayList.add(imageEntity);
            }
            imageItenAdapter.notifyDataSetChanged();
        }

        // Runs last, so OtherUtils.fillEmptyTexts sees line1's final text values with the "无"
        // placeholder.
        OtherUtils.fillEmptyTexts(line1,"无");
    }

   @OnItemClick(R.id.gridview)
   public void onGridItemClick(AdapterView<?> parent, View view, int position, long id){
       // Ignores positions past the end of the list and null entries; otherwise opens
       // ImageActivity with a one-item list holding that photo's path.
       if(position>arrayList.size()-1) return;
       if(arrayList.get(position)==null) return;

        ArrayList<String> imageurls = new ArrayList<>();
        imageurls.add(arrayList.get(position).getFilePath());
        startActivity(ImageActivity.getImageActivityIntent(context,imageurls));
    }

    @OnClick({R.id.historybu,R.id.cph,R.id.localinfo,R.id.slocalinfo,R.id.button,R.id.photograph,R.id.subsidiaryenterprises})
    public void onViewClick(View view){
       // Dispatches on the clicked view's id for every id listed in the annotation above.
       switch (view.getId()){
           case R.id.cph:
               String cph = this.cph.getText().toString();
               if(!TextUtils.isEmpty(cph)){
                   // The plate number is taken from the displayed text, so nothing opens before
                   // the detail has loaded.
                   startActivity(CarDetail2Activity.getCarDetailActivityIntent(cph,context));
               }
               break;
           case R.id.button:
               // First click: the input panel is hidden, so it is shown, the label changes,
               // describe takes focus and the soft keyboard is forced open. Later clicks, once the
               // panel is visible, go to the submit branch.
               if(disposelin.getVisibility()==View.GONE){
                   disposelin.setVisibility(View.VISIBLE);
                   cllin.setVisibility(View.VISIBLE);
                   button.setText(R.string.illgup);
                   describe.setFocusable(true);
                   describe.setFocusable(true);//设置输入框可聚集
                   describe.setFocusableInTouchMode(true);//设置触摸聚焦
                   describe.requestFocus();//请求焦点
                   InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                   inputManager.toggleSoftInput(0,InputMethodManager.SHOW_FORCED);
               }else {
                   String content = describe.getText().toString().trim();
                   UserInfo userInfo = MyApplication.getUserInfo();
                   // The detail must have loaded before submitting, and the trimmed description
                   // must be non-empty; either failure only shows a toast.
                   if(earlyDetailEntity==null){
                       toasMessage(getString(R.string.renewattaininfo));
                       return;
                   }
                   if(TextUtils.isEmpty(content)){
                       toasMessage(getString(R.string.illegaldescriptioncannotentity));
                       return;
                   }
                   dispose(alarmid,content,userInfo.getUSERID());
               }


               break;
           case R.id.localinfo:
               // Only a non-empty longitude is checked before MapLat and MapLon are passed to the
               // map screen.
               if(earlyDetailEntity!=null&&!TextUtils.isEmpty(earlyDetailEntity.getMapLon())) {
                   //经纬度
                   startActivity(LocalInMapActivity.getLocalInMapActivityIntent(earlyDetailEntity.getMapLat(), earlyDetailEntity.getMapLon(), context));
               }else {
                   toasMessage(getString(R.string.notlocalinfo));
               }
               break;
           case R.id.slocalinfo:
               // Same as above, but uses the entity's Sslat and Sslon pair.
               if(earlyDetailEntity!=null&&! TextUtils.isEmpty(earlyDetailEntity.getSslon())) {
                   //经纬度
                   startActivity(LocalInMapActivity.getLocalInMapActivityIntent(earlyDetailEntity.getSslat(), earlyDetailEntity.getSslon(), context));
               }else {
                   toasMessage(getString(R.string.notlocalinfo));
               }
               break;
           case R.id.photograph://拍照
               // Skips showing the dialog while the activity is finishing or the dialog is already
               // visible.
               if(!isFinishing()&&!phoToDialog.isShowing()) {
                   phoToDialog.show();
               }
               break;
           case R.id.subsidiaryenterprises://所属企业
               // The company screen needs the entity's Empid; without it, a toast says there is no
               // more information.
               if(earlyDetailEntity!=null&&!TextUtils.isEmpty(earlyDetailEntity.getEmpid())) {
                   startActivity(CompanyInfoActivity.getCompanyInfoActivityIntent(earlyDetailEntity.getEmpid(),context));
               }else {
                   toasMessage(getString(R.string.nomoreinfo));
               }
               break;
           case R.id.historybu:
               //启动车辆的轨迹回放
               if(earlyDetailEntity!=null) {
                   startActivity(HistoryRouteActivity.getHistoryRouteActivityIntent(earlyDetailEntity.getCPHM(),context));
               }
           break;
       }
    }

    /**
     * 处理
     * @param id 预警id
     * @param remark 处理说明
     * @param userId 用户id
     */
    public void dispose(String id,String remark,String userId){
        // Sends a multipart upload. On retCode 0 it sets result code 100 for the caller, and the
        // OK button of a non-cancelable dialog then finishes the activity. On failure the dialog
        // shows the server message, or dealwithfail when that message is empty, and the activity
        // stays open.
        UploadRequest uploadRequest = new UploadRequest(new ApiCallBack() {
            @Override
            public void success(String data, String Url) {
                BaseResultEntity<Object> baseResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<Object>>() {
                }.getType());
                String message = null;
                if(baseResultEntity.getRetCode() == 0){
                    setResult(100);
                    message = getString(R.string.dealwithsuccess);
                }else {
                    message = TextUtils.isEmpty(baseResultEntity.getRetMsg())?getString(R.string.dealwithfail): baseResultEntity.getRetMsg();
                }
                new AlertDialog.Builder(context)
                        .setMessage(message)
                        .setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if(baseResultEntity.getRetCode() == 0){
                                    finish();
                                }
                            }
                        }).setCancelable(false)
                .show();
            }

            @Override
            public void onErrorTwo(ApiException tApiException) {
                toasMessage(R.string.neterror);
            }
        },rxAppCompatActivity);
        // Parameters must be added before request() is called, which sends them together with the
        // files added below.
        uploadRequest.setSuffixUrl("HECSM185_DealAlarm.json");
        uploadRequest.addParam("action","dealalarm");
        uploadRequest.addParam("alarmid",id);
        uploadRequest.addParam("remark",remark);
        uploadRequest.addParam("userid",userId);

        // Each non-null photo is added under the key "file" plus its list index, so a null entry
        // leaves a gap in the numbering; for example, entries 0 and 2 upload as file0 and file2.
        for (int i = 0; i < arrayList.size(); i++) {
            ImageEntity imageEntity = arrayList.get(i);
            if(imageEntity!=null){
                File file = new File(imageEntity.getFilePath());
                uploadRequest.addImageFile("file"+i,file);
            }
        }
        uploadRequest.request();
    }

    /**
     * Forwards the result to the dialog so it can turn the camera result into a path and call
     * sendPath.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(phoToDialog!=null) {
            phoToDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void sendPath(String filePath) {
        // Rejects an empty path and a path whose file does not exist, each with its own toast;
        // otherwise the photo is appended to the shared list and shown in the grid.
        if(TextUtils.isEmpty(filePath)){
            toasMessage(getString(R.string.attionimagefail));
            return;
        }
        File file = new File(filePath);
        if(!file.exists()){
            toasMessage(getString(R.string.attainfailimagepath));
            return;
        }
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setFilePath(filePath);
        arrayList.add(imageEntity);
        imageItenAdapter.notifyDataSetChanged();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_elarm_information_detail;
    }
}
