/*
 * Shows a chosen vehicle's past route on an AMap map. A plate number typed by the user is
 * searched; one match is used directly, or the user picks from a list, and then a time range of at
 * most one day is chosen. The route request is sent, and its result, success or error, only starts
 * a poll that re-queries every 200 ms until the server returns points, reports none, or a minute
 * passes. The points are rebuilt into laLngEntities, the same list object handed to MapUtilsImp in
 * iniData, and refreshMap(true) draws them for playback with the start/stop buttons and seekbar.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.LaLngEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.Local2Entity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.map.MapUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.map.MapUtilsImp;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DateUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.SelectTimeDialog;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HistoryRouteFragment extends BaseFragment {

    /**
     * Argument key whose non-empty value pre-fills the plate field; an empty or absent value
     * leaves the field as is.
     */
    public static final String ARG_PARAM = "cph";

    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.start)
    ImageButton start;
    @BindView(R.id.stop)
    ImageButton stop;
    /**
     * Obtained from mapView in iniMap and passed to MapUtilsImp, so it must be set before iniData
     * runs.
     */
    AMap aMap;
    MapUtils mapUtils;
    /**
     * Set by selectCphResult and read later by the time dialog callback and by refeshHistoryRoute
     * for marker titles.
     */
    VehicleInfoEntity selectedVehicle;
    /**
     * Limit, in ms, on how long a pending (-2) reply keeps the poll going, measured from time.
     */
    long timeOut = 60000;//一分钟
    /**
     * Moment the route request was sent; the timeout check in attainHistoryRoute is measured from
     * it.
     */
    long time = 0;
    int pageIndex = 0;

    /**
     * Refilled in place by refeshHistoryRoute and never reassigned, so MapUtilsImp receives the
     * same instance each time.
     */
    ArrayList<LaLngEntity> laLngEntities = new ArrayList<>();
    /**
     * Runs the delayed polls; its pending callbacks are cleared in onDestroy.
     */
    android.os.Handler handler = new android.os.Handler();

    @Override
    int getlayoutId() {
        return R.layout.fragment_history_route;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        if (getArguments() != null) {
            String cph = getArguments().getString(ARG_PARAM);
            if (!TextUtils.isEmpty(cph)) {
                editextInput.setText(cph);
            }
        }
        // MapView needs its lifecycle forwarded; onCreate comes before iniMap so getMap is used
        // after the map is created.
        mapView.onCreate(savedInstanceState);

        iniMap();
    }


    private void iniMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        // Shows the locate button and the my-location layer in LOCATE mode, then sets zoom level
        // 17.
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Uses aMap, so iniMap has to have run first or the utility gets a null map.
        mapUtils = new MapUtilsImp(start, stop, laLngEntities, seekbar, context, aMap);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Halts route playback so it does not keep running while the fragment is not visible.
        isPlay(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // A poll still waiting in the handler would run on the destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        if (mapView != null)
            mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Routes true to mapUtils.start and false to mapUtils.stop; mapUtils must exist, as onPause
     * calls this.
     */
    private void isPlay(boolean isplay) {
        if (isplay) {
            mapUtils.start();
        } else {
            mapUtils.stop();
        }
    }

    @OnClick(R.id.seach_iv)
    public void onViewClick(View view) {
        if (view.getId() == R.id.seach_iv) {
            // Hides the keyboard and stops any playing route before validating and starting a new
            // search.
            OtherUtils.hintKbTwo(activity);
            isPlay(false);
            String cph = editextInput.getText().toString().trim();
            if (TextUtils.isEmpty(cph)) {
                showToast(getString(R.string.pleaseinputphn));
                return;
            }
            //seach
            seachPlateNumber(cph);

        }

    }

    /**
     * 根据车牌号查询车辆的详细信息
     *
     * @param cph
     */
    private void seachPlateNumber(String cph) {
        // Retcode 0 with a non-empty list goes on to selection; otherwise retMsg is shown, with
        // the notcph string given to TextUtils2.isEmptyreplace as the alternative.
        HashMap<String, String> map = new HashMap<>();
        map.put("cph", cph);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String data, String tag) {
                BaseResultEntity<ArrayList<VehicleInfoEntity>> baseResultEntity =
                        gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<VehicleInfoEntity>>>() {
                        }.getType());
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null && baseResultEntity.getData().size() > 0) {
                    showPlateListOrSearch(baseResultEntity.getData());
                } else {
                    showToast(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.notcph)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment);
        combinApi.rcfl_SearchCph(map);
    }

    private void showPlateListOrSearch(final ArrayList<VehicleInfoEntity> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // One match skips the dialog; with three matches, datas holds three plates and the list
        // starts with nothing checked (-1).
        if (data.size() == 1) {
            selectCphResult(data.get(0));
        } else {
            String datas[] = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                datas[i] = data.get(i).getPLATE_NUMBER();
            }
            AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(R.string.selectplatenumber).setSingleChoiceItems(datas, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the tapped row, which matches the index in data because datas was
                    // filled in the same order.
                    selectCphResult(data.get(which));
                    dialog.dismiss();
                }
            }).create();
            alertDialog.show();
        }
    }

    /**
     * Stores the vehicle and writes its full plate into the field, since the search may have
     * matched a partial entry.
     */
    private void selectCphResult(VehicleInfoEntity vehicleInfoEntity) {
        selectedVehicle = vehicleInfoEntity;
        editextInput.setText(vehicleInfoEntity.getPLATE_NUMBER());
        showTimeDialog();
    }

    /**
     * 时间选择
     */
    private void showTimeDialog() {
        SelectTimeDialog selectTimeDialog = new SelectTimeDialog(activity);
        selectTimeDialog.setActivity(activity);
        // Confirm queries with the stored vehicle; cancel does nothing, leaving the vehicle
        // selected but no route loaded.
        selectTimeDialog.setSelectCanback(new SelectTimeDialog.SelectTimeDialogCanback() {
            @Override
            public void confirm(String startTime, String endTime) {
                findHistoricalRoute(startTime, endTime, selectedVehicle);
            }

            @Override
            public void cancel() {

            }
        });
        selectTimeDialog.show();
    }

    /**
     * 查询历史轨迹
     *
     * @param endtime
     */
    private void findHistoricalRoute(String starttime, String endtime, VehicleInfoEntity vehicleInfoEntity) {
        try {
            Date start = DateUtils.getDateByPattern(starttime, "yyyy-MM-dd HH:mm:ss");
            Date endTime = DateUtils.getDateByPattern(endtime, "yyyy-MM-dd HH:mm:ss");
            // Both strings parse as yyyy-MM-dd HH:mm:ss; a ParseException is only printed, with no
            // message to the user.
            long timeSpan = endTime.getTime() - start.getTime();
            if (timeSpan <= 0) {
                showToast(getString(R.string.endtimegreaterthanstartime));
                return;
            }
            // at most one day
            if (timeSpan > 86400000L) {
                showToast(getString(R.string.jgn));
                return;
            }
            // seach history route
            searchHistoryRoute(vehicleInfoEntity.getPLATE_NUMBER(),
                    vehicleInfoEntity.getPLATE_COLOR(), starttime, endtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void searchHistoryRoute(String cph,
                                   String cpys, String starttime, String endtime) {
        // First step of two: this request's reply carries no points, so success and error both
        // just start polling.
        time = System.currentTimeMillis();
        HashMap<String, String> map = new HashMap<>();
        map.put("cph", cph);
        map.put("cpys", cpys);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("action", "searchHistoryData");
        // The dialog stays open across all polls because CombinApi's own progress is turned off;
        // each final outcome in attainHistoryRoute dismisses it.
        showProgressDialog(getString(R.string.loadadd), false);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String data, String tag) {
                delayedattainHistoryRoute();
            }

            @Override
            public void onErrorTwo(ApiException e) {
                delayedattainHistoryRoute();
            }
        }, rxFragment);
        combinApi.setShowProgress(false);
        combinApi.searchHistoryRoute(map);
    }


    //delayed
    public void delayedattainHistoryRoute() {
        // Each poll schedules at most one next poll, 200 ms later, so only one request is
        // outstanding at a time.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                attainHistoryRoute();
            }
        }, 200);
    }

    //attain history rote
    public void attainHistoryRoute() {
        HashMap<String, String> map = new HashMap<>();
        // The action name and value come from string resources; the request goes through the same
        // searchHistoryRoute call.
        map.put(getString(R.string.action), getString(R.string.getHistoryData));
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String data, String tag) {
                BaseResultEntity<ArrayList<Local2Entity>> entity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<Local2Entity>>>() {
                }.getType());
                // Retcode 0 draws the points, -1 means no history, -2 means not ready yet, and any
                // other code is an error.
                if (entity.getRetCode() == 0) {
                    refeshHistoryRoute(entity.getData());
                    dissmissProgressDialog();
                } else if (entity.getRetCode() == -1) {
                    showToast(getString(R.string.nocarhistory));
                    dissmissProgressDialog();
                } else if (entity.getRetCode() == -2) {
                    //重新获取
                    long timeSystem = System.currentTimeMillis();
                    // Sent at t, a -2 reply at t+59,900 polls again, while one at t+60,100 ends
                    // with the no-history message.
                    if (timeSystem - time > timeOut) {
                        showToast(getString(R.string.nocarhistory));
                        dissmissProgressDialog();
                    } else {
                        delayedattainHistoryRoute();
                    }
                } else {
                    dissmissProgressDialog();
                    showToast(R.string.attainerror);
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // A network error ends polling at once instead of retrying.
                dissmissProgressDialog();
                showToast(R.string.neterror);
            }
        }, rxFragment);
        combinApi.setShowProgress(false);
        combinApi.searchHistoryRoute(map);
    }


    private void refeshHistoryRoute(ArrayList<Local2Entity> data) {
        // Cleared first so an empty result leaves no stale points before refreshMap runs.
        laLngEntities.clear();
        for (Local2Entity location : data) {
            LaLngEntity laLngEntity = new LaLngEntity();
            StringBuffer stringBuffer = new StringBuffer();
            // An empty speed gives the unknown-speed text; otherwise the text reads speed plus the
            // km/h unit, then a line break and the location time.
            if (TextUtils.isEmpty(location.getSPEED())) {
                stringBuffer.append(getString(R.string.unknownspeed));
            } else {
                stringBuffer.append(getString(R.string.currentspeed))
                        .append(location.getSPEED())
                        .append(getString(R.string.kilometrehour));
            }
            stringBuffer.append(" \n" + getString(R.string.localtime)).append(location.getLOCATION_TIME());

            laLngEntity.setTitle(selectedVehicle.getPLATE_NUMBER());
            laLngEntity.setTip(stringBuffer.toString());
            // Built from the ENCODE latitude and longitude fields through MapUtilsImp.toLatLng.
            laLngEntity.setLatLng(MapUtilsImp.toLatLng(location.getENCODE_LATITUDE(), location.getENCODE_LONGITUDE()));
            laLngEntities.add(laLngEntity);
        }
        mapUtils.refreshMap(true);
    }
}
