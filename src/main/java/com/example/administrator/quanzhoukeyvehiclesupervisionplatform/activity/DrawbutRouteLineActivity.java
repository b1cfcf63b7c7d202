/*
 * Lets the user build a route on an AMap map by double-tapping points, see route-control lines
 * fetched from the server, search places by keyword, and submit the route to the server. Each
 * accepted tap adds a LatLng, a marker and, after the first point, a segment from the previous
 * point, so the three lists grow together and undo, reset and save all work from them. A route
 * passed in through the intent is drawn the same way, and a view-only mode turns off editing and
 * search. iniData uses aMap, which is set only by iniMap inside iniUI, so iniUI must run first.
 * The type extra picks the server endpoints used to save.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ControlLine;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ControlLines;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.LaLngEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.Local3Entity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.LocalEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.MPoint;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.map.MapUtilsImp;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.GsonUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.LocationUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.LogUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.maputils.MillerCoordinate;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MapOnTouchView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘制框选线路
 */

public class DrawbutRouteLineActivity extends BaseActivity {

    /**
     * Custom map view that reports double taps through GetMoveClick; the activity forwards its
     * lifecycle calls to it below.
     */
    @BindView(R.id.route_map)
    MapOnTouchView mapView;
    /**
     * Result code passed to setResult after a successful save, so the caller can tell that a route
     * was stored.
     */
    public static int SAVEROUTE = 0X000065;
    public static String LOACALENTITYS = "LOACALENTITYS";
    public static String ROUTEID = "ROUTEID";
    public static String ROUTENAME = "ROUTENAME";
    /**
     * Intent key for a boolean; when false, the activity opens read-only with no save bar, search
     * or tap drawing.
     */
    public static String ISSHOWSAVELIN = "ISSHOWSAVELIN";//是否显示保存路线
    @BindView(R.id.keyWord)
    AutoCompleteTextView keyWordTv;
    @BindView(R.id.savelin)
    LinearLayout savelin;

    /**
     * Read from the intent in iniData and defaults to true when the extra is absent.
     */
    boolean isShowSaveLin;
    private AMap aMap;
    /**
     * Ordered route points that are sent to the server on save; index 0 is the start point.
     */
    ArrayList<LatLng> latLngs = new ArrayList<>();
    /**
     * One polyline per consecutive pair of points, so it holds one fewer entry than latLngs once a
     * route has points; undo and reset rely on this.
     */
    ArrayList<Polyline> polylineArrayList = new ArrayList<>();
    /**
     * One marker per entry in latLngs, in the same order, so the last marker always belongs to the
     * last point.
     */
    ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Raw point lists of each control line from the server, in response order.
     */
    ArrayList<List<Local3Entity>> prohibitLines = new ArrayList<>();//禁令路线
    /**
     * Miller-projected copies of prohibitLines, with the same index for the same line, filled in
     * drawProhibitLines.
     */
    ArrayList<List<MPoint>> prohibitPoints = new ArrayList<>();//禁令路线
    /**
     * Zero means a new route; any other value is the id of an existing route and selects the
     * update endpoints in SaveLine.
     */
    int lineId = 0;
    String routeName = "";
    /**
     * Single marker for the place chosen from search; it is created once and then moved instead of
     * adding new markers.
     */
    Marker seackMarker;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    /**
     * Latest input-tip results; the dropdown lists their names in the same order, so a dropdown
     * position indexes straight into this list.
     */
    List<Tip> tips;
    /**
     * Route kind read from the "TYPE" extra in iniUI; 1 selects the road-line endpoints and device
     * location, while any other value selects the truck endpoints and a fixed start camera
     * position.
     */
    public int type = 1;


    /**
     * Sends an asynchronous place-suggestion query on each text edit; results arrive in
     * inputtipsListener.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String newText = s.toString().trim();
            // Whitespace-only input sends no query, so the old suggestions stay in place.
            if (!TextUtils.isEmpty(newText)) {
                // The query is limited by the city string resource R.string.qz.
                InputtipsQuery inputquery = new InputtipsQuery(newText, getString(R.string.qz));
                Inputtips inputTips = new Inputtips(activity, inputquery);
                inputTips.setInputtipsListener(inputtipsListener);
                inputTips.requestInputtipsAsyn();
            }

        }
    };
    /**
     * Turns the suggestion results into the AutoCompleteTextView dropdown and keeps the Tip
     * objects for the click handler.
     */
    Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        /**
         * 推断提示回调
         * @param tipList 输入提示列表
         * @param rCode 返回结果成功或者失败代码。rCode为1000时为成功。
         */
        @Override
        public void onGetInputtips(List<Tip> tipList, int rCode) {
            if (rCode == 1000) {//解析结果成功
                // Stored before the adapter is built so that dropdown position i matches
                // tips.get(i).
                tips = tipList;
                List<String> listString = new ArrayList<>();
                for (int i = 0; i < tipList.size(); i++) {
                    listString.add(tipList.get(i).getName());
                }
                ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(
                        getApplicationContext(),
                        R.layout.route_inputs,
                        listString);
                keyWordTv.setAdapter(aAdapter);
                aAdapter.notifyDataSetChanged();

            }
        }
    };


    /**
     * Intent for drawing a new route: no points, route id or name, so lineId stays 0 and a save
     * creates a route.
     */
    public static Intent getDrawbutRouteLineActivityIntent(Context context, int type) {
        Intent intent = new Intent(context, DrawbutRouteLineActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    /**
     * 主要用于查看从接口获取到的运输线
     *
     * @param context
     * @param localEntities
     * @param routeName
     * @param routeId
     * @return
     */
    public static Intent getDrawbutRouteLineActivityIntent(Context context, ArrayList<LocalEntity> localEntities, String routeName, int routeId) {
        // Shorthand that opens the given route in editable mode, with the save bar shown.
        return getDrawbutRouteLineActivityIntent(context, localEntities, routeName, routeId, true);
    }

    /**
     * 主要用于查看从接口获取到的运输线
     *
     * @param context
     * @param localEntities
     * @param routeName
     * @param routeId
     * @param isShowSaveLin 是否显示保存路线
     * @return
     */
    public static Intent getDrawbutRouteLineActivityIntent(Context context, ArrayList<LocalEntity> localEntities, String routeName, int routeId, boolean isShowSaveLin) {
        // The point list goes in as a Serializable extra and is read back with
        // getSerializableExtra in iniData.
        Intent intent = new Intent(context, DrawbutRouteLineActivity.class);
        intent.putExtra(LOACALENTITYS, localEntities);
        intent.putExtra(ROUTEID, routeId);
        intent.putExtra(ROUTENAME, routeName);
        intent.putExtra(ISSHOWSAVELIN, isShowSaveLin);
        // Default type; the six-argument overload below replaces it.
        intent.putExtra("TYPE", 1);
        return intent;
    }

    /**
     * Builds the same intent as the five-argument version, then overwrites the "TYPE" extra with
     * the given value.
     */
    public static Intent getDrawbutRouteLineActivityIntent(Context context, ArrayList<LocalEntity> localEntities, String routeName, int routeId, boolean isShowSaveLin, int type) {
        Intent intent = getDrawbutRouteLineActivityIntent(context, localEntities, routeName, routeId, isShowSaveLin);
        intent.putExtra("TYPE", type);
        return intent;
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_drawbut_route_line;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.drawableroute));
        // Missing extra defaults to 1, the road-line mode.
        type = getIntent().getIntExtra("TYPE", 1);
        // The map view must receive onCreate with the saved state before getMap is used in iniMap.
        mapView.onCreate(savedInstanceState);
        mapView.setFocusable(true);
        mapView.setLongClickable(true);
        keyWordTv.addTextChangedListener(textWatcher);
        // Picking a suggestion drops or moves the search marker to the tip's point and recenters
        // the camera without changing zoom.
        keyWordTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    LatLonPoint point = tips.get(position).getPoint();
                    // Some tips carry no coordinate, such as a bare keyword suggestion, and these
                    // are ignored.
                    if (point == null) return;
                    LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                    if (seackMarker == null) {
                        seackMarker = MapUtilsImp.showCarLocal(aMap, latLng, "", "", R.drawable.icon_mapid2);
                    } else {
                        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mapid2))
                                .position(latLng);
                        seackMarker.setMarkerOptions(markerOptions);
                    }
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    OtherUtils.hintKbTwo(activity);
                } catch (Exception e) {

                }
            }
        });
        // Double tap is the drawing gesture; iniData removes this listener in view-only mode.
        mapView.setGetMoveClick(new MapOnTouchView.GetMoveClick() {
            @Override
            public void doubleClick(MotionEvent event) {
                // Turns the tap's screen pixel position, cast from float to int, into map
                // coordinates with the current projection.
                LatLng latLng = aMap.getProjection().fromScreenLocation(new Point((int) event.getX(), (int) event.getY()));
                if (latLngs.size() != 0) {
                    LatLng ll = latLngs.get(latLngs.size() - 1);
                    // A point farther than the limit from the previous one is rejected with a
                    // toast, and nothing is drawn or stored.
                    if (!isCanAddPoint(latLng, ll)) {
                        return;
                    }
                    // A segment is drawn only from the previous point to the new one, so each
                    // polyline covers exactly one pair and can be undone alone.
                    ArrayList<LaLngEntity> list = new ArrayList<>();
                    LaLngEntity la1 = new LaLngEntity();
                    la1.setLatLng(latLngs.get(latLngs.size() - 1));
                    LaLngEntity la2 = new LaLngEntity();
                    la2.setLatLng(latLng);
                    list.add(la1);
                    list.add(la2);
                    Polyline polyline = MapUtilsImp.drawRoute(aMap, list, list.size() - 1, -1);
                    polylineArrayList.add(polyline);
                }
                // The first marker of a route gets the start icon and every later marker gets the
                // normal pin.
                int ivc = R.drawable.icon_mapid;
                if (markers.size() == 0) {
                    ivc = R.drawable.amap_start;
                }
                Marker marker = MapUtilsImp.showCarLocal(aMap, latLng, "", "", ivc);
                markers.add(marker);
                // Added after the segment is drawn, because the segment reads the previous last
                // point from latLngs.
                latLngs.add(latLng);
            }
        });
        // Gets aMap here; the double-tap and search handlers above use it only when they fire
        // later.
        iniMap();
        // Zooms in by 5 levels from the map's current zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomBy(5));
    }

    /**
     * 判断点是否可以添加  距离不超过1km
     *
     * @param point
     * @return
     */
    private boolean isCanAddPoint(LatLng point, LatLng lastPoint) {
        // Allows a new point only if LocationUtils.getDistance between it and the previous point
        // is at most 1000; a value of exactly 1000 is still accepted.
        boolean canAdd = LocationUtils.getDistance(lastPoint.latitude, lastPoint.longitude, point.latitude, point.longitude) <= 1000;
        if (!canAdd) {
            toasMessage(getString(R.string.distanceCannotbegreaterthan1000));
        }
        return canAdd;
    }

    /**
     * 初始化地图
     */
    private void iniMap() {
        // Guard so repeated calls keep the same map and UiSettings instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
    }

    /**
     * 定位
     */
    private void location() {
        // Shows the location button and the blue dot; LOCATION_TYPE_LOCATE locates once and moves
        // the camera to the result.
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        // Defaults to editable when the extra is missing, as with the type-only intent.
        isShowSaveLin = intent.getBooleanExtra(ISSHOWSAVELIN, true);
        if (!isShowSaveLin) {
            //不显示保存路线
            savelin.setVisibility(View.GONE);
            // Removing the listener turns off double-tap drawing, so view-only routes cannot
            // change.
            mapView.setGetMoveClick(null);
            keyWordTv.setVisibility(View.GONE);
            setTitle(getString(R.string.routedetail));
        } else {
            // In editable mode, tells the user that a double tap adds a route point.
            new AlertDialog.Builder(context).setMessage(R.string.doubleclickaddroute).setPositiveButton(R.string.confirm, null).show();
        }
        String rName = intent.getStringExtra(ROUTENAME);
        if (!TextUtils.isEmpty(rName)) {
            routeName = rName;
        }
        // Zero when no route id was passed, which marks the route as new for SaveLine.
        lineId = intent.getIntExtra(ROUTEID, 0);
        // Null for intents built with only a type, and then nothing is preloaded.
        ArrayList<LocalEntity> localEntities = (ArrayList<LocalEntity>) intent.getSerializableExtra(LOACALENTITYS);
        if (localEntities != null) {
            setTitle(getString(R.string.routedetail));
            for (LocalEntity entity : localEntities) {
                LatLng latLng = new LatLng(entity.getLatitude(), entity.getLongitude());
                latLngs.add(latLng);
            }
        }
        // Draws a preloaded route the same way taps do; for example, 3 points give 2 segments (0→1
        // and 1→2) and 3 markers, the first with the start icon, so undo and reset also work on
        // it.
        if (latLngs.size() > 0) {
            //转移到初始警点
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLngs.get(0)));
            for (int i = 0; i < latLngs.size(); i++) {
                if (i != 0) {
                    ArrayList<LaLngEntity> list = new ArrayList<>();
                    LaLngEntity la1 = new LaLngEntity();
                    la1.setLatLng(latLngs.get(i - 1));
                    LaLngEntity la2 = new LaLngEntity();
                    la2.setLatLng(latLngs.get(i));
                    list.add(la1);
                    list.add(la2);
                    Polyline polyline = MapUtilsImp.drawRoute(aMap, list, list.size() - 1, -1);
                    polylineArrayList.add(polyline);
                }
                int ivc = i == 0 ? R.drawable.amap_start : R.drawable.icon_mapid;
                Marker marker = MapUtilsImp.showCarLocal(aMap, latLngs.get(i), "", "", ivc);
                markers.add(marker);
            }
        } else {
            // With no points to show, type 1 centers on the device location and other types move
            // the camera to a fixed coordinate.
            if (type == 1) {
                location();//定位
            } else {
                LatLng latLng = new LatLng(25.5, 118.24);
                //转移到初始警点
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        }

        // Control lines load on every open, in both edit and view modes.
        getProhibitLine();
    }

    /**
     * 获取禁令路线
     */
    public void getProhibitLine() {
        // Fetches all control lines, puts an info marker near the middle of each, then draws them
        // all in red.
        ApiPostRequest requestTwo = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String resultString, String tag) {
                BaseResultEntity<ControlLines> resultEntity = gson.fromJson(resultString, new TypeToken<BaseResultEntity<ControlLines>>() {
                }.getType());
                // Any non-zero return code leaves the map without control lines and shows nothing
                // to the user.
                if (resultEntity.getRetCode() == 0) {
                    for (ControlLine controlLine : resultEntity.getData().getList()) {
                        // Empty lines get no info marker but are still added to prohibitLines.
                        int pointCount = controlLine.getPointcollection().size();
                        if (pointCount > 0) {
                            // Middle point by integer division: 5 points give index 2, and 4
                            // points also give index 2.
                            Local3Entity loc = controlLine.getPointcollection().get(pointCount / 2);
                            LatLng latLng = new LatLng(Double.valueOf(loc.getLATITUDE()), Double.valueOf(loc.getLONGITUDE()));
                            StringBuffer stringBuffer = new StringBuffer();
                            // Start and end times are comma-separated lists paired by index; for
                            // start "a,b" and end "c" the snippet lists "a ～ c" and then "b ～ "
                            // with no end time.
                            String[] startString = controlLine.getSTARTTIME().split(",");
                            String[] endString = controlLine.getENDTIME().split(",");
                            stringBuffer.append("管控时间段: ");
                            for (int k = 0; k < startString.length; k++) {
                                stringBuffer.append("\n");
                                stringBuffer.append(startString[k]);
                                stringBuffer.append(" ～ ");
                                if (endString.length > k) {
                                    stringBuffer.append(endString[k]);
                                }
                            }
                            // Info marker with the line name as title and the time windows as
                            // snippet.
                            MapUtilsImp.showCarLocal(aMap, latLng, controlLine.getNAME(),
                                    stringBuffer.toString(), R.drawable.arv);
                        }
                        prohibitLines.add(controlLine.getPointcollection());
                    }
                    // Runs once, after every line in the response has been added.
                    drawProhibitLines();
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // A network failure is only logged, and the map simply shows no control lines.
                LogUtils.I(e.getMessage());
            }
        }, rxAppCompatActivity);
        requestTwo.setSuffixUrl("rcfl_RoadLineManage.json");
        requestTwo.addForm("action", "getall").request();

    }

    /**
     * 绘制禁令线路
     */
    private void drawProhibitLines() {
        // Draws each prohibited line as red two-point segments and also stores its points
        // converted by millerConversion in prohibitPoints, in the same order as prohibitLines.
        MPoint mPoint;
        for (List<Local3Entity> lineEntities : prohibitLines) {
            List<MPoint> mPoints = new ArrayList<>();
            for (int i = 0; i < lineEntities.size(); i++) {
                Local3Entity localEntity = lineEntities.get(i);
                mPoint = new MPoint();
                // Converts latitude and longitude strings to doubles and stores the two projected
                // values in an MPoint.
                double d[] = MillerCoordinate.millerConversion(Double.valueOf(localEntity.getLATITUDE()),
                        Double.valueOf(localEntity.getLONGITUDE()));
                mPoint.set(d[0], d[1]);
                mPoints.add(mPoint);
                // Each point after the first draws a red segment from the previous point, so n
                // points give n-1 segments; these are not kept in polylineArrayList, so reset and
                // undo do not remove them.
                if (i != 0) {
                    Local3Entity  previousEntity = lineEntities.get(i - 1);
                    ArrayList<LaLngEntity> list = new ArrayList<>();
                    LaLngEntity la1 = new LaLngEntity();
                    la1.setLatLng(new LatLng(Double.valueOf(previousEntity.getLATITUDE()), Double.valueOf(previousEntity.getLONGITUDE())));
                    LaLngEntity la2 = new LaLngEntity();
                    la2.setLatLng(new LatLng(Double.valueOf(localEntity.getLATITUDE()), Double.valueOf(localEntity.getLONGITUDE())));
                    list.add(la1);
                    list.add(la2);
                    MapUtilsImp.drawRoute(aMap, list, list.size() - 1, R.drawable.redshape);
                }
            }
            prohibitPoints.add(mPoints);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards lifecycle events to the map view so it can resume and pause rendering along
        // with the activity.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Hides the soft keyboard before the map is destroyed; mapView is null-checked before use.
        OtherUtils.hintKbTwo(activity);
        if (mapView != null)
            mapView.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.reset, R.id.revocation, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Removes every user point, marker and segment from the map and clears the lists,
            // leaving the control lines in place.
            case R.id.reset:
                // 重置
                for (Polyline polyline : polylineArrayList) {
                    polyline.remove();
                }
                for (Marker marker1 : markers) {
                    marker1.remove();
                }
                markers.clear();
                latLngs.clear();
                polylineArrayList.clear();
                break;
            case R.id.revocation:
                //   撤销
                if (latLngs.size() > 0) {
                    latLngs.remove(latLngs.size() - 1);
                }
                if (polylineArrayList.size() > 0) {
                    Polyline polyline = polylineArrayList.get(polylineArrayList.size() - 1);
                    polylineArrayList.remove(polyline);
                    polyline.remove();
                }
                if (markers.size() > 0) {
                    Marker marker = markers.get(markers.size() - 1);
                    marker.remove();
                    markers.remove(marker);
                }
                break;
            // Saving requires at least two points and then asks for a route name.
            case R.id.save:
                //   保存
                if (judgeSubData())
                    showInputLineName();
                break;
        }
    }

    /**
     * 录入线路名称
     */
    private void showInputLineName() {
        final EditText editText = new EditText(context);
        // Pre-filled with the passed route name, or empty for a new route.
        editText.setText(routeName);
        new AlertDialog.Builder(context)
                .setTitle(R.string.inputlinename)
                .setView(editText)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = editText.getText().toString();
                        // An empty name shows a toast, and the dialog closes without saving.
                        if (TextUtils.isEmpty(name)) {
                            toasMessage(getString(R.string.inputlinename));
                        } else {
                            OtherUtils.hintKbTwo(activity);
                            SaveLine(name);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * 保存线路
     *
     * @param name
     */
    public void SaveLine(String name) {
        // Sends the route points and name to the server; on success it returns SAVEROUTE to the
        // caller and closes.
        ApiPostRequest request = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String resultString, String tag) {
                BaseResultEntity resultEntity = gson.fromJson(resultString, new TypeToken<BaseResultEntity<Object>>() {
                }.getType());
                // The success dialog cannot be cancelled, so the user must press confirm, which
                // sets the result and finishes.
                if (resultEntity.getRetCode() == 0) {
                    new AlertDialog.Builder(context).setMessage(R.string.submitSuccess)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setResult(SAVEROUTE);
                                    OtherUtils.hintKbTwo(activity);
                                    finish();
                                }
                            }).setCancelable(false).show();
                } else {
                    // Shows the server's message when it has one, and a generic failure text
                    // otherwise.
                    new AlertDialog.Builder(context).setMessage(TextUtils.isEmpty(resultEntity.getRetMsg()) ? getString(R.string.subfail) : resultEntity.getRetMsg()).setPositiveButton(R.string.confirm, null).show();

                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        // The endpoint depends on mode and on whether the route exists: type 1 uses the road-line
        // endpoints and other types use the truck ones, with lineId 0 choosing create and any
        // other value choosing update with action=updateroad.
        if (type == 1) {
            if (lineId == 0) {
                request.setSuffixUrl("rcfl_SaveOrUpdateRoadline.json");
            } else {
                request.setSuffixUrl("rcfl_UpdateOrDeleteRoadline.json");
                request.addForm("action", "updateroad");
            }
        } else {
            if (lineId == 0) {
                request.setSuffixUrl("rcfl_SaveTruckRoadlineDH.json");
                request.addForm("type", "1");
            } else {
                request.setSuffixUrl("rcfl_UpdateOrDeleteTruckRoadlineDH.json");
                request.addForm("action", "updateroad");
            }
        }
        // Points are sent in drawing order as a JSON array of LocalEntity latitude and longitude
        // values.
        List<LocalEntity> list = new ArrayList<>();
        for (LatLng ll : latLngs) {
            LocalEntity localEntity = new LocalEntity();
            localEntity.setLatitude(ll.latitude);
            localEntity.setLongitude(ll.longitude);
            list.add(localEntity);
        }
        // Passes 120 as the connection time for this request.
        request.setConnectionTime(20 * 6);
        // roadid is sent for both create and update; for a new route it is "0".
        request.addForm("roadid", String.valueOf(lineId)).addForm("roadlinename", name).addForm("pointcollection", GsonUtils.toJson(list));
        request.request();
    }

    /**
     * 判断是否进行提交
     *
     * @return
     */
    private boolean judgeSubData() {
        // A route needs at least one segment: with 0 or 1 point a toast is shown and nothing is
        // submitted.
        if (latLngs.size() < 2) {
            toasMessage(getString(R.string.zsld));
            return false;
        }
        return true;
    }
}
