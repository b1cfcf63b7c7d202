/*
 * Plays a vehicle's recorded track on an AMap map. refreshMap clears the map, draws the whole
 * route as a textured polyline with start and end markers, and can start playback. Playback runs
 * on a scheduled single-thread timer: every stepDelay milliseconds it moves one car marker to the
 * point at pointIndex, turns it to face away from the previous point, centres the camera there and
 * advances the index. init wires up the start and stop views and an optional SeekBar, which both
 * shows progress and lets the user jump to a point. The isplay flag is the shared switch: start
 * and stop only change it, and the timer reads it on each tick.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.map;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.LaLngEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MapUtilsImp implements MapUtils {
    /**
     * Track points in play order. refreshMap requires at least one point, and the timer thread
     * reads this list on every tick.
     */
    ArrayList<LaLngEntity> data;
    Marker carMarker;
    /**
     * Index of the next point to show, from 0 up to data.size(). A value equal to data.size()
     * means the track has finished.
     */
    int pointIndex;
    /*暂停状态*/
    boolean isplay = false;
    SeekBar seekbar;
    AMap amap;

    /*构造方法*/
    public MapUtilsImp(View startbutton, View stopbutton, ArrayList<LaLngEntity> data, Context context, AMap aMap) {
        this.context = context;
        init(startbutton, stopbutton, data, null, aMap);
    }

    public MapUtilsImp(View startbutton, View stopbutton, ArrayList<LaLngEntity> data, SeekBar seekbar, Context context, AMap aMap) {
        this.context = context;
        init(startbutton, stopbutton, data, seekbar, aMap);
    }

    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                if (data != null) {
                    // Maps the bar's 0 to 100 onto point indices. For example, progress 50 on 11
                    // points gives (int)(0.5 * 10) = 5, and progress 100 lands on the last point.
                    // Only user drags are handled, so the timer's own setProgress calls do not
                    // move the index.
                    pointIndex = (int) (progress / 100.0 * (data.size() - 1));
                    // If playback is already running, start creates no new timer, and the running
                    // one simply continues from the new index.
                    start();
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Stores the shared state and attaches the listeners. Each view is optional, and a null one is
     * skipped.
     */
    private void init(View startbutton, View stopbutton, ArrayList<LaLngEntity> data, SeekBar seekbar, AMap aMap) {
        this.amap = aMap;
        this.startbutton = startbutton;
        this.stopbutton = stopbutton;
        this.data = data;
        this.seekbar = seekbar;
        if (startbutton != null) {
            this.startbutton.setOnClickListener(onClickListener);
        }
        if (stopbutton != null) {
            this.stopbutton.setOnClickListener(onClickListener);
        }
        if (seekbar != null) {
            seekbar.setOnSeekBarChangeListener(seekBarChangeListener);
        }
    }

    View startbutton;
    View stopbutton;
    /**
     * Milliseconds between two steps, so a 50-point track takes about 10 seconds to play.
     */
    int stepDelay = 200;

    View.OnClickListener onClickListener = new View.OnClickListener
            () {
        @Override
        public void onClick(View v) {
            // The two views are told apart by id, so if both share an id, a click always starts
            // playback.
            if (startbutton != null && v.getId() == startbutton.getId()) {
                /*开始*/
                start();
            } else if (stopbutton != null && v.getId() == stopbutton.getId()) {
                /*暂停*/
                stop();
            }
        }

    };

    @Override
    public void start() {
        // Once the last point has played, start plays the route again from its first point.
        if (data != null && pointIndex > data.size() - 1) {
            pointIndex = 0;
        }
        play(true);
    }

    @Override
    public void stop() {
        play(false);
    }

    public void play(boolean isplay) {
        // A request for the state already in force is ignored, so repeated start clicks do not
        // create extra timers.
        if (this.isplay == isplay) {
            return;
        }
        this.isplay = isplay;
        // Stopping only clears the flag. The running timer sees it on its next tick and shuts
        // itself down.
        if (this.isplay) {
            pollPlay();
        }
    }

    ScheduledExecutorService timer;

    /**
     * Each call makes its own single-thread timer, which shuts itself down once playback is paused
     * or the last point is passed; the previous timer is shut down first, in case a pause and a new
     * start came within one tick.
     */
    public void pollPlay() {
        if (timer != null) {
            timer.shutdown();
        }
        final ScheduledExecutorService exec = timer = Executors.newScheduledThreadPool(1);
        // The initial delay is zero, so the first point is shown at once. After that, one point is
        // shown stepDelay after each step finishes.
        exec.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (isplay) {
                    // pointIndex is advanced after the marker moves, so it always points at the
                    // next point to show.
                    if (data != null && pointIndex <= data.size() - 1) {
                        moveCarMark();
                        pointIndex++;
                    } else {
                        exec.shutdown();
                        play(false);
                    }
                } else {
                    exec.shutdown();
                    play(false);
                }
            }
        }, 0, stepDelay, TimeUnit.MILLISECONDS);

    }

    private void moveCarMark() {
        carMarker = moveMark(data, pointIndex, carMarker, amap, R.drawable.car);
        // Progress is divided by the point count; for example, index 5 of 11 points gives 45.45,
        // shown as 45.
        double progress = Double.valueOf(pointIndex) / Double.valueOf(data.size()) * 100;
        if (seekbar != null) {
            seekbar.setProgress((int) progress);
        }
    }

    /**
     * Draws points 0 through index inclusive, so index must be below data.size(). An icon of -1
     * selects the default map_alr texture.
     */
    public static Polyline drawRoute(AMap amap, ArrayList<LaLngEntity> data,
                                     long index, int icon) {
        List<BitmapDescriptor> texturelist = new ArrayList<>();
        if (icon != -1) {
            texturelist.add(BitmapDescriptorFactory.fromResource(icon));
            texturelist.add(BitmapDescriptorFactory.fromResource(icon));
        } else {
            texturelist.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr));
            texturelist.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr));
        }
        // The texture index list holds a single 0, so every segment of the line uses the first
        // texture.
        List<Integer> list = new ArrayList<Integer>();
        list.add(0);
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(20);
        for (int i = 0; i <= index; i++) {
            LaLngEntity latLngEntity = data.get(i);
            LatLng latlog = latLngEntity.getLatLng();
            polylineOptions.add(latlog);
        }
        polylineOptions.setCustomTextureList(texturelist);
        polylineOptions.setCustomTextureIndex(list);
        return amap.addPolyline(polylineOptions);
    }

    public Marker moveMark(ArrayList<LaLngEntity> data, int pointIndex,
                           Marker carMarker, AMap amap, int resource) {
        LaLngEntity latLngEntity = data.get(pointIndex);
        LatLng latlog = latLngEntity.getLatLng();
        // A new marker is made on the first step, or when the old one reports itself removed. Only
        // an existing marker gets its rotation set, so a newly made one keeps the default angle.
        if (carMarker == null || carMarker.isRemoved()) {
            carMarker = showCarLocal(amap, latlog, latLngEntity.getTitle(),
                    latLngEntity.getTip(), resource);
        } else {
            carMarker.setMarkerOptions(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(resource))
                    .title(latLngEntity.getTitle())
                    .snippet(latLngEntity.getTip()).position(latlog));
            carMarker.setRotateAngle((float) getAngle(
                    pointIndex, data));
        }
        // The camera is re-centred on every step so the car stays in view.
        amap.moveCamera(CameraUpdateFactory.changeLatLng(latlog));
        return carMarker;
    }

    private double getAngle(int index, ArrayList<LaLngEntity> data) {
        // The first point has no predecessor, and an index outside the list has no heading, so
        // both return 0.
        if (index <= data.size() - 1 && index > 0) {
            LatLng endLatLng = data.get(index).getLatLng();
            LatLng startLatLng = data.get(index - 1).getLatLng();
            return MapUtilsImp.getAngle(startLatLng, endLatLng);
        }
        return 0;
    }

    /**
     * 根据点获取图标转的角度
     */
    public static double getAngle(LatLng fromPoint, LatLng targetPoint) {
        // Traced values: due north returns 0; due south and identical points return 180. Due east
        // gives atan(0) - 90 = -90, due west gives 0 + 180 - 90 = 90, and north-east with slope 1
        // gives 45 - 90 = -45.
        double slope = getSlope(fromPoint, targetPoint);
        if (slope == Double.MAX_VALUE) {
            if (targetPoint.latitude > fromPoint.latitude) {
                return 0;
            } else {
                return 180;
            }
        }
        float deltAngle = 0;
        // atan only covers headings with an eastward part, so 180 is added when the target lies
        // to the west, due west included.
        if (targetPoint.longitude < fromPoint.longitude) {
            deltAngle = 180;
        }
        double radians = Math.atan(slope);

        return 180 * (radians / Math.PI) + deltAngle - 90;
    }

    /*计算斜率*/
    public static double getSlope(LatLng fromPoint, LatLng mEndPoint) {
        //到达同一经度的情况
        if (mEndPoint.longitude == fromPoint.longitude) {
            // A pair at the same longitude, including two identical points, is flagged with
            // Double.MAX_VALUE instead of dividing by zero.
            return Double.MAX_VALUE;
        }
        return (mEndPoint.latitude - fromPoint.latitude) / (mEndPoint.longitude - fromPoint.longitude);
    }

    public static LatLng toLatLng(String latitude,
                                  String longitude) {
        // Throws NumberFormatException for a string that is not a number, and NullPointerException
        // for null.
        return (new LatLng(Double.valueOf(latitude), Double
                .valueOf(longitude)));
    }

    public Marker showCarLocal(AMap amap, LatLng latlog, int resourceId) {
        // Passes an empty title and tip, so markers made this way open no info window.
        return showCarLocal(amap, latlog, "", "", resourceId);
    }

    public static Marker showCarLocal(AMap amap, LatLng latlog, String title,
                                      String tip, int resourceid) {
        MarkerOptions mo = new MarkerOptions();
        mo.icon(BitmapDescriptorFactory.fromResource(resourceid))
                .position(latlog);
        if (!TextUtils.isEmpty(title)) {
            mo.title(title);
        }
        if (!TextUtils.isEmpty(tip)) {
            mo.snippet(tip);
        }
        Marker marker = amap.addMarker(mo);
        // The info window is opened only when there is text to show in it.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(tip)) {
            marker.showInfoWindow();
        }
        return marker;

    }

    Context context;

    @Override
    public void refreshMap(boolean autoPlay) {
        // Removes every overlay on the map, so the old route and markers are not drawn twice.
        amap.clear();
        // A new route plays from its first point.
        pointIndex = 0;
        // Draws the full route, up to index data.size() - 1, with the default texture. data must
        // hold at least one point, or data.get(0) below throws.
        drawRoute(amap, data, data.size() - 1, -1);
        showCarLocal(amap, data.get(0).getLatLng(), R.drawable.amap_start);
        showCarLocal(amap, data.get(data.size() - 1).getLatLng(),
                R.drawable.amap_end);
        if (autoPlay) {
            // Calls play rather than start, so nothing new is scheduled if playback is already on.
            play(autoPlay);
        }
    }

    @Override
    public int progress() {
        // Returns the index of the next point, not the percentage the SeekBar shows.
        return pointIndex;
    }

    public void drawline() {

    }
}
