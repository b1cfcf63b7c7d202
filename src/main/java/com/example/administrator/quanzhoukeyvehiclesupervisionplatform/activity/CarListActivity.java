/*
 * Lets the user search vehicles by plate and open one. Tapping the search icon hides the keyboard
 * and sends the trimmed input through CombinApi.rcfl_SearchCph. A non-empty result replaces the
 * list contents in place. Tapping a row opens BindDriverListActivity for the entity at that
 * position. Error codes, empty results and network failures only show a toast.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.StringAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class CarListActivity extends BaseActivity {

    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Shared with the adapter and indexed by onIntentClick; it is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the same object.
     */
    ArrayList<VehicleInfoEntity> VehicleInfoEntities = new ArrayList<>();
    /**
     * Created on the first successful search, then reused.
     */
    StringAdapter stringAdapter;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.vehiclebind));
    }

    @OnClick(R.id.seach_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                OtherUtils.hintKbTwo(activity);
                // Trimmed, so surrounding spaces are not sent; an empty box still sends a request
                // with an empty plate.
                seachCph(editextInput.getText().toString().trim());
                break;
        }
    }

    /*
      * 根据车牌查询车辆列表
      * */
    private void seachCph(String cph) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cph", cph);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String result, String tag) {
                BaseResultEntity<ArrayList<VehicleInfoEntity>> resultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<VehicleInfoEntity>>>() {
                }.getType());
                // Zero rows counts as a failure, so a search with no matches leaves the previous
                // list on screen and shows a toast built from the server message and the notcph
                // text.
                if (resultEntity.getRetCode() == 0 && resultEntity.getData() != null && resultEntity.getData().size() > 0) {
                    refreshListView(resultEntity.getData());
                } else {
                    String defaultError = getString(R.string.notcph);
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), defaultError));
                }
            }

            @Override
            public void onErrorTwo(ApiException ex) {
                toasMessage(getResources().getString(R.string.neterror));

            }
        }, rxAppCompatActivity);
        combinApi.rcfl_SearchCph(map);
    }

    private void refreshListView(ArrayList<VehicleInfoEntity> data) {
        VehicleInfoEntities.clear();
        VehicleInfoEntities.addAll(data);
        // The first result creates and attaches the adapter; later results only notify, since the
        // list object stays the same.
        if (stringAdapter == null) {
            stringAdapter = new StringAdapter(VehicleInfoEntities, context);
            listview.setAdapter(stringAdapter);
        } else {
            stringAdapter.notifyDataSetChanged();
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_car_list;
    }

    @OnItemClick(R.id.listview)
    public void onIntentClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes straight into VehicleInfoEntities, which holds the rows in
        // display order.
        startActivity(BindDriverListActivity.getBindDriverListActivityIntent(VehicleInfoEntities.get(position), context));
    }

}
