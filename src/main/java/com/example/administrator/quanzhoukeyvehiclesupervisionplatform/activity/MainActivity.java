/*
 * Runs the main map screen, where a plate, phone, company or driver search leads to one of four
 * actions: locate the vehicle on the map, open driver or safe-driving details, pick a time range
 * for the historical route, or open basic vehicle information. Each button calls seachCph(type),
 * which stores the action in seachType before any request is sent. Government users go through a
 * fuzzy search and then an ID lookup; other users search by plate directly. Both paths end in
 * showPlateListOrSearch, which opens the chooser dialog or calls itemStart, and itemStart reads
 * seachType to pick the action. Results are held in vehicleInfoEntities, which the chooser rows
 * and itemStart positions both index, and an RxBus subscription keeps an unread-message dot in
 * step with a stored flag.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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

import androidx.annotation.DrawableRes;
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
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.StringAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.CarLocalEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.SeachTypeEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.UserInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.CheckVersionUtils;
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
 * 主界面
 */
public class MainActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.map)
    MapView mapView;
    /**
     * Fetched once from mapView in iniMap; used for every marker and camera move.
     */
    AMap aMap;
    @BindView(R.id.cph)
    EditText cph;
    @BindView(R.id.search_cph)
    Button searchCph;
    @BindView(R.id.Illegaltosubmit)
    Button illegaltosubmit;
    @BindView(R.id.time)
    Button time;
    @BindView(R.id.realtimeprocessing)
    Button realtimeprocessing;
    /**
     * Subscription made in iniData; disposed in onDestroy so no notice callback touches views
     * after the screen is gone.
     */
    Disposable mDisposable;
    /**
     * Built once in iniUI around CarListView and reused for each search that returns more than one
     * vehicle.
     */
    AlertDialog carDialog;
    /**
     * Holds the vehicles of the latest search; it is cleared and refilled in place, so chooser
     * positions and itemStart indexes refer to the same entries.
     */
    ArrayList<VehicleInfoEntity> vehicleInfoEntities = new ArrayList<>();
    /**
     * Created on the first multi-result search from vehicleInfoEntities; later results only notify
     * it.
     */
    StringAdapter stringAdapter;
    ListView CarListView;
    @BindView(R.id.back_frame)
    FrameLayout back_frame;
    /**
     * Unread-message dot added on top of back_frame in iniUI; showMessageTip toggles its
     * visibility.
     */
    ImageView over_red;
    /**
     * Marker of the last located vehicle; each new location result removes it before adding a new
     * one.
     */
    Marker carMarker;
    /**
     * Set only on the location path of itemStart.
     */
    VehicleInfoEntity vehicleInfoEntity;
    UserInfo userInfo;
    /**
     * Created on first use by showTimeDialog and never moved by a selection, so the picker always
     * opens at the date of its creation.
     */
    Calendar calendar;
    /**
     * Type codes compared with SeachTypeEntity.getTYPE() in analysisData; being final with literal
     * values, they can serve as switch case labels.
     */
    final String COMPANY = "1";
    final String DRIVER = "3";
    final String CPH = "2";
    /**
     * Action chosen by the last button press; itemStart compares it with the four keys below, and
     * it must be set before a response arrives.
     */
    String seachType;
    /**
     * Action keys: location, driver or safe-driving detail, historical route and basic
     * information.
     */
    final String Seachlocal = "Seachlocal";
    final String SeachCarDetail = "SeachCarDetail";
    final String HISTORICALROUTE = "HISTORICALROUTE";
    final String BASICINFOMATION = "BASICINFOMATION";
    private UiSettings mUiSettings;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // Without a stored user the screen closes at once, and none of the views below are set up.
        userInfo = MyApplication.getUserInfo();
        if (userInfo == null) {
            finish();
            return;
        } else {
            // Non-government users get the safe-driving label, a phone-number hint, and
            // no real-time processing button.
            if (!TextUtils.equals(userInfo.getRGTYPE(), Config.GOVERNMENT_RGTYPE)) {
                illegaltosubmit.setText(R.string.safedriving);
                cph.setHint(getString(R.string.pleaseinputphn));
                realtimeprocessing.setVisibility(View.GONE);
            }
        }
        // The header's back slot shows the notice icon and the right slot the settings icon;
        // right_iv opens SettingActivity in onClick.
        img_back.setImageDrawable(getResources().getDrawable(R.drawable.notice_icon));
        right_iv.setImageDrawable(getResources().getDrawable(R.drawable.setting));
        right_title.setVisibility(View.GONE);
        setTitle(getString(R.string.maintitle));
        // The chooser dialog's whole content is this ListView; this activity handles its row taps
        // in onItemClick.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);   //先得到构造器
        CarListView = new ListView(context);
        CarListView.setOnItemClickListener(this);
        builder.setView(CarListView);
        carDialog = builder.create();
        // MapView needs the activity lifecycle forwarded; onCreate goes here before iniMap fetches
        // the map, and the other callbacks are forwarded below.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        iniMap();
        // A version check is started on each creation of this screen.
        CheckVersionUtils checkVersionUtils = new CheckVersionUtils(activity);
        checkVersionUtils.gcxt_AppVersion();

        // The dot is 10 dp square in pixels, aligned right in back_frame and pushed down by half
        // its own size, so 10 dp gives a 5 dp top margin.
        over_red = new ImageView(context);
        int dp = 10;
        int over_dp = DisplayUtil.dp2px(context, dp);
        FrameLayout.LayoutParams layoutParams_over = new FrameLayout.LayoutParams(over_dp, over_dp);
        layoutParams_over.gravity = Gravity.RIGHT;
        layoutParams_over.setMargins(0, over_dp / 2, 0, 0);
        over_red.setImageDrawable(getResources().getDrawable(R.drawable.shape_oval_red));
        over_red.setLayoutParams(layoutParams_over);
        back_frame.addView(over_red);

        // The search field is prefilled with the user's own plate when the profile has one.
        UserInfo userinfo = MyApplication.getUserInfo();
        if (userinfo != null) {
            if (!TextUtils.isEmpty(userinfo.getCPH())) {
                cph.setText(userinfo.getCPH());
            }
        }
    }

    /**
     * 屏幕选项设置
     */
    private void iniMap() {
        // The map and its settings are fetched only once, even if iniMap runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }


        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // Shows the built-in locate button, turns on the blue location dot and applies the
        // LOCATION_TYPE_LOCATE style.
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 接收点消息通知
     */
    @Override
    protected void iniData() {
        super.iniData();
        // Listens for String events on the shared RxBus and delivers them on the main thread
        // because the handler changes a view.
        mDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //回调到主线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                        // Only the NEWNOTIFY event refreshes the dot; any other string is ignored.
                        if (TextUtils.equals(result, Config.NEWNOTIFY)) {
                            showMessageTip();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // The dot is re-read from the stored flag each time the screen returns to the front.
        showMessageTip();

    }

    /**
     * 判断是否显示未读标记
     */
    private void showMessageTip() {
        // The flag defaults to true, so without a stored value no dot is shown.
        boolean allread = (boolean) SharedPreferencesUtils.getParam(context, Config.ISALLREAD, true);
        if (allread) {
            over_red.setVisibility(View.GONE);
        } else {
            over_red.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards destroy to the map so its resources are released with the activity.
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Ends the RxBus subscription; skipped when it was never made or is already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

    }

    @Override
    @OnClick({R.id.Illegaltosubmit, R.id.search_cph, R.id.time, R.id.realtimeprocessing,
            R.id.historicalaccount, R.id.essentialseach, R.id.detailbu, R.id.right_iv})
    public void onClick(View v) {
        // The soft keyboard is hidden before every button action.
        hintKbTwo();
        switch (v.getId()) {
            case R.id.right_iv:
                startActivity(SettingActivity.class, null);
                break;
            case R.id.img_back:
                startActivity(HistoryPushctivity.class, null);
                break;
            case R.id.search_cph:
                seachCph(Seachlocal);
                break;
            case R.id.Illegaltosubmit:
                seachCph(SeachCarDetail);
                break;
            case R.id.detailbu:
                // Plate detail requires more than four characters after trimming: a trimmed length
                // of 5 passes and 4 is rejected; the untrimmed text is what gets passed on.
                if (TextUtils.isEmpty(cph.getText().toString())
                        || (cph.getText().toString().trim().length() <= 4)) {
                    toasMessage(getString(R.string.pleaseenterthenumberplatenumbergreaterthanfourbits));
                    return;
                }
                startCarDetailAndSelectTime(cph.getText().toString());
                break;
            case R.id.time:
                showTimeDialog();
                break;
            case R.id.historicalaccount:
                seachCph(HISTORICALROUTE);
                break;
            case R.id.essentialseach:
                seachCph(BASICINFOMATION);
                break;
            case R.id.realtimeprocessing:
                startActivity(RealTimeProcessingActivityActivity.class, null);
                break;
        }
    }

    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hiding is tried only when the input method is active and a focused view has a window
        // token to hide from.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 根据车牌好搜索车辆信息
     *
     * @param type
     */
    public void seachCph(String type) {
        // An empty or all-blank entry stops here, before seachType changes, so the previous action
        // stays stored.
        String cphNumber = cph.getText().toString().trim();
        if (TextUtils.isEmpty(cphNumber)) {
            toasMessage(getString(R.string.pleaseinputphn));
            return;
        }
        seachType = type;
        // Government users go through a fuzzy search over companies, plates and drivers, then an
        // exact lookup by ID and type; all others search by plate number directly.
        if (TextUtils.equals(userInfo.getRGTYPE(), Config.GOVERNMENT_RGTYPE)) {

            searchCarType(cphNumber, type);

        } else {
            seachCph(cphNumber, type);
        }
    }

    /**
     * 根据车辆信息启动教司机
     *
     * @param vehicleInfoEntity
     */
    private void StartDrverDetail(VehicleInfoEntity vehicleInfoEntity) {
        // A null vehicle gives a message instead of an empty detail screen.
        if (vehicleInfoEntity == null) {
            toasMessage(getString(R.string.vehildinfocannotempty));
            return;
        }
        Intent intent;
        // Government users get DrverActivity with plate and ID; others get SafeDriving2Activity
        // with the whole entity serialized in a Bundle stored under the data key.
        if (TextUtils.equals(MyApplication.getUserInfo().getRGTYPE(), Config.GOVERNMENT_RGTYPE)) {
            intent = DrverActivity.getDrverActivityIntent(context,
                    vehicleInfoEntity.getPLATE_NUMBER(), vehicleInfoEntity.getID());
        } else {
            intent = new Intent(context, SafeDriving2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(getString(R.string.vehicleInfoEntity), vehicleInfoEntity);
            intent.putExtra(getString(R.string.data), bundle);
        }
        startActivity(intent);
    }

    /**
     * 选择时间启动车辆详情
     *
     * @param cphnumber 车牌号码
     */
    private void startCarDetailAndSelectTime(String cphnumber) {
        // After a day is picked, it is formatted as yyyy-MM-dd and sent with the plate to
        // CardetailActivity.
        DateTimeDialogOnlyYMD dateTimeDialogOnlyYMD = new DateTimeDialogOnlyYMD(context,
                new DateTimeDialogOnlyYMD.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date date) {
                        String specifyDate = DateUtils.getSpecifyDate(date, "yyyy-MM-dd");
                        Intent cardetailActivity = CardetailActivity.getCardetailActivityIntent(context, cphnumber, specifyDate);
                        startActivity(cardetailActivity);
                    }
                }, true,
                true, true);
        dateTimeDialogOnlyYMD.show();
    }

    /**
     * 选择历史线路显示区间
     *
     * @param vehicleInfoEntity
     */
    private void showTimeRangeDialog(VehicleInfoEntity vehicleInfoEntity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);   //先得到构造器
        View view = View.inflate(context, R.layout.dialog_time, null);
        builder.setView(view);
        final AlertDialog timeDialog = builder.create();
        // Not cancelable, so only the cancel or confirm buttons close it.
        timeDialog.setCancelable(false);
        timeDialog.show();

        final TextView starttime = view.findViewById(R.id.starttime);
        final TextView endtime = view.findViewById(R.id.endtime);
        View confirm = view.findViewById(R.id.confirm);
        View cancel = view.findViewById(R.id.cancel);
        View startlin = view.findViewById(R.id.startlin);
        View endlin = view.findViewById(R.id.endlin);
        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.startlin:
                        // Each row opens a date-time picker that writes into its own text view.
                        setTextInTime(starttime);
                        break;
                    case R.id.endlin:
                        setTextInTime(endtime);
                        break;
                    case R.id.cancel:
                        timeDialog.dismiss();
                        break;
                    case R.id.confirm:
                        String startTime = starttime.getText().toString();
                        String endTime = endtime.getText().toString();
                        // Both ends must be picked before any range checks run.
                        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                            toasMessage(getString(R.string.selecttime));
                            return;
                        }

                        // The dialog closes after this call even when findHistoricalRoute rejects
                        // the range, so the user must start the search again.
                        findHistoricalRoute(startTime, endTime, vehicleInfoEntity);
                        timeDialog.dismiss();
                        break;
                    default:
                        break;

                }
            }
        };
        confirm.setOnClickListener(onclick);
        cancel.setOnClickListener(onclick);
        startlin.setOnClickListener(onclick);
        endlin.setOnClickListener(onclick);
    }

    /**
     * 设置时间显示
     *
     * @param textView
     */
    private void setTextInTime(final TextView textView) {
        // The picked time is written as yyyy-MM-dd HH:mm:ss, the same pattern findHistoricalRoute
        // parses, so the two must stay in step.
        new DateTimeDialog(context, null, new DateTimeDialog.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date date) {
                String dateTime = DateUtils.
                        getSpecifyDate(date, "yyyy-MM-dd HH:mm:ss");
                textView.setText(dateTime);
            }
        }).hideOrShow();
    }

    /**
     * 查询历史路线，当前最长只支持查询一天的数据
     *
     * @param startTime
     * @param endTime
     * @param vehicleInfoEntity
     */
    private void findHistoricalRoute(String startTime, String endTime, VehicleInfoEntity vehicleInfoEntity) {
        try {

            Date start = DateUtils.getDateByPattern(startTime, "yyyy-MM-dd HH:mm:ss");
            Date end = DateUtils.getDateByPattern(endTime, "yyyy-MM-dd HH:mm:ss");
            long startMillis = start.getTime();
            long endMillis = end.getTime();
            LogUtils.I("asdasdsa", startMillis + "  " + endMillis);
            // Duration in milliseconds between the two picked times.
            long duration = (endMillis - startMillis);

            // Equal or reversed times give zero or less and are rejected.
            if (duration <= 0) {
                toasMessage(getString(R.string.endtimegreaterthanstartime));
                return;
            }
            // The limit is 24*60*60*1000 = 86,400,000 ms: a range from 08:00:00 to 08:00:00 the
            // next day is allowed, one second more is rejected.
            if (duration > (24 * 60 * 60 * 1000)) {
                toasMessage(getString(R.string.jgn));
                return;
            }
        } catch (ParseException e) {
            // A text that does not match the pattern ends the request with only a printed stack
            // trace.
            e.printStackTrace();
            return;
        }
        // The vehicle is checked only after the times pass.
        if (vehicleInfoEntity == null) {
            toasMessage(getString(R.string.needattaincarINfo));
            return;
        }
        // The route screen gets plate, plate colour and both time strings as picked.
        Intent historicalRouteActivity = HistoricalRouteActivity.
                getHistoricalRouteActivityIntent(context, vehicleInfoEntity.getPLATE_NUMBER(),
                        vehicleInfoEntity.getPLATE_COLOR(), startTime, endTime);
        startActivity(historicalRouteActivity);

    }

    /**
     * 根据车牌号和类型搜索车辆信息
     *
     * @param cphnumber    车牌号码
     * @param type
     */
    private void seachCph(String cphnumber, String type) {
        // Stores the action again, so this overload works even when called without seachCph(type).
        this.seachType = type;
        HashMap<String, String> map = new HashMap<>();
        map.put("cph", cphnumber);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String result, String Msg) {
                // The response is read as a list of vehicles wrapped in the common result entity.
                BaseResultEntity<ArrayList<VehicleInfoEntity>> baseResultEntity =
                        gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<VehicleInfoEntity>>>() {
                        }.getType());
                // Only a zero code with a non-empty list moves on; any other case shows retMsg,
                // passed through TextUtils2.isEmptyreplace with the not-found text.
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null
                        && baseResultEntity.getData().size() > 0) {
                    showPlateListOrSearch(baseResultEntity.getData());
                } else {
                    String msg = baseResultEntity.getRetMsg();
                    msg = TextUtils2.isEmptyreplace(msg, getString(R.string.notcph));

                    toasMessage(msg);
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // Request or transport failures all show the same network-error text.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.rcfl_SearchCph(map);

    }

    /**
     * 显示车辆或操作对应信息
     *
     * @param data
     */
    private void showPlateListOrSearch(ArrayList<VehicleInfoEntity> data) {
        // A null list does nothing; an empty list also falls through both branches with no effect.
        if (data == null) {
            return;
        }

        if (data.size() > 1) {
            initCarDialogData(data);
        } else if (data.size() == 1) {
            // A single result is copied into the shared list so that itemStart(0) reads it just as
            // a chooser tap would.
            vehicleInfoEntities.clear();
            vehicleInfoEntities.addAll(data);
            itemStart(0);
        }
    }

    /**
     * 搜索车辆类型信息
     *
     * @param cphnumber
     */
    public void searchCarType(String cphnumber, final String type) {
        HashMap<String, String> map = new HashMap<>();
        // Fuzzy search sent with the entered text under vagueContion; the action stays in
        // seachType, set by the caller.
        map.put("action", "vagueSelect");
        map.put("vagueContion", cphnumber);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String result, String Msg) {
                BaseResultEntity<ArrayList<SeachTypeEntity>> baseResultEntity =
                        gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SeachTypeEntity>>>() {
                        }.getType());
                // A retCode of 0 passes the data to analysisData even when it is null or empty;
                // analysisData reports that as not found.
                if (baseResultEntity.getRetCode() == 0) {
                    // The data list goes on even if null or empty.
                    analysisData(baseResultEntity.getData());
                } else {
                    // A non-zero code shows retMsg as returned, with no fallback text.
                    toasMessage(baseResultEntity.getRetMsg());
                }

            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.serachInfoDriverOrVehOrRegion(map);
    }

    /**
     * 对车辆类型分析
     * TYPE 1 公司 2车辆 3司机
     *
     * @param data
     */
    private void analysisData(final ArrayList<SeachTypeEntity> data) {
        // A null or empty result list is reported as not found instead of opening an empty chooser.
        if (data == null || data.size() == 0) {
            toasMessage(getString(R.string.notcph));
            return;
        }
        // One match skips the chooser and goes straight to the ID lookup.
        if (data.size() == 1) {
            SeachTypeEntity typeEntity = data.get(0);

            serachInfoDriverOrVehOrRegion(typeEntity.getID(), typeEntity.getTYPE());

        } else {
            // Each row label depends on the type code: company name, plate or driver name; a code
            // matching none leaves an empty label.
            String[] strings = new String[data.size()];
            for (int i = 0; i < strings.length; i++) {
                SeachTypeEntity seachTypeEntity = data.get(i);
                String type = seachTypeEntity.getTYPE();
                String position_text = "";
                switch (type) {
                    case COMPANY:
                        position_text = seachTypeEntity.getRGNAME();
                        break;
                    case CPH:
                        position_text = seachTypeEntity.getPLATE_NUMBER();
                        break;
                    case DRIVER:
                        position_text = seachTypeEntity.getDRIVER_NAME();
                        break;
                }
                strings[i] = position_text;
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setItems(strings, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The labels were built in data order, so the tapped index picks the matching
                    // entity.
                    SeachTypeEntity seachTypeEntity = data.get(which);
                    serachInfoDriverOrVehOrRegion(seachTypeEntity.getID(), seachTypeEntity.getTYPE());
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * 根据ID搜索车辆
     *
     * @param ID
     * @param type
     */
    public void serachInfoDriverOrVehOrRegion(String ID, String type) {
        HashMap<String, String> map = new HashMap<>();
        // Exact lookup by ID with its type code, under the preciseSelect action.
        map.put("action", "preciseSelect");
        map.put("preciseContion", ID);
        map.put("type", type);
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String result, String Msg) {
                BaseResultEntity<ArrayList<VehicleInfoEntity>> baseResultEntity =
                        gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<VehicleInfoEntity>>>() {
                        }.getType());
                // Same handling as the plate search: a non-empty list continues to
                // showPlateListOrSearch, anything else shows a message.
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null
                        && baseResultEntity.getData().size() > 0) {
                    showPlateListOrSearch(baseResultEntity.getData());
                } else {
                    String msg = baseResultEntity.getRetMsg();
                    msg = TextUtils2.isEmptyreplace(msg, getString(R.string.notcph));
                    toasMessage(msg);
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.serachInfoDriverOrVehOrRegion(map);
    }

    /**
     * 初始化车辆列表信息
     *
     * @param carList
     */
    private void initCarDialogData(ArrayList<VehicleInfoEntity> carList) {
        // The list is refilled in place rather than replaced, and the adapter is built once from
        // it.
        vehicleInfoEntities.clear();
        vehicleInfoEntities.addAll(carList);
        if (stringAdapter == null) {
            stringAdapter = new StringAdapter(vehicleInfoEntities, context);
            CarListView.setAdapter(stringAdapter);
        } else {
            stringAdapter.notifyDataSetChanged();
        }
        // Shown only if not already showing and the activity is not finishing, since a dialog
        // cannot open on a closing window.
        if (!carDialog.isShowing() && !isFinishing()) {
            carDialog.show();
        }
    }

    /**
     * 显示选择时间对话框
     */
    private void showTimeDialog() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                StringBuffer date = new StringBuffer();
                // DatePicker months start at 0, so 1 is added: monthOfYear 0 is shown as 1月.
                date.append(year).append("年").append((monthOfYear + 1))
                        .append("月").append(dayOfMonth).append("日");
                // The chosen date is only displayed on the button; no method here reads it back.
                time.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The chooser closes first, then the tapped position is used as an index into
        // vehicleInfoEntities.
        if (carDialog != null && carDialog.isShowing() && !isFinishing()) {
            carDialog.dismiss();
        }
        itemStart(position);
    }

    /**
     * 跳转到指定界面
     *
     * @param position
     */
    private void itemStart(int position) {
        // Any exception while starting the chosen action, such as a stale position or missing
        // field, is reported with a message instead of ending silently.
        try {
            // The chosen plate is written back to the search field for every action; a seachType
            // matching no key does nothing more.
            cph.setText(vehicleInfoEntities.get(position).getPLATE_NUMBER());
            if (TextUtils.equals(seachType, Seachlocal)) {
                // Only the location path keeps the chosen vehicle in a field.
                vehicleInfoEntity = vehicleInfoEntities.get(position);
                searchCarLocal(vehicleInfoEntity.getPLATE_NUMBER(), vehicleInfoEntity.getPLATE_COLOR());
            } else if (TextUtils.equals(seachType, SeachCarDetail)) {
                StartDrverDetail(vehicleInfoEntities.get(position));
            } else if (TextUtils.equals(seachType, HISTORICALROUTE)) {
                showTimeRangeDialog(vehicleInfoEntities.get(position));
            } else if (TextUtils.equals(seachType, BASICINFOMATION)) {
                StartBasicInfomation(vehicleInfoEntities.get(position));
            }
        } catch (Exception e) {
            // Any exception from the chosen action, such as an index past the list, shows a
            // failure message instead.
            e.printStackTrace();
            toasMessage(getString(R.string.vehicleinfattainfail));
        }
    }

    /**
     * 启动车辆基本信息
     *
     * @param vehicleInfoEntity
     */
    private void StartBasicInfomation(VehicleInfoEntity vehicleInfoEntity) {
        // ID and plate go under keys taken from string resources; the receiving screen must read
        // the same keys.
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.vehid), vehicleInfoEntity.getID());
        bundle.putString(getString(R.string.PLATE_NUMBER), vehicleInfoEntity.getPLATE_NUMBER());
        startActivity(BasicInformationActivity.class, bundle);
    }

    /**
     * 获取cph对应车辆信息
     *
     * @param cph
     */
    public void searchCarLocal(String cph, String cpys) {
        HashMap<String, String> map = new HashMap<>();
        // cpys carries the plate colour that itemStart passes along with the plate.
        map.put("cph", cph);
        map.put("cpys", cpys);
        CombinApi cLocalApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String result, String Msg) {
                BaseResultEntity<CarLocalEntity> baseResultEntity =
                        gson.fromJson(result, new TypeToken<BaseResultEntity<CarLocalEntity>>() {
                        }.getType());
                // On success the latitude and longitude strings are parsed to doubles before
                // building the marker.
                if (baseResultEntity.getRetCode() == 0) {
                    CarLocalEntity data = baseResultEntity.getData();
                    double lat = Double.valueOf(data.getLATITUDE());
                    double lon = Double.valueOf(data.getLONGITUDE());

                    // The previous car marker is removed first, so at most one marker from this
                    // path stays on the map.
                    if (carMarker != null) {
                        if (!carMarker.isRemoved()) {
                            carMarker.remove();
                        }
                    }
                    // The snippet holds the speed with its unit, a line break, then the locate
                    // time.
                    carMarker = showCarLocal(lat, lon, cph,
                            getString(R.string.currentspeed) + data.getSPEED() + getString(R.string.kilometrehour) + "  \n " +
                                    getString(R.string.localtime) + data.getLOCATE_TIME(), R.drawable.car);
                } else if (baseResultEntity.getRetCode() == -1) {
                    toasMessage(getString(R.string.checknolocationinformation));
                } else {
                    // Any other code shows retMsg, passed through TextUtils2.isEmptyreplace with
                    // the request-failure text.
                    String retMsg = baseResultEntity.getRetMsg();
                    retMsg = TextUtils2.isEmptyreplace(retMsg, getString(R.string.httpfail));
                    toasMessage(retMsg);
                }

            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        cLocalApi.searchCarLocal(map);
    }

    /**
     * 展示车辆具体位置
     *
     * @param lat     纬度
     * @param lon     经度
     * @param cph     车牌
     * @param message 消息
     */
    public Marker showCarLocal(double lat, double lon, String cph, String message,
                               @DrawableRes int drawable_id) {
        LatLng latLng = new LatLng(lat, lon);
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(drawable_id))
                .title(cph)
                .snippet(message)
                .position(latLng);

        Marker marker = aMap.addMarker(markerOptions);
        // The info window opens only when there is a title or snippet to show.
        if (!TextUtils.isEmpty(cph) || !TextUtils.isEmpty(message)) {
            marker.showInfoWindow();
        }
        // The camera jumps without animation to zoom level 15 centred on the vehicle.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        // The marker is returned so the caller can remove it before the next location result.
        return marker;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back moves the task to the background instead of closing this screen; with false
            // this works only when this activity is the task's root.
            moveTaskToBack(false);
            return true;//不会调用到系统finish等操作
        }
        return super.onKeyDown(keyCode, event);
    }
}
