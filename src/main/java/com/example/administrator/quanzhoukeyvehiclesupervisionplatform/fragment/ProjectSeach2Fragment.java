/*
 * Lists road-related applications found for a typed plate number, or for a vehicle id passed in
 * the arguments, page by page, and opens the detail screen that fits the tapped row. iniData reads
 * the arguments: with a vehicle id it hides the search bar and loads at once, otherwise loading
 * waits for the search button. Pull-down and the search button both reset page to 1 before calling
 * seach, pull-up calls seach with the current page, and each non-empty successful reply advances
 * page. Rows with road type "1" are opened through the road-application detail request, and all
 * other types go through the engineering info request.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.LineRoutSubmitActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.NewEngineeringInfoActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.TruckRoutSubmitActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.RouteAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.EngineeringInfoModel;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteLineItemEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteSubDetail;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectSeach2Fragment extends BaseFragment {

    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshListView refreshListView;
    @BindView(R.id.statustv)
    TextView statustv;
    @BindView(R.id.seach_lin)
    View seach_lin;
    RouteAdapter projectAdapter;

    /**
     * Plate text read from the input when the search button is pressed; it is only sent while
     * verchid is empty.
     */
    String seachCPh = "";
    /**
     * Next page to request, starting at 1; refreshData resets it and only a non-empty successful
     * reply advances it.
     */
    int page = 1;
    /**
     * Rows shown in the list, in the order received; a page-1 reply replaces them and later pages
     * are appended.
     */
    ArrayList<RouteLineItemEntity> arrayList = new ArrayList<>();
    int type = 1;
    String[] staus = null;
    /**
     * Vehicle id from the "VERCHID" argument; when non-empty it replaces the typed plate as the
     * search key.
     */
    String verchid;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // Pull-down starts over from page 1, while pull-up reuses page, which already points past
        // the last page loaded.
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                seach();

            }
        });
        refreshListView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Resetting page before seach makes the reply clear the list, because the callback tests page
     * == 1.
     */
    private void refreshData() {
        page = 1;
        seach();
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_project_seach2;
    }

    @Override
    protected void iniData() {
        super.iniData();
        staus = getResources().getStringArray(R.array.seachproject);
        Bundle args = getArguments();
        // Without arguments verchid stays null, which TextUtils.isEmpty treats the same as an
        // empty id.
        if (args!=null)
            verchid = args.getString("VERCHID","");
        // With a vehicle id the search bar is hidden and the first page loads at once, so no plate
        // is typed on this path.
        if (!TextUtils.isEmpty(verchid)){
            seach_lin.setVisibility(View.GONE);
            refreshData();
        }
    }

    @OnClick({R.id.seach_iv, R.id.statustv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                // Hides the keyboard, then reads and trims the plate before restarting from page
                // 1.
                OtherUtils.hintKbTwo(activity);
                seachCPh = editextInput.getText().toString().trim();
                refreshData();
                break;
        }
    }


    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // List positions run one ahead of arrayList indexes, so position 1 is
            // arrayList.get(0).
            RouteLineItemEntity entity = arrayList.get(position - 1);
            String roadtype = entity.getROAD_TYPE();
            if (roadtype.equals("1")) {//筑路申请
                accordingToTheRouteIdGetDetail(entity.getID(), roadtype);
            } else {//架线申请,管道申请
                // Other road types are shifted down by one for the engineering request: roadtype
                // "2" becomes "1" (wiring) and "3" becomes "2" (pipeline). roadtype must be a
                // numeric string here, or Integer.valueOf throws.
                getProjectInfo(entity.getID(), String.valueOf(Integer.valueOf(roadtype)-1));
            }
        }
    };

    public void seach() {
        ApiPostRequest postRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String result, String method) {
                BaseResultEntity<ArrayList<RouteLineItemEntity>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteLineItemEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    ArrayList<RouteLineItemEntity> data = baseResultEntity.getData();
                    // page is read when the reply arrives, so a page-1 reply replaces the list and
                    // any later page is appended.
                    refreshProjectList(page == 1, data);
                    // An empty or missing page leaves page unchanged, so the next pull-up asks for
                    // the same page again.
                    if (data != null && data.size() > 0)
                        page++;
                    else
                        showToast(R.string.nomoredata);
                } else {
                    // Falls back to a generic failure text when the server message is empty.
                    showToast(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                // Stops the pull indicator on every success path, including a non-zero return
                // code.
                refreshListView.onRefreshComplete();
            }

            @Override
            public void onErrorTwo(ApiException e) {
                showToast(R.string.neterror);
                // Network failures also stop the indicator, so the list can be pulled again.
                refreshListView.onRefreshComplete();
            }
        }, rxFragment);
        postRequest.setSuffixUrl("rcfl_SearchRoadApplication.json");

        // Plate searches send seltype 1 together with type 2; vehicle-id searches send the id in
        // the same plate_number field, with seltype 2 and no type.
        if (TextUtils.isEmpty(verchid)){
            postRequest.addForm("plate_number", seachCPh);
            postRequest.addForm("seltype","1");
            postRequest.addForm("type","2");
        }else {
            postRequest.addForm("plate_number", verchid);
            postRequest.addForm("seltype","2");
        }


        // page is sent as it stands now; only the success callback advances it.
        postRequest.addForm("page", page).request();
    }

    /***
     * 刷新列表
     *
     * @param isRefresh    是否清空原有数据
     * @param resultEntity 新加载的数据
     */
    public void refreshProjectList(boolean isRefresh, ArrayList<RouteLineItemEntity> resultEntity) {
        // isRefresh clears the old rows first; a null result then leaves the list empty, and on
        // later pages it leaves the list as it was.
        if (isRefresh) {
            arrayList.clear();
        }
        if (resultEntity != null) {

            arrayList.addAll(resultEntity);
        }
        // The adapter is built over arrayList on the first call and attached once; later calls
        // only notify it.
        if (projectAdapter == null) {
            projectAdapter = new RouteAdapter(arrayList, context);
            refreshListView.setAdapter(projectAdapter);
        } else {
            projectAdapter.notifyDataSetChanged();
        }
    }


    /***
     * 根据路线id查询审批详情
     *
     * @param fileid
     */

    public void accordingToTheRouteIdGetDetail(String fileid,String roadtype) {
        // Only the typed success overload acts, and the raw-string overload below is left empty.
        // The row's roadtype is stored on the returned detail before the detail goes to a viewing
        // screen.
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack<RouteSubDetail>() {
            @Override
            public void success(BaseResultEntity<RouteSubDetail> result, String resultString, String method) {
                super.success(result, resultString, method);
                if (result.getRetCode() == 0) {
                    RouteSubDetail routeSubDetail = result.getData();
                    routeSubDetail.setRoadtype(roadtype);
                    // isDHTruck on the detail's TYPE picks the truck screen in view-only mode; any
                    // other type opens the line screen through its read-only intent.
                    if (RouteSubDetail.isDHTruck(routeSubDetail.getTYPE())) {
                        Intent intent = TruckRoutSubmitActivity.getTruckRoutSubmitActivityIntent(context, routeSubDetail, TruckRoutSubmitActivity.ONLYSEE);
                        startActivity(intent);
                    } else {
                        Intent intent = LineRoutSubmitActivity.getOnlyReadIntent(context, routeSubDetail);
                        startActivity(intent);
                    }
                } else {
                    showToast(TextUtils2.isEmptyreplace(result.getRetMsg(), getString(R.string.attainrouteinfofail)));
                }
            }

            @Override
            public void success(String result, String method) {

            }

            @Override
            public void onErrorTwo(ApiException e) {
                showToast(R.string.neterror);
            }
        }, rxFragment);
        apiPostRequest.setSuffixUrl("rcfl_SearchRoadApplicationInfo.json");
        // The roadtype sent here is the same value that the callback stores on the returned
        // detail.
        apiPostRequest.addForm("id", fileid).addForm("roadtype",roadtype).request();

    }


    /**
     * @param fileId 文件id
     * @param type   1 架线，2管道
     */
    private void getProjectInfo(String fileId, final String type) {

        // Parameters for the combined request are action GDinfo, the row id as Fileid, and the
        // shifted type (1 wiring, 2 pipeline).
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("action", "GDinfo");
        paramsMap.put("Fileid", fileId);
        paramsMap.put("type", type);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String results, String methods) {
                BaseResultEntity<ArrayList<EngineeringInfoModel>> resultEntity =
                        gson.fromJson(results, new TypeToken<BaseResultEntity<ArrayList<EngineeringInfoModel>>>() {
                        }.getType());
                if (resultEntity.getRetCode() == 0) {
                    // Only the first entry of data is shown, so a success reply must carry at
                    // least one element or get(0) throws; type is passed on to the info screen.
                    startActivity(NewEngineeringInfoActivity.getIntent(context, resultEntity.getData().get(0), type));
                } else {
                    showToast(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.attainfail)));
                }

            }

            @Override
            public void onError(ApiException e) {
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment, "").unifiedRequest(paramsMap);
    }
}
