/*
 * Shows an AMap map with one search field whose text starts several vehicle lookups: the car's
 * current location, a driver or safe-driving screen, a basic-information screen, a historical
 * route or a dated car-detail screen. Government accounts go through a vague search, an optional
 * pick from a list of drivers, companies or plates, and then a precise search. Other accounts
 * search plates directly. Both paths end in showPlateListOrSearch, which either shows the shared
 * plate dialog or takes the single result. itemStart then acts on the seachType that was stored
 * when the search began. A red dot added to the host screen follows a stored "all read" flag, and
 * the map's lifecycle callbacks are forwarded to the MapView.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Config;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.BasicInformationActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.CardetailActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.DrverActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.HistoricalRouteActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.RealTimeProcessingActivityActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.SafeDriving2Activity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.StringAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.CarLocalEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.SeachTypeEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.UserInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DateUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DisplayUtil;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.LogUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.RxBus;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.SharedPreferencesUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.timeselect.DateTimeDialog;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.timeselect.DateTimeDialogOnlyYMD;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Implements OnItemClickListener for CarListView, the list inside carDialog, so picking a plate
 * there reaches onItemClick.
 */
public class MainFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.cph)
    EditText cph;
    @BindView(R.id.search_cph)
    Button searchCph;
    @BindView(R.id.Illegaltosubmit)
    Button illegaltosubmit;
    @BindView(R.id.time)
    Button time;
    /**
     * Obtained once in iniMap and reused by showCarLocal to add markers and move the camera.
     */
    AMap aMap;
    private UiSettings mUiSettings;
    Calendar calendar;
    /**
     * Built in code in iniUI and set as carDialog's only view, so the dialog is created once and
     * its list is refilled on each search.
     */
    ListView CarListView;
    /**
     * The one list behind stringAdapter and the index space used by itemStart; it is refilled with
     * clear and addAll so the adapter keeps the same instance.
     */
    ArrayList<VehicleInfoEntity> vehicleInfoEntities = new ArrayList<>();
    StringAdapter stringAdapter;
    AlertDialog carDialog;
    VehicleInfoEntity vehicleInfoEntity;
    UserInfo userInfo;
    /**
     * Type codes compared with SeachTypeEntity.getTYPE() in analysisData; the same value is sent
     * back as "type" in the precise search.
     */
    final String COMPANY = "1";
    final String DRIVER = "3";
    final String CPH = "2";
    /**
     * Holds at most one car marker: searchCarLocal removes the previous one before adding a new
     * one.
     */
    Marker carMarker;
    /**
     * The four tags stored in seachType; itemStart compares against them to choose the action once
     * a vehicle is picked.
     */
    final String Seachlocal = "Seachlocal";
    final String SeachCarDetail = "SeachCarDetail";
    final String HISTORICALROUTE = "HISTORICALROUTE";
    final String BASICINFOMATION = "BASICINFOMATION";
    /**
     * Written when a search starts and read only when its reply arrives, so a second search
     * started before the first reply changes what the first result does.
     */
    String seachType;
    /**
     * The RxBus subscription made in iniData; it is kept here so onDestroy can dispose it.
     */
    Disposable mDisposable;
    @BindView(R.id.realtimeprocessing)
    Button realtimeprocessing;
    @BindView(R.id.back_frame)
    FrameLayout back_frame;
    /**
     * Created in iniUI and added to the activity's back_frame, not to this fragment's layout;
     * showMessageTip toggles it.
     */
    ImageView over_red;

    @Override
    int getlayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void iniUI(Bundle bundle) {
        super.iniUI(bundle);
        userInfo = MyApplication.getUserInfo();
        hideTitle();
        // Only government accounts keep the real-time processing button and the
        // original labels; the others get the safe-driving label and the phone number hint.
        if (!TextUtils.equals(userInfo.getRGTYPE(), Config.GOVERNMENT_RGTYPE)) {
            illegaltosubmit.setText(getString(R.string.safedriving));
            cph.setHint(getString(R.string.pleaseinputphn));
            realtimeprocessing.setVisibility(View.GONE);
        }

        // The dialog is created once here and reused; initCarDialogData only refreshes its adapter
        // and shows it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        CarListView = new ListView(context);
        CarListView.setOnItemClickListener(this);
        builder.setView(CarListView);
        carDialog = builder.create();
        // The MapView must receive onCreate with the saved bundle before iniMap asks it for the
        // map; onResume, onPause, onSaveInstanceState and onDestroy are forwarded below for the
        // same reason.
        mapView.onCreate(bundle);
        iniMap();
        over_red = new ImageView(context);

        // A 10 dp red dot pinned to the top right of the host screen's back_frame (this page hides
        // its own title bar), offset 5 dp down, flags unread messages.
        int size = DisplayUtil.dp2px(context, 10);
        FrameLayout.LayoutParams redparam = new FrameLayout.LayoutParams(size, size);
        redparam.gravity = Gravity.RIGHT;
        redparam.setMargins(0, size / 2, 0, 0);
        over_red.setImageDrawable(getResources().getDrawable(R.drawable.shape_oval_red));
        over_red.setLayoutParams(redparam);
        ((FrameLayout) activity.findViewById(R.id.back_frame)).addView(over_red);

        // Prefills the field with the account's own plate when it has one, so the searches can be
        // used without typing.
        UserInfo user = MyApplication.getUserInfo();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getCPH())) {
                cph.setText(user.getCPH());
            }
        }
    }

    private void iniMap() {
        // Guards against fetching the map twice, so repeated calls reuse the same AMap and
        // UiSettings.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();

        }

        MyLocationStyle myLocationStyle;
        //初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // LOCATION_TYPE_LOCATE locates once and moves the view to the blue dot; it does not keep
        // following the device.
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
        // On Android 9 and later the location button is hidden and the camera is moved to a fixed
        // point at zoom 15.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            LatLng latLng = new LatLng(24.9029029446, 118.6104154587);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Listens for String events on the app bus; the observer runs on the main thread because
        // it changes view visibility, and only Config.NEWNOTIFY has any effect.
        mDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (TextUtils.equals(s, Config.NEWNOTIFY)) {
                            showMessageTip();
                        }
                    }
                });


    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Reads the flag again on every resume, so the dot reflects messages read on other screens
        // while this one was paused.
        showMessageTip();

    }

    private void showMessageTip() {
        // A missing key counts as "all read", so the dot stays hidden until some code stores false
        // under Config.ISALLREAD.
        boolean isRead = (boolean) SharedPreferencesUtils.getParam(context, Config.ISALLREAD, true);
        if (isRead) {
            over_red.setVisibility(View.GONE);
        } else {
            over_red.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mapView) {
            mapView.onDestroy();
        }
        // Disposing here stops bus events from reaching showMessageTip after the fragment is
        // destroyed.
        if (null != mDisposable) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }

    @OnClick({R.id.Illegaltosubmit, R.id.time, R.id.search_cph, R.id.essentialseach, R.id.historicalaccount, R.id.realtimeprocessing, R.id.detailbu})
    public void onClick(View view) {
        // The keyboard is hidden first for every handled click, before any dialog or new screen
        // opens.
        hintKbTwo();
        switch (view.getId()) {
            case R.id.Illegaltosubmit:
                //违章提报and安全驾驶违章查询
                seachCph(SeachCarDetail);

                break;
            case R.id.realtimeprocessing:  //实时处理
                startActivity(RealTimeProcessingActivityActivity.class, null);
                break;
            case R.id.time:
                showTimeDialog();
                break;
            case R.id.search_cph:
                //search
                seachCph(Seachlocal);
                break;
            case R.id.essentialseach:
                //基本信息
                seachCph(BASICINFOMATION);
                break;
            case R.id.historicalaccount:
                seachCph(HISTORICALROUTE);
                //历史轨迹
                break;
            case R.id.detailbu:
                // The trimmed plate must be longer than four characters: "AB12" and " AB12 " are
                // rejected, and "AB123" is accepted.
                if (TextUtils.isEmpty(cph.getText().toString()) || cph.getText().toString().trim().length() <= 4) {
                    showToast(getString(R.string.pleaseenterthenumberplatenumbergreaterthanfourbits));
                    return;
                }
                startCarDetailAndSelectTime(cph.getText().toString());
                break;
        }

    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists; otherwise it does nothing.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    //继任违章情况查询
    public void seachCph(String seachType) {
        // Trimmed, so input made only of spaces is treated as empty and shows the prompt toast.
        String cphs = cph.getText().toString().trim();

        if (TextUtils.isEmpty(cphs)) {
            showToast(getString(R.string.pleaseinputphn));
            return;
        }
        // Stored before the request so the reply, however it arrives, can be routed by itemStart.
        this.seachType = seachType;

        // Government accounts use the vague search, which may match drivers,
        // companies or plates; every other type searches plates directly.
        if (TextUtils.equals(userInfo.getRGTYPE(), Config.GOVERNMENT_RGTYPE)) {
            searchCarType(cphs, seachType);
        } else {
            seachCph(cphs, seachType);
        }
    }

    //模糊选择查询车牌列表后  后续处理
    private void StartDrverDetail(VehicleInfoEntity vehicleInfoEntity) {
        // Rejects a missing vehicle with a toast instead of opening a screen without data.
        if (vehicleInfoEntity == null) {
            showToast(getString(R.string.vehildinfocannotempty));
            return;
        }

        Intent intent;
        // Reads the account again from the application rather than using the userInfo field set in
        // iniUI.
        UserInfo userInfo = MyApplication.getUserInfo();
        // Government accounts open the driver screen by plate and id; others open safe driving with the
        // whole entity in a bundle.
        if (TextUtils.equals(userInfo.getRGTYPE(), Config.GOVERNMENT_RGTYPE)) {
            intent = DrverActivity.getDrverActivityIntent(context, vehicleInfoEntity.getPLATE_NUMBER(), vehicleInfoEntity.getID());
        } else {
            intent = new Intent(context, SafeDriving2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(getString(R.string.vehicleInfoEntity), vehicleInfoEntity);
            intent.putExtra(getString(R.string.data), bundle);
        }
        startActivity(intent);
    }

    /**
     * Asks for a day, formats it as yyyy-MM-dd and opens the car-detail screen for the given plate
     * with that day.
     */
    private void startCarDetailAndSelectTime(final String cphnumber) {
        DateTimeDialogOnlyYMD dateTimeDialogOnlyYMD = new DateTimeDialogOnlyYMD(context, new DateTimeDialogOnlyYMD.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date date) {
                //动态执行：当用户选择时间后触发
                String date1 = DateUtils.getSpecifyDate(date, "yyyy-MM-dd");
                Intent intent = CardetailActivity.getCardetailActivityIntent(context, cphnumber, date1);
                startActivity(intent);
            }
        }, true, true, true);

        dateTimeDialogOnlyYMD.show();

    }

    //    历史轨迹--选择时间后 后续处理
    private void showTimeRangeDialog(final VehicleInfoEntity vehicleInfoEntity) {
        // Built as not cancelable, so only the cancel and confirm views close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_time, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        final TextView starttime = view.findViewById(R.id.starttime);
        final TextView endtime = view.findViewById(R.id.endtime);
        View confirm = view.findViewById(R.id.confirm);
        View cancel = view.findViewById(R.id.cancel);
        View startlin = view.findViewById(R.id.startlin);
        View endlin = view.findViewById(R.id.endlin);

        // One listener serves all four views and dispatches by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.startlin:
                        setTextInTime(starttime);
                        break;
                    case R.id.endlin:
                        setTextInTime(endtime);
                        break;
                    case R.id.confirm:
                        String startText = starttime.getText().toString();
                        String endText = endtime.getText().toString();
                        // Both ends must be picked first; an empty side shows a toast and keeps
                        // the dialog open.
                        if (TextUtils.isEmpty(startText) || TextUtils.isEmpty(endText)) {
                            showToast(getString(R.string.selecttime));
                            return;
                        }
                        // findHistoricalRoute may reject the range with a toast and open nothing,
                        // and the dialog is dismissed in either case.
                        findHistoricalRoute(startText, endText, vehicleInfoEntity);
                        // confirm also closes the dialog
                    case R.id.cancel:
                        alertDialog.dismiss();
                        break;
                }
            }
        };
        confirm.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
        startlin.setOnClickListener(listener);
        endlin.setOnClickListener(listener);

    }

    /**
     * Writes the chosen moment as yyyy-MM-dd HH:mm:ss, the same pattern findHistoricalRoute
     * parses, so changing one pattern requires changing the other.
     */
    private void setTextInTime(final TextView timeView) {
        DateTimeDialog dateTimeDialog = new DateTimeDialog(context, null, new DateTimeDialog.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date date) {
                timeView.setText(DateUtils.getSpecifyDate(date, "yyyy-MM-dd HH:mm:ss"));
            }
        });
        dateTimeDialog.hideOrShow();
    }

    /**
     * Checks are made in this order: both texts must parse, the end must be after the start, the
     * span must be at most 24 hours, and only then must the vehicle be present.
     */
    private void findHistoricalRoute(final String startText, String endText, VehicleInfoEntity vehicleInfoEntity) {

        try {
            Date startDate = DateUtils.getDateByPattern(startText, "yyyy-MM-dd HH:mm:ss");
            Date endDate = DateUtils.getDateByPattern(endText, "yyyy-MM-dd HH:mm:ss");
            long start = startDate.getTime();
            long end = endDate.getTime();
            LogUtils.I("asdasdsa", start + "  " + end);
            // Example: 08:00:00 to 09:00:00 on the next day is 90,000,000 ms, which is above
            // 86,400,000 and is rejected, while 08:00:00 to 08:00:00 on the next day passes
            // exactly.
            long timeSpan = end - start;
            // Equal start and end times give zero and are rejected along with reversed ranges.
            if (timeSpan <= 0) {
                showToast(getString(R.string.endtimegreaterthanstartime));
                return;
            }

            // the interval may be at most 24 hours
            if (timeSpan > 24 * 60 * 60 * 1000L) {
                showToast(getString(R.string.jgn));
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        if (vehicleInfoEntity == null) {
            showToast(getString(R.string.needattaincarINfo));
        } else {
            // Passes the original text strings, not the parsed dates, so the route screen receives
            // the same yyyy-MM-dd HH:mm:ss format.
            Intent intent = HistoricalRouteActivity.getHistoricalRouteActivityIntent(context, vehicleInfoEntity.getPLATE_NUMBER(), vehicleInfoEntity.getPLATE_COLOR(), startText, endText);
            startActivity(intent);
        }


    }

    //车牌号是否存在
    private void seachCph(String cphs, String seachType) {
        // Sets seachType again because this overload starts the request and its reply is read by
        // itemStart.
        this.seachType = seachType;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("cph", cphs);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String data, String tag) {

                BaseResultEntity<ArrayList<VehicleInfoEntity>> entity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<VehicleInfoEntity>>>() {
                }.getType());

                // A reply counts as a hit only with code 0 and a non-empty list; anything else
                // shows the server's message, or the "no plate" text when the message is empty.
                if (entity.getRetCode() == 0 && entity.getData() != null && entity.getData().size() > 0) {
                    showPlateListOrSearch(entity.getData());
                } else {
                    showToast(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.notcph)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // Every network or API failure shows the same generic network error.
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment);
        combinApi.rcfl_SearchCph(map);
    }

    //显示车牌号列表
    private void showPlateListOrSearch(ArrayList<VehicleInfoEntity> list) {
        // Returns for null; an empty list matches neither branch and does nothing, although the
        // callers here pass only non-empty lists.
        if (list == null) {
            return;
        }
        // Several plates open the picker dialog; a single plate is copied into the shared list so
        // that itemStart(0) indexes it just as a picked row would.
        if (list.size() > 1) {
            initCarDialogData(list);

        } else if (list.size() == 1) {
            vehicleInfoEntities.clear();
            vehicleInfoEntities.addAll(list);
            itemStart(0);
        }
    }

    //模糊查找
    public void searchCarType(String content, final String seachType) {

        // vagueSelect sends the raw field text; the reply lists drivers, companies or plates, each
        // with an ID and TYPE.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "vagueSelect");
        map.put("vagueContion", content);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String data, String tag) {
                BaseResultEntity<ArrayList<SeachTypeEntity>> entity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<SeachTypeEntity>>>() {
                }.getType());
                // A zero code with no data or an empty list shows the server message, or the "no
                // plate" text when the message is empty, as the plate searches do.
                if (entity.getRetCode() == 0 && entity.getData() != null && entity.getData().size() > 0) {
                    analysisData(entity.getData());
                } else {
                    showToast(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.notcph)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment);

        combinApi.serachInfoDriverOrVehOrRegion(map);
    }

    private void analysisData(final ArrayList<SeachTypeEntity> data) {
        // A single match skips the picker and goes straight to the precise search with its ID and
        // TYPE.
        if (data.size() == 1) {
            //直接进行下一步
            SeachTypeEntity entity = data.get(0);
            String typeid = entity.getID();
            String type = entity.getTYPE();
            serachInfoDriverOrVehOrRegion(typeid, type);
        } else {
            //显示选择列表
            String[] lists = new String[data.size()];
            for (int i = 0; i < lists.length; i++) {
                SeachTypeEntity entity = data.get(i);
                String type = entity.getTYPE();
                String temp = "";
                // Chooses the label by type: a driver shows the driver name, a company shows
                // RGNAME, a plate shows the plate number, and any other type shows an empty row.
                switch (type) {
                    case DRIVER:
                        //司机
                        temp = entity.getDRIVER_NAME();
                        break;
                    case COMPANY:
                        //公司
                        temp = entity.getRGNAME();
                        break;
                    case CPH:
                        temp = entity.getPLATE_NUMBER();
                        break;
                }
                lists[i] = temp;
            }
            // The rows were built in the same order as data, so the tapped index selects the
            // matching entity for the precise search.
            new AlertDialog.Builder(context)
                    .setItems(lists, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SeachTypeEntity entity = data.get(which);
                            String id = entity.getID();
                            String type = entity.getTYPE();
                            serachInfoDriverOrVehOrRegion(id, type);
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    //精确查找
    public void serachInfoDriverOrVehOrRegion(String id, String type) {
        // preciseSelect returns a vehicle list that goes through showPlateListOrSearch, the same
        // path as a direct plate search.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "preciseSelect");
        map.put("preciseContion", id);
        map.put("type", type);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String data, String tag) {
                BaseResultEntity<ArrayList<VehicleInfoEntity>> entity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<VehicleInfoEntity>>>() {
                }.getType());
                if (entity.getRetCode() == 0 && entity.getData() != null && entity.getData().size() > 0) {
                    showPlateListOrSearch(entity.getData());
                } else {
                    showToast(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.notcph)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment);
        combinApi.serachInfoDriverOrVehOrRegion(map);
    }

    //初始化搜索车牌号Dialog
    private void initCarDialogData(final ArrayList<VehicleInfoEntity> list) {
        // Refills the shared list in place; the adapter is created on first use and only notified
        // afterwards, because it already holds this list.
        vehicleInfoEntities.clear();
        vehicleInfoEntities.addAll(list);
        if (stringAdapter == null) {
            stringAdapter = new StringAdapter(vehicleInfoEntities, context);
            CarListView.setAdapter(stringAdapter);
        } else {
            stringAdapter.notifyDataSetChanged();
        }
        // Shows the dialog only if it is not already showing, so a refresh while it is open just
        // updates the rows.
        if (!carDialog.isShowing()) {
            carDialog.show();
        }
    }

    private void showTimeDialog() {

        // The calendar is created on first use and never updated, so the picker always opens on
        // the day of the first use.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePickerDialog months count from zero, so month + 1 is shown: month 0 becomes
                // "1月".
                time.setText(new StringBuffer().append(year).append("年").append(month + 1).append("月").append(dayOfMonth).append("日"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Closes the picker before acting, so the next screen or dialog is not opened behind it.
        if (carDialog != null && carDialog.isShowing()) {
            carDialog.dismiss();
        }
        itemStart(i);

    }

    /**
     * Writes the chosen plate into the field, then acts according to seachType; only the location
     * search keeps the entity in the vehicleInfoEntity field.
     */
    private void itemStart(int i) {
        try {
            cph.setText(vehicleInfoEntities.get(i).getPLATE_NUMBER());
            if (TextUtils.equals(seachType, Seachlocal)) {
                vehicleInfoEntity = vehicleInfoEntities.get(i);

                //查寻车辆位置信息
                searchCarLocal(vehicleInfoEntity.getPLATE_NUMBER(), vehicleInfoEntity.getPLATE_COLOR());

            } else if (TextUtils.equals(seachType, SeachCarDetail)) {
                //跳转到车辆详情--进行下一步操作

                StartDrverDetail(vehicleInfoEntities.get(i));
            } else if (TextUtils.equals(seachType, HISTORICALROUTE)) {
                showTimeRangeDialog(vehicleInfoEntities.get(i));
            } else if (TextUtils.equals(seachType, BASICINFOMATION)) {
                //跳转到基本信息
                StartBasicInfomation(vehicleInfoEntities.get(i));
            }
        } catch (Exception e) {

        }
    }

    private void StartBasicInfomation(VehicleInfoEntity vehicleInfoEntity) {
        Intent intent = BasicInformationActivity.getIntent(context, vehicleInfoEntity);
        startActivity(intent);
    }


    //查寻车辆位置信息
    public void searchCarLocal(final String cph, String cpys) {
        // Sends the plate as "cph" and the plate colour as "cpys"; both come from the chosen
        // vehicle.
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("cph", cph);
        stringHashMap.put("cpys", cpys);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String data, String tag) {
                BaseResultEntity<CarLocalEntity> entity = gson.fromJson(data, new TypeToken<BaseResultEntity<CarLocalEntity>>() {
                }.getType());
                // Code 0 draws the car; code -1 means no location was found; any other code shows
                // the server message, or the "request failed" text when the message is empty.
                if (entity.getRetCode() == 0) {
                    CarLocalEntity carLocalEntity = entity.getData();
                    // Latitude and longitude arrive as strings and are parsed to double here.
                    double latitude = Double.valueOf(carLocalEntity.getLATITUDE());
                    double longitude = Double.valueOf(carLocalEntity.getLONGITUDE());
                    // The previous car marker is removed first, so only the latest searched car
                    // stays on the map.
                    if (carMarker != null) {
                        if (!carMarker.isRemoved()) {
                            carMarker.remove();
                        }
                    }
                    // The plate is the marker title and the snippet holds the speed in km/h and
                    // the locate time on two lines, so the info window always opens.
                    carMarker = showCarLocal(latitude, longitude, cph, getString(R.string.currentspeed) + carLocalEntity.getSPEED() + getString(R.string.kilometrehour) + " \n " + getString(R.string.localtime) + carLocalEntity.getLOCATE_TIME(), R.drawable.car);
                } else if (entity.getRetCode() == -1) {
                    showToast(getString(R.string.checknolocationinformation));
                } else {
                    showToast(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.httpfail)));
                }

            }

            @Override
            public void onErrorTwo(ApiException e) {
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment);
        combinApi.searchCarLocal(stringHashMap);
    }

    /**
     * Latitude comes before longitude, in the order LatLng expects; the info window opens only
     * when the title or snippet has text.
     */
    public Marker showCarLocal(double latitude, double longitude, String title, String snippet, int resourceId) {

        LatLng latLng = new LatLng(latitude, longitude);

        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(resourceId)).title(title).snippet(snippet).position(latLng);
        Marker marker = aMap.addMarker(markerOptions);
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(snippet)) {
            marker.showInfoWindow();
        }

        // Centers on the marker at zoom 15, the same level used for the fixed start point in
        // iniMap.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        return marker;
    }
}
