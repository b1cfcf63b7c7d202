/*
 * Shows the stored details of one vehicle. The vehicle id arrives in the launching bundle and is
 * sent to the server. The JSON reply fills the bound views, and flagged or missing values are
 * painted red. Once every field is set, setNullTips shrinks each empty value TextView into a thin
 * coloured bar. Click handlers open calls, driver ID pictures, fence screenshots and related
 * screens; the ones that need loaded data depend on vehcleBasicInfo, which stays null until a
 * successful response arrives.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.UserInfoMessage;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.Derver2Adapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BasicInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DriverInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.UserInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleBasicInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.AppUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DisplayUtil;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 基本信息
 */
public class BasicInformationActivity extends BaseActivity {

    @BindView(R.id.cpcolor)
    TextView cpcolor;
    @BindView(R.id.cpys)
    TextView cpys;
    @BindView(R.id.rippingfence)
    TextView rippingfence;
    @BindView(R.id.hlw)
    TextView hlw;
    @BindView(R.id.latetype)
    TextView latetype;
    @BindView(R.id.sim_number)
    TextView simNumber;
    @BindView(R.id.sim_numbertip)
    TextView simNumbertip;
    @BindView(R.id.modalname)
    TextView modalname;
    @BindView(R.id.modalnametip)
    TextView modalnametip;
    @BindView(R.id.serveendtime)
    TextView serveendtime;
    @BindView(R.id.serveendtimetip)
    TextView serveendtimetip;
    @BindView(R.id.recordtime)
    TextView recordtime;
    @BindView(R.id.recordtimetip)
    TextView recordtimetip;
    @BindView(R.id.annualinspectionperiod)
    TextView annualinspectionperiod;
    @BindView(R.id.durationofinsurance)
    TextView durationofinsurance;
    @BindView(R.id.isstalztc)
    TextView isstalztc;
    @BindView(R.id.isstalztctip)
    TextView isstalztctip;
    @BindView(R.id.ztcmlk)
    TextView ztcmlk;


    @BindView(R.id.contentlin)
    LinearLayout contentlin;

    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.zdcltip)
    TextView zdcltip;
    @BindView(R.id.bdtip)
    TextView bdtip;
    @BindView(R.id.ztcontent1)
    LinearLayout ztcontent1;
    @BindView(R.id.ztcontent2)
    LinearLayout ztcontent2;
    @BindView(R.id.ztccontent2)
    LinearLayout ztccontent2;
    @BindView(R.id.driverlist)
    ListView driverlist;
    @BindView(R.id.vehicle_type)
    TextView vehicleType;
    @BindView(R.id.tv_chp_grant_time)
    TextView tvCphGrantTime;
    @BindView(R.id.ll_cph_grant_time)
    LinearLayout llCphGrantTime;
    @BindView(R.id.loading_type)
    TextView loadingType;
    @BindView(R.id.ll_loading_type)
    LinearLayout llLoadingType;
    @BindView(R.id.isnewtypeztc)
    TextView isnewtypeztc;
    @BindView(R.id.isstallocal)
    TextView isstallocal;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.principaltel)
    TextView principaltel;
    @BindView(R.id.companyprincipal)
    TextView companyprincipal;
    @BindView(R.id.subsidiaryenterprises)
    TextView subsidiaryenterprises;
    @BindView(R.id.annualinspectionperiodtip)
    TextView annualinspectionperiodtip;
    @BindView(R.id.entrustedagent)
    TextView entrustedagent;
    @BindView(R.id.entrustedagenttel)
    TextView entrustedagenttel;
    @BindView(R.id.ztctip1)
    TextView ztctip1;
    @BindView(R.id.ztctip2)
    TextView ztctip2;
    @BindView(R.id.isaddjgpt)
    TextView isaddjgpt;
    @BindView(R.id.isaddctcpt)
    TextView isaddctcpt;
    @BindView(R.id.syxztip)
    TextView syxztip;
    @BindView(R.id.syxz)
    TextView syxz;
    @BindView(R.id.bdlin)
    LinearLayout bdlin;
    @BindView(R.id.jdczt)
    TextView jdczt;
    @BindView(R.id.jdczttip)
    TextView jdczttip;
    @BindView(R.id.ztccontent3)
    LinearLayout ztccontent3;
    @BindView(R.id.rippingfencetip)
    TextView rippingfencetip;
    /**
     * Vehicle id read from the launching bundle, used for the detail request and passed on to the
     * line-search screen.
     */
    String vehid;
    /**
     * Set only by refreshView when the server returns non-null data. The driver list has no
     * adapter before then, so its item clicks cannot fire earlier.
     */
    VehicleBasicInfo vehcleBasicInfo;
    /**
     * Read once in iniUI; decides the government-only behaviour of isaddctcpt and ztcontent1.
     */
    UserInfo userInfo;
    BasicInfoEntity basicInfoEntity;
    @BindView(R.id.rippingfencelin)
    LinearLayout rippingfencelin;
    @BindView(R.id.ll_use_nature)
    LinearLayout llUseNature;
    @BindView(R.id.textView2)
    TextView textView2;
    /**
     * 传递数据过来
     */
    public static Intent getIntent(Context context, VehicleInfoEntity entity) {
        // The id is stored under the key from the R.string.vehid resource, and iniUI reads it back
        // with the same key, so both sides must keep using that resource.
        Bundle bun = new Bundle();
        bun.putString(context.getString(R.string.vehid), entity.getID());
        Intent intent = new Intent(context, BasicInformationActivity.class);
        intent.putExtra("bundle", bun);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.basicinformation));
        vehid = getBundle().getString(getString(R.string.vehid));
        userInfo = MyApplication.getUserInfo();
        // For users UserInfoMessage does not treat as government, the compound drawables on
        // isaddctcpt are removed. The ztcontent1 click handler applies the same check.
        if (!UserInfoMessage.userIsGovernment(userInfo)) {
            isaddctcpt.setCompoundDrawables(null, null, null, null);
        }
        // The request starts as soon as the screen is set up; until the reply arrives, views keep
        // their layout defaults.
        getBasicInfo(vehid);
    }

    /**
     * 获取基本信息的接口数据
     */
    private void getBasicInfo(String vehid) {
        // The request parameter uses the same resource-string key as the launching bundle.
        HashMap<String, String> maps = new HashMap<>();
        maps.put(getString(R.string.vehid), vehid);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String tojson, String baseTojson) {
                // A TypeToken keeps the generic VehicleBasicInfo type for gson despite erasure. A
                // retCode of 0 is treated as success and anything else as a server-side refusal.
                BaseResultEntity<VehicleBasicInfo> entity = gson.fromJson(tojson, new TypeToken<BaseResultEntity<VehicleBasicInfo>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    refreshView(entity.getData());
                } else {
                    // Shows the server's retMsg, with the network-error text passed in as the
                    // fallback.
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.neterror)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // Transport failures always show the generic network-error message; no retry is
                // made.
                toasMessage(getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        // This only issues the call; success or onErrorTwo runs later, on the callback.
        combinApi.getDrverDetail(maps);
    }

    /**
     * 刷新页面
     */
    private void refreshView(VehicleBasicInfo data) {
        // A null payload leaves the page and vehcleBasicInfo exactly as they were.
        if (data == null) {
            return;
        }
        vehcleBasicInfo = data;
        cpys.setText(vehcleBasicInfo.getPLATE_NUMBER());
        // The colour is set before the text because setNullTips later paints an empty TextView's
        // background with its current text colour. An empty phone number therefore becomes a black
        // bar.
        if (TextUtils.isEmpty(vehcleBasicInfo.getLEGALPERTEL())){
            principaltel.setTextColor(getResources().getColor(R.color.black));
        }
        principaltel.setText(vehcleBasicInfo.getLEGALPERTEL());
        companyprincipal.setText(vehcleBasicInfo.getLEGALPER());
        cpcolor.setText(vehcleBasicInfo.getCPYS());
        latetype.setText(vehcleBasicInfo.getHPZL());
        hlw.setText(vehcleBasicInfo.getVEHICLE_VIN());
        subsidiaryenterprises.setText(vehcleBasicInfo.getRGNAME());
        vehicleType.setText(vehcleBasicInfo.getVEHICLE_TYPE());
        annualinspectionperiod.setText(vehcleBasicInfo.getJYRQ());
        entrustedagent.setText(vehcleBasicInfo.getVEHMANAGER());
        tvCphGrantTime.setText(vehcleBasicInfo.getSVNUMTIME());
        // The grant-time row is hidden entirely when empty, rather than being collapsed by
        // setNullTips.
        llCphGrantTime.setVisibility(TextUtils.isEmpty(vehcleBasicInfo.getSVNUMTIME()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(vehcleBasicInfo.getVEHMANAGERTEL())){
            entrustedagenttel.setTextColor(getResources().getColor(R.color.black));
        }
        entrustedagenttel.setText(vehcleBasicInfo.getVEHMANAGERTEL());
        // A JYRQDQ of "1" turns both the inspection date and its label red; any other value,
        // including null, makes them purple.
        if (TextUtils.equals("1", vehcleBasicInfo.getJYRQDQ())) {
            annualinspectionperiod.setTextColor(getResources().getColor(R.color.red));
            annualinspectionperiodtip.setTextColor(getResources().getColor(R.color.red));
        }else{
            annualinspectionperiod.setTextColor(getResources().getColor(R.color.purple));
            annualinspectionperiodtip.setTextColor(getResources().getColor(R.color.purple));
        }
        durationofinsurance.setText(vehcleBasicInfo.getINSURANCE_DATE());
        // Only an exact "0" counts as not included. Null or any other value shows the included
        // text in the default colour.
        if (TextUtils.equals("0", vehcleBasicInfo.getISZDCL())) {
            isaddjgpt.setText(R.string.nointo);
            zdcltip.setTextColor(getResources().getColor(R.color.red));
            isaddjgpt.setTextColor(getResources().getColor(R.color.red));
        }else{
            isaddjgpt.setText(R.string.into);
        }
        if (TextUtils.equals("0", vehcleBasicInfo.getISZTC())) {
            isstalztc.setText(R.string.noinstal);
            isstalztc.setTextColor(getResources().getColor(R.color.red));
            isstalztctip.setTextColor(getResources().getColor(R.color.red));
        }else{
            isstalztc.setText(R.string.instal);
        }
        // When SVNUM is empty, the status is picked in order: ISCKCAR "1", then applied-for
        // terminal, then ISZTC "1" with a new-type terminal, otherwise not included. Only the
        // ISCKCAR case stays uncoloured. Example: ISCKCAR "0", not applied, ISZTC "1", old
        // terminal gives notincludedindirectorylibrary in red, with ztctip1 also red.
        if(TextUtils.isEmpty(vehcleBasicInfo.getSVNUM())){
            boolean miss = true;
            if (TextUtils.equals(vehcleBasicInfo.getISCKCAR(),"1")){
                isaddctcpt.setText(R.string.ghzzz);
                miss = false;
            }else if (vehcleBasicInfo.isApplyInstallTheTerminal()){
                isaddctcpt.setText(R.string.enteredtheworkflow);
            } else if (TextUtils.equals("1", vehcleBasicInfo.getISZTC())) {
                if (vehcleBasicInfo.isNewTypeTerminal()){
                    isaddctcpt.setText(R.string.applyjobnumbertip);
                }else{
                    isaddctcpt.setText(R.string.notincludedindirectorylibrary);
                }
            }else{
                isaddctcpt.setText(R.string.notincludedindirectorylibrary);
            }
            if (miss){
                isaddctcpt.setTextColor(getResources().getColor(R.color.red));
                ztctip1.setTextColor(getResources().getColor(R.color.red));
            }
        }else{
            // With a number present the text is the ztcmlk label followed by the number in
            // brackets; SVNUM "A12" gives "<label>(A12)" in the default colour.
            isaddctcpt.setText(getString(R.string.ztcmlk) + "(" + vehcleBasicInfo.getSVNUM() + ")");
        }
        if (TextUtils.equals("0", vehcleBasicInfo.getISMLK())){
            ztcmlk.setText(R.string.nointo);
            ztcmlk.setTextColor(getResources().getColor(R.color.red));
            ztctip2.setTextColor(getResources().getColor(R.color.red));
        }else {
            ztcmlk.setText(R.string.into);
        }
        // Same "0" rule as above: only an exact "0" marks the local-storage item as not installed,
        // in red with its label.
        if (TextUtils.equals("0", vehcleBasicInfo.getISBD())) {
            isstallocal.setText(R.string.noinstal);
            isstallocal.setTextColor(getResources().getColor(R.color.red));
            bdtip.setTextColor(getResources().getColor(R.color.red));
        }else {
            isstallocal.setText(R.string.instal);
        }
        // ISZDCLZTC "0" hides the three ztc containers and shows the use-nature row; the bd row is
        // hidden only if INSBD is also "0". Any other value shows the fence row, always hides the
        // bd row and relabels isstalztctip.
        if (TextUtils.equals("0", vehcleBasicInfo.getISZDCLZTC())) {
            ztcontent1.setVisibility(View.GONE);
            ztcontent2.setVisibility(View.GONE);
            ztccontent2.setVisibility(View.GONE);
            llUseNature.setVisibility(View.VISIBLE);
            if(TextUtils.equals("0", vehcleBasicInfo.getINSBD())){
                bdlin.setVisibility(View.GONE);
            }
        }else{
            rippingfencelin.setVisibility(View.VISIBLE);
            // setBounds is required because setCompoundDrawables draws using the drawable's own
            // bounds. The arrow appears only when screenshots exist, matching the click test in
            // showBreastImage.
            if (isThereASidebarPhoto()){
                Drawable dra=getResources().getDrawable(R.drawable.next);
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                rippingfence.setCompoundDrawables(null, null, dra, null);
            }
            // An empty fence description is replaced by a red placeholder message, so setNullTips
            // will not collapse this field.
            if (TextUtils.isEmpty(vehcleBasicInfo.getLBGD())){
                rippingfence.setText(R.string.businessesorcarwnersdidnotprovideinformation);
                rippingfencetip.setTextColor(ContextCompat.getColor(context, R.color.red));
                rippingfence.setTextColor(ContextCompat.getColor(context, R.color.red));
            }else {
                rippingfence.setText(vehcleBasicInfo.getLBGD());
            }
            rippingfence.setVisibility(View.VISIBLE);
            bdlin.setVisibility(View.GONE);
            isstalztctip.setText(R.string.bdbbsb);
        }
        // When getDRVER returns an empty list, one blank DriverInfo is added to it; the size()
        // call requires a non-null list.
        ArrayList<DriverInfo> driverInfo = vehcleBasicInfo.getDRVER();
        if (driverInfo.size()==0){
            driverInfo.add(new DriverInfo());
        }
        Derver2Adapter derverAdapter = new Derver2Adapter(vehcleBasicInfo.getDRVER(),context);
        derverAdapter.setNameColor(R.color.main_blue);
        driverlist.setAdapter(derverAdapter);
        simNumber.setText(vehcleBasicInfo.getSIM_NUMBER());
        modalname.setText(vehcleBasicInfo.getMODALNAME());
        serveendtime.setText(vehcleBasicInfo.getSERVEENDTIME());
        recordtime.setText(vehcleBasicInfo.getRECORDTIME());
        // Red is applied before setText, so an empty use-nature value later becomes a red bar via
        // setNullTip.
        if (TextUtils.isEmpty(vehcleBasicInfo.getSYXZ())){
            syxz.setTextColor(getResources().getColor(R.color.red));
            syxztip.setTextColor(getResources().getColor(R.color.red));
        }
        syxz.setText(vehcleBasicInfo.getSYXZ());
        // getBRAND_COLOR selects the layout. 0 hides the loading-type row and ztccontent3; 1 and 2
        // set a fixed label in green or yellow. Any other value leaves these views untouched.
        switch (vehcleBasicInfo.getBRAND_COLOR()) {
            case 0:
                llLoadingType.setVisibility(View.GONE);
                ztccontent3.setVisibility(View.GONE);
                break;
            case 1:
                isnewtypeztc.setText("新型工程运输车");
                isnewtypeztc.setTextColor(getResources().getColor(R.color.green));
                break;
            case 2:
                isnewtypeztc.setText("过渡期工程运输车");
                isnewtypeztc.setTextColor(getResources().getColor(R.color.yellow));
                break;
        }
        tvType.setText(vehcleBasicInfo.getCLASSIFY());
        jdczt.setText(vehcleBasicInfo.getJDCZT());
        // Any JDCZT that differs from the normal string, including empty or null, turns value and
        // label red.
        if (!TextUtils.equals(vehcleBasicInfo.getJDCZT(),getString(R.string.normal))) {
            jdczt.setTextColor(getResources().getColor(R.color.red));
            jdczttip.setTextColor(getResources().getColor(R.color.red));
        }
        tvArea.setText(vehcleBasicInfo.getCOUNTYNAME());
        // Must stay last: it decides emptiness from the text currently shown, so every setText
        // above has to be done first.
        setNullTips(contentlin);
    }

    public void setErrorColor(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.red));
    }

    /**
     * Walks depth-first through every descendant of the given group, recursing into nested groups
     * and handing each TextView leaf to setNullTip. Labels carry text, so only empty values are
     * changed.
     */
    public void setNullTips(ViewGroup viewGroup) {
        int childcount = viewGroup.getChildCount();
        for (int i = 0; i < childcount; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                setNullTips((ViewGroup) view);
            } else if (view instanceof TextView) {
                TextView textView = (TextView) view;
                setNullTip(textView);
            }

        }
    }

    /**
     * An empty TextView inside a LinearLayout is shrunk to 1dp high and centred. Its background is
     * filled with its current text colour, so it becomes a line coloured by the earlier red/black
     * choices. Its click listener is cleared, so an empty phone row cannot start a call. Views
     * with other parents are left as they are.
     */
    public void setNullTip(TextView textView) {
        if (TextUtils.isEmpty(textView.getText().toString())) {
            if (textView.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                linearParams.height = DisplayUtil.dp2px(context, 1);
                linearParams.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(linearParams);
                textView.setBackgroundColor(textView.getCurrentTextColor());
                textView.setOnClickListener(null);
            }
        }
    }

    @OnItemClick(R.id.driverlist)
    public void onIntent(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes getDRVER directly, the same list given to the adapter in
        // refreshView.
        DriverInfo driverInfo = vehcleBasicInfo.getDRVER().get(position);
        String piccode = driverInfo.getIDCARDPIC();
        // A driver without an ID-card picture code opens nothing.
        if (TextUtils.isEmpty(piccode)) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        // The picture URL is built from CombinApi.baseUrl, the picture endpoint and picid; the
        // viewer receives a one-element list.
        list.add(CombinApi.baseUrl + "rcfl_PictureData.json?picid=" + piccode);
        startActivity(ImageActivity.getImageActivityIntent(context, list));
    }

    /**
     * One handler serves five views. Empty phone fields lose their listener in setNullTip once
     * data has loaded.
     */
    @OnClick({R.id.lineseach, R.id.ztcontent1, R.id.principaltel,R.id.entrustedagenttel, R.id.rippingfence})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.entrustedagenttel:
            case R.id.principaltel:
                AppUtils.callTel(context, ((TextView) view).getText().toString());
                break;
            case R.id.lineseach:
                startActivity(LineSeachActivity.getLineSeachActivityIntent(context, vehid));
                break;
            case R.id.ztcontent1:
                // The driver screen opens only after data has loaded, and only for government
                // users.
                if (vehcleBasicInfo != null && UserInfoMessage.userIsGovernment(userInfo)) {
                    startActivity(DrverActivity.getDrverActivityIntent(context, vehcleBasicInfo.getPLATE_NUMBER(), vehid));
                }
                break;
            case R.id.rippingfence:
                showBreastImage();
                break;
        }
    }

    private void showBreastImage() {
        // Nothing opens unless LBPIC or LBPICURL is non-empty.
        if (isThereASidebarPhoto()) {
            ArrayList<String> breastImages = attainBreastImages();
            if (breastImages == null) {
                return;
            }
            startActivity(ImageActivity.getImageActivityIntent(context, breastImages));
        }
    }

    /**
     * 获取所有围栏截图
     */
    private ArrayList<String> attainBreastImages() {
        // LBPIC is comma-separated: the first element is the picture id and each later one an
        // index. For example, "P9,1,2" yields two URLs, picid=P9&idx=1 and picid=P9&idx=2. A lone
        // "P9" yields none.
        ArrayList<String> breastImages = new ArrayList<>();
        if (!TextUtils.isEmpty(vehcleBasicInfo.getLBPIC())) {
            String[] picArr = vehcleBasicInfo.getLBPIC().split(",");
            if (picArr.length > 1) {
                for (int i = 1; i < picArr.length; i++) {
                    StringBuffer url = new StringBuffer();
                    url.append(CombinApi.baseUrl).append("rcfl_PictureData.json?picid=").append(picArr[0]).append("&idx=").append(picArr[i]);
                    breastImages.add(url.toString());
                }
            }
        }
        // LBPICURL entries are appended as-is after the LBPIC URLs. The result may be empty even
        // though isThereASidebarPhoto returned true.
        if (!TextUtils.isEmpty(vehcleBasicInfo.getLBPICURL())) {
            String[] urls = vehcleBasicInfo.getLBPICURL().split(",");
            for (int i = 0; i < urls.length; i++) {
                breastImages.add(urls[i]);
            }
        }
        return breastImages;
    }

    /**
     * 判断有无围栏截图
     */
    private boolean isThereASidebarPhoto() {
        // True when either screenshot field is non-empty. The same test decides both the fence
        // arrow and whether clicking the fence opens images.
        return vehcleBasicInfo != null && (!TextUtils.isEmpty(vehcleBasicInfo.getLBPIC()) || !TextUtils.isEmpty(vehcleBasicInfo.getLBPICURL()));
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_basic_information;
    }
}
