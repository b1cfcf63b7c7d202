/*
 * Lists the drivers bound to one vehicle, which it receives in its start intent, and lets the user
 * unbind or add drivers. iniData reads the vehicle and calls seachDriver, whose reply fills
 * arrayList through refreshListView. Tapping a row asks for confirmation and then calls unBind,
 * which removes that driver's rows locally once the server agrees. The add button opens
 * DriverListActivity; the chosen driver is passed to bindDriver, which reloads the whole list when
 * it succeeds. Each server call is a form POST through ApiPostRequest.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.Driver3Adapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DriverEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

public class BindDriverListActivity extends BaseActivity {

    /**
     * Extra key under which the vehicle travels in the start intent.
     */
    public static String VEHICLE = "VEHICLE";

    /**
     * The one list the adapter displays; it is changed in place and never replaced, so the adapter
     * and the row positions always refer to the same data.
     */
    ArrayList<DriverEntity> arrayList = new ArrayList<>();
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.adddriver)
    Button adddriver;
    VehicleInfoEntity vehicleInfoEntity;

    Driver3Adapter driverAdapter;

    /**
     * The vehicle must be present: iniData reads it back with getSerializableExtra and calls getID
     * on it straight away.
     */
    public static Intent getBindDriverListActivityIntent(VehicleInfoEntity vehicleInfoEntity, Context context) {
        Intent intent = new Intent(context, BindDriverListActivity.class);
        intent.putExtra(VEHICLE, vehicleInfoEntity);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_bind_driver_list;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.vehiclebind));
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Loads the bound drivers with an empty name filter, so the list starts with every driver
        // bound to this vehicle.
        vehicleInfoEntity = (VehicleInfoEntity) getIntent().getSerializableExtra(VEHICLE);
        seachDriver("", vehicleInfoEntity.getID());

    }

    /**
     * Sends drivername, vehid and isbind=1. A retCode of 0 shows the returned drivers and -1 shows
     * an empty list. Any other code toasts the server message, or attainfail if that message is
     * empty, and a network failure toasts neterror.
     */
    public void seachDriver(String drivername, String vehid) {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String response, String message) {
                // The anonymous TypeToken keeps the nested generic type, so Gson builds
                // DriverEntity objects instead of untyped maps.
                BaseResultEntity<ArrayList<DriverEntity>> baseResultEntity = gson.fromJson(response, new TypeToken<BaseResultEntity<ArrayList<DriverEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    refreshListView(baseResultEntity.getData());
                } else if (baseResultEntity.getRetCode() == -1) {
                    // A code of -1 clears the list without a toast, so this case empties the
                    // screen rather than reporting an error.
                    refreshListView(new ArrayList<DriverEntity>());
                } else
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("rcfl_SearchDriver.json");
        apiPostRequest.addForm("drivername", drivername).addForm("vehid", vehid).addForm("isbind", "1").request();

    }

    /**
     * Replaces the list contents in place. The adapter is created and attached on the first call
     * only; later calls just notify it. For example, a first reply of 3 drivers creates the
     * adapter with 3 rows, and a later reply of 2 clears and refills the same list and redraws it
     * with 2 rows.
     */
    private void refreshListView(ArrayList<DriverEntity> data) {
        arrayList.clear();
        arrayList.addAll(data);
        if (driverAdapter == null) {
            driverAdapter = new Driver3Adapter(arrayList, context);
            listview.setAdapter(driverAdapter);
        } else
            driverAdapter.notifyDataSetChanged();
    }


    @OnItemClick(R.id.listview)
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The position indexes arrayList directly because it is the adapter's own data.
        final DriverEntity driverEntity = arrayList.get(position);
        // The message is isUnbind, then the driver's name, then thebind. Cancel has a null
        // listener, so it only closes the dialog.
        new AlertDialog.Builder(context).setMessage(getString(R.string.isUnbind) + driverEntity.getDRIVER_NAME() + getString(R.string.thebind)).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The position is captured when the row is tapped; the reply removes the row by the
                // driver's id, so a refresh before it arrives cannot make it hit a different row.
                unBind(vehicleInfoEntity.getID(), driverEntity.getID(), position);
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * Only the typed success callback does work; the string form is left empty. On retCode 0 the
     * rows are updated locally instead of searching again, and any other code toasts the server
     * message or attainfail.
     */
    public void unBind(String vehid, String drvid, final int position) {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack<Object>() {
            @Override
            public void success(String response, String message) {

            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }

            @Override
            public void success(BaseResultEntity<Object> baseResultEntity, String response, String message) {
                super.success(baseResultEntity, response, message);
                if (baseResultEntity.getRetCode() == 0) {
                    // Runs from the end so each removal shifts only indices already checked, and
                    // it removes every row with this driver id, not just the first.
                    for (int i = arrayList.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(arrayList.get(i).getID(), drvid)) arrayList.remove(i);
                    }
                    // driverAdapter exists here because a row could only be tapped after
                    // refreshListView created it.
                    driverAdapter.notifyDataSetChanged();
                } else
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
            }
        }, rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("rcfl_UnBindVehDrv.json");
        apiPostRequest.addForm("vehid", vehid).addForm("drvid", drvid).request();
    }

    @OnClick(R.id.adddriver)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.adddriver:
                // Request code 100 is sent; the reply is handled in onActivityResult.
                startActivityForResult(new Intent(context, DriverListActivity.class), 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: a result of 100 means a driver came back in the
        // DRIVERENTITY extra.
        if (resultCode == 100) {
            DriverEntity entity = (DriverEntity) data.getSerializableExtra(DriverListActivity.DRIVERENTITY);
            bindDriver(vehicleInfoEntity.getID(), entity.getID());
        }

    }

    /**
     * Sends an empty remarks field along with both ids. On success it runs seachDriver again so
     * the list shows the server's full state; a failure toasts the server message, or bindfail if
     * that message is empty.
     */
    public void bindDriver(String vehid, String drvid) {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack<Object>() {
            @Override
            public void success(String response, String message) {

            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }

            @Override
            public void success(BaseResultEntity<Object> baseResultEntity, String response, String message) {
                super.success(baseResultEntity, response, message);
                if (baseResultEntity.getRetCode() == 0) {
                    seachDriver("", vehicleInfoEntity.getID());
                } else
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.bindfail)));
            }
        }, rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("rcfl_BindVehDrv.json");
        apiPostRequest.addForm("vehid", vehid).addForm("drvid", drvid).addForm("remarks", "").request();
    }
}
