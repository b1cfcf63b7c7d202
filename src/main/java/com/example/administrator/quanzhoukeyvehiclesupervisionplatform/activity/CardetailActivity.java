/*
 * Shows the details returned for a plate and date. Both values come in as intent extras keyed by
 * string resources, and findCarDetail reuses the cph resource as a request parameter name. A reply
 * with code 0 and data goes to updataAndChangeView, which renders the TIP text as HTML after
 * rewriting tags and placeholders and refills the list with the VEHLIST entries. Any other reply,
 * and any network error, shows a toast.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.CarDetailAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.CarDetailEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.IllegalCarEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.CustomTagHandler;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class CardetailActivity extends BaseActivity {


    /**
     * Plate and date from the intent, kept for the activity's lifetime.
     */
    String cphnumber;
    String time;
    /**
     * The last successful reply; replaced on each update.
     */
    IllegalCarEntity illegalCarEntity;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.listview)
    ListView listview;
    CarDetailAdapter carDetailAdapter;
    /**
     * Shared with the adapter and refilled in place, never replaced.
     */
    ArrayList<CarDetailEntity> carDetailEntities = new ArrayList<>();

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.cardetail));
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        // Keys come from the same resource ids that getCardetailActivityIntent writes with, so
        // reader and writer match.
        time = intent.getStringExtra(getString(R.string.time));
        cphnumber = intent.getStringExtra(getString(R.string.cph));
        findCarDetail(time, cphnumber);
    }

    public void findCarDetail(String time, String cph) {
        HashMap<String, String> map = new HashMap<>();
        // The cph resource string doubles as the parameter name; the date goes under the wfdate
        // string.
        map.put(getString(R.string.cph), cph);
        map.put(getString(R.string.wfdate), time);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String result, String tag) {
                BaseResultEntity<IllegalCarEntity> resultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<IllegalCarEntity>>() {
                }.getType());
                // Code 0 with no data (nothing recorded for the plate and day) shows the no-info
                // message too.
                if (resultEntity.getRetCode() == 0 && resultEntity.getData() != null) {
                    updataAndChangeView(resultEntity.getData());
                } else {
                    toasMessage(getString(R.string.novechileinfo));
                }
            }

            @Override
            public void onErrorTwo(ApiException ex) {
                toasMessage(getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.findCarDetail(map);
    }


    private void updataAndChangeView(IllegalCarEntity data) {
        illegalCarEntity = data;
        // Each occurrence of font, even in plain text, becomes span, and the two placeholders
        // become 18 and 15; for example <font size='msgsize1'> turns into <span size='18'>.
        String temp = illegalCarEntity.getTIP().replace("font", "span").replace("msgsize1", "18").replace("msgsize2", "15");
        // Html.fromHtml hands tags it does not handle itself to this handler, which gets the
        // context and a null second argument.
        CustomTagHandler customTagHandler = new CustomTagHandler(context, null);
        Spanned spanned = Html.fromHtml(temp, null, customTagHandler);
        tip.setText(spanned);
        // Cleared before addAll so entries from an earlier reply are not kept.
        carDetailEntities.clear();
        carDetailEntities.addAll(data.getVEHLIST());
        if (carDetailAdapter == null) {
            carDetailAdapter = new CarDetailAdapter(carDetailEntities, context);
            listview.setAdapter(carDetailAdapter);
        } else {
            carDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_cardetail;
    }

    /**
     * Writes the extras under the resource keys that iniData reads; starting the activity another
     * way must use the same keys.
     */
    public static Intent getCardetailActivityIntent(Context context, String cph, String time) {
        Intent intent = new Intent(context, CardetailActivity.class);
        intent.putExtra(context.getString(R.string.cph), cph);
        intent.putExtra(context.getString(R.string.time), time);
        return intent;
    }

}
