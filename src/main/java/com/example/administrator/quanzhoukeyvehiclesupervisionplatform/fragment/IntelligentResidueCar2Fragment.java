/*
 * Lets a user look up a vehicle by plate number, load its terminal record, pick one of five
 * vehicle classes (A to E), fill in that class's measurements and yes/no answers, and then start
 * the matching photo-upload activity. iniData builds the class and axle option lists and shows
 * class A. A search runs seachPlateNumber → showPlateListOrSearch → getNewZtcState → refreshState,
 * which stores newTypeMuckCarEntity and may switch the class. changeValidateCarType keeps
 * validateCarType and the visible form blocks in step. Submit needs a stored record, then
 * validates per class in verifyMuckData, verifyTypeB, verifyTypeC or verifyTerminalData and passes
 * the values on in an intent.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ConcreteVerifyActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.NewMuckCarImageUpActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.TerminalSearchActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.VerficationCarUpActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.AlidateCarTypeBInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.AlidateCarTypeCInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.AlidateCarTypeEInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ConcreteCar;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.NewTypeMuck;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.NewTypeMuckCarEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ValidateCarImageInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ValidateCarInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Members such as context, activity, gson, rxFragment, showToast and startActivity are not
 * declared here, so they are inherited. ButterKnife binds the annotated fields to views in the
 * layout returned by getlayoutId.
 */
public class IntelligentResidueCar2Fragment extends BaseFragment {


    /**
     * Filled in iniData from R.array.packingcasesize. The size dialog maps index 0 to three axles
     * and any later index to four.
     */
    String[] packingcasesizes = null;// 车厢尺寸选项
    /**
     * Holds the same list with an extra "2轴" entry at index 0, so every original entry moves up by
     * one. The D-type dialog maps index 0, 1 and anything higher to 2, 3 and 4 axles.
     */
    String[] dTypePackingcasesizes = null;// 车厢尺寸选项，D类


    /**
     * Display labels read from R.array.loadingclassificationtypes. Entry i must describe the class
     * stored at loadingClassificationTypeKeys[i], because both arrays are indexed together.
     */
    String[] loadingClassificationTypes = null;// 补录的车辆类型选项，A、B、C、D、E
    String[] loadingClassificationTypeKeys = null;// 可补录的车辆类型代码：A、B、C、D、E
    String[] emissionStandards = null;// 排放标准选项
    String[] emissionStandardResults = null;

    @BindView(R.id.loadingclassificationtv)//车辆分类选择
            TextView loadingClassificationTv;

    @BindView(R.id.size)//车厢尺寸
            TextView size;


    /**
     * Record for the vehicle picked by the last search. It stays null until refreshState runs, and
     * submit refuses to go on while it is null.
     */
    NewTypeMuckCarEntity newTypeMuckCarEntity;

    @BindView(R.id.znzdidlinearlayout)//智能终端ID
            LinearLayout znzdidlinearlayout;
    @BindView(R.id.gpsinstalstatelinear)//是否安装此版本终端
            LinearLayout gpsinstalstatelinear;

    @BindView(R.id.isinstalgpsequipment)//是否安装此版本终端
            TextView isinstalgpsequipment;
    @BindView(R.id.idnumber)
    TextView idnumber;//智能终端ID
    @BindView(R.id.platenumber)
    TextView platenumber;//车牌号

    @BindView(R.id.heightofsealingcap) // 密封装置高度txt
            EditText heightofsealingcap;
    @BindView(R.id.columnboardheight) // 车厢高度txt
            EditText columnboardheight;


    @BindView(R.id.rjdw)
    TextView rjdw;

    /**
     * Axle count chosen in the size dialog ("3" or "4"). Only that dialog writes it and only
     * verifyMuckData reads it, so a choice survives class switches and new searches.
     */
    String numberOfAxles = "";// 轴数
    /**
     * Axle count from the D-type dialog ("2", "3" or "4"). It is checked and sent only for class D
     * in verifyTerminalData, and like numberOfAxles it is never cleared.
     */
    String dTypeNumberOfAxles = "";
    String ctypenumberOfAxles = "";
    String twoaxis = "2";// 轴数
    String triaxial = "3";// 轴数
    String fouraxis = "4";


    @BindView(R.id.is_u_true_b)
    RadioButton isUTrueB;
    @BindView(R.id.is_u_true_c)
    RadioButton isUTrueC;
    @BindView(R.id.isutrue)
    RadioButton isutrue;// U型箱选择是/否
    @BindView(R.id.isufalse)
    RadioButton isufalse;

    @BindView(R.id.ismtrue)
    RadioButton ismtrue;// 达到排放标准是/否
    @BindView(R.id.ismfalse)
    RadioButton ismfalse;

    @BindView(R.id.btypelength) // B类车厢长度txt
            EditText btypelength;
    @BindView(R.id.btypewidth)//B类车厢宽度txt
            EditText btypewidth;

    @BindView(R.id.btype_linear)
    LinearLayout btype_linear;


    @BindView(R.id.carlengthedi) // 汽车长度txt
            EditText carlengthedi;
    @BindView(R.id.carlengthtedi) // 车辆长度txt
            EditText carlengthtedi;
    @BindView(R.id.tanklengtheditext)//罐体长度txt
            EditText tanklengtheditext;
    @BindView(R.id.stirupvolumeditext)//搅拌体积txt
            EditText stirupvolumeditext;
    //车辆长
    @BindView(R.id.carlengthlin)
    LinearLayout carlengthlin;
    //车辆长提示
    @BindView(R.id.carlengthtip)
    TextView carlengthtip;
    //轴数,A:
    @BindView(R.id.zslin)
    LinearLayout zslin;
    //分类型车辆轴数
    @BindView(R.id.dtypezslin)
    LinearLayout dtypezslin;
    //A、D、E类布局
    @BindView(R.id.aanddtypelinear)
    LinearLayout aanddtypelinear;
    //分类型轴数选择，D:
    @BindView(R.id.dtypesize)
    TextView dtypesize;
    //U型箱体
    @BindView(R.id.isulin)
    LinearLayout isulin;
    //是否添加了U型箱
    @BindView(R.id.isushape)
    TextView isushape;
    //车辆长度：D、E
    @BindView(R.id.carlengthtlin)
    LinearLayout carlengthtlin;
    //分类型搅拌体积提示
    @BindView(R.id.stirupvolumediredtiptext)
    TextView stirupvolumediredtiptext;
    //罐体长度
    @BindView(R.id.tanklengtglin)
    LinearLayout tanklengtglin;
    //分类型搅拌体积
    @BindView(R.id.stirupvolumelin)
    LinearLayout stirupvolumelin;
    //分类型搅拌体积提示
    @BindView(R.id.stirupvolumeditiptext)
    TextView stirupvolumeditiptext;

    //车辆宽
    @BindView(R.id.carwidthlin)
    LinearLayout carwidthlin;
    //车辆宽提示
    @BindView(R.id.carwidthtip)
    TextView carwidthtip;
    //车辆高总高度
    @BindView(R.id.sealcoverheightlin)
    LinearLayout sealcoverheightlin;
    //车辆高总高度提示
    @BindView(R.id.sealcoverheighttip)
    TextView sealcoverheighttip;
    //密封装置厚度
    @BindView(R.id.thicknesslin)
    LinearLayout thicknesslin;
    //密封装置厚度
    @BindView(R.id.thicknesstip)
    TextView thicknesstip;

    /**
     * Code of the class now shown. It starts empty so the first changeValidateCarType call, from
     * iniData, is not skipped by its same-type check.
     */
    String validateCarType = "";

    // C类布局
    @BindView(R.id.ctype_linear)
    LinearLayout ctype_linear;

    @BindView(R.id.ctypelength) // C类车厢长txt
            EditText ctypelength;
    @BindView(R.id.ctypewidth) // C类车厢宽txt
            EditText ctypewidth;
    @BindView(R.id.ctypecolumnboardheight) // C类车厢高txt
            EditText ctypecolumnboardheight;
    @BindView(R.id.heightofsealingcap_c) // C类密封装置高度txt
            EditText heightofsealingcapC;

    @BindView(R.id.carwidthedi) // 车厢宽txt
            EditText carwidthedi;

    @BindView(R.id.sealcoverheight)//车厢高度txt
            EditText sealcoverheight;

    @BindView(R.id.thicknesseditext)//密封装置高度txt
            EditText thicknesseditext;


    @BindView(R.id.editext_input) //车牌号
            EditText editextInput;
    @BindView(R.id.seach_iv)// 搜索按钮
            ImageView seachIv;

    /**
     * These five codes serve as switch case labels in changeValidateCarType. Java allows that
     * because each is a final String field with a literal initializer; removing final would stop
     * the switch compiling.
     */
    final String MUCKCARTYPE = "A";// 土方车
    final String CONCRETECAR = "D";// 混凝土配送车辆
    final String BTYPE = "B";// 带U型槽的土方车
    final String CTYPE = "C";// 道路清扫车
    final String ETYPE = "E";// 医疗废物箱式运输车

    /**
     * Sent as "1" for yes and "0" for no. An empty string means nothing
     * was chosen and is used to detect a missing answer.
     */
    String yes = "1";
    String no = "0";

    /**
     * Maps each class code to its display label and is filled once in iniData. refreshState uses
     * its key set to accept only the five known codes.
     */
    HashMap<String, String> loadingClassificationTypeMap = new HashMap<>();


    @BindView(R.id.textView8)
            TextView textView8;
    @BindView(R.id.textView10)
            TextView textView10;
    @BindView(R.id.textView11)
            TextView textView11;


    @BindView(R.id.btypeissealradiogroup)
    RadioGroup btypeissealradiogroup;
    @BindView(R.id.havemfradiogroup)
    RadioGroup havemfradiogroup;//是否有密封装置
    @BindView(R.id.gvradiogroup)
    RadioGroup gvradiogroup;//是否满足国5标准
    @BindView(R.id.isgvradiogroup)
    RadioGroup isgvRadiogroup;//是否等于或者小于国四级排放标准
    @BindView(R.id.bzs)
    TextView bzs;
    @BindView(R.id.issealradiobutton)
    RadioButton issealradiobutton;
    @BindView(R.id.isvradiobutton) // 满足国V标准
    RadioButton isvradiobutton;
    @BindView(R.id.noisvradiobutton)
            RadioButton noisvradiobutton;
    @BindView(R.id.noissealradiobutton)
            RadioButton noissealradiobutton;
    @BindView(R.id.isvlin)
    LinearLayout isvlin;
    @BindView(R.id.sealingequipment)
    TextView sealingequipment;

    @BindView(R.id.ctyoezslin)
    LinearLayout ctyoezslin;
    @BindView(R.id.ctyoesize)
    TextView ctyoesize;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);


        // The spans cover index 1 to 2 of "M3", so only the "3" is drawn raised at half size,
        // giving a unit label with a superscript 3.
        SpannableString spannableString = new SpannableString("M3");
        // 设置比例
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 1, 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置上标
        spannableString.setSpan(new SuperscriptSpan(), 1, 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // rjdw shows this styled unit text next to the volume input.
        rjdw.setText(spannableString);


    }

    @Override
    protected void iniData() {
        super.iniData();
        //车厢尺寸选项
        packingcasesizes = getResources().getStringArray(
                R.array.packingcasesize);
        //车厢尺寸选项，D类
        dTypePackingcasesizes = new String[packingcasesizes.length + 1];
        // The extra two-axle choice exists only in the D-type list; the shared size list is left
        // unchanged for class A.
        dTypePackingcasesizes[0] = "2轴";
        // Copies every original entry one slot to the right. Example: if packingcasesize holds 2
        // entries, the D list holds 3, and its index 2 equals original index 1.
        System.arraycopy(packingcasesizes, 0, dTypePackingcasesizes, 1, packingcasesizes.length);


        //可补录的车辆类型
        loadingClassificationTypes = getResources().getStringArray(R.array.loadingclassificationtypes);
        emissionStandards = getResources().getStringArray(
                R.array.emissionstandard);
        emissionStandardResults = getResources().getStringArray(
                R.array.emissionstandardresult);


        //"A", "B","C", "D", "E"
        loadingClassificationTypeKeys = new String[5];
        loadingClassificationTypeKeys[0] = MUCKCARTYPE;
        loadingClassificationTypeKeys[1] = BTYPE;
        loadingClassificationTypeKeys[2] = CTYPE;
        loadingClassificationTypeKeys[3] = CONCRETECAR;
        loadingClassificationTypeKeys[4] = ETYPE;
        // Pairs each code with the label at the same index. The labels array therefore needs at
        // least five entries, or this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < loadingClassificationTypeKeys.length; i++) {
            loadingClassificationTypeMap.put(loadingClassificationTypeKeys[i], loadingClassificationTypes[i]);
        }

        // Shows class A as the starting form before any vehicle is loaded.
        changeValidateCarType(MUCKCARTYPE);
    }


    /**
     * 改变选中车辆类型
     *
     * @param type
     */
    public void changeValidateCarType(String type) {
        // Choosing the class already shown does nothing, so the setup below runs only on a real
        // change.
        if (TextUtils.equals(this.validateCarType, type)) return;
        // The map lookup gives null for an unknown code. Both callers pass only known keys:
        // refreshState filters by key set, and the dialog indexes the key array.
        this.loadingClassificationTv.setText(loadingClassificationTypeMap.get(type));
        this.validateCarType = type;
        // A and the shared D/E case set every row they depend on. B and C only switch the
        // terminal-ID and install-state rows and the button text, leaving other rows as the
        // previous class set them. The three block toggles after the switch decide which block is
        // shown.
        switch (type) {
            case MUCKCARTYPE://土方
                gpsinstalstatelinear.setVisibility(View.GONE);
                znzdidlinearlayout.setVisibility(View.VISIBLE);
                stirupvolumediredtiptext.setVisibility(View.GONE);
                submit.setText(R.string.photosofdregs);
                carlengthlin.setVisibility(View.VISIBLE);
                zslin.setVisibility(View.VISIBLE);
                isulin.setVisibility(View.VISIBLE);

                carlengthtlin.setVisibility(View.GONE);
                tanklengtglin.setVisibility(View.GONE);
                stirupvolumelin.setVisibility(View.GONE);

                carwidthlin.setVisibility(View.VISIBLE);
                carwidthtip.setVisibility(View.VISIBLE);
                sealcoverheightlin.setVisibility(View.VISIBLE);
                sealcoverheighttip.setVisibility(View.VISIBLE);
                thicknesslin.setVisibility(View.VISIBLE);
                thicknesstip.setVisibility(View.VISIBLE);
                carlengthtip.setVisibility(View.VISIBLE);

                dtypezslin.setVisibility(View.GONE);
                break;
            // D and E share this setup: the axle picker from the D list, plus the vehicle length,
            // tank length and stirring volume rows. The width, height and seal rows are hidden.
            case CONCRETECAR:
            case ETYPE:
                gpsinstalstatelinear.setVisibility(View.GONE);
                znzdidlinearlayout.setVisibility(View.VISIBLE);

                zslin.setVisibility(View.GONE);
                dtypezslin.setVisibility(View.VISIBLE);
                stirupvolumediredtiptext.setVisibility(View.VISIBLE);//必填
                stirupvolumediredtiptext.setText(R.string.er);
                submit.setText(R.string.concretecarphoto);//照片

                carlengthlin.setVisibility(View.GONE);//车辆长
                carlengthtip.setVisibility(View.GONE);
                isulin.setVisibility(View.GONE);

                carlengthtlin.setVisibility(View.VISIBLE);
                tanklengtglin.setVisibility(View.VISIBLE);//罐体长
                stirupvolumelin.setVisibility(View.VISIBLE);//搅拌体积

                carwidthlin.setVisibility(View.GONE);
                carwidthtip.setVisibility(View.GONE);
                sealcoverheightlin.setVisibility(View.GONE);
                sealcoverheighttip.setVisibility(View.GONE);
                thicknesslin.setVisibility(View.GONE);
                thicknesstip.setVisibility(View.GONE);
                break;
            case BTYPE:
                gpsinstalstatelinear.setVisibility(View.GONE);
                znzdidlinearlayout.setVisibility(View.VISIBLE);
                submit.setText(R.string.photograph);
                break;
            case CTYPE:
                // C shows the install-state row instead of the terminal-ID row. This matches the
                // submit check, which tests getVseqnid for C rather than getTerminalId.
                gpsinstalstatelinear.setVisibility(View.VISIBLE);
                znzdidlinearlayout.setVisibility(View.GONE);
                submit.setText(R.string.photograph);
                break;
        }
        // E ran through the D branch above, so this block overrides it. Example: choosing E first
        // makes dtypezslin visible with R.string.er and R.string.concretecarphoto, then ends with
        // dtypezslin gone, R.string.nb and R.string.photograph.
        if (type.equals(ETYPE)) {
            dtypezslin.setVisibility(View.GONE);//轴数
            stirupvolumediredtiptext.setText(R.string.nb);
            submit.setText(R.string.photograph);
        }
        // A, D and E share one block, while B and C each have their own. For any of the five codes
        // exactly one of these three blocks is visible.
        aanddtypelinear.setVisibility(type.equals(MUCKCARTYPE) || type.equals(CONCRETECAR) || ETYPE.equals(type) ? View.VISIBLE : View.GONE);
        btype_linear.setVisibility(type.equals(BTYPE) ? View.VISIBLE : View.GONE);
        ctype_linear.setVisibility(type.equals(CTYPE) ? View.VISIBLE : View.GONE);
    }


    @Override
    int getlayoutId() {
        return R.layout.fragment_intelligentresiduecartwo;
    }

    @BindView(R.id.submit) // 提交
    Button submit;
    @BindView(R.id.terminalbtn)
    Button terminalbtn;


    @OnClick(R.id.seach_iv)
    public void onViewClicked() {
        // 搜索

        OtherUtils.hintKbTwo(activity);

        // The typed text is sent as is, so an empty field still triggers a request.
        seachPlateNumber(editextInput.getText().toString());
    }


    /**
     * 查询车牌
     *
     * @param plateNumber
     */
    private void seachPlateNumber(String plateNumber) {
        // The plate goes under the "cph" key to the rcfl_SearchCph call on CombinApi.
        HashMap<String, String> param = new HashMap<>();
        param.put("cph", plateNumber);

        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String resultJson, String tag) {
                // TypeToken keeps the full generic type, so Gson builds a list of
                // VehicleInfoEntity objects instead of plain maps.
                BaseResultEntity<ArrayList<VehicleInfoEntity>> entity = gson.fromJson(resultJson, new TypeToken<BaseResultEntity<ArrayList<VehicleInfoEntity>>>() {
                }.getType());
                // Only a zero return code with at least one vehicle counts as a hit. Any other
                // result shows a toast built by TextUtils2.isEmptyreplace from the server message
                // and R.string.notcph.
                if (entity.getRetCode() == 0 && entity.getData() != null && entity.getData().size() > 0) {
                    showPlateListOrSearch(entity.getData());
                } else {
                    showToast(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.notcph)));
                }
            }

            @Override
            public void onErrorTwo(ApiException ex) {
                // A network or API failure shows only a toast; the current form and stored record
                // stay as they were.
                showToast(getResources().getString(R.string.neterror));
            }

        }, rxFragment);
        combinApi.rcfl_SearchCph(param);
    }


    /**
     * @param datas
     */
    private void showPlateListOrSearch(final ArrayList<VehicleInfoEntity> datas) {
        // This guard repeats the caller's check, so the method can be called with any list.
        if (datas == null || datas.size() == 0) return;
        // A single match skips the choice dialog and loads that vehicle directly.
        if (datas.size() == 1) {
            getNewZtcState(datas.get(0));
            return;
        }

        String[] plates = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            plates[i] = datas.get(i).getPLATE_NUMBER();
        }
        // The -1 argument leaves no row preselected. Tapping a row loads the vehicle at the same
        // index in datas and closes the dialog. Example: for three plates, a tap on the second row
        // loads datas.get(1).
        AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(R.string.selectplatenumber).setSingleChoiceItems(plates, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                getNewZtcState(datas.get(which));
                dialog.dismiss();
            }
        }).create();
        alertDialog.show();
    }


    /**
     * 获取新终端对接状态
     */
    public void getNewZtcState(final VehicleInfoEntity vehicleInfoEntity) {
        // Only the typed success overload does any work. The raw-JSON overload is left empty, so
        // the parsed BaseResultEntity drives the flow.
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack<NewTypeMuckCarEntity>() {
            @Override
            public void success(String resultJson, String tag) {

            }

            @Override
            public void success(BaseResultEntity<NewTypeMuckCarEntity> baseResultEntity, String resultJson, String tag) {
                // A zero return code fills the form. Any other code shows a tips dialog whose text
                // TextUtils2.isEmptyreplace builds from the server message and
                // R.string.vehicletypemismatch.
                if (baseResultEntity.getRetCode() == 0) {
                    // The plate text comes from the search result, not from the returned record.
                    refreshState(baseResultEntity.getData(), vehicleInfoEntity.getPLATE_NUMBER());
                } else {
                    DialogUtil.showTips(context, "", TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.vehicletypemismatch)), getString(R.string.config), null);
                }
            }

            @Override
            public void onErrorTwo(ApiException ex) {
                IntelligentResidueCar2Fragment.this.showToast(R.string.neterror);

            }
        }, rxFragment);
        // Posts the vehicle ID from the search result under "vehid" to this endpoint.
        apiPostRequest.setSuffixUrl("rcfl_RecTerminal.json");
        apiPostRequest.addForm("vehid", vehicleInfoEntity.getID()).request();


    }

    private void refreshState(NewTypeMuckCarEntity newTypeMuckCarEntity, String plateNumber) {
        // Storing the record is what unlocks submit. The submit checks and the verify methods
        // later read its terminal ID, Vseqnid, install flag and other fields.
        this.newTypeMuckCarEntity = newTypeMuckCarEntity;
        idnumber.setText(newTypeMuckCarEntity.getTerminalId());
        platenumber.setText(plateNumber);
        // Shows the current terminal ID, or getTerminalId_old when the current one is null or
        // empty.
        isinstalgpsequipment.setText(TextUtils.isEmpty(this.newTypeMuckCarEntity.getTerminalId()) ? this.newTypeMuckCarEntity.getTerminalId_old() : this.newTypeMuckCarEntity.getTerminalId());
        // An unknown or null class code leaves the current class and form as they are. A known
        // code switches the form, while the code already shown changes nothing because of the
        // early return.
        if (loadingClassificationTypeMap.keySet().contains(newTypeMuckCarEntity.getVehClassify())) {
            changeValidateCarType(newTypeMuckCarEntity.getVehClassify());
        }
    }


    @OnClick({R.id.dtypesize, R.id.loadingclassificationtv, R.id.size, R.id.submit, R.id.terminalbtn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Example: row 0 stores "2", row 1 stores "3" and any later row stores "4". The label
            // then shows the chosen row's text.
            case R.id.dtypesize://D类型轴数
                androidx.appcompat.app.AlertDialog.Builder builderf = new androidx.appcompat.app.AlertDialog.Builder(
                        context);
                builderf.setItems(dTypePackingcasesizes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (which == 0) {
                                    // 二轴
                                    dTypeNumberOfAxles = twoaxis;

                                } else if (which == 1) {
                                    // 三轴
                                    dTypeNumberOfAxles = triaxial;

                                } else {
                                    // 四轴
                                    dTypeNumberOfAxles = fouraxis;

                                }
                                dtypesize
                                        .setText(dTypePackingcasesizes[which]);
                            }
                        });
                // Each tap builds a fresh dialog. Nothing is remembered or preselected from an
                // earlier choice.
                builderf.show();
                break;
            case R.id.loadingclassificationtv:
                androidx.appcompat.app.AlertDialog.Builder builderd = new androidx.appcompat.app.AlertDialog.Builder(
                        context);
                builderd.setItems(loadingClassificationTypes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // The row index maps back to the code at the same position in
                                // loadingClassificationTypeKeys, which then drives the form
                                // switch.
                                changeValidateCarType(loadingClassificationTypeKeys[which]);
                            }
                        });
                builderd.show();
                break;
            //  车辆尺寸
            case R.id.size:
                androidx.appcompat.app.AlertDialog.Builder builderb = new androidx.appcompat.app.AlertDialog.Builder(
                        context);
                builderb.setItems(packingcasesizes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Row 0 stores "3" and every other row stores "4". This list is
                                // the D list without its added first entry.
                                if (which == 0) {
                                    // 三轴
                                    numberOfAxles = triaxial;

                                } else {
                                    // 四轴
                                    numberOfAxles = fouraxis;

                                }
                                // The label shows the chosen row text, while numberOfAxles keeps
                                // only the digit string.
                                size.setText(packingcasesizes[which]);
                            }
                        });
                builderb.show();
                break;
            case R.id.submit: // 提交
            {
                // Every class needs a loaded vehicle record before any field is checked.
                if (newTypeMuckCarEntity == null) {
                    showToast(getString(R.string.pleaseselectcar));
                    return;
                }

                // A, D and B need a non-empty current terminal ID; C and E need a non-empty
                // getVseqnid instead. D and E both continue in verifyTerminalData, which splits
                // them again by class.
                if (TextUtils.equals(validateCarType, MUCKCARTYPE)) {
                    if (TextUtils.isEmpty(newTypeMuckCarEntity.getTerminalId())) {
                        // The fallback getTerminalId_old shown on screen does not count here; only
                        // the current terminal ID passes this check.
                        showToast(R.string.idnotconsistent);
                        return;
                    }
                    verifyMuckData();
                } else if (TextUtils.equals(validateCarType, CONCRETECAR)) {
                    if (TextUtils.isEmpty(newTypeMuckCarEntity.getTerminalId())) {
                        showToast(R.string.idnotconsistent);
                        return;
                    }
                    verifyTerminalData();
                } else if (TextUtils.equals(validateCarType, BTYPE)) {
                    if (TextUtils.isEmpty(newTypeMuckCarEntity.getTerminalId())) {
                        showToast(R.string.idnotconsistent);
                        return;
                    }
                    verifyTypeB();
                } else if (TextUtils.equals(validateCarType, CTYPE)) {
                    if (TextUtils.isEmpty(newTypeMuckCarEntity.getVseqnid())) {
                        showToast(getString(R.string.vehiclenotinstalgps));
                        return;
                    }
                    verifyTypeC();
                } else if (TextUtils.equals(validateCarType, ETYPE)) {
                    if (TextUtils.isEmpty(newTypeMuckCarEntity.getVseqnid())) {
                        showToast(getString(R.string.vehiclenotinstalgps));
                        return;
                    }
                    verifyTerminalData();
                }
            }
            break;
            case R.id.terminalbtn://智能终端ID 点击事件
                // Opens the terminal search screen without extras; this fragment's state is not
                // changed.
                startActivity(TerminalSearchActivity.class, null);
                break;
        }
    }


    /**
     * C型
     */
    private void verifyTypeC() {
        // Only the isUTrueC button is read, so the value is "1" or empty, and an unchecked button
        // stops submission here.
        String uxx = isUTrueC.isChecked() ? yes : "";//U型箱
        if (TextUtils.isEmpty(uxx)) {
            showToast(getString(R.string.pleasechoosetheubox));
            return;
        }

        // getCheckedRadioButtonId returns -1 when nothing in the group is checked.
        boolean isgv = gvradiogroup.getCheckedRadioButtonId() != -1;
        // Class C sends a fixed axle count of "2", and no picker is read for it.
        String zs = "2";//车辆轴数

        String cxcd = ctypelength.getText().toString();//车厢长度
        String cxkd = ctypewidth.getText().toString();//车厢宽度
        String cxgd = ctypecolumnboardheight.getText().toString();//车厢高度
        String mfdghd = heightofsealingcapC.getText().toString();//密封装置高度
        // The checks run in this order and stop at the first gap: emission answer, axles, length,
        // width, height, then seal height.
        if (!isgv) {
            showToast("请选择是否满足国V标准");
            return;
        }
        if (TextUtils.isEmpty(zs)) {
            showToast("请选择轴数");
            return;
        }
        if (TextUtils.isEmpty(cxcd)) {
            showToast(getString(R.string.pleasecarlength));
            return;
        }
        if (TextUtils.isEmpty(cxkd)) {
            showToast(getString(R.string.pleaseinputcarwidth));
            return;
        }
        if (TextUtils.isEmpty(cxgd)) {
            showToast(getString(R.string.pleaselheight));
            return;
        }
        if (TextUtils.isEmpty(mfdghd)) {
            showToast(getString(R.string.tip4));
            return;
        }


        AlidateCarTypeCInfo alidateCarEntitiy = new AlidateCarTypeCInfo();
        alidateCarEntitiy.uxx = uxx;

        //是否满足国V标准
        alidateCarEntitiy.pfbz = isvradiobutton.isChecked() ? "1" : "0";
        alidateCarEntitiy.zs = zs;
        // The install-terminal flag is taken from the stored record, not from the form.
        alidateCarEntitiy.isinstallterminal = newTypeMuckCarEntity.getIsInstallTerminal();

        alidateCarEntitiy.cxcd = cxcd;
        alidateCarEntitiy.cxkd = cxkd;
        alidateCarEntitiy.cxgd = cxgd;
        alidateCarEntitiy.mfdghd = mfdghd;

        ValidateCarInfo validateCarInfo = new ValidateCarInfo(alidateCarEntitiy);
        // Adds five photo slots. The second argument is the code each slot is tagged with, and
        // each label asks for two to three pictures.
        validateCarInfo.addImageInfo(new ValidateCarImageInfo("车厢长图片(最少2张最多3张)", "C"))
                .addImageInfo(new ValidateCarImageInfo("车厢宽图片(最少2张最多3张)", "K"))
                .addImageInfo(new ValidateCarImageInfo("车厢高图片(最少2张最多3张)", "G"))
                .addImageInfo(new ValidateCarImageInfo("车辆整车图片(最少2张最多3张)", "Z"))
                .addImageInfo(new ValidateCarImageInfo("货箱密闭装置(最少2张最多3张)", "M"));

        // The record and the class code are sent along, so VerficationCarUpActivity gets both the
        // vehicle and the measurements.
        validateCarInfo.setNewTypeMuckCarEntity(newTypeMuckCarEntity);
        validateCarInfo.setClassify(validateCarType);
        startActivity(VerficationCarUpActivity.getIntent(context, validateCarInfo));
    }

    /**
     * B型
     */
    private void verifyTypeB() {
        String cxcd = btypelength.getText().toString();//车厢长度
        String cxkd = btypewidth.getText().toString();//车厢宽度
        String cxgd = columnboardheight.getText().toString();//车厢高度
        String gtghd = heightofsealingcap.getText().toString();//密封装置高度

        // As in class C, only the yes button is read, so an unchecked isUTrueB stops submission.
        String uxx = isUTrueB.isChecked() ? yes : "";//U型箱

        if (TextUtils.isEmpty(uxx)) {
            showToast(getString(R.string.pleasechoosetheubox));
            return;
        }

        // Only checks that some answer is chosen; which one is chosen is read later, when pfbz is
        // set.
        boolean isgv = isgvRadiogroup.getCheckedRadioButtonId() != -1;

        if (!isgv) {
            showToast(getString(R.string.isgvlevel));
            return;
        }

        // The seal question must also be answered before the measurements are checked.
        boolean ishaveze = btypeissealradiogroup.getCheckedRadioButtonId() != -1;

        if (!ishaveze) {
            showToast(getString(R.string.pleasehaveseal));
            return;
        }

        if (TextUtils.isEmpty(cxcd)) {
            showToast(getString(R.string.pleasecarlength));
            return;
        }
        if (TextUtils.isEmpty(cxkd)) {
            showToast(getString(R.string.pleaseinputcarwidth));
            return;
        }
        if (TextUtils.isEmpty(cxgd)) {
            showToast(getString(R.string.pleaselheight));
            return;
        }
        if (TextUtils.isEmpty(gtghd)) {
            showToast(getString(R.string.pleasemdhight));
            return;
        }

        AlidateCarTypeBInfo alidateCarEntitiy = new AlidateCarTypeBInfo();
        alidateCarEntitiy.uxx = uxx;

        // Class B always sends four axles; no axle picker is read for it.
        alidateCarEntitiy.zs = "4";
        alidateCarEntitiy.cxcd = cxcd;
        alidateCarEntitiy.cxkd = cxkd;
        alidateCarEntitiy.cxgd = cxgd;
        alidateCarEntitiy.mfdghd = gtghd;

        //是否有密封装置；是否满足国V标准（"是"国四及以下即不满足）：第一个选项为"是"
        alidateCarEntitiy.hasmfzz = ((RadioButton) btypeissealradiogroup.getChildAt(0)).isChecked() ? "1" : "0";
        // Both answers read child 0 of their group, so that child must be a RadioButton or the
        // cast throws. pfbz is inverted: if the first option in isgvRadiogroup is checked it is
        // "0", if the other is checked it is "1".
        alidateCarEntitiy.pfbz = ((RadioButton) isgvRadiogroup.getChildAt(0)).isChecked() ? "0" : "1";

        ValidateCarInfo validateCarInfo = new ValidateCarInfo(alidateCarEntitiy);
        // The same five photo codes as class C, listed in a different order with the whole-vehicle
        // slot first.
        validateCarInfo.addImageInfo(new ValidateCarImageInfo("车辆整车图片(最少2张最多3张)", "Z"))
                .addImageInfo(new ValidateCarImageInfo("车厢长图片(最少2张最多3张)", "C"))
                .addImageInfo(new ValidateCarImageInfo("车厢宽图片(最少2张最多3张)", "K"))
                .addImageInfo(new ValidateCarImageInfo("车厢高图片(最少2张最多3张)", "G"))
                .addImageInfo(new ValidateCarImageInfo("密封装置高度图片(最少2张最多3张)", "M"));

        validateCarInfo.setNewTypeMuckCarEntity(newTypeMuckCarEntity);
        validateCarInfo.setClassify(validateCarType);
        // Uses the same upload activity as class C; the class code set just above tells the two
        // apart.
        startActivity(VerficationCarUpActivity.getIntent(context, validateCarInfo));
    }


    /**
     * 混凝土搅拌车辆和医疗废物箱式运输车
     */

    private void verifyTerminalData() {

        // ismfalse is read last, so if both buttons were checked "0" wins. If neither is checked
        // the value stays empty and submission stops here.
        String pfbz = ismtrue.isChecked() ? yes : "";
        pfbz = ismfalse.isChecked() ? no : pfbz;

        if (TextUtils.isEmpty(pfbz)) {
            showToast(getString(R.string.pleasechoosewhetheryoumeettheemissionstandards));
            return;
        }

        // The three measurements shown for D and E are required for both classes and are checked
        // before the class split.
        String cxcd = carlengthtedi.getText().toString();
        String gtcd = tanklengtheditext.getText().toString();
        String jdrj = stirupvolumeditext.getText().toString();
        if (TextUtils.isEmpty(cxcd)) {
            showToast(getString(R.string.pleaseentervehiclelength));
            return;
        }
        if (TextUtils.isEmpty(gtcd)) {
            showToast(getString(R.string.pleaseenterthetanklength));
            return;
        }
        if (TextUtils.isEmpty(jdrj)) {
            showToast(getString(R.string.pleaseenterthestirringvolume));
            return;
        }

        // Class D needs an axle choice from the D list and goes to ConcreteVerifyActivity with a
        // ConcreteCar. The else branch is reached only for E, which skips axles and uses the
        // ValidateCarInfo route like B and C.
        if (TextUtils.equals(validateCarType, CONCRETECAR)) {
            if (TextUtils.isEmpty(dTypeNumberOfAxles)) {
                showToast(R.string.Pleaseselectaxis);
                return;
            }
            // The ConcreteCar arguments are plate, terminal ID, emission answer, vehicle length,
            // tank length, volume and axles; plate and terminal ID come from the stored record.
            ConcreteCar concreteCar = new ConcreteCar(newTypeMuckCarEntity.getPlateNumber(), newTypeMuckCarEntity.getTerminalId(), pfbz, cxcd, gtcd, jdrj, dTypeNumberOfAxles);
            //是否模拟
            concreteCar.setIS_SIMULATE(newTypeMuckCarEntity.getIS_SIMULATE());
            // The simulate flag set just above travels with the intent.
            startActivity(ConcreteVerifyActivity.getIntent(context, concreteCar));
        } else {
            // The record's install-terminal flag is passed together with the emission answer and
            // the three measurements.
            AlidateCarTypeEInfo alidateCarEntitiy = new AlidateCarTypeEInfo(pfbz, cxcd, gtcd, jdrj, newTypeMuckCarEntity.getIsInstallTerminal());

            ValidateCarInfo validateCarInfo = new ValidateCarInfo(alidateCarEntitiy);
            // Adds three photo slots tagged "C", "Z" and "D".
            validateCarInfo.addImageInfo(new ValidateCarImageInfo("车辆长图片(最少2张最多3张)", "C"))
                    .addImageInfo(new ValidateCarImageInfo("车辆整车图片(最少2张最多3张)", "Z"))
                    .addImageInfo(new ValidateCarImageInfo("车辆直段长度图片(最少2张最多3张)", "D"));
            validateCarInfo.setNewTypeMuckCarEntity(newTypeMuckCarEntity);
            validateCarInfo.setClassify(validateCarType);

            startActivity(VerficationCarUpActivity.getIntent(context, validateCarInfo));

        }


    }


    /**
     * Class A path: it checks the U box, the emission standard, the axle choice and four
     * measurements in that order. It then hands a NewTypeMuck to NewMuckCarImageUpActivity rather
     * than using the ValidateCarInfo route.
     */
    public void verifyMuckData() {

        String uxx = isutrue.isChecked() ? yes : "";
        // As with pfbz, a checked "no" overrides "yes", and an empty result means the question is
        // unanswered.
        uxx = isufalse.isChecked() ? no : uxx;

        if (TextUtils.isEmpty(uxx)) {
            showToast(getString(R.string.pleasechoosetheubox));
            return;
        }

        String pfbz = ismtrue.isChecked() ? yes : "";
        pfbz = ismfalse.isChecked() ? no : pfbz;

        if (TextUtils.isEmpty(pfbz)) {
            showToast(getString(R.string.pleasechoosewhetheryoumeettheemissionstandards));
            return;
        }


        // numberOfAxles is set only by the size dialog, so an untouched picker stops submission
        // here.
        if (TextUtils.isEmpty(numberOfAxles)) {
            showToast(getString(R.string.Pleaseselectaxis));
            return;
        }

        // These inputs are the class A fields inside the shared A/D/E block, distinct from the B
        // and C inputs.
        String cxcd = carlengthedi.getText().toString();
        String cxkd = carwidthedi.getText().toString();
        String cxgd = sealcoverheight.getText().toString();
        String mfdghd = thicknesseditext.getText().toString();
        if (TextUtils.isEmpty(cxcd)) {
            showToast(getString(R.string.tip1));
            return;
        }
        if (TextUtils.isEmpty(cxkd)) {
            showToast(getString(R.string.tip2));
            return;
        }
        if (TextUtils.isEmpty(cxgd)) {
            showToast(getString(R.string.tip3));
            return;
        }
        if (TextUtils.isEmpty(mfdghd)) {
            showToast(getString(R.string.tip4));
            return;
        }
        // SVNum, the simulate flag and the terminal ID are copied from the stored record. znzd is
        // always sent as "1".
        NewTypeMuck newTypeMuck = new NewTypeMuck();
        newTypeMuck.setSVNum(newTypeMuckCarEntity.getSVNum());
        newTypeMuck.setIS_SIMULATE(newTypeMuckCarEntity.getIS_SIMULATE());
        newTypeMuck.setTerminalid(newTypeMuckCarEntity.getTerminalId());
        newTypeMuck.setZnzd(yes);
        newTypeMuck.setPfbz(pfbz);

        newTypeMuck.setUxx(uxx);
        newTypeMuck.setZs(numberOfAxles);
        newTypeMuck.setCxcd(cxcd);
        newTypeMuck.setCxkd(cxkd);
        newTypeMuck.setCxgd(cxgd);
        newTypeMuck.setMfdghd(mfdghd);
        // Only the values gathered here travel in the intent; the fragment keeps its form as it
        // was.
        startActivity(NewMuckCarImageUpActivity.getIntent(context, newTypeMuck));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bindings are released once, in BaseFragment.onDestroy, as the view is kept.
    }
}
