/*
 * Loads one vehicle's records and splits them into pending and processed lists by each item's
 * ISDEAL flag. It shows one of two ListViews, chosen with a RadioGroup. iniUI wires the radio
 * buttons to changeShowState, and iniData reads vehid from the intent bundle and calls getData.
 * The reply goes to initDataAndRefreshView, which refills arrayList and processedarrayList in
 * place. Both the tab switch and the reply read the shared showState field (1 or 2) to decide
 * which list and which empty-text to show, so they can arrive in either order.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.IlleaginfoAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.IlleaginInfoSeachEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 违规记录
 */

public class IlleaginInfoActivity extends BaseActivity {
    /**
     * Visible only while showState is 2, backed by processedarrayList through
     * processedIlleaginfoAdapter.
     */
    @BindView(R.id.processedlist)
    ListView processedlist; // 查看已处理
    /**
     * Visible while showState is 1, backed by arrayList through illeaginfoAdapter.
     */
    @BindView(R.id.list)
    ListView list;  // 查看待处理
    /**
     * One empty-list message shared by both tabs; its text is whatever showTip last wrote.
     */
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * Both adapters are created on the first reply that has data. They keep the same list objects
     * that later replies clear and refill, so notifyDataSetChanged is enough after that.
     */
    IlleaginfoAdapter illeaginfoAdapter;
    IlleaginfoAdapter processedIlleaginfoAdapter;
    /**
     * Items whose ISDEAL is exactly "0".
     */
    ArrayList<IlleaginInfoSeachEntity> arrayList = new ArrayList<>();
    /**
     * Every other item, including those with a null ISDEAL.
     */
    ArrayList<IlleaginInfoSeachEntity> processedarrayList = new ArrayList<>();
    String vehid;
    /**待处理和已经处理*/
    int showState = 1;

    /**
     * Selects which empty-list text showTip writes into the tip view.
     */
    enum showTip {
        untreatednodatatip,
        processednodatatip
    }
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.illegaldetails));
        // Only the radio1 and radio2 ids change the state; any other checked id is ignored.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1: // 待处理
                        changeShowState(1);
                        break;
                    case R.id.radio2://已处理
                        changeShowState(2);
                        break;
                }
            }
        });
    }

    /**
     * Returns at once if the state is unchanged, so the tip stays as it is. Otherwise it hides the
     * tip, swaps list visibility and re-shows the tip only when the selected list is empty. For
     * example, tapping radio2 before any reply shows processedlist with the processed empty-text.
     * A value other than 1 or 2 is stored but leaves both lists as they were and the tip hidden.
     */
    public void changeShowState(int showState) {
        if (this.showState == showState) return;
        tip.setVisibility(View.GONE);
        this.showState = showState;
        switch (this.showState) {
            case 1:
                list.setVisibility(View.VISIBLE);
                processedlist.setVisibility(View.GONE);
                if (arrayList.size() <= 0) showTip(showTip.untreatednodatatip);
                break;
            case 2:
                list.setVisibility(View.GONE);
                processedlist.setVisibility(View.VISIBLE);
                if (processedarrayList.size() <= 0)
                    showTip(showTip.processednodatatip);
                break;
        }
    }


    @Override
    protected void iniData() {
        super.iniData();
        // getBundleExtra returns null when no bundle was put under this key, and the chained
        // getString then throws NullPointerException.
        vehid = getIntent().getBundleExtra(getString(R.string.bundle)).getString(getString(R.string.vehid));
        getData(vehid);
    }


    /**
     * Sends vehid as the only request parameter. The result comes back through the ApiCallBack,
     * which CombinApi runs tied to rxAppCompatActivity.
     */
    public void getData(String vehid) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("vehid", vehid);
        CombinApi api = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String data, String msg) {
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // IlleaginInfoSeachEntity objects instead of plain maps.
                BaseResultEntity<ArrayList<IlleaginInfoSeachEntity>> entity =
                        gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<IlleaginInfoSeachEntity>>>() {
                        }.getType());
                // Code 0 means data. Code -1 means no records and shows the showing tab's tip plus
                // a dialog. Any other code shows the server message, or the no-records text if it is
                // empty.
                if (entity.getRetCode() == 0) {
                    initDataAndRefreshView(entity);
                } else if (entity.getRetCode() == -1) { //无记录
                    // The lists and adapters are not touched here, so records from an earlier
                    // reply stay in place behind the tip.
                    showTip(showState == 2 ? showTip.processednodatatip : showTip.untreatednodatatip);

                    new AlertDialog.Builder(context)
                            .setMessage(getString(R.string.norecords))
                            .setPositiveButton(getString(R.string.confirm), null)
                            .show();
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.norecords)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // Any ApiException gets the same network message, and the lists stay as they were.
                toasMessage(getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        api.seachIlleginfo(map);
    }


    /**
     * Only makes the tip visible and sets its text. Callers hide it beforehand when the list may
     * have data.
     */
    public void showTip(showTip s) {
        switch (s) {
            case untreatednodatatip:
                tip.setVisibility(View.VISIBLE);
                tip.setText(R.string.nounprocessedinformation);
                break;
            case processednodatatip:
                tip.setVisibility(View.VISIBLE);
                tip.setText(R.string.thereisnoillegalinformationthathasbeenprocessed);
                break;

        }
    }


    private void initDataAndRefreshView(BaseResultEntity<ArrayList<IlleaginInfoSeachEntity>> entity) {
        // A code-0 reply with null data leaves the lists, adapters and tip unchanged.
        if (entity.getData() != null) {
            // Clearing both lists first keeps a repeated reply from doubling the items.
            arrayList.clear();
            processedarrayList.clear();
            for (IlleaginInfoSeachEntity item : entity.getData()) {
                // TextUtils.equals accepts null. ISDEAL "0" goes to the pending list, while "1" or
                // null goes to the processed list.
                if (TextUtils.equals("0",item.getISDEAL())){  //待处理
                    arrayList.add(item);
                } else {  //已处理
                    processedarrayList.add(item);
                }
            }
            // The tip is checked again for the tab that is showing, which the user may have
            // switched before the reply came.
            tip.setVisibility(View.GONE);
            if (showState == 1 && arrayList.size() <= 0) showTip(showTip.untreatednodatatip);
            if (showState == 2 && processedarrayList.size() <= 0) showTip(showTip.processednodatatip);
            if (illeaginfoAdapter == null) {
                illeaginfoAdapter = new IlleaginfoAdapter(arrayList, context);
                list.setAdapter(illeaginfoAdapter);
            } else {
                illeaginfoAdapter.notifyDataSetChanged();
            }
            if (processedIlleaginfoAdapter == null) {
                processedIlleaginfoAdapter = new IlleaginfoAdapter(processedarrayList, context);
                processedlist.setAdapter(processedIlleaginfoAdapter);
            } else {
                processedIlleaginfoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * This layout must contain all four ids that IlleaginInfoActivity_ViewBinding requires.
     */
    @Override
    int getlayoutId() {
        return R.layout.activity_illeagin_info;
    }
}
