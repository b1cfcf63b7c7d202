/*
 * Drives one road-route application screen, used to create a new application, edit one in the
 * revocation state, or view one read-only. iniUI reads the intent extras and wires adapters to
 * three shared lists (time slots, areas, vehicles). It then either fills the form from an existing
 * RouteSubDetail through refreshAll, or starts a blank form with one empty time slot. Route and
 * vehicle pickers return through onActivityResult, which updates selectRoute and the area list or
 * appends a vehicle and switches the cargo type. On submit, judgeData validates fields in a fixed
 * order and joins the lists into comma strings, and subData posts them to the save or the update
 * endpoint.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Config;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.ArrearAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.PlateInfoAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.TimeQuantumSelectAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.AreaEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.PlateInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteDetail;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteItenEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteSubDetail;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.TimeQuantum;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.UserInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.type.CargoType;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DisplayUtil;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Fields such as context, gson and rxAppCompatActivity are not declared here and are used
 * throughout, so this screen depends on BaseActivity for them.
 */
public class LineRoutSubmitActivity extends BaseActivity {

    @BindView(R.id.carlist)
    MyListView carlist;
    @BindView(R.id.cargotypes)
    TextView cargotypesTextView;
    @BindView(R.id.checkboxconcrete)
    CheckBox checkboxconcrete;
    @BindView(R.id.checkboxdinas)
    CheckBox checkboxdinas;
    /**
     * Outer container of the form; read-only mode moves selectcarlin and carlist to its end and
     * then disables it recursively through disableForm.
     */
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.deliverycapacity)
    EditText deliverycapacity;
    @BindView(R.id.deliverycapacitylin)
    LinearLayout deliverycapacitylin;
    @BindView(R.id.startdate)
    TextView startdate;
    @BindView(R.id.enddate)
    TextView enddate;
    @BindView(R.id.planroute)
    TextView planroute;
    /**
     * Bound to R.id.space but holds the planned speed; judgeData rejects empty or non-numeric
     * values and values above 60 while its row is visible.
     */
    @BindView(R.id.space)
    EditText speedEditText;
    @BindView(R.id.timequantumlist)
    ListView timequantumlist;
    @BindView(R.id.arrer)
    TextView arrer;
    @BindView(R.id.arrearlist)
    ListView arrearlistView;
    @BindView(R.id.pfdw)
    TextView pfdw;
    @BindView(R.id.applyphone)
    EditText applyphone;
    @BindView(R.id.applyname)
    EditText applyname;
    @BindView(R.id.addtimequantumlist)
    TextView addtimequantumlist;
    @BindView(R.id.arrerselect)
    TextView arrerselect;
    @BindView(R.id.arreradd)
    TextView arreradd;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.projectname)
    EditText projectname;
    @BindView(R.id.projectsite)
    EditText projectsite;
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;
    @BindView(R.id.check3)
    CheckBox check3;
    @BindView(R.id.check4)
    CheckBox check4;
    @BindView(R.id.check5)
    CheckBox check5;
    @BindView(R.id.check6)
    CheckBox check6;
    @BindView(R.id.check7)
    CheckBox check7;
    /**
     * linCheckline1 and linCheckline3 are hidden when the company property is "2"; lin_checkline4
     * is shown only while a vehicle type is set, see changeCarType.
     */
    @BindView(R.id.lin_checkline1)
    LinearLayout linCheckline1;
    @BindView(R.id.lin_checkline2)
    LinearLayout lin_checkline2;
    @BindView(R.id.lin_checkline3)
    LinearLayout linCheckline3;
    @BindView(R.id.lin_checkline4)
    LinearLayout lin_checkline4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.selectcar)
    TextView selectcar;
    @BindView(R.id.dismissthereason)
    TextView dismissthereason;
    @BindView(R.id.tftip)
    LinearLayout tftip;
    /**
     * Row holding the speed field; refreshAll hides it for road type "3", and judgeData reads its
     * visibility to decide whether speed is required.
     */
    @BindView(R.id.ll_space)
    LinearLayout llSpace;
    @BindView(R.id.dismissthereasonlin)
    LinearLayout dismissthereasonlin;
    @BindView(R.id.selectcarlin)
    LinearLayout selectcarlin;

    @BindView(R.id.address_start)
    EditText etAddressStart;
    @BindView(R.id.address_end)
    EditText etAddressEnd;
    @BindView(R.id.project_end)
    LinearLayout projectEnd;
    @BindView(R.id.project_start)
    LinearLayout projectStart;
    @BindView(R.id.projectname_lin)
    LinearLayout projectnameLin;
    @BindView(R.id.projectaddress_lin)
    LinearLayout projectaddressLin;

    /**
     * The adapters hold references to the three lists below, so each list change must be followed
     * by notifyDataSetChanged for the screen to match.
     */
    TimeQuantumSelectAdapter timeQuantumSelectAdapter;
    ArrearAdapter arrearAdapter;
    ArrayList<TimeQuantum> timeQuanta = new ArrayList<>();
    ArrayList<AreaEntity> selectArrers = new ArrayList<>();
    /**
     * Only remove(Object) is overridden, so removing the last vehicle through that call resets the
     * car type to empty; add, clear and removal by index do not run this hook.
     */
    ArrayList<PlateInfoEntity> plateInfoEntities = new ArrayList<PlateInfoEntity>() {
        @Override
        public boolean remove(Object o) {
            boolean remove = super.remove(o);
            if (plateInfoEntities.size() == 0) {
                changeCarType("");
            }
            return remove;
        }
    };
    PlateInfoAdapter plateInfoAdapter;
    /**
     * Read only when refreshPlateList first builds the adapter; refreshAll sets it to false in
     * read mode before that call, so read-only vehicle lists get no delete icon.
     */
    boolean plateListIsNeedShowDeleteIcon =true;

    /**
     * selectprovince and selectcity are filled only in the editable branch of refreshAll, from the
     * detail's province and city codes and names.
     */
    AreaEntity selectprovince;
    AreaEntity selectcity;
    /**
     * 已选路线
     */
    RouteItenEntity selectRoute;
    /**
     * Created on the first date dialog and never reset, so every later dialog opens on that same
     * first-use date rather than on the last picked one.
     */
    Calendar calendar;
    RouteSubDetail routeSubDetail;
    UserInfo userInfo;
    private static String ROUTESUBDETAIL = "ROUTESUBDETAIL";

    /**
     * 车种类，内置于资源文件
     */
    String[] carTypes = null;
    /**
     * Loaded from R.array.cartype next to carTypes; carTypes[0] is the muck-truck code that
     * changeCarType and judgeData compare against.
     */
    String[] carTypeNames = null;
    /**
     * 当前所选车辆的车种类
     */
    String carType = "";
    /**
     * Intent key for the read-only flag; when set, isRead returns true whatever the application
     * state is.
     */
    private static String ONLYREAD = "ONLYREAD";
    boolean isOnlyRead = false;
    /**
     * Cleared in the editable branch of refreshAll when the detail's VEHMONTYPE matches any entry
     * of carTypes.
     */
    boolean isCanClearPlate = true;

    /**
     * 编辑和创建界面
     *
     * @param lineRouSubDetail 为空则创建
     */
    public static Intent getLineRoutSubmitActivityIntent(Context activity, RouteSubDetail lineRouSubDetail) {
        // Passing a null detail yields an extra that reads back as null, which iniUI treats as
        // create mode.
        Intent intent = new Intent(activity, LineRoutSubmitActivity.class);
        intent.putExtra(ROUTESUBDETAIL, lineRouSubDetail);
        return intent;
    }

    /**
     * 只读界面
     *
     * @param lineRouSubDetail 为空则创建
     */
    public static Intent getOnlyReadIntent(Context activity, RouteSubDetail lineRouSubDetail) {
        // Same intent as the edit/create one plus the read-only flag, so an application that could
        // be edited still opens without editing.
        Intent lineRoutSubmitActivityIntent = getLineRoutSubmitActivityIntent(activity, lineRouSubDetail);
        lineRoutSubmitActivityIntent.putExtra(ONLYREAD, true);
        return lineRoutSubmitActivityIntent;
    }


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.linesub));
        carTypes = getResources().getStringArray(R.array.cartypenumber);
        carTypeNames = getResources().getStringArray(R.array.cartype);

        //m³
        SpannableString msp = new SpannableString("m3");
        // Superscripts only the character at index 1, turning "m3" into the cubic-metre unit
        // label.
        msp.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pfdw.setText(msp);
        //选择车辆
        SpannableString selectcarS = new SpannableString(getString(R.string.ycarselect));
        // Colours the resource text from index 5 to its end; the string must be at least five
        // characters long or setSpan throws.
        selectcarS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_blue)), 5, selectcarS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        selectcar.setText(selectcarS);


        timeQuantumSelectAdapter = new TimeQuantumSelectAdapter(timeQuanta, context);
        timequantumlist.setAdapter(timeQuantumSelectAdapter);

        arrearAdapter = new ArrearAdapter(selectArrers, context);
        // Area deletion is hidden in every mode; areas change only through route selection or the
        // add button.
        arrearAdapter.setShowDelete(false);
        arrearlistView.setAdapter(arrearAdapter);


        Intent intent = getIntent();

        isOnlyRead = intent.getBooleanExtra(ONLYREAD, false);
        // Null when the screen was opened for a new application; many later branches key off this
        // null check.
        routeSubDetail = (RouteSubDetail) intent.getSerializableExtra(ROUTESUBDETAIL);
        userInfo = MyApplication.getUserInfo();
        String comproperty = userInfo.getComproperty();
        String rgtype = userInfo.getRGTYPE();
        // The alternate layout applies when the loaded application's company property is "2", or
        // when the current user is a company user whose own property is "2", so a company user
        // with property "2" sees it even when opening another record.
        if ((routeSubDetail != null && TextUtils.equals("2", routeSubDetail.getCOMPROPERTY())) || (TextUtils.equals(rgtype, Config.COMPANY_RGTYPE) && TextUtils.equals("2", comproperty))) {
            linCheckline1.setVisibility(View.GONE);
            linCheckline3.setVisibility(View.GONE);
            check6.setText(R.string.cement);
            check5.setText(R.string.Mineral);
            tftip.setVisibility(View.VISIBLE);
        }
        // A new form gets muck-truck cargo by default and one blank time slot, which judgeData
        // later requires to be filled in.
        if (routeSubDetail != null) {
            refreshAll();
        } else {
            onlyShowMuckCarCargo();
            addTimeQuantum();
        }

    }

    /**
     * Returns early when the type is unchanged; for example the initial "" passed again leaves
     * lin_checkline4 as the layout set it. Otherwise it shows lin_checkline4 only for a non-empty
     * type and shows the dinas checkbox for carTypes[0] and the concrete checkbox for any other
     * value.
     */
    private void changeCarType(String carType) {
        if (TextUtils.equals(this.carType, carType)) {
            return;
        }
        this.carType = carType;
        if (TextUtils.isEmpty(this.carType)) {
            lin_checkline4.setVisibility(View.GONE);
        } else {
            lin_checkline4.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(this.carType, carTypes[0])) {
            onlyShowMuckCarCargo();
        } else {
            onlyShowConcreteCarCargo();
        }
    }

    /**
     * 只显示渣土货物类型
     */
    public void onlyShowMuckCarCargo() {
        checkboxconcrete.setVisibility(View.GONE);
        checkboxdinas.setVisibility(View.VISIBLE);
    }

    /**
     * 只显示混凝土货物类型
     */
    public void onlyShowConcreteCarCargo() {
        checkboxconcrete.setVisibility(View.VISIBLE);
        checkboxdinas.setVisibility(View.GONE);
    }

    /**
     * 能否修改：新建，或已拒绝且当前用户类型为3时可修改
     */
    public boolean isCanUpdata(){
       // True for a new application, or for one in the revocation state when the current user's
       // RGTYPE is the company type; it is the negation of isRead without the read-only flag.
       return routeSubDetail==null||(TextUtils.equals(routeSubDetail.getSTATE(), RouteSubDetail.REVOCATIONSTRTE)&&TextUtils.equals(userInfo.getRGTYPE(),Config.COMPANY_RGTYPE));
    }

    /**
     * 更新界面显示
     */
    private void refreshAll() {
        // getRoadtype must be non-null here. Type "3" swaps the project name, address, speed and
        // capacity rows for the start and end address rows; any other type does the reverse.
        if (!routeSubDetail.getRoadtype().equals("3")) {
            projectnameLin.setVisibility(View.VISIBLE);
            projectaddressLin.setVisibility(View.VISIBLE);
            llSpace.setVisibility(View.VISIBLE);
            deliverycapacitylin.setVisibility(View.VISIBLE);
            projectStart.setVisibility(View.GONE);
            projectEnd.setVisibility(View.GONE);
            projectname.setText(routeSubDetail.getNAME());
            projectsite.setText(routeSubDetail.getADDRESS());
            deliverycapacity.setText(routeSubDetail.getPLANTRANSVOLUME());
            speedEditText.setText(routeSubDetail.getSPEED());
        } else {
            projectnameLin.setVisibility(View.GONE);
            projectaddressLin.setVisibility(View.GONE);
            llSpace.setVisibility(View.GONE);
            deliverycapacitylin.setVisibility(View.GONE);
            projectStart.setVisibility(View.VISIBLE);
            projectEnd.setVisibility(View.VISIBLE);
            etAddressStart.setText(routeSubDetail.getSTART_ADDRESS());
            etAddressEnd.setText(routeSubDetail.getEND_ADDRESS());
        }
        // Disables only the container itself; child views stay usable unless disableForm runs
        // later in read mode.
        line.setEnabled(false);
        applyphone.setText(routeSubDetail.getCONSTPHONE());
        applyname.setText(routeSubDetail.getCONSTLINKER());
        startdate.setText(routeSubDetail.getSTARTTIME());
        enddate.setText(routeSubDetail.getENDTIME());
        province.setText(routeSubDetail.getPROVINCENAME());
        city.setText(routeSubDetail.getCITYNAME());
        // County names and codes are parallel comma lists paired by index; for example names "A,B"
        // with codes "1" give (A,1) and (B,""). The code string must be non-null whenever names
        // are present.
        selectArrers.clear();
        String name = routeSubDetail.getCOUNTYNAME();
        String seqnStr = routeSubDetail.getCOUNTY();
        if (!TextUtils.isEmpty(name)) {
            String[] names = name.split(",");
            String[] seqns = seqnStr.split(",");
            for (int i = 0; i < names.length; i++) {
                AreaEntity areaEntity = new AreaEntity();
                areaEntity.setNAME(names[i]);
                areaEntity.setSEQN(i < seqns.length ? seqns[i] : "");
                selectArrers.add(areaEntity);
            }
        }
        arrearAdapter.notifyDataSetChanged();
        // Rebuilds selectRoute from the stored road id and name so that a resubmission works
        // without picking the route again.
        selectRoute = new RouteItenEntity();
        selectRoute.setID(routeSubDetail.getROADID());
        selectRoute.setROADLINENAME(routeSubDetail.getROADLINENAME());
        planroute.setText(routeSubDetail.getROADLINENAME());

        // PLANSTARTTIME and PLANENDTIME must be non-null; starts drive the count and missing ends
        // become "", so "08:00,14:00" with "10:00" yields a second slot with an empty end.
        String starTimes = routeSubDetail.getPLANSTARTTIME();
        String[] starts = starTimes.split(",");
        String[] ends = routeSubDetail.getPLANENDTIME().split(",");
        List<TimeQuantum> times = new ArrayList<>();
        for (int i = 0; i < starts.length; i++) {
            TimeQuantum timeQuantum = new TimeQuantum();
            timeQuantum.setStartTime(starts[i]);
            timeQuantum.setEndTime(i < ends.length ? ends[i] : "");
            times.add(timeQuantum);
        }
        // Appends to the shared list, which is still empty on this path because addTimeQuantum
        // runs only in create mode.
        timeQuanta.addAll(times);
        timeQuantumSelectAdapter.notifyDataSetChanged();

        // Plates, driver groups, GPS numbers, colours and vehicle ids are parallel comma lists
        // indexed by plate. For example plates "A,B" with drivers "x;y,z" give A drivers x and y
        // and B driver z. Only a null plate colour is normalised, so the other fields must be
        // non-null.
        String plates = routeSubDetail.getPLATE_NUMBER();
        //司机名字按车辆用,分割，同一车辆的多个司机用;分割
        String driverNames = routeSubDetail.getDRIVER_NAME();
        String gpsnum = routeSubDetail.getSVNUM();
        if (routeSubDetail.getPLATE_COLOR() == null) {
            routeSubDetail.setPLATE_COLOR("");
        }
        String platecolors = routeSubDetail.getPLATE_COLOR();
        String vehids = routeSubDetail.getVEHID();
        String[] plateArray = plates.split(",");
        String[] driverNameArray = driverNames.split(",");
        String[] gpsnumArray = gpsnum.split(",");
        String[] platecolorsArray = platecolors.split(",");
        String[] vehidsArray = vehids.split(",");
        for (int i = 0; i < plateArray.length; i++) {
            PlateInfoEntity plateInfoEntity = new PlateInfoEntity();
            plateInfoEntity.setPLATE_NUMBER(plateArray[i]);
            // A missing driver group becomes "", and splitting "" still yields one element, so
            // that vehicle gets one driver with an empty name.
            String drivers = i < driverNameArray.length ? driverNameArray[i] : "";
            String[] plateDriverNames = drivers.split(";");
            ArrayList<PlateInfoEntity.DRIVERBean> drivernames = new ArrayList<>();
            for (String driverName : plateDriverNames) {
                PlateInfoEntity.DRIVERBean driverbean = new PlateInfoEntity.DRIVERBean();
                driverbean.setDRIVER_NAME(driverName);
                drivernames.add(driverbean);
            }
            plateInfoEntity.setDRIVER(drivernames);
            plateInfoEntity.setSVNUM(i < gpsnumArray.length ? gpsnumArray[i] : "");
            plateInfoEntity.setPLATE_COLOR(i < platecolorsArray.length ? platecolorsArray[i] : "");
            plateInfoEntity.setID(i < vehidsArray.length ? vehidsArray[i] : "");
            plateInfoEntities.add(plateInfoEntity);
        }

        String cargoTypesStrings = routeSubDetail.getWLTYPE();
        String[] cargoTypes = cargoTypesStrings.split(",");

        // Read mode hides empty optional rows, turns off every edit control in the adapters, shows
        // the cargo types as text, and disables the form.
        if (isRead()) {
            if (TextUtils.isEmpty(routeSubDetail.getNAME())) {
                projectnameLin.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(routeSubDetail.getADDRESS())) {
                projectaddressLin.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(routeSubDetail.getPLANTRANSVOLUME())) {
                deliverycapacitylin.setVisibility(View.GONE);
            }
            //车辆和线路的编辑不可用
            //车辆改为只读
            plateListIsNeedShowDeleteIcon =false;
            submit.setVisibility(View.GONE);
            timeQuantumSelectAdapter.setShowDelete(false);
            timeQuantumSelectAdapter.setSelectTime(false);
            arrearAdapter.setShowDelete(false);
            selectcar.setText(R.string.runningvehicles);
            arreradd.setVisibility(View.GONE);
            arrerselect.setText(R.string.ysqy);
            addtimequantumlist.setText("");
            cargotypesTextView.setVisibility(View.VISIBLE);
            lin_checkline4.setVisibility(View.GONE);
            // Builds display names from the cargo ids; ids that map to CargoType.un_know add no
            // name.
            StringBuffer typeNames = new StringBuffer();
            for (String type : cargoTypes) {
                if (!TextUtils.isEmpty(typeNames)) {
                    typeNames.append(",");
                }
                CargoType cargoType = CargoType.fromCargoId(type);
                if (!cargoType.equals(CargoType.un_know)) {
                    typeNames.append(cargoType.getCargoName());
                }
            }
            cargotypesTextView.setText(typeNames.toString());
            // Removing and then re-adding moves the vehicle header and then the vehicle list to
            // the end of the container, in that order.
            line.removeView(selectcarlin);
            line.addView(selectcarlin);
            line.removeView(carlist);
            line.addView(carlist);
            // Runs after the reorder so the moved views are disabled too; planroute is skipped so
            // the route can still be opened for viewing.
            disableForm(line);


        } else {
            for (int i = 0; i < carTypes.length; i++) {
                if(TextUtils.equals(carTypes[i],routeSubDetail.getVEHMONTYPE())){
                    isCanClearPlate =false;
                }
            }
            // Checks the cargo boxes from the stored ids before changeCarType decides which of the
            // two boxes is visible.
            for (String type : cargoTypes) {
                CargoType cargoType = CargoType.fromCargoId(type);
                switch (cargoType) {

                    case WASTESOILCATEGORY4: {
                        checkboxdinas.setChecked(true);
                        break;
                    }
                    case WASTESOILCATEGORY10: {
                        checkboxconcrete.setChecked(true);
                        break;
                    }
                }
            }
            changeCarType(routeSubDetail.getVEHMONTYPE());
            dismissthereasonlin.setVisibility(View.VISIBLE);
            // Edit mode is only reachable for a revoked application, so the rejection reason row
            // is shown with the server's text.
            dismissthereason.setText(routeSubDetail.getREJECT_REASON());

            selectprovince = new AreaEntity();
            selectprovince.setSEQN(routeSubDetail.getPROVINCE());
            selectprovince.setNAME(routeSubDetail.getPROVINCENAME());


            selectcity = new AreaEntity();
            selectcity.setNAME(routeSubDetail.getCITYNAME());
            selectcity.setSEQN(routeSubDetail.getCITY());
        }

        // Builds the vehicle adapter on this first call, using the delete-icon flag that the
        // branches above have settled.
        refreshPlateList();
    }

    private boolean isRead() {
        // Read-only unless the state is the revocation state and the user is a company user; the
        // explicit read-only flag forces true. Callers must ensure routeSubDetail is non-null.
        return !TextUtils.equals(routeSubDetail.getSTATE(), RouteSubDetail.REVOCATIONSTRTE) || !TextUtils.equals(userInfo.getRGTYPE(), Config.COMPANY_RGTYPE) || isOnlyRead;
    }

    /**
     * Walks the tree depth-first. TextViews tagged "redtip" are hidden, and every child except
     * planroute is made unclickable and disabled. Because planroute is skipped, anything nested
     * inside it is also left untouched.
     */
    public void disableForm(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        viewGroup.setEnabled(false);
        viewGroup.setClickable(false);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                Object tag = textView.getTag();
                if (tag != null && TextUtils.equals("redtip", tag.toString())) {
                    textView.setVisibility(View.GONE);
                }
            }
            if (childAt.getId() != R.id.planroute) {//路线仍可点击查看
                childAt.setClickable(false);
                childAt.setEnabled(false);
                if (childAt instanceof ViewGroup) {
                    disableForm((ViewGroup) childAt);
                }
            }
        }
    }


    @Override
    protected void iniData() {
        super.iniData();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_line_rout_submit;
    }

    @OnClick({R.id.addtimequantumlist, R.id.submit, R.id.startdate, R.id.arreradd, R.id.planroute, R.id.enddate, R.id.selectcar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addtimequantumlist: {
                addTimeQuantum();
                break;
            }
            case R.id.startdate:
            case R.id.enddate:
                showTimeDialog((TextView) view);
                break;
            case R.id.arreradd:
                // Adds a blank area with no name or code; judgeData joins whatever code each area
                // holds.
                AreaEntity areaEntity = new AreaEntity();
                selectArrers.add(areaEntity);
                arrearAdapter.notifyDataSetChanged();
                break;
            case R.id.planroute:
                // For a stored application in read mode the route is fetched and drawn; otherwise
                // the user picks a route from their saved lines.
                if (routeSubDetail != null && isRead()) {
                    //查看
                    getRoadLineDetail(routeSubDetail.getROADID());
                } else {
                    startActivityForResult(PersonalLinesActivity.getPersonalLinesActivityIntent(context, true), 100);
                }
                break;
            case R.id.selectcar:
                // Passes the current car type, "" before any vehicle is chosen, so the search can
                // match the type already on the form.
                startActivityForResult(PlateNumberSeachActivity.getPlateNumberSeachActivityIntent(context, carType, 1), 100);
                break;
            case R.id.submit:
                judgeData();
                break;
        }
    }


    /**
     * Posts the road id, plus the road type when the loaded application has one. On retCode 0 it
     * opens the drawing screen with the returned point collection and name; any other code shows
     * the server message or a fallback.
     */
    public void getRoadLineDetail(String roadId) {
        ApiPostRequest postRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String json, String msg) {
                BaseResultEntity<RouteDetail> baseResultEntity = gson.fromJson(json, new TypeToken<BaseResultEntity<RouteDetail>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // Integer.valueOf needs a numeric road id string, or it throws
                    // NumberFormatException.
                    Intent intent = DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context, baseResultEntity.getData().getPOINTCOLLECTION(), baseResultEntity.getData().getROADLINENAME(), Integer.valueOf(roadId), false);
                    startActivityForResult(intent, 1);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        postRequest.setSuffixUrl("rcfl_RoadLineDetail.json");
        postRequest.addForm("roadid", roadId);
        if (routeSubDetail != null && !TextUtils.isEmpty(routeSubDetail.getRoadtype())) {
            postRequest.addForm("roadtype", routeSubDetail.getRoadtype());
        }
        postRequest.request();
    }

    /**
     * Adds an empty slot that the user fills in the list; judgeData rejects any slot still missing
     * a start or end.
     */
    private void addTimeQuantum() {
        TimeQuantum timeQuantum = new TimeQuantum();
        timeQuanta.add(timeQuantum);
        timeQuantumSelectAdapter.notifyDataSetChanged();
    }


    /**
     * 数据验证
     */
    private void judgeData() {
        // Project name, site and delivery capacity are read but never required, because road type
        // "3" hides those rows.
        String projecName = avoidTextGetString(projectname);
        String projecSite = avoidTextGetString(projectsite);
        String applyName = avoidTextGetString(applyname);

        // Checks run in a fixed order, and the first failure shows its message and stops the
        // submission.
        if (TextUtils.isEmpty(applyName)) {
            toasMessage(getString(R.string.namencnull));
            return;
        }

        String applyPhone = avoidTextGetString(applyphone);
        if (TextUtils.isEmpty(applyPhone)) {
            toasMessage(getString(R.string.phonenocannull));
            return;
        }

        String deliveryCapacity = avoidTextGetString(deliverycapacity);

        String startDate = avoidTextGetString(startdate);
        if (TextUtils.isEmpty(startDate)) {
            toasMessage(getString(R.string.startdatenotcannull));
            return;
        }
        String endDate = avoidTextGetString(enddate);
        if (TextUtils.isEmpty(endDate)) {
            toasMessage(getString(R.string.enddatenotnull));
            return;
        }

        // A plain string comparison matches date order only because showTimeDialog zero-pads month
        // and day into year-month-day form.
        if (startDate.compareTo(endDate) > 0) {
            toasMessage(getString(R.string.ensdate));
            return;
        }

        String planrouteStr = avoidTextGetString(planroute);
        if (TextUtils.isEmpty(planrouteStr)) {
            toasMessage(getString(R.string.selecrrouteline));
            return;
        }
        String speed = avoidTextGetString(speedEditText);
        // Road type "3" hides the speed row, so its speed is neither required nor checked.
        boolean speedShown = llSpace.getVisibility() == View.VISIBLE;
        if (speedShown && TextUtils.isEmpty(speed)) {
            toasMessage(getString(R.string.planspacenotnull));
            return;
        }
        // A non-numeric speed throws in Double.valueOf and gets the same message as a speed over
        // 60; for example "75" and "abc" are both rejected, while "60" passes.
        try {
            if (speedShown && Double.valueOf(speed) > 60) {
                toasMessage(R.string._60km_h);
                return;
            }
        } catch (Exception e) {
            toasMessage(R.string._60km_h);
            return;
        }

        // Only the checkbox that matches the current car type counts, so a checked box of the
        // other kind is ignored and wltype holds at most one id.
        StringBuffer wltype = new StringBuffer();
        if (TextUtils.equals(this.carType, carTypes[0])) {
            //渣土车
            if (checkboxdinas.isChecked()) {
                stringAppend(wltype, CargoType.WASTESOILCATEGORY4.getCargoId());
            }
        } else {
            //混凝土
            if (checkboxconcrete.isChecked()) {
                stringAppend(wltype, CargoType.WASTESOILCATEGORY10.getCargoId());
            }
        }

        // Missing vehicles are reported before a missing cargo type, even though the cargo string
        // is built first.
        if (plateInfoEntities.size() <= 0) {
            toasMessage(getString(R.string.selectcar));
            return;
        }
        if (TextUtils.isEmpty(wltype)) {
            toasMessage(getString(R.string.selectroactype));
            return;
        }


        StringBuffer plates = new StringBuffer();
        StringBuffer drives = new StringBuffer();
        StringBuffer gpsnum = new StringBuffer();
        StringBuffer vehids = new StringBuffer();
        StringBuffer plateColors = new StringBuffer();


        // Joins each vehicle's fields into parallel comma lists in the same order and format that
        // refreshAll parses, with the drivers of one vehicle joined by ";". Each vehicle must have
        // a non-null driver list.
        for (int i = 0; i < plateInfoEntities.size(); i++) {
            if (i != 0) {
                plates.append(",");
                drives.append(",");
                gpsnum.append(",");
                vehids.append(",");
                plateColors.append(",");
            }
            PlateInfoEntity plateInfoEntity = plateInfoEntities.get(i);
            // The joined plates end with the separator here, so matching ",plate," finds only an
            // earlier equal plate.
            if (("," + plates).contains("," + plateInfoEntity.getPLATE_NUMBER() + ",")) {
                toasMessage(getString(R.string.vehild)
                        + plateInfoEntity.getPLATE_NUMBER()
                        + getString(R.string.berepeated));
                return;
            }
            plates.append(plateInfoEntity.getPLATE_NUMBER());
            vehids.append(plateInfoEntity.getID());
            plateColors.append(plateInfoEntity.getPLATE_COLOR());
            List<PlateInfoEntity.DRIVERBean> dnames = plateInfoEntity.getDRIVER();
            for (int j = 0; j < dnames.size(); j++) {
                if (j != 0) {
                    drives.append(";");
                }
                drives.append(dnames.get(j).getDRIVER_NAME());
            }
            // An empty GPS number is sent as a single space so that every vehicle still
            // contributes a token to the comma list.
            gpsnum.append(TextUtils.isEmpty(plateInfoEntity.getSVNUM()) ? " " : plateInfoEntity.getSVNUM());
        }

        if (timeQuanta.size() <= 0) {
            toasMessage(getString(R.string.atleastatime));
            return;
        }
        StringBuffer planstarttime = new StringBuffer();
        StringBuffer planendtime = new StringBuffer();
        // Every slot needs both times; the starts and ends go into two parallel comma lists.
        for (TimeQuantum timeQuantum : timeQuanta) {
            if (TextUtils.isEmpty(timeQuantum.getStartTime()) || TextUtils.isEmpty(timeQuantum.getEndTime())) {
                toasMessage(getString(R.string.supplementtime));
                return;
            }
            stringAppend(planstarttime, timeQuantum.getStartTime());
            stringAppend(planendtime, timeQuantum.getEndTime());
        }

        if (selectArrers == null || selectArrers.size() <= 0) {
            toasMessage(getString(R.string.therouteyouchooseisnotinquanzhoucity));
            return;
        }
        StringBuffer countySeqns = new StringBuffer();
        // StringBuffer.append writes a null code as the text "null", so a blank area added through
        // arreradd is sent that way.
        for (AreaEntity area : selectArrers) {
            stringAppend(countySeqns, area.getSEQN());
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("vehmontype", carType);
        paramsMap.put("plate_color", plateColors.toString());
        paramsMap.put("vehid", vehids.toString());
        paramsMap.put("speed", speed);
        paramsMap.put("name", projecName);
        paramsMap.put("address", projecSite);
        paramsMap.put("constlinker", applyName);
        paramsMap.put("constphone", applyPhone);
        paramsMap.put("wltype", wltype.toString());
        paramsMap.put("plantransvolume", deliveryCapacity);
        paramsMap.put("starttime", startDate);
        paramsMap.put("endtime", endDate);
        paramsMap.put("planstarttime", planstarttime);
        paramsMap.put("planendtime", planendtime);
        paramsMap.put("county", countySeqns.toString());
        paramsMap.put("plate_number", plates);
        paramsMap.put("driver_name", drives);
        paramsMap.put("svnum", gpsnum);
        // selectRoute is set together with the planroute text, in refreshAll and in
        // refreshRouteAndArrear, so the earlier route-text check expects it to be present.
        paramsMap.put("roadid", selectRoute.getID());
        paramsMap.put("roadlinename", selectRoute.getROADLINENAME());

        //提交
        subData(paramsMap);
    }

    /**
     * Puts a comma only between entries; for example "a" then "b" gives "a,b". An empty first
     * value leaves the buffer empty, so the next value gets no leading comma.
     */
    public void stringAppend(StringBuffer target, String value) {
        if (target.length() > 0) {
            target.append(",");
        }
        target.append(value);
    }


    /**
     * Chooses the endpoint by state alone: a revoked application is updated by its id, and
     * anything else is saved as new. On retCode 0 a non-cancelable dialog sets REFRESHALL and
     * finishes; -2 shows the message in red; other codes show a message.
     */
    private void subData(HashMap<String, Object> paramsMap) {
        ApiPostRequest postRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String json, String msg) {
                // Parses with the raw BaseResultEntity type because only the return code and
                // message are read.
                BaseResultEntity<Void> baseResultEntity = gson.fromJson(json, new TypeToken<BaseResultEntity>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    new AlertDialog.Builder(context)
                            .setMessage(R.string.submitSuccess)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setResult(ExamineSeachActivity.REFRESHALL);
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .show();

                } else if (baseResultEntity.getRetCode() == -2) {
                    showRedMessageDialog(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.subfail)));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.subfail)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        if (routeSubDetail != null && TextUtils.equals(routeSubDetail.getSTATE(), RouteSubDetail.REVOCATIONSTRTE)) {
            //修改
            postRequest.setSuffixUrl("rcfl_UpdateRoadApplication.json");
            postRequest.addForm("id", routeSubDetail.getID());
        } else {//上报
            postRequest.setSuffixUrl("rcfl_SaveRoadApplication.json");
        }
        postRequest.addAll(paramsMap);
        postRequest.request();
    }

    public void showRedMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextView textView = new TextView(context);
        // Pads the message by 10dp on each side and colours it red so that this server result
        // stands out from ordinary messages.
        int padding = DisplayUtil.dp2px(context, 10);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(ContextCompat.getColor(context, R.color.red));
        textView.setText(message);
        builder.setView(textView);
        builder.setPositiveButton(R.string.config, null);
        builder.show();

    }

    public String avoidTextGetString(TextView tv) {
        // Trims the text, so a field holding only spaces counts as empty in every check above.
        return tv.getText().toString().trim();
    }

    private void showTimeDialog(final TextView dateView) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                StringBuffer time = new StringBuffer();
                // DatePicker months start at 0, so one is added before zero-padding; for example
                // month 8 becomes "09", and day 5 becomes "05".
                month = month + 1;
                time.append(year)
                        .append("-")
                        .append(month < 10 ? ("0" + month) : month)
                        .append("-")
                        .append(day < 10 ? "0" + day : day);
                dateView.setText(time);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on result code only and expects data to be non-null for both success codes. A
        // picked vehicle switches the car type before it is appended, so the cargo checkboxes
        // match it.
        if (resultCode == PersonalLinesActivity.SELECTSUCCESS) {
            selectRoute = (RouteItenEntity) data.getSerializableExtra(PersonalLinesActivity.SELECTROUTE);
            refreshRouteAndArrear();
        } else if (resultCode == PlateNumberSeachActivity.SELECTSUCCESS) {
            PlateInfoEntity selectPlateInfo = (PlateInfoEntity) data.getSerializableExtra(PlateNumberSeachActivity.SELECTPLATEINFO);
            if (selectPlateInfo != null) {
                changeCarType(selectPlateInfo.getVEHLX());
                plateInfoEntities.add(selectPlateInfo);
                refreshPlateList();
            }
        }
    }

    /**
     * 更新路线和行政区域
     */
    private void refreshRouteAndArrear() {
        // County codes drive the loop and names are read at the same index, so COUNTYNAME must be
        // non-null and have at least as many entries as COUNTY.
        if (selectRoute != null) {
            planroute.setText(selectRoute.getROADLINENAME());
            selectArrers.clear();
            if (!TextUtils.isEmpty(selectRoute.getCOUNTY())) {
                String[] seqns = selectRoute.getCOUNTY().split(",");
                String countynames = selectRoute.getCOUNTYNAME();
                String[] names = countynames.split(",");
                for (int i = 0; i < seqns.length; i++) {
                    AreaEntity areaEntity = new AreaEntity();
                    areaEntity.setNAME(names[i]);
                    areaEntity.setSEQN(seqns[i]);
                    selectArrers.add(areaEntity);
                }
            }
            arrearAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 更新车辆列表
     */
    public void refreshPlateList() {
        // The adapter is created once with the current delete-icon flag; later calls only notify
        // it, so changing the flag afterwards does not affect it.
        if (plateInfoAdapter == null) {
            plateInfoAdapter = new PlateInfoAdapter(plateInfoEntities, context);
            plateInfoAdapter.setIsShowDeleteIcon(plateListIsNeedShowDeleteIcon);
            carlist.setAdapter(plateInfoAdapter);
        } else {
            plateInfoAdapter.notifyDataSetChanged();
        }
    }
}
