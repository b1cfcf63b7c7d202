/*
 * Lists the user's saved road lines from the server one page at a time, with search by name,
 * pull-down refresh and pull-up paging. Tapping a line either opens its detail in the route
 * drawing screen, or, when the screen was opened for selection, returns that line as the result.
 * The title-bar button switches between a select mode and a delete mode; in delete mode the
 * adapter shows checkboxes and the checked lines are deleted in one comma-joined request.
 * seachRoute and its callback share the page counter, the search name and the list, so page must
 * be set before each call, and it is rolled back when a fetch fails or comes back empty. type
 * comes from the launching intent and picks the request flag and delete endpoint for truck lines
 * versus default lines.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Constant;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.RouteAadpter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteDetail;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteItenEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteLineData;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人线路
 */

public class PersonalLinesActivity extends BaseActivity{
   /**
    * Extras key read in iniData; when true, a confirmed tap returns the line with SELECTSUCCESS
    * and finishes instead of opening its detail.
    */
   public static String ISSELECTROUTE="ISSELECTROUTE";//是否选择线路
   public static String SELECTROUTE="SELECTROUTE";//选择的线路
   public static int SELECTSUCCESS=100;//成功选择
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.routelinelist)
    PullToRefreshListView routelinelist;
    RouteAadpter routeAadpter;
    /**
     * Set only when the search icon is tapped, so refresh and paging keep sending the last
     * searched name rather than whatever is currently typed.
     */
    String seachLineName = "";
    /**
     * 1-based page number sent with the next list request; a successful page-1 response replaces
     * the list instead of appending to it.
     */
    int page = 1;
    /**
     * The adapter is built on this same list object in refreshView, so it must be changed in
     * place, never reassigned, or the adapter would stop seeing updates.
     */
    ArrayList<RouteItenEntity> routeItenEntities=new ArrayList<>();
    /***是否選擇線路*/
    boolean isSelectRoute = false;
    /**选择*/
    final int SELECTSTATE = 1;
    /**删除*/
    final int DELETESTATE = 2;
    /**
     * Starts at -1 so that the first changeState(SELECTSTATE) in iniUI is not skipped by the
     * equality check and the title text gets set.
     */
    int state = -1;
   /**
    * Default only; iniData overwrites it from the "TYPE" extra.
    */
   int type=Constant.ZTCRS;
    /**
     * Launches with the default ZTCRS line type.
     */
    public static Intent getPersonalLinesActivityIntent(Context context, boolean isSelectRoute) {
        return getPersonalLinesActivityIntent(context, isSelectRoute, Constant.ZTCRS);
    }

    public static Intent getPersonalLinesActivityIntent(Context context, boolean isSelectRoute, int type) {
        Intent intent = new Intent(context, PersonalLinesActivity.class);
        intent.putExtra(PersonalLinesActivity.ISSELECTROUTE, isSelectRoute);
        // The "TYPE" key must match the one read in iniData.
        intent.putExtra("TYPE",type);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.personline));
        changeState(SELECTSTATE);
        // BOTH enables both pull-down refresh and pull-up loading of the next page.
        routelinelist.setMode(PullToRefreshBase.Mode.BOTH);
        routelinelist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                downloadRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With nothing loaded yet, a pull-up asks for page 1 rather than page 2.
                if (routeItenEntities.size() == 0) {
                    page = 1;
                } else {
                    page = page + 1;
                }
                seachRoute();
            }
        });
        routelinelist.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Resets to the first page; the success callback then clears the list before adding the new
     * rows.
     */
    private void downloadRefresh() {
        page = 1;
        seachRoute();
    }

    /**
     * Does nothing when already in the requested state; before the first load there is no adapter
     * yet, so only the title text changes.
     */
    public void changeState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        switch (this.state) {
            case SELECTSTATE:
                right_title.setText(getString(R.string.select));
                if (routeAadpter != null) {
                    routeAadpter.setShowSelectCheck(false);
                    routeAadpter.notifyDataSetChanged();
                }
                break;
            case DELETESTATE:
                right_title.setText(getString(R.string.delete));
                if (routeAadpter != null) {
                    routeAadpter.setShowSelectCheck(true);
                    routeAadpter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_personal_lines;
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        isSelectRoute = intent.getBooleanExtra(ISSELECTROUTE, false);
        type=intent.getIntExtra("TYPE",Constant.ZTCRS);
        // Hiding the title button in selection mode also makes delete mode unreachable there.
        if (isSelectRoute) {
            right_title.setVisibility(View.GONE);
        }
        seachRoute();
    }

    @OnClick({R.id.addline, R.id.seach_iv, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addline:
                // Uses request code 1; onActivityResult reloads only when the result code is
                // SAVEROUTE.
                startActivityForResult(DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context, type), 1);
                break;
            case R.id.seach_iv:
                OtherUtils.hintKbTwo(activity);
                page = 1;
                // Reads the typed text only here, then restarts from page 1 with it.
                seachLineName = editextInput.getText().toString();
                seachRoute();
                break;
            case R.id.right_title:
                if (state == SELECTSTATE) {
                    changeState(DELETESTATE);
                    //进入删除
                } else {
                    // Builds matching comma-separated id and name lists from the checked rows; for
                    // example, checked rows with ids 3 and 7 named A and B give "3,7" and "A,B". A
                    // separator is added only once a buffer already holds text.
                    StringBuffer names=new StringBuffer();
                    StringBuffer ids=new StringBuffer();
                    RouteItenEntity routeItenEntity;
                    for (int i=0;i<routeItenEntities.size();i++){
                        routeItenEntity=routeItenEntities.get(i);
                        if (routeItenEntity.isCheck()){
                            if (!TextUtils.isEmpty(ids)){
                                ids.append(",");
                            }
                            if (!TextUtils.isEmpty(names)){
                                names.append(",");
                            }
                            ids.append(routeItenEntity.getID());
                            names.append(routeItenEntity.getROADLINENAME());
                        }
                    }
                    // If nothing is checked, pressing the button again just leaves delete mode.
                    if (!TextUtils.isEmpty(ids)){
                        deleteRouteLine(ids.toString(),names.toString());
                    }else {
                        changeState(SELECTSTATE);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
          // The request code is not checked, so a save from either the add screen or the detail
          // screen reloads page 1.
          if (resultCode==DrawbutRouteLineActivity.SAVEROUTE){
              page=1;
              seachRoute();
          }
    }

    public void seachRoute() {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String jsonString, String url) {
                // The -1 default makes an unparsable response take the failure branch and show
                // retMsg or the generic failure text.
                int retCode = -1;
                String retMsg = "";
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    retCode = jsonObject.optInt("retCode", -1);
                    retMsg = jsonObject.optString("retMsg", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (retCode == 0) {
                    RouteLineData routeLineData = gson.fromJson(jsonString, new TypeToken<RouteLineData>() {
                    }.getType());
                    // The list is cleared only after a successful response, so a failed refresh
                    // keeps the old rows on screen.
                    if (page == 1) {
                        routeItenEntities.clear();
                    }
                    // An empty page steps the counter back so the next pull-up asks for the same
                    // page again; for example, if page 3 is empty, page goes back to 2 and the
                    // next pull-up requests 3 again.
                    if (routeLineData.getList().size() == 0) {
                        if (page > 1) {
                            page = page - 1;
                        }
                        toasMessage(getString(R.string.nomoredata));
                    }
                    refreshView(routeLineData.getList());
                } else {
                    // On a server error the counter is also rolled back, so the failed page is
                    // requested again later.
                    if (page > 1) {
                        page = page - 1;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(retMsg, getString(R.string.attainfail)));
                }
                // Called on every outcome, so the pull indicator never stays spinning.
                routelinelist.onRefreshComplete();
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // A network failure rolls back the page number in the same way as a server error.
                if (page > 1) {
                    page = page - 1;
                }
                toasMessage(R.string.neterror);
                routelinelist.onRefreshComplete();
            }
        }, rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("rcfl_RoadLineList.json");
        apiPostRequest.addForm("page", page).addForm("roadlinename", seachLineName);
        // The extra type form field is sent only for truck lines; the default type sends none.
        if (type==Constant.TruckRS){
            apiPostRequest.addForm("type",1);
        }
        apiPostRequest.request();
    }

    /**
     * The first result creates the adapter on the shared field list; later results only notify it,
     * because addAll has already updated that list.
     */
    private void refreshView(ArrayList<RouteItenEntity> routeItenEntities) {
        this.routeItenEntities.addAll(routeItenEntities);
        if (routeAadpter == null) {
            routeAadpter = new RouteAadpter(this.routeItenEntities, context);
            routelinelist.setAdapter(routeAadpter);
        } else {
            routeAadpter.notifyDataSetChanged();
        }
    }

    /**
     * 点击事件
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position is offset by one for the header row the pull-to-refresh list places
            // before the items.
            final RouteItenEntity routeItenEntity = routeItenEntities.get(position - 1);
            if (!isSelectRoute) {
                getRoadLineDetail(routeItenEntity.getID());
            } else {
                new AlertDialog.Builder(context).setMessage(getString(R.string.isselectrouteline) + routeItenEntity.getROADLINENAME())
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                // The entity travels as an Intent extra, so RouteItenEntity has to
                                // be Serializable or Parcelable for this call to compile.
                                intent.putExtra(SELECTROUTE, routeItenEntity);
                                setResult(SELECTSUCCESS, intent);
                                finish();
                            }
                        }).setNegativeButton(R.string.cancel, null).show();
            }
        }
    };

    /**
     * 获取路线详情
     *
     * @param roadid
     */
    public void getRoadLineDetail(String roadid) {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String jsonString, String url) {
                BaseResultEntity<RouteDetail> baseResult = gson.fromJson(jsonString, new TypeToken<BaseResultEntity<RouteDetail>>() {
                }.getType());
                if (baseResult.getRetCode() == 0) {
                    Intent intent=null;
                    // The truck branch passes the extra flag and TruckRS to the drawing screen;
                    // both open it with request code 1, so a save there reloads this list.
                    if (type==Constant.ZTCRS) {
                        // Integer.valueOf needs roadid to be a numeric string; a non-numeric id
                        // throws NumberFormatException.
                        intent = DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context,baseResult.getData().getPOINTCOLLECTION(), baseResult.getData().getROADLINENAME(), Integer.valueOf(roadid));
                    }else if (type==Constant.TruckRS){
                        intent = DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context,baseResult.getData().getPOINTCOLLECTION(), baseResult.getData().getROADLINENAME(), Integer.valueOf(roadid),true,Constant.TruckRS);
                    }
                    startActivityForResult(intent, 1);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResult.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("rcfl_RoadLineDetail.json");
        apiPostRequest.addForm("roadid", roadid);
        apiPostRequest.request();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key pressed in delete mode returns to select mode and is consumed, so back cancels
        // deletion instead of closing the screen.
        if (state == DELETESTATE) {
            changeState(SELECTSTATE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 删除路线
     * @param ids
     * @param names
     */
    public void deleteRouteLine(String ids,String names){
        ApiPostRequest apiPostRequest=new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String jsonString, String url) {
                BaseResultEntity baseResultEntity=gson.fromJson(jsonString,new TypeToken<BaseResultEntity>(){}.getType());
                if (baseResultEntity.getRetCode()==0){
                    new AlertDialog.Builder(context).setMessage(R.string.deletesuccess)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The success dialog cannot be cancelled, so the user has to
                                    // confirm it, which resets the mode and reloads from page 1.
                                    changeState(SELECTSTATE);
                                    downloadRefresh();
                                }
                            }).setCancelable(false).show();
                }else {
                    new AlertDialog.Builder(context).setMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.deletefail)))
                            .setPositiveButton(R.string.confirm, null).setCancelable(true).show();
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        },rxAppCompatActivity);
        // Picks the endpoint by line type; roadid and roadlinename carry the comma-joined lists
        // built in onViewClicked.
        if (type==Constant.ZTCRS) {
            apiPostRequest.setSuffixUrl("rcfl_UpdateOrDeleteRoadline.json");
        }else if (type==Constant.TruckRS){
            apiPostRequest.setSuffixUrl("rcfl_UpdateOrDeleteTruckRoadlineDH.json");
        }
        apiPostRequest.addForm("action","deleteroad").addForm("roadid",ids).addForm("roadlinename",names).request();
    }
}
