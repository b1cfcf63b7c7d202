/*
 * Runs a transport-route application form for trucks in three modes: new entry, view only, and
 * view with edit. The launching Intent carries the mode and, for the last two modes, the saved
 * application. iniData picks the mode and calls refreshView, which splits the stored comma-joined
 * vehicle fields into the plateInfoEntities list shown by the adapter. The route and the vehicles
 * are picked on other screens and come back through onActivityResult. submitData checks the form,
 * joins the list back into comma-separated strings and posts it to a save or update endpoint
 * depending on the mode.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemLongClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Constant;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.PlateInfoAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.PlateInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteDetail;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteItenEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteSubDetail;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.UserInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.DialogUtil;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 运输路线申请 新增/查看/修改
 */
public class TruckRoutSubmitActivity extends BaseActivity {


    /**
     * Intent extra key for the serialized RouteSubDetail; STATE below is the key for the mode
     * string.
     */
    private static String DETAIL = "DETAIL";
    private static String STATE = "STATE";
    /**
     * The three mode values passed in the STATE extra and compared against state with
     * TextUtils.equals.
     */
    public static String ONLYINSERT = "ONLYINSERT";
    public static String ONLYSEE = "ONLYSEE";
    public static String SEEANDUPDATA = "SEEANDUPDATA";
    @BindView(R.id.selectcar)
    TextView selectcar;
    @BindView(R.id.carlist)
    MyListView carlist;
    @BindView(R.id.complyorperson_editext)
    EditText complyorpersonEditext;
    @BindView(R.id.name_editext)
    EditText nameEditext;
    @BindView(R.id.tel_ecitext)
    EditText telEcitext;
    @BindView(R.id.goodstypes)
    EditText goodstypes;
    @BindView(R.id.startdate)
    TextView startdate;
    @BindView(R.id.enddate)
    TextView enddate;
    @BindView(R.id.planroute)
    TextView planroute;
    @BindView(R.id.startregion)
    EditText startregion;
    @BindView(R.id.endregion)
    EditText endregion;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.outsourcelin)
    LinearLayout outsourcelin;
    @BindView(R.id.outsource)
    TextView outsourceTv;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Backs the vehicle list adapter directly, so any add or remove here must be followed by a
     * notifyDataSetChanged or refreshPlateList call to show up.
     */
    ArrayList<PlateInfoEntity> plateInfoEntities = new ArrayList<>();
    PlateInfoAdapter plateInfoAdapter;
    /**
     * Read only when the adapter is first built in refreshPlateList, so it has to be set before
     * that first call; iniData clears it before refreshView runs.
     */
    boolean vehicleCanDelete = true;//是否显示删除运输工具的按钮
    RouteSubDetail routeSubDetail;
    UserInfo userInfo;
    /**
     * Replaced in iniData by the STATE extra, so this default only holds until the data step runs.
     */
    public String state = TruckRoutSubmitActivity.ONLYINSERT;

    /**
     * 不带详情的页面参数
     *
     * @param context 页面参数
     * @return 页面参数
     */
    public static Intent getTruckRoutSubmitActivityIntent(Context context, String state) {
        // Passes a null detail, so it suits the ONLYINSERT mode, which never reads routeSubDetail.
        return getTruckRoutSubmitActivityIntent(context, null, state);
    }

    /**
     * 带详情的页面参数
     *
     * @param context       页面参数
     * @param routeSubDetail 提交的详情对象
     * @return 页面参数
     */
    public static Intent getTruckRoutSubmitActivityIntent(Context context, RouteSubDetail routeSubDetail, String state) {
        Intent newIntent = new Intent(context, TruckRoutSubmitActivity.class);
        newIntent.putExtra(DETAIL, routeSubDetail);
        newIntent.putExtra(STATE, state);
        return newIntent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.truckroutsubmit));
        //提示文字从第5个字符起着色
        SpannableString msp = new SpannableString(getString(R.string.ycarselect));
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_blue)), 5, msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        selectcar.setText(msp);
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        // Every mode other than ONLYINSERT goes on to read routeSubDetail, so those launches must
        // supply the DETAIL extra.
        state = intent.getStringExtra(STATE);
        routeSubDetail = (RouteSubDetail) intent.getSerializableExtra(DETAIL);
        userInfo = MyApplication.getUserInfo();
        if (TextUtils.equals(state, ONLYINSERT)) {
            // A new application starts with only the applicant unit filled from the logged-in
            // user; all other fields stay blank.
            complyorpersonEditext.setText(userInfo.getRgname());//默认登录单位
        } else {
            if (TextUtils.equals(state, ONLYSEE)) {
                submit.setVisibility(View.GONE);
                selectcar.setText(R.string.yxclm);
                // Locks the whole form recursively; vehicleCanDelete is cleared next, before
                // refreshView builds the adapter, so view mode shows no delete icons.
                disableForm(scrollView);
                vehicleCanDelete = false;
            } else if (TextUtils.equals(state, SEEANDUPDATA)) {
                outsourcelin.setVisibility(View.VISIBLE);
                // Edit mode also shows the reject reason from the saved application in the
                // normally hidden outsource row.
                outsourceTv.setText(routeSubDetail.getREJECT_REASON());
            }
            refreshView(routeSubDetail);//刷新界面
        }
    }

    /**
     * 设置表格不可编辑
     *
     * @param viewGroup
     */
    public void disableForm(ViewGroup viewGroup) {
        // Walks the view tree depth first, disabling each view and its children, so nested layouts
        // inside the scroll view are locked too.
        if (viewGroup == null)
            return;
        viewGroup.setEnabled(false);
        viewGroup.setClickable(false);
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                Object tag = tv.getTag();
                // TextViews tagged "redtip" are hidden, so the red required-field hints disappear
                // in view mode.
                if (tag != null && TextUtils.equals("redtip", tag.toString())) {
                    tv.setVisibility(View.GONE);
                }
            }
            // The planroute view is skipped so it stays clickable; in ONLYSEE mode its click opens
            // the route drawing screen instead of the route picker.
            if (view.getId() != R.id.planroute) {
                view.setClickable(false);  //废除控件的点击特性
                view.setEnabled(false);
                if (view instanceof ViewGroup) {
                    disableForm(((ViewGroup) view));
                }
            }
        }
    }

    /**
     * 刷新申报信息
     *
     * @param routeSubDetail
     */
    public void refreshView(RouteSubDetail routeSubDetail) {
        complyorpersonEditext.setText(routeSubDetail.getRGNAME());
        nameEditext.setText(routeSubDetail.getCONSTLINKER());
        telEcitext.setText(routeSubDetail.getCONSTPHONE());
        goodstypes.setText(routeSubDetail.getHWTYPE());
        startdate.setText(routeSubDetail.getSTARTTIME());
        enddate.setText(routeSubDetail.getENDTIME());
        planroute.setText(routeSubDetail.getROADLINENAME());
        // START_END holds "start,end"; the region fields are filled only when both parts are
        // present, so a value with no comma leaves them empty.
        String[] startRegions = routeSubDetail.getSTART_END().split(",");
        if (startRegions.length > 1) {
            startregion.setText(startRegions[0]);
            endregion.setText(startRegions[1]);
        }
        // The vehicle fields are parallel comma lists with one entry per plate, and each driver
        // entry may hold several names joined by ";". Example: PLATE_NUMBER "A,B", DRIVER_NAME
        // "x;y,z", SVNUM "S1" gives plate A drivers x and y with permit S1, and plate B driver z
        // with an empty permit.
        String[] PLATE_NUMBERS = routeSubDetail.getPLATE_NUMBER().split(",");
        String[] DRIVER_NAMES = routeSubDetail.getDRIVER_NAME().split(",");
        String[] SVNUMs = routeSubDetail.getSVNUM().split(",");
        // A null plate colour is turned into an empty string so the split below yields one empty
        // entry rather than failing.
        if (routeSubDetail.getPLATE_COLOR() == null) {
            routeSubDetail.setPLATE_COLOR("");
        }
        String[] PLATE_COLORS = routeSubDetail.getPLATE_COLOR().split(",");
        String[] IDs = routeSubDetail.getVEHID().split(",");
        // The plate count sets the row count; shorter parallel lists are padded with empty strings
        // through the index checks.
        for (int i = 0; i < PLATE_NUMBERS.length; i++) {
            PlateInfoEntity plateInfo = new PlateInfoEntity();
            plateInfo.setPLATE_NUMBER(PLATE_NUMBERS[i]);
            String nameStr = "";
            if (i < DRIVER_NAMES.length) {
                nameStr = DRIVER_NAMES[i];
            }
            // A plate with no driver entry still gets one driver with an empty name, because
            // splitting "" gives a single empty element.
            String[] names = nameStr.split(";");
            ArrayList<PlateInfoEntity.DRIVERBean> driverBeans = new ArrayList<>();
            for (String name : names) {
                PlateInfoEntity.DRIVERBean driverBean = new PlateInfoEntity.DRIVERBean();
                driverBean.setDRIVER_NAME(name);
                driverBeans.add(driverBean);
            }
            plateInfo.setDRIVER(driverBeans);
            plateInfo.setSVNUM(i < SVNUMs.length ? SVNUMs[i] : "");
            plateInfo.setPLATE_COLOR(i < PLATE_COLORS.length ? PLATE_COLORS[i] : "");
            plateInfo.setID(i < IDs.length ? IDs[i] : "");
            plateInfoEntities.add(plateInfo);
        }
        refreshPlateList();
        // Rebuilding selectRoute from the saved road lets an edit be submitted without picking the
        // route again, since submitData rejects a null selectRoute.
        selectRoute = new RouteItenEntity();
        selectRoute.setID(routeSubDetail.getROADID());
        selectRoute.setROADLINENAME(routeSubDetail.getROADLINENAME());
    }

    @OnClick({R.id.submit, R.id.startdate, R.id.enddate, R.id.planroute, R.id.selectcar})
    public void onViewCLick(View view) {
        switch (view.getId()) {
            case R.id.planroute:
                // In view mode the saved road is opened read-only through getRoadLineDetail; in
                // other modes the route picker opens and its choice returns through
                // onActivityResult.
                if (TextUtils.equals(state, ONLYSEE)) {
                    getRoadLineDetail(routeSubDetail.getROADID(), false);
                } else {
                    startActivityForResult(PersonalLinesActivity.getPersonalLinesActivityIntent(context, true, Constant.TruckRS),
                            100);
                }
                break;
            case R.id.enddate:
            case R.id.startdate:
                DialogUtil.showDateAndTimeDialog(context, (TextView) view);
                break;
            case R.id.selectcar:
                // Shares request code 100 with the route picker; onActivityResult tells the two
                // apart by resultCode only.
                startActivityForResult(PlateNumberSeachActivity.getPlateNumberSeachActivityIntent(context, "4", 2),
                        100);
                break;
            case R.id.submit:
                // submitData returns the label of the first empty field, or an empty string when
                // it has shown its own toast or sent the request.
                String messageStr = submitData();
                if (!TextUtils.isEmpty(messageStr)) {
                    toasMessage(messageStr + "不能为空");
                }
                break;
        }
    }

    /**
     * Fetches one road's detail. With isAttaindescribe true it fills the start and end region
     * fields from the road's locations; otherwise it opens the drawing screen, which needs roadId
     * to be numeric text for Integer.valueOf.
     */
    public void getRoadLineDetail(String roadId, boolean isAttaindescribe) {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String data, String classification) {
                BaseResultEntity<RouteDetail> baseResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<RouteDetail>>() {
                }.getType());
                // A retCode other than 0 shows the server message, or the generic fetch-failed
                // text when that message is empty.
                if (baseResultEntity.getRetCode() == 0) {
                    if (isAttaindescribe) {//获取标注点
                        startregion.setText(baseResultEntity.getData().getSTARTLOCATION());
                        endregion.setText(baseResultEntity.getData().getENDLOCATION());
                    } else {
                        // 仅供查看 跳转路线显示
                        Intent intent = DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(
                                context, baseResultEntity.getData().getPOINTCOLLECTION(), baseResultEntity.getData().getROADLINENAME(),
                                Integer.valueOf(roadId), false);
                        startActivityForResult(intent, 1);
                    }
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("rcfl_RoadLineDetail.json");//路线详情
        apiPostRequest.addForm("roadid", roadId);
        apiPostRequest.request();
    }

    @OnItemLongClick(R.id.carlist)
    public boolean onCarLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog removes by the position captured at long-press time, and returning true marks
        // the long click as handled.
        PlateInfoEntity plateInfoEntity = plateInfoEntities.get(position);
        //提示是否移除该车辆
        new AlertDialog.Builder(context)
                .setMessage(getString(R.string.iscancel) + plateInfoEntity.getPLATE_NUMBER())
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        plateInfoEntities.remove(position);
                        plateInfoAdapter.notifyDataSetChanged();//刷新界面
                    }
                }).setNegativeButton(R.string.cancel, null)
                .show();
        return true;
    }

    /**
     * 提交申请
     */
    public String submitData() {
        // Checks run in screen order and stop at the first empty field, so only one missing field
        // is reported per tap.
        String rgname = complyorpersonEditext.getText().toString();
        String constlinker = nameEditext.getText().toString();
        if (TextUtils.isEmpty(constlinker))
            return getString(R.string.applyname);
        String constphone = telEcitext.getText().toString();
        if (TextUtils.isEmpty(constphone))
            return getString(R.string.applytel);
        String hwtype = goodstypes.getText().toString();
        if (TextUtils.isEmpty(hwtype))
            return getString(R.string.goodstype);
        String starttime = startdate.getText().toString();
        if (TextUtils.isEmpty(starttime))
            return getString(R.string.statrdata);
        String endtime = enddate.getText().toString();
        if (TextUtils.isEmpty(endtime)) {
            return getString(R.string.enddata);
        }
        // Compares the two date strings as text; an equal or later start shows its own toast and
        // returns "" so the caller adds no "不能为空" message.
        if (starttime.compareTo(endtime) >= 0) {
            toasMessage(R.string.startdatacantmoreenddata);
            return "";
        }
        if (selectRoute == null)
            return getString(R.string.routeline);
        String startRegion = startregion.getText().toString();
        if (TextUtils.isEmpty(startRegion))
            return getString(R.string.startregion);
        String endRegion = endregion.getText().toString();
        if (TextUtils.isEmpty(endRegion))
            return getString(R.string.endregion);
        if (plateInfoEntities.size() <= 0)
            return getString(R.string.yuncl);
        // The applicant unit and its ID are taken from the logged-in user, and "type" is always
        // sent as "1".
        HashMap<String, Object> form = new HashMap<>();
        form.put("rgname", userInfo.getRgname());//申请单位
        form.put("rgid", userInfo.getRGID());//申请单位ID
        form.put("constlinker", constlinker);//联系人
        form.put("type", "1");//申请类型
        form.put("constphone", constphone);//联系电话
        form.put("hwtype", hwtype);//货物类型
        form.put("starttime", starttime);//开始时间
        form.put("endtime", endtime);//结束时间
        form.put("start_end", startRegion + "," + endRegion);//开始结束标注点
        StringBuffer plate_colors = new StringBuffer();
        StringBuffer vehids = new StringBuffer();
        StringBuffer plate_numbers = new StringBuffer();//车牌
        StringBuffer driver_names = new StringBuffer();//驾驶员
        StringBuffer svnums = new StringBuffer();//运输证
        // Each list gets a comma before every entry except the first, which keeps all five strings
        // index-aligned with the plate list.
        for (int i = 0; i < plateInfoEntities.size(); i++) {
            if (i != 0) {
                plate_numbers.append(",");
                driver_names.append(",");
                svnums.append(",");
                vehids.append(",");
                plate_colors.append(",");
            }
            PlateInfoEntity plateInfoEntity = plateInfoEntities.get(i);
            // The joined text ends with the separator here, so matching ",plate," finds only an
            // earlier equal plate; the list is not submitted and the toast is shown here.
            if (("," + plate_numbers).contains("," + plateInfoEntity.getPLATE_NUMBER() + ",")) {
                // Example: plates A, B, A. When the second A is reached the joined text is "A,B,",
                // so ",A,B," contains ",A," and submission stops.
                toasMessage(getString(R.string.vehild) + plateInfoEntity.getPLATE_NUMBER() + getString(R.string.berepeated));
                return "";
            }
            plate_numbers.append(plateInfoEntity.getPLATE_NUMBER());
            vehids.append(plateInfoEntity.getID());
            plate_colors.append(plateInfoEntity.getPLATE_COLOR());
            List<PlateInfoEntity.DRIVERBean> driverNameList = plateInfoEntity.getDRIVER();
            // One plate's drivers are joined with ";", matching the format refreshView splits back
            // apart.
            for (int j = 0; j < driverNameList.size(); j++) {
                if (j != 0)
                    driver_names.append(";");
                driver_names.append(driverNameList.get(j).getDRIVER_NAME());
            }
            // An empty permit number is sent as a single space, so every plate adds a non-empty
            // entry between the commas; for example two plates with permits S1 and none give "S1,
            // ".
            svnums.append(TextUtils.isEmpty(plateInfoEntity.getSVNUM()) ? " " : plateInfoEntity.getSVNUM());
        }
        form.put("plate_color", plate_colors.toString());
        form.put("vehid", vehids.toString());
        form.put("plate_number", plate_numbers.toString());//车牌
        form.put("driver_name", driver_names.toString());//驾驶员
        form.put("svnum", svnums.toString());//运输证
        form.put("roadid", selectRoute.getID());//路线ID
        form.put("roadlinename", selectRoute.getROADLINENAME());//路线名称
        submitData(form);
        return "";
    }

    /**
     * Sends the checked form. ONLYINSERT posts to the save endpoint, and every other mode posts to
     * the update endpoint with the application's id added.
     */
    public void submitData(HashMap<String, Object> form) {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String data, String classification) {
                BaseResultEntity baseResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // The success dialog cannot be cancelled, so the only way out is the confirm
                    // button, which sets REFRESHALL as the result and closes the screen.
                    new AlertDialog.Builder(context).setMessage(R.string.submitSuccess).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setResult(ExamineSeachActivity.REFRESHALL);
                            finish();
                        }
                    }).setCancelable(false).show();
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.subfail)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        if (TextUtils.equals(state, ONLYINSERT)) {
            apiPostRequest.setSuffixUrl("rcfl_SaveTruckApplicationDH.json");//申请新增
        } else {
            apiPostRequest.addForm("id", routeSubDetail.getID());//申请主键
            apiPostRequest.setSuffixUrl("rcfl_UpdateTruckRoadApplicationDH.json");//申请更新
        }
        apiPostRequest.addAll(form);
        apiPostRequest.request();
    }

    RouteItenEntity selectRoute;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The route and vehicle pickers both use request code 100, so the branch is chosen by
        // resultCode. A new route updates the label and then fetches its detail to fill the start
        // and end regions.
        if (resultCode == PersonalLinesActivity.SELECTSUCCESS) {
            selectRoute = (RouteItenEntity) data.getSerializableExtra(PersonalLinesActivity.SELECTROUTE);
            refreshRoute();
            getRoadLineDetail(selectRoute.getID(), true);
        } else if (resultCode == PlateNumberSeachActivity.SELECTSUCCESS) {
            //添加选择的运输工具
            PlateInfoEntity plateInfoEntity = (PlateInfoEntity) data.getSerializableExtra(PlateNumberSeachActivity.SELECTPLATEINFO);
            // A picked vehicle is appended without a duplicate check here; duplicates are caught
            // later in submitData.
            if (plateInfoEntity != null) {
                plateInfoEntities.add(plateInfoEntity);
                refreshPlateList();
            }
        }
    }

    private void refreshPlateList() {
        // The adapter is built once over the shared list, with the delete icon set from
        // vehicleCanDelete at that moment; later calls only notify it of changes.
        if (plateInfoAdapter == null) {
            plateInfoAdapter = new PlateInfoAdapter(plateInfoEntities, context);
            plateInfoAdapter.setIsShowDeleteIcon(vehicleCanDelete);//是否显示删除按钮
            carlist.setAdapter(plateInfoAdapter);
        } else
            plateInfoAdapter.notifyDataSetChanged();
    }

    private void refreshRoute() {
        planroute.setText(selectRoute.getROADLINENAME());
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_truck_rout_submit;
    }


}
