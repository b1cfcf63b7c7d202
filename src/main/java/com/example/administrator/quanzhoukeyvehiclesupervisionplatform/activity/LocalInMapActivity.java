/*
 * Shows one marker at a latitude and longitude that arrive as strings, centred at zoom level 17 on
 * an AMap MapView. getLocalInMapActivityIntent packs the two strings as extras. iniUI creates the
 * map view and fetches its AMap; iniData then uses that AMap to parse the extras, add the marker
 * and move the camera. The lifecycle overrides pass resume, pause, state saving and destroy on to
 * the MapView.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class LocalInMapActivity extends BaseActivity {

	@BindView(R.id.route_map)
	MapView mapView;
	private AMap aMap;

	/**
	 * Both coordinates travel as strings and must parse as decimal numbers, because iniData
	 * converts them with Double.valueOf.
	 */
	public static Intent getLocalInMapActivityIntent(String latitude, String longitude, Context context){
		Intent intent=new Intent(context, LocalInMapActivity.class);
		intent.putExtra("latitude", latitude);
		intent.putExtra("longitude", longitude);
		return intent;
	}

	@Override
	int getlayoutId() {
		return R.layout.activity_local_in_map;
	}

	@Override
	protected void iniUI(Bundle savedInstanceState) {
		super.iniUI(savedInstanceState);
		setTitle(getString(R.string.localinfo));
		// The MapView receives onCreate with the saved state before getMap is called, so the map
		// exists before iniData adds a marker to aMap.
		mapView.onCreate(savedInstanceState);
		if (aMap == null) {
			aMap = mapView.getMap();
		}
	}

	@Override
	protected void iniData() {
		super.iniData();
		Intent intent = getIntent();
		String latitude = intent.getStringExtra("latitude");
		String longitude = intent.getStringExtra("longitude");
		// Double.valueOf throws NumberFormatException for text that is not a number and
		// NullPointerException when the extra is absent, so both extras are required.
		double latitude_d = Double.valueOf(latitude);
		double longitude_d = Double.valueOf(longitude);
		LatLng latLng = new LatLng(latitude_d, longitude_d);

		addMarkersToMap(latLng, R.drawable.marker_default);
		// The camera moves in two separate steps: changeLatLng recentres without changing the
		// zoom, then zoomTo sets level 17, so the map ends on the marker at zoom 17 whatever zoom
		// it started at.
		aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
		aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
	}

	private void addMarkersToMap(LatLng latLng, int resid) {
		MarkerOptions options = new MarkerOptions()
				.icon(BitmapDescriptorFactory.fromResource(resid))
				.position(latLng)
				.draggable(true);
		aMap.addMarker(options);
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
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		//在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
		mapView.onSaveInstanceState(outState);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mapView != null)
			mapView.onDestroy();
	}

}
