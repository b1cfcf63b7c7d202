/*
 * Abstract base for screens that show an AMap map. The subclass supplies the MapView through
 * getMapView. iniUI creates the map, takes its AMap and zooms to level 17. The lifecycle methods
 * forward resume, pause, state saving and destroy to the view. drawTheRoute, moveMap and
 * addMarkersToMap all draw on aMap, so they must run after iniUI has set it.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.Coordinate;

import java.util.ArrayList;
import java.util.List;

public  abstract class MapActivity extends BaseActivity{
   MapView myMapView;
   AMap aMap;



    @Override
    protected void iniUI(Bundle savedInstanceState){
        super.iniUI(savedInstanceState);
        myMapView=getMapView();
        // AMap needs the saved state passed to MapView.onCreate before getMap is used.
        myMapView.onCreate(savedInstanceState);
        if(aMap==null)
            aMap = myMapView.getMap();
        //缩放地图
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
    }


    @Override
    public void onResume() {
        super.onResume();
        myMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        myMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        myMapView.onSaveInstanceState(outState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the case where iniUI never assigned myMapView.
        if(myMapView!=null)
            myMapView.onDestroy();
    }



    /**
     * Called once from iniUI, after the base class has set up the layout, so the returned view
     * must already be bound.
     */
    protected abstract MapView getMapView();

    /**
     * 画路线
     */
    protected void drawTheRoute(ArrayList<Coordinate> coordinates) {

        // A null or empty list draws nothing.
        if (coordinates != null && coordinates.size() > 0) {
            List<BitmapDescriptor> texList = new ArrayList<BitmapDescriptor>();

            // Two textures are registered, both map_alr. The index list holds only 0, so texture 0
            // is the one referenced.
            texList.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr));
            texList.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr));

            List<Integer> texIndexList = new ArrayList<Integer>();
            texIndexList.add(0);

            PolylineOptions options = new PolylineOptions();
            // The polyline width is 20 pixels.
            options.width(20);

            for (int i = 0; i < coordinates.size(); i++) {

                Coordinate coordinate = coordinates.get(i);
                //加载描点
                options.add(new LatLng(coordinate.getLATITUDE(), coordinate.getLONGITUDE()));
            }
            options.setCustomTextureList(texList);
            options.setCustomTextureIndex(texIndexList);
            aMap.addPolyline(options);
        }
    }
    /**
     * 移动地图
     *
     * @param coordinate
     */
    protected void moveMap(Coordinate coordinate) {
        // A null coordinate is ignored, and the camera stays where it is.
        if(coordinate==null)
            return;
        LatLng latLng = new LatLng(coordinate.getLATITUDE(), coordinate.getLONGITUDE());
        aMap.moveCamera(CameraUpdateFactory
                .changeLatLng(latLng));
    }


    /**
     * Overload for a drawable resource id, turned into a descriptor for the method below.
     */
    protected void addMarkersToMap(Coordinate coordinate, int icon) {
        addMarkersToMap(coordinate, BitmapDescriptorFactory.fromResource(icon));
    }

    /**
     * 添加标记
     *
     * @param coordinate
     */
    protected void addMarkersToMap(Coordinate coordinate, BitmapDescriptor bitmapDescriptor) {
        // Unlike moveMap there is no null check here, so a null coordinate throws
        // NullPointerException.
        LatLng latLng = new LatLng(coordinate.getLATITUDE(), coordinate.getLONGITUDE());
        //设置marker图标
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(bitmapDescriptor)
                .position(latLng)
                //设置手势可拖拽
                .draggable(true);
        //将marker添加进地图
        aMap.addMarker(markerOptions);
    }

}
