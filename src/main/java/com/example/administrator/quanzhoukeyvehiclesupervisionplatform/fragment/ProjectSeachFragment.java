/*
 * Lists route applications found for a plate number, or for a vehicle id passed in the arguments,
 * page by page, and opens each tapped row directly in the truck or line route screen. iniData
 * chooses between loading at once by vehicle id and waiting for the search button. refreshData
 * resets page to 1, pull-up loads the next page, and refreshProjectList merges each reply into
 * arrayList behind one adapter. The rows are already RouteSubDetail objects, so a tap needs no
 * extra detail request. A reply is ignored when a newer search or page change has overtaken it.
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
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.TruckRoutSubmitActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.ProjectAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteSubDetail;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

public class ProjectSeachFragment extends BaseFragment {

    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshListView refreshListView;
    @BindView(R.id.statustv)
    TextView statustv;
    @BindView(R.id.seach_lin)
    View seach_lin;
    ProjectAdapter projectAdapter;

    /**
     * Plate typed in the input; it becomes the search key only while verchid is empty.
     */
    String seachCPh = "";
    /**
     * Next page to request; it resets to 1 on refresh and moves forward after each non-empty page.
     */
    int page = 1;
    ArrayList<RouteSubDetail> arrayList = new ArrayList<>();
    int type = 1;
    String[] staus = null;
    /**
     * Vehicle id from the "VERCHID" argument; when set, the search bar is hidden and this id is
     * searched instead.
     */
    String verchid;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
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
     * Resetting page before seach makes the matching reply replace the list instead of appending
     * to it.
     */
    private void refreshData() {
        page = 1;
        seach();
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_projectseach;
    }

    @Override
    protected void iniData() {
        super.iniData();
        staus = getResources().getStringArray(R.array.seachproject);
        Bundle args = getArguments();
        // Without arguments verchid stays null, which is treated as no vehicle id below.
        if (args!=null)
        verchid = args.getString("VERCHID","");
        if (!TextUtils.isEmpty(verchid)){
            seach_lin.setVisibility(View.GONE);
            refreshData();
        }
    }

    @OnClick({R.id.seach_iv, R.id.statustv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                OtherUtils.hintKbTwo(activity);
                seachCPh = editextInput.getText().toString().trim();
                refreshData();
                break;
        }
    }


    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 1 maps to arrayList.get(0). isDHTruck on the row's TYPE picks the view-only
            // truck screen, and other types open the line screen with the row itself.
            if (RouteSubDetail.isDHTruck(arrayList.get(position - 1).getTYPE())) {
                Intent intent = TruckRoutSubmitActivity.getTruckRoutSubmitActivityIntent(context, arrayList.get(position - 1), TruckRoutSubmitActivity.ONLYSEE);
                startActivity(intent);
            } else {
                Intent intent = LineRoutSubmitActivity.getLineRoutSubmitActivityIntent(context, arrayList.get(position - 1));
                startActivity(intent);
            }
        }
    };

    public void seach() {
        // A reply to an older page or search, overtaken by a new search, is dropped.
        final int sentPage = page;
        // Both values are captured at send time so the callback can compare them with the fields
        // when the reply arrives.
        final String sentCph = seachCPh;
        ApiPostRequest postRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String result, String method) {
                // For example, page 2 is requested, then the user searches a new plate, so page
                // drops back to 1: the late page-2 reply fails this check and returns.
                if (sentPage != page || !TextUtils.equals(sentCph, seachCPh)) {
                    return;
                }
                BaseResultEntity<ArrayList<RouteSubDetail>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteSubDetail>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    ArrayList<RouteSubDetail> data = baseResultEntity.getData();
                    // After the check page still equals sentPage, so only a page-1 reply clears
                    // the list.
                    refreshProjectList(page == 1, data);
                    // A non-empty page advances page for the next pull-up; an empty one leaves it,
                    // so the same page is requested again.
                    if (data != null && data.size() > 0)
                        page++;
                    else
                        showToast(R.string.nomoredata);
                } else {
                    showToast(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                // Stale replies return before this line, so only current replies stop the
                // indicator here.
                refreshListView.onRefreshComplete();
            }

            @Override
            public void onErrorTwo(ApiException e) {
                showToast(R.string.neterror);
                refreshListView.onRefreshComplete();
            }
        }, rxFragment);
        postRequest.setSuffixUrl("rcfl_SearchApplicationByVehid.json");
        // Plate searches send seltype 1 with type 2; vehicle-id searches reuse plate_number for
        // the id and send seltype 2.
        if (TextUtils.isEmpty(verchid)){
            postRequest.addForm("plate_number", seachCPh);
            postRequest.addForm("seltype","1");
            postRequest.addForm("type","2");
        }else {
            postRequest.addForm("plate_number", verchid);
            postRequest.addForm("seltype","2");
        }

        postRequest.addForm("page", page).request();
    }

    /***
     * 刷新列表
     *
     * @param isRefresh    是否清空原有数据
     * @param resultEntity 新加载的数据
     */
    public void refreshProjectList(boolean isRefresh, ArrayList<RouteSubDetail> resultEntity) {
        // A refresh clears the old rows first; a null result adds nothing.
        if (isRefresh) {
            arrayList.clear();
        }
        if (resultEntity != null) {

            arrayList.addAll(resultEntity);
        }
        // The adapter is created over arrayList only on the first call; after that the list is
        // changed and the adapter notified.
        if (projectAdapter == null) {
            projectAdapter = new ProjectAdapter(arrayList, context);
            refreshListView.setAdapter(projectAdapter);
        } else {
            projectAdapter.notifyDataSetChanged();
        }
    }
}
