/*
 * Shows one vehicle's supervision details and the problems found for it, loaded from two server
 * calls keyed by the vehicle id carried in the launching intent. iniData reads the plate number
 * and id, then starts getZFGuide and getDrverData; their success callbacks hand the parsed data to
 * refeshWaringView and iniDataAndRefershView, which fill different sets of bound views, so the two
 * results may arrive in either order. refeshWaringView colours each failing check and numbers it
 * in the order it is found, and it keeps the violation records and the VehicleBasicInfo in fields
 * that the list click handlers read later. The upload button's target depends on the user's
 * RGTYPE, and a successful return from the government upload screen reruns getZFGuide.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Config;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.DerverAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.LawAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.ListAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.RecordOfViolationAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DriverInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DrverDetailEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ItemEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.LawEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleBasicInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.WfevidenceEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DateUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.timeselect.DateTimeDialogOnlyYMD;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Relies on inherited members not declared here: gson, context, rxAppCompatActivity, right_title,
 * right_iv, toasMessage and the startActivity(Class, Bundle) helper.
 */
public class DrverActivity extends BaseActivity {
    @BindView(R.id.platenumbertip)
    TextView platenumbertip;
    @BindView(R.id.hpzl)
    TextView hpzl;
    @BindView(R.id.hpzltip)
    TextView hpzltip;
    @BindView(R.id.vehicle_vin)
    TextView vehicleVin;
    @BindView(R.id.vehicle_vintip)
    TextView vehicleVintip;
    @BindView(R.id.rgname)
    TextView rgname;
    @BindView(R.id.rgnametip)
    TextView rgnametip;
    @BindView(R.id.cpys)
    TextView cpys;
    @BindView(R.id.cpystip)
    TextView cpystip;
    @BindView(R.id.vehmontype)
    TextView vehmontype;
    @BindView(R.id.vehmontypetip)
    TextView vehmontypetip;
    @BindView(R.id.vehmanager)
    TextView vehmanager;
    @BindView(R.id.vehmanagertip)
    TextView vehmanagertip;
    @BindView(R.id.vehmanagertel)
    TextView vehmanagertel;
    @BindView(R.id.vehmanagerteltip)
    TextView vehmanagerteltip;
    @BindView(R.id.serveendtime)
    TextView serveendtime;
    @BindView(R.id.serveendtimetip)
    TextView serveendtimetip;
    @BindView(R.id.recordtime)
    TextView recordtime;
    @BindView(R.id.recordtimetip)
    TextView recordtimetip;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.platenumber)
    TextView platenumber;
    @BindView(R.id.illegalinformation)
    Button illegalinformation;
    @BindView(R.id.illegainfo)
    Button illegainfo;
    @BindView(R.id.recordofviolation)
    ListView recordOfViolationListView;
    @BindView(R.id.njlin)
    LinearLayout njlin;
    @BindView(R.id.njvalidity)
    TextView njvalidity;
    @BindView(R.id.njvaliditytip)
    TextView njvaliditytip;
    @BindView(R.id.zdptlin)
    LinearLayout zdptlin;
    @BindView(R.id.bdlin)
    LinearLayout bdlin;
    @BindView(R.id.driverlistview)
    MyListView driverlistview;
    /**
     * Set by iniDataAndRefershView once the detail call succeeds with data; null before that.
     */
    DrverDetailEntity drverDetailEntity;
    @BindView(R.id.enforcementtoupload)
    Button enforcementtoupload;
    @BindView(R.id.cph2)
    TextView cph2;
    /**
     * Set by refeshWaringView before it builds the driver rows, so onIntentClick can only be
     * reached after this field holds the same data those rows came from.
     */
    VehicleBasicInfo vehicleBasicInfo;
    @BindView(R.id.tip)
    TextView tip;
    /**
     * Violation records from the guide call; the same list backs RecordOfViolationAdapter, so
     * adapter positions index it directly in onIntent.
     */
    ArrayList<WfevidenceEntity> wfevidenceEntities;
    /**
     * Plate number and vehicle id, both read from the intent in iniData and reused by the guide
     * reload and the click handlers.
     */
    String cph;
    String vehid;
    @BindView(R.id.tipt)
    TextView tipt;
    @BindView(R.id.lawtip1)
    TextView lawtip1;
    @BindView(R.id.lawtip2)
    TextView lawtip2;
    @BindView(R.id.lawtip3)
    TextView lawtip3;
    @BindView(R.id.lawtip4)
    TextView lawtip4;
    @BindView(R.id.isaddzdcl)
    TextView isaddzdcl;
    @BindView(R.id.isaddzdcltip)
    TextView isaddzdcltip;
    @BindView(R.id.isaddztc)
    TextView isaddztc;
    @BindView(R.id.isaddztctip)
    TextView isaddztctip;
    @BindView(R.id.isaddztcml)
    TextView isaddztcml;
    @BindView(R.id.isaddztcmltip)
    TextView isaddztcmltip;
    @BindView(R.id.isstalztc)
    TextView isstalztc;
    @BindView(R.id.isstalztctip)
    TextView isstalztctip;
    @BindView(R.id.isinstallocatingdevice)
    TextView isinstallocatingdevice;
    @BindView(R.id.isinstallocatingdevicetip)
    TextView isinstallocatingdevicetip;
    @BindView(R.id.driverinfolist)
    MyListView driverinfolist;
    @BindView(R.id.deverinfotip)
    TextView deverinfotip;
    @BindView(R.id.noterror)
    TextView noterror;
    @BindView(R.id.lawtiplist)
    ListView lawtiplist;
    @BindView(R.id.seach_more)
    Button seachMore;
    @BindView(R.id.ztccontent2)
    LinearLayout ztccontent2;
    @BindView(R.id.tip2)
    TextView tip2;
    @BindView(R.id.isaddztclin)
    LinearLayout isaddztclin;
    @BindView(R.id.isaddztcmllin)
    LinearLayout isaddztcmllin;
    @BindView(R.id.veicle_info_lin)
    LinearLayout veicle_info_lin;

    @BindView(R.id.sim_number)
    TextView simNumber;
    @BindView(R.id.sim_numbertip)
    TextView simNumbertip;
    @BindView(R.id.modalname)
    TextView modalname;
    @BindView(R.id.vehicle_type)
    TextView vehicleType;
    @BindView(R.id.modalnametip)
    TextView modalnametip;
    @BindView(R.id.vehicle_typetip)
    TextView vehicleTypetip;

    /**
     * The extra keys are string resources, the same ones iniData reads back, so both sides must
     * keep using getString on those ids.
     */
    public static Intent getDrverActivityIntent(Context context, String cph, String vehid) {
        Intent intent = new Intent(context, DrverActivity.class);
        intent.putExtra(context.getString(R.string.cph), cph);
        intent.putExtra(context.getString(R.string.vehid), vehid);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_cardetail2;
    }

    @Override
    protected void iniUI(Bundle bundle) {
        super.iniUI(bundle);
         if(!TextUtils.equals(MyApplication.getUserInfo().getRGTYPE(),Config.GOVERNMENT_RGTYPE)) {
            enforcementtoupload.setText(R.string.evidenceuploading);
            setTitle(getString(R.string.safedriving));
        }else{
            setTitle(getString(R.string.guidelinesforlawenforcement));
        }
        right_title.setText(R.string.standardforloadingofresidualsoilvehicle);
        right_iv.setVisibility(View.GONE);
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        cph = intent.getStringExtra(getString(R.string.cph));
        vehid = intent.getStringExtra(getString(R.string.vehid));
        getZFGuide(vehid);
        getDrverData(vehid);
        cph2.setText(cph);
    }

    /**
     * Posts the vehicle id and, on a zero retCode, renders the guide data; a non-zero retCode
     * toasts the server message, falling back to the network-error text when that message is
     * empty. Also rerun from onActivityResult after a successful upload.
     */
    private void getZFGuide(String vehid) {
        HashMap<String, String> map = new HashMap<>();
        map.put(getString(R.string.vehid), vehid);
        new CombinApi(new ApiCallBack() {
            @Override
            public void success(String Jsondata, String msg) {
                BaseResultEntity<VehicleBasicInfo> resultJson = gson.fromJson(Jsondata,
                        new TypeToken<BaseResultEntity<VehicleBasicInfo>>() {
                        }.getType());
                // Zero is the only success code; if the data inside is null, refeshWaringView
                // returns without touching any view.
                if (resultJson.getRetCode() == 0) {
                    refeshWaringView(resultJson.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(resultJson.getRetMsg(), getString(R.string.neterror)));
                }

            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getString(R.string.neterror));
            }
        }, rxAppCompatActivity).getZFGuide(map);
    }

    /**
     * Each failing check increments n and then prefixes its label with "n.", so numbers follow
     * check order. Example: an overdue inspection gives "1.", a missing ZDCL entry then gives
     * "2.", and a vehicle in the ZTC branch with ISMLK and ISZTC both not "1" adds "3.", "4." and
     * "5.". Passing checks hide their rows and related law tips instead.
     */
    private void refeshWaringView(VehicleBasicInfo vehicleBasicInfo) {
        if (vehicleBasicInfo == null) return;
        wfevidenceEntities = vehicleBasicInfo.getWFEVIDENCE();

        // The violation list is made visible only when there is at least one record; otherwise it
        // keeps the visibility the layout gives it.
        if (wfevidenceEntities != null && wfevidenceEntities.size() > 0) {
            RecordOfViolationAdapter recordOfViolationAdapter = new RecordOfViolationAdapter(wfevidenceEntities, context);
            recordOfViolationListView.setVisibility(View.VISIBLE);
            recordOfViolationListView.setAdapter(recordOfViolationAdapter);
        }
        // Stays 0 only when every check passes, which is what shows noterror at the end.
        int n = 0;//错误多少项

        this.vehicleBasicInfo = vehicleBasicInfo;
        //车辆检验日期
        njvalidity.setText(vehicleBasicInfo.getJYRQ());

        // Only a JYRQDQ of exactly "1" counts as a problem; any other value, including null,
        // paints the date valid and hides njlin and lawtip1.
        if (TextUtils.equals(vehicleBasicInfo.getJYRQDQ(), "1")) {
            n++;
            njvalidity.setTextColor(getResources().getColor(R.color.novalidcolor));
            njvaliditytip.setTextColor(getResources().getColor(R.color.novalidcolor));
            // The prefix goes before the layout's label, not the label's current text, so the reload
            // after a successful upload (onActivityResult) numbers it afresh.
            njvaliditytip.setText(n + "." + getString(R.string.layout_annualinspectionperiodtip));

        } else {
            njvalidity.setTextColor(getResources().getColor(R.color.validcolor));
            njvaliditytip.setTextColor(getResources().getColor(R.color.validcolor));
            njlin.setVisibility(View.GONE);
            lawtip1.setVisibility(View.GONE);

        }

        // ISZDCL "1" passes and hides zdptlin; any other value, including null, shows the
        // not-entered text and takes the next number.
        if (TextUtils.equals(vehicleBasicInfo.getISZDCL(), "1")) {//是否录入
            isaddzdcl.setText(R.string.into);
            isaddzdcl.setTextColor(getResources().getColor(R.color.validcolor));
            isaddzdcltip.setTextColor(getResources().getColor(R.color.validcolor));
            zdptlin.setVisibility(View.GONE);
        } else {
            isaddzdcl.setText(R.string.nointo);
            isaddzdcl.setTextColor(getResources().getColor(R.color.novalidcolor));
            isaddzdcltip.setTextColor(getResources().getColor(R.color.novalidcolor));
            n++;
            isaddzdcltip.setText(n + "." + getString(R.string.layout_zdcltip));
        }
        // Only an ISZDCLZTC of exactly "0" takes this branch; null or any other value goes to the
        // ZTC branch below, since TextUtils.equals("0", null) is false.
        if (TextUtils.equals("0", vehicleBasicInfo.getISZDCLZTC())) {
            //不是渣土车
            ztccontent2.setVisibility(View.GONE);
            isaddztclin.setVisibility(View.GONE);
            isaddztcmllin.setVisibility(View.GONE);
            lawtip2.setVisibility(View.GONE);

            // ISBD "1" passes. Otherwise INSBD decides: "0" hides the rows without counting a
            // problem, and any other value, null included, counts one.
            if (TextUtils.equals(vehicleBasicInfo.getISBD(), "1")) {//是否绑定
                isinstallocatingdevice.setText(R.string.instal);
                isinstallocatingdevice.setTextColor(getResources().getColor(R.color.validcolor));
                isinstallocatingdevicetip.setTextColor(getResources().getColor(R.color.validcolor));
                lawtip4.setVisibility(View.GONE);
                bdlin.setVisibility(View.GONE);
            } else {//不是绑定

                //判断是否是已安装还是未安装
                if (TextUtils.equals("0", vehicleBasicInfo.getINSBD())) {
                    // This path leaves n unchanged, so the next failing check reuses the number it
                    // would have had.
                    lawtip4.setVisibility(View.GONE);
                    bdlin.setVisibility(View.GONE);
                } else {//未安装
                    n++;
                    isinstallocatingdevice.setText(R.string.noinstal);
                    isinstallocatingdevice.setTextColor(getResources().getColor(R.color.novalidcolor));
                    isinstallocatingdevicetip.setTextColor(getResources().getColor(R.color.novalidcolor));
                    isinstallocatingdevicetip.setText(n + "." + getString(R.string.layout_isinstallocatingdevicetip));
                }

            }
        } else {//是渣土车

            // ISMLK "1" just hides its row; anything else counts a problem.
            if (TextUtils.equals(vehicleBasicInfo.getISMLK(), "1")) {

                isaddztcmllin.setVisibility(View.GONE);
            } else {
                isaddztcml.setText(R.string.nointo);
                isaddztcml.setTextColor(getResources().getColor(R.color.novalidcolor));
                isaddztcmltip.setTextColor(getResources().getColor(R.color.novalidcolor));
                n++;
                isaddztcmltip.setText(n + "." + getString(R.string.layout_ztctip2));
            }
            // On pass the entered text gets SVNUM appended in parentheses when it is non-empty,
            // e.g. SVNUM "3" gives the entered text followed by "(3)"; an empty SVNUM adds
            // nothing.
            if (TextUtils.equals(vehicleBasicInfo.getISZTC(), "1")) {


                isaddztc.setText(getString(R.string.into) + (TextUtils.isEmpty(vehicleBasicInfo.getSVNUM()) ? "" : "(" + vehicleBasicInfo.getSVNUM() + ")"));
                isstalztc.setText(R.string.instal);
                isaddztc.setTextColor(getResources().getColor(R.color.validcolor));
                isaddztctip.setTextColor(getResources().getColor(R.color.validcolor));
                isstalztc.setTextColor(getResources().getColor(R.color.validcolor));
                isstalztctip.setTextColor(getResources().getColor(R.color.validcolor));
                ztccontent2.setVisibility(View.GONE);
                isaddztclin.setVisibility(View.GONE);
                lawtip2.setVisibility(View.GONE);
                lawtip4.setVisibility(View.GONE);
            } else {

                // One flag failing marks two problems, so n rises twice; starting from 2 the
                // labels become "3." and "4.".
                isstalztc.setText(R.string.noinstal);

                isaddztc.setText(R.string.nointo);
                isaddztc.setTextColor(getResources().getColor(R.color.novalidcolor));
                isaddztctip.setTextColor(getResources().getColor(R.color.novalidcolor));

                isstalztc.setTextColor(getResources().getColor(R.color.red));
                isstalztctip.setTextColor(getResources().getColor(R.color.red));
                n++;
                isaddztctip.setText(n + "." + getString(R.string.layout_isaddztctip));

                //判断是否安装
                n++;
                isstalztctip.setText(n + "." + getString(R.string.layout_isstalztctip));
            }


            // The binding rows are hidden for every vehicle in this branch, so the ISBD and INSBD
            // checks never count here.
            bdlin.setVisibility(View.GONE);

        }

        // TIP2 is treated as HTML; a null or empty value hides tip2.
        if (TextUtils.isEmpty(vehicleBasicInfo.getTIP2())) {
            tip2.setVisibility(View.GONE);

        } else {
            tip2.setText(Html.fromHtml(vehicleBasicInfo.getTIP2()));
        }
        // Adds two rows, name then review date, for each driver whose NSRQDQ is "1", skipping the
        // others. onIntentClick depends on this pairing and filter to map a row back to a driver.
        ArrayList<ItemEntity> stringArrayList = new ArrayList<>();
        ArrayList<DriverInfo> driverInfos = vehicleBasicInfo.getDRVER();
        for (DriverInfo driverInfo : driverInfos) {
            ItemEntity name = new ItemEntity(getString(R.string.drivername), driverInfo.getDRIVER_NAME());
            ItemEntity njtime = new ItemEntity(getString(R.string.dateofannualtrial), driverInfo.getNSRQ());
            if (TextUtils.equals("1", driverInfo.getNSRQDQ())) {
                name.setColorId(R.color.novalidcolor);
                njtime.setColorId(R.color.novalidcolor);
                stringArrayList.add(name);
                stringArrayList.add(njtime);
            }

        }
        // All overdue drivers together take one number, however many rows they fill; with none,
        // the tip and lawtip3 are hidden.
        if (stringArrayList.size() > 0) {
            n++;
            deverinfotip.setText(n + "." + getString(R.string.layout_deverinfotip));
            ListAdapter listAdapter = new ListAdapter(stringArrayList, context);
            driverinfolist.setAdapter(listAdapter);
        } else {
            deverinfotip.setVisibility(View.GONE);
            lawtip3.setVisibility(View.GONE);
        }


        // Shown only when no check above failed.
        if (n == 0) {
            noterror.setVisibility(View.VISIBLE);
        }


        // FLTK holds the law entries; with none, the seach_more button, which toggles this list,
        // is hidden.
        ArrayList<LawEntity> lawEntityList = vehicleBasicInfo.getFLTK();
        if (lawEntityList != null && lawEntityList.size() != 0) {
            LawAdapter lawAdapter = new LawAdapter(lawEntityList, context);
            lawtiplist.setAdapter(lawAdapter);
        } else {
            seachMore.setVisibility(View.GONE);
        }


    }

    /**
     * The position indexes wfevidenceEntities directly because that list is the adapter's data;
     * the plate is passed along with the record.
     */
    @OnItemClick(R.id.recordofviolation)
    public void onIntent(int position) {
        WfevidenceEntity wfevidenceEntity = wfevidenceEntities.get(position);
        startActivity(RecordOfViolationDetailActivity.getRecordOfViolationDetailActivityIntent(context, wfevidenceEntity, cph));
    }

    /**
     * Same request pattern as getZFGuide for the detail endpoint, with the vehicle-info failure
     * text as the fallback when the server message is empty.
     */
    public void getDrverData(String vehid) {
        HashMap<String, String> map = new HashMap<>();
        map.put(getString(R.string.vehid), vehid);
        new CombinApi(new ApiCallBack() {
            @Override
            public void success(String Jsondata, String msg) {
                BaseResultEntity<DrverDetailEntity> resultJson = gson.fromJson(Jsondata,
                        new TypeToken<BaseResultEntity<DrverDetailEntity>>() {
                        }.getType());
                if (resultJson.getRetCode() == 0) {
                    iniDataAndRefershView(resultJson.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(resultJson.getRetMsg(), getString(R.string.vehicleinfattainfail)));
                }

            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getString(R.string.neterror));
            }
        }, rxAppCompatActivity).getDrverDetail(map);
    }

    /**
     * Each listed driver fills two rows (name, then annual-review date), so row index / 2 gives the
     * driver; rows 0 and 1 both map to driver 0, row 5 maps to driver 2. The list holds only the
     * drivers whose annual review is overdue, in the order of getDRVER().
     */
    @OnItemClick(R.id.driverinfolist)
    public void onIntentClick(AdapterView<?> parent, View view, final int position, long id) {
        // each driver occupies two list rows
        final int driverIndex = position / 2;
        // Rebuilds the filtered driver list with the same NSRQDQ test refeshWaringView used, so
        // driverIndex points at the driver whose rows were tapped.
        ArrayList<DriverInfo> listed = new ArrayList<>();
        for (DriverInfo driverInfo : vehicleBasicInfo.getDRVER()) {
            if (TextUtils.equals("1", driverInfo.getNSRQDQ())) listed.add(driverInfo);
        }
        // Guards against a position beyond the filtered list, e.g. row 6 when only three drivers
        // are listed.
        if (driverIndex >= listed.size()) return;
        String idpic = listed.get(driverIndex).getIDCARDPIC();
        ArrayList<String> arrayList = new ArrayList<>();
        // Builds the picture address from CombinApi.baseUrl with the driver's IDCARDPIC as picid
        // and passes it as a one-item list under the arrayimage key.
        arrayList.add(CombinApi.baseUrl + "rcfl_PictureData.json?picid=" + idpic);
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(getString(R.string.arrayimage), arrayList);
        startActivity(intent);
    }

    /**
     * Each text field is shown when non-empty; an empty or null value goes to setNullDataTextColor
     * with the label first and the value view second, so the value view shows the placeholder.
     */
    private void iniDataAndRefershView(DrverDetailEntity drverDetailEntity) {
        if (drverDetailEntity == null) return;
        this.drverDetailEntity = drverDetailEntity;
        tip.setText(this.drverDetailEntity.getTIP());
        // Color.parseColor throws on a string it cannot parse, and null also ends up here; the
        // catch keeps the tip text while leaving the two labels in their layout colours.
        try {
            tip.setTextColor(Color.parseColor(drverDetailEntity.getTIP_COLOR()));
            tipt.setTextColor(Color.parseColor(drverDetailEntity.getTIP_COLOR()));
        } catch (Exception e) {

        }
        if (!TextUtils.isEmpty(this.drverDetailEntity.getPLATE_NUMBER())) {
            platenumber.setText(this.drverDetailEntity.getPLATE_NUMBER());
        } else {
            setNullDataTextColor(platenumbertip, platenumber);
        }

        if (!TextUtils.isEmpty(this.drverDetailEntity.getHPZL())) {
            hpzl.setText(this.drverDetailEntity.getHPZL());
        } else {
            setNullDataTextColor(hpzltip, hpzl);
        }
        if (!TextUtils.isEmpty(this.drverDetailEntity.getVEHICLE_VIN())) {
            vehicleVin.setText(this.drverDetailEntity.getVEHICLE_VIN());
        } else {
            setNullDataTextColor(vehicleVintip, vehicleVin);
        }
        if (!TextUtils.isEmpty(this.drverDetailEntity.getRGNAME())) {
            rgname.setText(this.drverDetailEntity.getRGNAME());
        } else {
            setNullDataTextColor(rgnametip, rgname);
        }
        if (!TextUtils.isEmpty(this.drverDetailEntity.getCPYS())) {
            cpys.setText(this.drverDetailEntity.getCPYS());
        } else {
            setNullDataTextColor(cpystip, cpys);
        }
        if (!TextUtils.isEmpty(this.drverDetailEntity.getVEHMONTYPE())) {
            vehmontype.setText(this.drverDetailEntity.getVEHMONTYPE());
        } else {
            setNullDataTextColor(vehmontypetip, vehmontype);
        }
        if (!TextUtils.isEmpty(this.drverDetailEntity.getVEHMANAGER())) {
            vehmanager.setText(this.drverDetailEntity.getVEHMANAGER());
        } else {
            setNullDataTextColor(vehmanagertip, vehmanager);
        }
        if (!TextUtils.isEmpty(this.drverDetailEntity.getVEHMANAGERTEL())) {
            vehmanagertel.setText(this.drverDetailEntity.getVEHMANAGERTEL());
        } else {
            setNullDataTextColor(vehmanagerteltip, vehmanagertel);
        }
        if (!TextUtils.isEmpty(this.drverDetailEntity.getSIM_NUMBER())) {
            simNumber.setText(this.drverDetailEntity.getSIM_NUMBER());
        } else {
            setNullDataTextColor(simNumbertip, simNumber);
        }

        if (!TextUtils.isEmpty(this.drverDetailEntity.getMODALNAME())) {
            modalname.setText(this.drverDetailEntity.getMODALNAME());
        } else {
            setNullDataTextColor(modalnametip, modalname);
        }


        if (!TextUtils.isEmpty(this.drverDetailEntity.getVEHICLE_TYPE())) {
            vehicleType.setText(this.drverDetailEntity.getVEHICLE_TYPE());
        } else {
            setNullDataTextColor(vehicleTypetip, vehicleType);
        }
        if (!TextUtils.isEmpty(this.drverDetailEntity.getSERVEENDTIME())) {
            serveendtime.setText(this.drverDetailEntity.getSERVEENDTIME());
        } else {
            setNullDataTextColor(serveendtimetip, serveendtime);
        }
        if (!TextUtils.isEmpty(this.drverDetailEntity.getRECORDTIME())) {
            recordtime.setText(this.drverDetailEntity.getRECORDTIME());
        } else {
            setNullDataTextColor(recordtimetip, recordtime);
        }
        // The detail's driver beans fill driverlistview only when at least one is present; an
        // empty or null list leaves it without an adapter.
        ArrayList<DrverDetailEntity.DRVERBean> drvers = this.drverDetailEntity.getDRVER();
        if (drvers != null && drvers.size() > 0) {
            DerverAdapter adapter = new DerverAdapter(drvers, context);
            driverlistview.setAdapter(adapter);
        }
        // Posted with a 10 ms delay so the scroll to the top runs on a later pass of the current
        // thread's message loop, after the texts and list just changed have been laid out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        }, 10);

    }

    /**
     * Paints every view red, and when at least two are passed replaces the second one's text with
     * a fixed placeholder; callers pass the label first and the value view second. With a single
     * view only the colour changes.
     */
    public void setNullDataTextColor(TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setTextColor(getResources().getColor(R.color.red));
        }
        if (textViews.length >= 2) {
            textViews[1].setText("无");
        }
    }


    @OnClick({R.id.right_title, R.id.illegainfo, R.id.illegalinformation, R.id.enforcementtoupload, R.id.seach_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                startActivity(RefuseVehicleStandardActivity.class, null);
                break;
            case R.id.illegalinformation:
                // Asks for a date first; the chosen day opens the car detail screen for this
                // plate.
                startCarDetailAndSelectTime(cph);
                break;
            case R.id.illegainfo:
                Bundle b1 = new Bundle();
                b1.putString("vehid", vehid);
                startActivity(IlleaginInfoActivity.class, b1);
                break;
            // Toggles the law list between shown and gone on each tap.
            case R.id.seach_more:
                if (lawtiplist.getVisibility() == View.GONE) {
                    lawtiplist.setVisibility(View.VISIBLE);
                } else {
                    lawtiplist.setVisibility(View.GONE);
                }
                break;


            case R.id.enforcementtoupload:
                Bundle bundle = new Bundle();
                bundle.putString("vehid", vehid);
                // Government users open IllegalInfoUpActivity for a result with request code 101
                // and the vehid bundle nested under the bundle key; everyone else opens
                // EnterpriseEvidenceUploadActivity with the bundle and no result.
                if(TextUtils.equals(MyApplication.getUserInfo().getRGTYPE(),Config.GOVERNMENT_RGTYPE)){

                    Intent intent1 =IllegalInfoUpActivity.getIllegalInfoUpActivityIntent(context,cph);
                    intent1.putExtra(getString(R.string.bundle),bundle);
                    startActivityForResult(intent1,101);
                }else{
                    startActivity(EnterpriseEvidenceUploadActivity.class, bundle);

                }
                break;

        }

    }


    /**
     * The picked date is formatted as yyyy-MM-dd before it is passed with the plate to
     * CardetailActivity.
     */
    private void startCarDetailAndSelectTime(final String cphnumber) {
        DateTimeDialogOnlyYMD dateTimeDialogOnlyYMD = new DateTimeDialogOnlyYMD(context, new DateTimeDialogOnlyYMD.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date date) {
                String time = DateUtils.getSpecifyDate(date, "yyyy-MM-dd");
                Intent intent = CardetailActivity.getCardetailActivityIntent(context, cphnumber, time);
                startActivity(intent);
            }
        }, true, true, true);
        dateTimeDialogOnlyYMD.show();

    }

    /**
     * Only the guide data is reloaded; the detail fields from getDrverData keep their current
     * values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared, against IllegalInfoUpActivity.OPERATIONSUCCESS; the
        // request code is not checked.
        if(resultCode== IllegalInfoUpActivity.OPERATIONSUCCESS){
            getZFGuide(vehid);
        }
    }
}
