/*
 * Replays a vehicle's recorded route for a time range on an AMap map. After a short delay a search
 * request is sent, and then a second request is polled every 200 ms until the server answers with
 * the points, with the no-history code or with another code; failures and code -2 keep polling
 * until the activity is destroyed. The returned points are drawn as one textured line. A Handler
 * loop then moves a car marker one point every 250 ms, turning it toward the next point and
 * advancing the seek bar. Dragging the seek bar jumps to a point and pauses, and the start and
 * stop buttons resume or pause the loop; the fields length, onelength, isPlaying and isClear carry
 * state between these paths.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.Local2Entity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoricalRouteActivity extends BaseActivity {

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    /**
     * Created on the thread that builds the activity, so its callbacks run there and may touch the
     * map and views; the same handler runs the request delays and the playback steps.
     */
    Handler handler = new Handler();
    /**
     * Marks the first point; it is set to null together with the map clear so that draw puts it
     * back.
     */
    Marker startMarker;
    /**
     * isPlaying is true while playback runs; pause, onPause and onDestroy set it to false, which
     * stops the next scheduled step.
     */
    boolean isPlaying = true;
    /**
     * Set by a seek; the next draw call clears every overlay on the map and redraws the route
     * before placing markers.
     */
    boolean isClear = false;
    AMap aMap;
    private UiSettings mUiSettings;
    String cph;
    String cpys;
    String starttime;
    String endtime;
    /**
     * The moving car marker, reused between steps and recreated when missing or removed.
     */
    Marker carMarker;
    /**
     * Milliseconds between playback steps, so a route of 100 points plays in about 25 seconds.
     */
    long drawspeed = 250;

    /**
     * The extras are keyed by string resources, and iniData reads them back with the same keys, so
     * both sides must use the same resource ids.
     */
    public static Intent getHistoricalRouteActivityIntent(Context context, String cph, String cpys, String starttime, String endtime) {
        Intent intent = new Intent(context, HistoricalRouteActivity.class);
        intent.putExtra(context.getString(R.string.cph), cph);
        intent.putExtra(context.getString(R.string.cpys), cpys);
        intent.putExtra(context.getString(R.string.starttime), starttime);
        intent.putExtra(context.getString(R.string.endtime), endtime);
        return intent;
    }

    /**
     * Set in onDestroy so that no further polling request is scheduled.
     */
    boolean isStoprequest = false;

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        cph = intent.getStringExtra(context.getString(R.string.cph));
        cpys = intent.getStringExtra(context.getString(R.string.cpys));
        starttime = intent.getStringExtra(context.getString(R.string.starttime));
        endtime = intent.getStringExtra(context.getString(R.string.endtime));
        // The search starts 500 ms later on the handler rather than directly inside iniData.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchHistoryRoute();
            }
        }, 500);
    }

    @OnClick({R.id.start, R.id.stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start:
                isPlay(true);
                break;
            case R.id.stop:
                isPlay(false);
                break;
        }
    }

    /**
     * Does nothing until route data exists or when the state does not change, so pressing start
     * twice cannot schedule two playback loops. Stopping drops the pending playback step, so a
     * quick stop and start, or a seek, leaves one loop that resumes at the point drawn last.
     */
    public void isPlay(boolean isPlaying) {
        // Before any route arrives, both buttons do nothing.
        if (locals == null) {
            return;
        }
        if (isPlaying == this.isPlaying) {
            return;
        }
        this.isPlaying = isPlaying;
        if (this.isPlaying) {
            draw(locals);
        } else {
            // Removes only what was posted with the route list as token, which is the pending
            // playback step; the polling runnables are posted without a token and stay.
            handler.removeCallbacksAndMessages(locals);
        }
    }

    /**
     * Sends the search request with the vehicle and time range, then starts polling for the result
     * whatever the outcome. The progress dialog opened here stays open until polling ends with
     * data or with the no-history code.
     */
    public void searchHistoryRoute() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cph", cph);
        params.put("cpys", cpys);
        params.put("starttime", starttime);
        params.put("endtime", endtime);
        params.put("action", "searchHistoryData");
        showProgressDialog(getString(R.string.loadadd));
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String json,String key) {
                delayedattainHistoryRoute();
            }

            @Override
            public void onErrorTwo(ApiException e) {
                delayedattainHistoryRoute();
            }
        }, rxAppCompatActivity);
        combinApi.setShowProgress(false);
        combinApi.searchHistoryRoute(params);
    }

    public void delayedattainHistoryRoute() {
        // Once the activity is destroyed, no further poll is scheduled, which ends the retry
        // chain.
        if (isStoprequest) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                attainHistoryRoute();
            }
        }, 200);
    }

    public void attainHistoryRoute() {
        HashMap<String, String> params = new HashMap<>();
        // The poll sends only the action; the vehicle and time range went out with the search
        // request before it.
        params.put(getString(R.string.action), getString(R.string.getHistoryData));
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String json,String key) {
                BaseResultEntity<ArrayList<Local2Entity>> baseResultEntity = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<Local2Entity>>>() {
                }.getType());
                LogUtils.I(HistoricalRouteActivity.class.getSimpleName(), json);
                // Code 0 delivers the points, -1 shows the no-history message, and -2 is answered
                // with another poll after 200 ms; any other code ends polling.
                if (baseResultEntity.getRetCode() == 0) {
                    addPolylinesWithTexture(baseResultEntity.getData());
                    dissmissProgressDialog();
                } else if (baseResultEntity.getRetCode() == -1) {
                    toasMessage(getString(R.string.nocarhistory));
                    dissmissProgressDialog();
                } else if (baseResultEntity.getRetCode() == -2) {
                    delayedattainHistoryRoute();
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // A failed poll is retried the same way as code -2.
                delayedattainHistoryRoute();
            }
        }, rxAppCompatActivity);
        combinApi.setShowProgress(false);
        combinApi.searchHistoryRoute(params);
    }

    ArrayList<Local2Entity> locals;

    private void addPolylinesWithTexture(ArrayList<Local2Entity> locals) {
        // The seek bar is reset before the null check, so even an absent list sets it back to 0.
        seekbar.setProgress(0);
        if (locals == null) {
            return;
        }
        this.locals = locals;
        try {
            // On first data onelength is still 0, so the line spans the whole route from the first
            // to the last point.
            drawLine(locals, locals.size() - 1);
            // An empty list throws at get(0), which the catch absorbs, so nothing plays, although
            // this.locals is already set to that list.
            if (startMarker == null) {
                Local2Entity local2Entity = locals.get(0);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(getLatLng(local2Entity), 15));
                startMarker = showCarLocal(Double.valueOf(local2Entity.getENCODE_LATITUDE()),
                        Double.valueOf(local2Entity.getENCODE_LONGITUDE()), "", "", R.drawable.amap_start);
            }
            // Set directly rather than through isPlay, because isPlay's guard returns when the
            // flag is already true.
            isPlaying = true;
            draw(locals);
        } catch (Exception e) {

        }
    }

    /**
     * onelength is the first index drawLine draws from; length is the next playback index and
     * keeps growing while the loop runs.
     */
    long onelength = 0;
    long length = 0;

    /**
     * Each tick draws the point at length and then schedules the next tick. The loop ends when
     * isPlaying is false or the last point has been drawn.
     */
    public void draw(final ArrayList<Local2Entity> localdatas) {
        if (localdatas == null) {
            return;
        }
        // The steps carry the route as their token, so isPlay(false) can drop the pending one.
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                // Each step draws the current index and then advances the field. With 3 points the
                // steps draw 0, 1 and 2; after the third, length is 3, so no step follows.
                draw(localdatas, length);
                length++;
                if (isPlaying && length < localdatas.size()) {
                    draw(localdatas);
                }
            }
        }, localdatas, SystemClock.uptimeMillis() + drawspeed);
    }

    private void draw(ArrayList<Local2Entity> localdatas, long length) {
        // remember whether the map was cleared so the route can be redrawn below
        boolean isClear = this.isClear;
        if (isClear) {
            this.isClear = false;
            startMarker = null;
            carMarker = null;
            // Clearing removes the line and both markers, so both references are nulled above and
            // rebuilt below.
            aMap.clear();
        }
        // When playback is off nothing is drawn, but the map clear above still happens.
        if (isPlaying) {
            if (localdatas != null && localdatas.size() > 0) {
                // A length past the end, as after the last step, is clamped to the last point.
                if (length >= localdatas.size()) {
                    length = localdatas.size() - 1;
                }
                if (localdatas.size() == 0 || length == 0) {
                    seekbar.setProgress(0);
                } else {
                    // The seek bar shows the share of points passed: index 25 of 100 points gives
                    // 25, and the last index of 101 points gives 100/101·100, which truncates to
                    // 99.
                    double v = (Double.valueOf(length) / Double.valueOf(localdatas.size())) * 100;
                    seekbar.setProgress((int) v);
                }

                if (startMarker == null) {
                    Local2Entity local2Entity = localdatas.get(0);
                    double start_latitude = Double.valueOf(local2Entity.getENCODE_LATITUDE());
                    double start_longitude = Double.valueOf(local2Entity.getENCODE_LONGITUDE());
                    startMarker = showCarLocal(start_latitude, start_longitude, "", "", R.drawable.amap_start);
                }

                if (isClear) {
                    // After a clear, the route line is rebuilt from onelength to the last point.
                    drawLine(localdatas, localdatas.size() - 1);
                }

                int index = (int) length;
                Local2Entity local2Entity = localdatas.get(index);
                StringBuffer buffer = new StringBuffer();
                if (TextUtils.isEmpty(local2Entity.getSPEED())) {
                    buffer.append(getString(R.string.unknownspeed));
                } else {
                    buffer.append(getString(R.string.currentspeed)).append(local2Entity.getSPEED())
                            .append(getString(R.string.kilometrehour));
                }
                buffer.append(" \n")
                        .append(getString(R.string.localtime)).append(local2Entity.getLOCATION_TIME());
                LatLng latLng = new LatLng(
                        Double.valueOf(local2Entity.getENCODE_LATITUDE())
                        , Double.valueOf(local2Entity.getENCODE_LONGITUDE()));
                // A fresh marker gets no rotation; an existing one is updated in place and turned
                // toward the next point.
                if (carMarker == null || carMarker.isRemoved()) {
                    carMarker = showCarLocal(
                            Double.valueOf(local2Entity.getENCODE_LATITUDE())
                            , Double.valueOf(local2Entity.getENCODE_LONGITUDE()), cph,
                            buffer.toString(), R.drawable.car);
                } else {
                    MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.
                            fromResource(R.drawable.car)).title(cph).
                            snippet(buffer.toString()).position(latLng);
                    carMarker.setMarkerOptions(markerOptions);
                    carMarker.setRotateAngle((float) getAngle(index));
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                // Records the position drawn, which drawLine later uses as its start index.
                onelength = length;
            }
        }
    }

    public LatLng getLatLng(Local2Entity local2Entity) {
        return new LatLng(Double.valueOf(local2Entity.getENCODE_LATITUDE())
                , Double.valueOf(local2Entity.getENCODE_LONGITUDE()));
    }

    /**
     * The last point has no next point and gets heading 0.
     */
    private double getAngle(int startIndex) {
        if ((startIndex + 1) >= locals.size()) {
            return 0;
        }
        LatLng startPoint = getLatLng(locals.get(startIndex));
        LatLng endPoint = getLatLng(locals.get(startIndex + 1));
        return getAngle(startPoint, endPoint);
    }

    /**
     * Returns a heading in degrees from the slope of the segment in latitude/longitude space. A
     * vertical segment returns 0 when heading north and 180 when heading south; two equal points
     * (standing still) return 0.
     */
    private double getAngle(LatLng fromPoint, LatLng toPoint) {
        double slope = getSlope(fromPoint, toPoint);
        if (slope == Double.MAX_VALUE) {
            if (toPoint.latitude >= fromPoint.latitude) {
                return 0;
            } else {
                return 180;
            }
        }
        float deltAngle = 0;
        // The product equals the latitude change squared over the longitude change, so it is
        // negative exactly when the segment runs toward smaller longitude, a case atan alone
        // cannot tell apart; 180 is added then.
        if ((toPoint.latitude - fromPoint.latitude) * slope < 0) {
            deltAngle = 180;
        }
        double radian = Math.atan(slope);
        // Example: from (0,0) to (1,1) the slope is 1, atan gives 45, nothing is added, and the
        // result is 45 - 90 = -45. From (0,0) to (-1,-1) the same slope gives 45 + 180 - 90 = 135.
        return 180 * (radian / Math.PI) + deltAngle - 90;
    }

    private double getSlope(LatLng fromPoint, LatLng toPoint) {
        // Equal longitudes would divide by zero, so Double.MAX_VALUE is returned as a marker that
        // getAngle checks for.
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE;
        }
        return ((toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude));
    }

    private void drawLine(ArrayList<Local2Entity> localdatas, long length) {
        List<BitmapDescriptor> texturelist = new ArrayList<>();
        texturelist.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr));
        texturelist.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr));

        // The texture index list holds a single 0, pointing at the first texture in the list.
        List<Integer> texturIndex = new ArrayList<Integer>();
        texturIndex.add(0);

        PolylineOptions options = new PolylineOptions();
        options.setCustomTextureList(texturelist);
        options.width(20f);
        options.setCustomTextureIndex(texturIndex);
        // Both ends, onelength and length, are included, so length must be a valid index.
        for (int index = (int) onelength; index <= length; index++) {
            Local2Entity local2Entity = localdatas.get(index);
            options.add(new LatLng(Double.valueOf(local2Entity.getENCODE_LATITUDE()), Double.valueOf(local2Entity.getENCODE_LONGITUDE())));
        }
        aMap.addPolyline(options);
    }

    public Marker showCarLocal(double latitude, double longitude, String title, String snippet, int resource) {
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(resource))
                .title(title).snippet(snippet).position(latLng);
        Marker marker = aMap.addMarker(markerOptions);
        // The info window opens only for markers with a title or snippet; the start marker passes
        // empty strings and shows none.
        if (!TextUtils.isEmpty(title) ||
                !TextUtils.isEmpty(snippet)) {
            marker.showInfoWindow();
        }
        return marker;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.historicalaccount));
        // AMap's MapView needs the activity's lifecycle calls; this call and those in onResume,
        // onPause, onSaveInstanceState and onDestroy forward them.
        mapView.onCreate(savedInstanceState);
        iniMap();

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags act here; the setProgress calls made by draw report fromUser
                // false and do not re-enter.
                if (fromUser) {
                    if (locals == null) {
                        return;
                    }
                    // isPlaying must be true while drawing this frame, because draw skips all drawing
                    // when it is false.
                    isPlay(true);
                    // Maps the percentage to an index: with 101 points and progress 50,
                    // (50/100)·100 gives index 50.
                    double lengthd = Double.valueOf(locals.size()) - 1;
                    lengthd = ((Double.valueOf(progress) / 100) * lengthd);
                    length = lengthd > 0 ? (int) lengthd : 0;
                    // onelength is reset so the redraw after the clear starts at the first point.
                    onelength = 0;
                    isClear = true;
                    draw(locals, length);
                    // Stopping afterwards leaves playback paused at the chosen point, whether or
                    // not it was playing before the drag.
                    isPlay(false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void iniMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // The pending step still runs once. It draws nothing but still advances length, and
        // playback stays paused after resume until start is pressed.
        isPlaying = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Both flags stop rescheduling: no new poll and no next playback step.
        isStoprequest = true;
        isPlaying = false;
        super.onDestroy();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_historical_route;
    }
}
