/*
 * Binds a plate-number search box to two server queries and shows the result as a pass/fail table.
 * A tap on the search icon hides the keyboard and posts the typed text as "cph" through CombinApi.
 * A list with one vehicle goes straight on to the check query, and a longer list first opens a
 * chooser. getNewZtcState posts the chosen vehicle's ID as "vehid", and refreshState then fills
 * the plate, the IMEI and thirteen status views. It does this only when the record's ISSMARTCAR is
 * "1".
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.NewTypeZTCEntity;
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
 * The view fields are assigned by IntelligentResidueCarFragment_ViewBinding, which looks each one
 * up by id; they stay null until that binding runs and again after it is unbound.
 */
public class IntelligentResidueCarFragment extends BaseFragment {
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.platenumber)
    TextView  platenumber;
    @BindView(R.id.textView8)
    TextView  textView8;
    @BindView(R.id.idnumber)
    TextView  idnumber;
    @BindView(R.id.voisepass)
    TextView  voisepass;
    @BindView(R.id.loadispass)
    TextView  loadispass;
    @BindView(R.id.airtightispass)
    TextView  airtightispass;
    @BindView(R.id.liftispass)
    TextView  liftispass;
    @BindView(R.id.lockispass)
    TextView  lockispass;
    @BindView(R.id.textView9)
    TextView  textView9;
    @BindView(R.id.speedlimitispass)
    TextView  speedlimitispass;
    @BindView(R.id.fingerprintidentificationispass)
    TextView  fingerprintidentificationispass;
    @BindView(R.id.leftturnsignalispass)
    TextView  leftturnsignalispass;
    @BindView(R.id.rightturnsignalispass)
    TextView  rightturnsignalispass;
    @BindView(R.id.highbeamispass)
    TextView  highbeamispass;
    @BindView(R.id.dippedheadlightispass)
    TextView  dippedheadlightispass;
    @BindView(R.id.brakeispass)
    TextView  brakeispass;
    @BindView(R.id.speedispass)
    TextView  speedispass;


    @OnClick({R.id.seach_iv})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Only the search icon is routed here, so any other id is ignored.
        if (viewId == R.id.seach_iv) {
            OtherUtils.hintKbTwo(activity);
            // The text is sent exactly as typed, without trimming, so an empty box still sends a
            // request with an empty "cph".
            seachPlateNumber(editextInput.getText().toString());
        }
    }

    /**
     * The raw JSON string is parsed here with a TypeToken, because this callback gets the response
     * text rather than a typed entity.
     */
    private void seachPlateNumber(String plateNumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cph", plateNumber);
        new CombinApi(new ApiCallBack() {
            @Override
            public void success(String result, String tag) {
                BaseResultEntity<ArrayList<VehicleInfoEntity>> infoEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<VehicleInfoEntity>>>() {
                }.getType());
                // All three checks must hold to continue, so a retCode of 0 with an empty list
                // still ends in the toast that falls back to the notcph string.
                if (infoEntity.getRetCode() == 0 && infoEntity.getData() != null && infoEntity.getData().size() > 0) {
                    showPlateListOrSearch(infoEntity.getData());
                } else {
                    showToast(TextUtils2.isEmptyreplace(infoEntity.getRetMsg(), getString(R.string.notcph)));

                }
            }

            @Override
            public void onErrorTwo(ApiException exception) {
                // A failed request shows only the generic network-error toast; no view is changed.
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment).rcfl_SearchCph(map);
    }


    /**
     * 如果查询结果是一条，则直接查询；如果查询结果是多条，则让用户选择
     */
    private void showPlateListOrSearch(ArrayList<VehicleInfoEntity> data) {
        // A null or empty list returns without querying or showing anything.
        if (data == null || data.size() == 0) {
            return;
        }
        if (data.size() == 1) {
            getNewZtcState(data.get(0));
        } else {
            // The plates array keeps the order of data, so the dialog's index maps straight back.
            // With three results, tapping the second row gives i = 1 and queries data.get(1).
            String[] plates = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                plates[i] = data.get(i).getPLATE_NUMBER();
            }
            // Passing -1 as the checked item leaves no row preselected. The dialog is dismissed
            // only after a row is picked, so closing it without a pick sends no query.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.selectplatenumber)
                    .setSingleChoiceItems(plates, -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            getNewZtcState(data.get(i));
                            dialogInterface.dismiss();
                        }
                    }).create().show();
        }
    }

    /**
     * Fetches the check record for one vehicle found by the search. The plate shown later comes
     * from that search result, not from the check response.
     */
    public void getNewZtcState(final VehicleInfoEntity vehicleInfoEntity) {
        ApiPostRequest request = new ApiPostRequest(new ApiCallBack<NewTypeZTCEntity>() {
            @Override
            public void success(BaseResultEntity<NewTypeZTCEntity> infoEntity, String result, String tag) {
                if (infoEntity.getRetCode() == 0 && infoEntity.getData() != null) {
                    refreshState(vehicleInfoEntity.getPLATE_NUMBER(),infoEntity.getData());
                } else {
                    // A success with no data means the vehicle has no check record.
                    showToast(infoEntity.getRetCode() == 0 ? getString(R.string.nocarinfo) : TextUtils2.isEmptyreplace(infoEntity.getRetMsg(), getString(R.string.nocarinfo)));
                }
            }

            @Override
            public void success(String result, String tag) {

            }

            @Override
            public void onErrorTwo(ApiException exception) {
                showToast(R.string.neterror);
            }
        }, rxFragment);
        // The suffix and the form field must be set before request(); the server is asked by
        // vehicle ID, not by plate.
        request.setSuffixUrl("rcfl_SmartCarCheckInfo.json");
        request.addForm("vehid", vehicleInfoEntity.getID());
        request.request();
    }

    private void refreshState(String plateNumber,NewTypeZTCEntity data) {

        // Only the exact string "1" counts as a smart car. For null, "0" or anything else, a tip
        // naming the plate appears and the method returns before any view is touched, so the
        // results already on screen stay as they were.
        if (!TextUtils.equals(data.getISSMARTCAR(), "1")) {
            DialogUtil.showTips(context, getString(R.string.tip), plateNumber + getString(R.string.nonewtyeztc),
                    getString(R.string.confirm), null);
            return;
        }
        platenumber.setText(plateNumber);
        idnumber.setText(data.getIMEI());

        // Each status view gets one field of the record, and each goes through setIsPassTip, so
        // all thirteen follow the same "1"-means-pass rule.
        setIsPassTip(voisepass, data.getSP());
        setIsPassTip(loadispass, data.getKZXH());
        setIsPassTip(airtightispass, data.getMBXH());
        setIsPassTip(liftispass, data.getJSXH());
        setIsPassTip(lockispass, data.getSCGN());
        setIsPassTip(speedlimitispass, data.getXSGN());
        setIsPassTip(fingerprintidentificationispass, data.getZW());
        setIsPassTip(leftturnsignalispass, data.getLEFTLAMP());
        setIsPassTip(rightturnsignalispass, data.getRIGHTLAMP());
        setIsPassTip(highbeamispass, data.getFARLAMP());
        setIsPassTip(dippedheadlightispass, data.getNRARLAMP());
        setIsPassTip(brakeispass, data.getBRAKE());
        setIsPassTip(speedispass, data.getSPPED());
    }

    private void setIsPassTip(TextView textView, String value) {
        // The values are compared as strings, so "1" shows the green pass text. Null, "", "0" or
        // "2" all show the red nopass text.
        if (TextUtils.equals("1", value)) {
            textView.setText(R.string.pass);
            textView.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {
            textView.setText(R.string.nopass);
            textView.setTextColor(Color.RED);
        }
    }


    /**
     * Supplies the layout resource whose ids the binding class looks up.
     */
    @Override
    int getlayoutId() {
        return R.layout.fragment_intelligentresiduecar;
    }
}
