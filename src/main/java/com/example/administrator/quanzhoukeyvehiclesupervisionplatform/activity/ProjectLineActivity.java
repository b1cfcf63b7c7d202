/*
 * Shows one transport route on a map and lets the user jump between its start, end, repair and
 * parking points. The route is identified by line, file and type extras, which are read in iniData
 * and sent as a "getgcline" request through CombinApi. The first entity of the reply fills the
 * four labels, its route points go to drawTheRoute, and its marker points become map markers.
 * startRefresh writes the four Coordinate fields and onViewClick reads them. Until a reply has
 * been handled, each of those fields is null.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.Coordinate;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ProjectLineEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DisplayUtil;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectLineActivity extends MapActivity {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.starting)
    TextView starting;
    @BindView(R.id.ending)
    TextView ending;
    @BindView(R.id.repairpoint)
    TextView repairpoint;
    @BindView(R.id.docking)
    TextView docking;
    @BindView(R.id.map)
    com.amap.api.maps.MapView mapView;
    /**
     * Intent extra keys; the getIntent factories and iniData must use the same keys, and the type
     * extra uses the literal key "type".
     */
    private static String FILE = "file";
    private static String LINE = "line";
    String lineID;
    String fileId;
    String type = "";

    /**
     * Without a type extra, getStringExtra returns null in iniData, so the type field becomes null
     * rather than "" and the request map carries a null type.
     */
    public static Intent getIntent(Context context, String lineID, String fileID) {
        Intent intent = new Intent(context, ProjectLineActivity.class);
        intent.putExtra(FILE, fileID);
        intent.putExtra(LINE, lineID);
        return intent;
    }

    public static Intent getIntent(Context context, String lineID, String fileID, String type) {
        Intent intent = new Intent(context, ProjectLineActivity.class);
        intent.putExtra(FILE, fileID);
        intent.putExtra("type", type);
        intent.putExtra(LINE, lineID);
        return intent;
    }




    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("运输路线");

    }

    @Override
    protected MapView getMapView() {
        return mapView;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_project_line;
    }


    /**
     * The three fields must be filled before getProjectLineInfo, because the request map reads
     * them.
     */
    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        lineID = intent.getStringExtra(LINE);
        fileId = intent.getStringExtra(FILE);
        type = intent.getStringExtra("type");
        getProjectLineInfo();
    }
    /**
     * Written only by startRefresh and read by onViewClick; the repair and park values stay null
     * when the reply has no matching marker point.
     */
    Coordinate startCoordinate,endCoordinate,carRepairingCoordinate,parkCoordinate;

    /**
     * Each label id maps to one coordinate field, so a tap before the reply arrives passes null to
     * moveMap.
     */
    @OnClick({R.id.docking, R.id.ending, R.id.repairpoint,R.id.starting})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.docking:
                    moveMap(parkCoordinate);
                break;

            case R.id.ending:
                moveMap(endCoordinate);
                break;
            case R.id.repairpoint:
                moveMap(carRepairingCoordinate);
                break;
            case R.id.starting:
                moveMap(startCoordinate);
                break;
        }
    }

    /**
     * Builds the request parameters; the listener parses the raw JSON with the inherited gson and
     * either refreshes the map or shows a toast.
     */
    public void getProjectLineInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getgcline");
        map.put("lineid", lineID);
        map.put("fileid", fileId);
        map.put("type", type);
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String json, String method) {
                Type type = new TypeToken<BaseResultEntity<ArrayList<ProjectLineEntity>>>() {
                }.getType();
                // Only the first entity in the data list is used; code 0 with no data or an empty
                // list shows the no-data message.
                BaseResultEntity<ArrayList<ProjectLineEntity>> resultEntity = gson.fromJson(json, type);
                if (resultEntity.getRetCode() == 0 && resultEntity.getData() != null && resultEntity.getData().size() > 0) {
                    ProjectLineEntity projectLineEntity = resultEntity.getData().get(0);
                    startRefresh(projectLineEntity);
                } else {
                    // A zero code here means the list was null or empty, so the no-data string is
                    // shown; any other code passes retMsg and the no-data string to
                    // TextUtils2.isEmptyreplace.
                    toasMessage(resultEntity.getRetCode() == 0 ? getString(R.string.nomoredata) : TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.nomoredata)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(
                        R.string.neterror));
            }

        }, rxAppCompatActivity, "");
        // Sends the parameters; the reply is handled by the listener above.
        combinApi.unifiedRequest(map);
    }
    /**
     * The route-derived start and end are overwritten below by the marker results, unless a marker
     * point is missing.
     */
    private void startRefresh(ProjectLineEntity projectLineEntity) {
        //开始位置
        starting.setText(projectLineEntity.getStartN());
        ending.setText(projectLineEntity.getEndN());
        repairpoint.setText(projectLineEntity.getRepairN());
        docking.setText(projectLineEntity.getParkN());
        List<ProjectLineEntity.LinesBean> lines=projectLineEntity.getLines();
        ArrayList<Coordinate> pointList = new ArrayList<>();
        for (ProjectLineEntity.LinesBean linesBean:lines) {
            // Coordinate takes longitude first, then latitude; a point with a blank coordinate is
            // skipped, and Double.valueOf throws on a non-numeric value.
            if (TextUtils.isEmpty(linesBean.getLONGITUDE()) || TextUtils.isEmpty(linesBean.getLATITUDE())) continue;
            pointList.add(new Coordinate(Double.valueOf(linesBean.getLONGITUDE()),Double.valueOf(linesBean.getLATITUDE())));
        }
        // All valid points are passed, even when the list is empty.
        drawTheRoute(pointList);
        // For example, with three valid points, start is pointList.get(0) and end is
        // pointList.get(2), and the map first moves to the start.
        if(pointList.size()>0){
            startCoordinate=pointList.get(0);
            endCoordinate= pointList.get(pointList.size()-1);
            moveMap(startCoordinate);
        }
        // One TextView is inflated and reused for all four markers; addMarker changes its text and
        // renders it with fromView before the next label is set.
        LayoutInflater mInflater = LayoutInflater.from(context);
        TextView textView = (TextView) mInflater.inflate(R.layout.markertextvie, null);
        // The marker view is 30dp square, converted to pixels for this context.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DisplayUtil.dp2px(context, 30), DisplayUtil.dp2px(context, 30));
        textView.setLayoutParams(layoutParams);
        Coordinate startMarker = addMarker(getString(R.string.start_), textView, projectLineEntity.getStartRowPoint());
        Coordinate endMarker = addMarker(getString(R.string.end_), textView, projectLineEntity.getEndRowPoint());
        if (startMarker != null) startCoordinate = startMarker;
        if (endMarker != null) endCoordinate = endMarker;
        // Repair and parking coordinates come only from marker points, so without one the matching
        // label tap passes null.
        carRepairingCoordinate = addMarker(getString(R.string.repair), textView, projectLineEntity.getRepairRowPoint());
        parkCoordinate = addMarker(getString(R.string.stop), textView, projectLineEntity.getParkRowPoint());
    }
    /**
     * The cast assumes that any parent is a ViewGroup; a detached view is left as it is.
     */
    private void parentRemoveMySelf(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(view);
        }
    }
    /**
     * Uses only the first bean in the list. It returns null when the list is null or empty, or
     * when that bean is null or lacks a latitude or longitude. Otherwise it labels the shared
     * view, adds the marker and returns the coordinate, with longitude first.
     */
    private Coordinate addMarker(String label,TextView markerView,List<ProjectLineEntity.LinesBean> linesBeans){

        if(linesBeans==null||linesBeans.size()<=0) return null;
        ProjectLineEntity.LinesBean linesBean = linesBeans.get(0);
        if(linesBean==null||TextUtils.isEmpty(linesBean.getLATITUDE())||TextUtils.isEmpty(linesBean.getLONGITUDE()))  return null;
        Coordinate coordinate = new Coordinate(Double.valueOf(linesBean.getLONGITUDE()), Double.valueOf(linesBean.getLATITUDE()));
        markerView.setText(label);
        parentRemoveMySelf(markerView);
        addMarkersToMap(coordinate, BitmapDescriptorFactory.fromView(markerView));
        return coordinate;
    }
}
