/*
 * Lets the user search for drivers by name and pick one to hand back to the screen that opened
 * this one. iniData runs a first search with an empty name. The search icon runs a new search with
 * the typed text. Both searches post to rcfl_SearchDriver.json, and each successful reply goes
 * through refreshListView into one list that the adapter shares. Tapping a row asks for
 * confirmation; on confirm the chosen DriverEntity is returned with result code 100 and the screen
 * closes.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.Driver3Adapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DriverEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

public class DriverListActivity extends BaseActivity {
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.listview)
    ListView listview;


    Driver3Adapter driverAdapter;
    /**
     * This is the same list object handed to the adapter; refreshListView changes it in place so
     * the adapter sees the new rows without being rebuilt.
     */
    ArrayList<DriverEntity> driverEntities = new ArrayList<>();
    /**
     * Empty search term used for the first load from iniData.
     */
    String driverName = "";
    /**
     * Extra key under which the confirmed driver is put into the result intent.
     */
    public static final String DRIVERENTITY = "DRIVERENTITY";

    @Override
    protected void iniData() {
        super.iniData();
        getDrivers(driverName );

    }

    private void getDrivers(String drivername) {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack<ArrayList<DriverEntity>>() {
            @Override
            public void success(BaseResultEntity<ArrayList<DriverEntity>> entity, String resultString, String tag) {
                super.success(entity, resultString, tag);
                // Return code 0 shows the returned drivers, and -1 shows an empty list. Any other
                // code leaves the current rows as they were and only shows a toast built from
                // retMsg with the attainfail string as its fallback.
                if (entity.getRetCode() == 0) {
                    refreshListView(entity.getData());
                } else if (entity.getRetCode() == -1) {
                    refreshListView(new ArrayList<DriverEntity>());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            // Replies that arrive only as a raw string are ignored.
            @Override
            public void success(String resultString, String tag) {

            }

            @Override
            public void onErrorTwo(ApiException e) {
                // On a network failure the list keeps whatever it showed before.
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);

        apiPostRequest.setSuffixUrl("rcfl_SearchDriver.json");
        // isbind is always "0"; drivername is sent exactly as given, empty on the first load.
        apiPostRequest.addForm("drivername", drivername).addForm("isbind", "0").request();
    }

    @OnClick({R.id.seach_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                // The keyboard is hidden before the request so it does not cover the refreshed
                // list.
                OtherUtils.hintKbTwo(activity);
                // The typed text is sent untrimmed, so surrounding spaces reach the server.
                getDrivers(editextInput.getText().toString());
                break;
        }
    }

    /**
     * The first call creates the adapter and attaches it to the list view; later calls only notify
     * it. An empty list clears all rows.
     */
    private void refreshListView(ArrayList<DriverEntity> data) {
        driverEntities.clear();
        driverEntities.addAll(data);
        if (driverAdapter == null) {
            driverAdapter = new Driver3Adapter(driverEntities, context);
            listview.setAdapter(driverAdapter);
        } else {
            driverAdapter.notifyDataSetChanged();
        }
    }

    @OnItemClick(R.id.listview)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes driverEntities, the adapter's own backing list, so the tapped row
        // and the entity always match.
        DriverEntity driverEntity = driverEntities.get(position);
        // The prompt joins the isbinddriver text with the driver's name. Cancel has no listener
        // and just closes the dialog.
        new AlertDialog.Builder(context).setMessage(getString(R.string.isbinddriver) + driverEntity.getDRIVER_NAME())
                .setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 返回选中的驾驶员给车辆详情
                Intent intent = new Intent();
                intent.putExtra(DRIVERENTITY, driverEntity);
                // Callers must check for result code 100; backing out or pressing cancel sets no
                // result.
                setResult(100, intent);
                finish();
            }
        }).show();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_driver_list;
    }
}
