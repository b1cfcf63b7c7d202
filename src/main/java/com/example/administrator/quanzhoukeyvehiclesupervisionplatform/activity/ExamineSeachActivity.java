/*
 * Shows three paged, pull-to-refresh lists of road applications, all fetched from
 * rcfl_ApplicationRoadList.json with form state 0, 1 or 2, one list per radio button; only the
 * checked button's list is visible. Each list has its own page counter, backing ArrayList, adapter
 * and total. A pull-down resets its counter to 1 and refetches, a pull-up fetches the next page,
 * and the response's total is written into the matching radio label. The search button stores the
 * trimmed text in projectname and reloads all three lists with it as a name filter. Tapping a row
 * fetches that record's detail and opens an editable or read-only screen chosen by its STATE; a
 * REFRESHALL result from that screen reloads everything.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.RouteSubItemAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteSubDetail;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteSubEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.RouteSubmtiFragment;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

import org.json.JSONObject;

public class ExamineSeachActivity extends BaseActivity {

    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.nopasslist)
    PullToRefreshListView nopasslist;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.passlist)
    PullToRefreshListView passlist;
    @BindView(R.id.revocationlist)
    PullToRefreshListView revocationlist;
    @BindView(R.id.seach_lin)
    LinearLayout seach_lin;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;


    /**
     * Each adapter is created on the first successful page of its list and then reused; it wraps
     * the matching ArrayList field, so later pages only add to that list and notify.
     */
    RouteSubItemAdapter routeSubItemAdapterPass;
    RouteSubItemAdapter routeSubItemAdapterNoPass;
    RouteSubItemAdapter routeSubItemAdapterRevocation;

    /**
     * Result code that a screen opened from getDetail returns to make onActivityResult reload all
     * three lists.
     */
    static  public  int REFRESHALL=105;
    /**
     * type is read back in iniData, with default 1, and passed to RouteSubmtiFragment.isZTCtype to
     * choose the search bar, the request filter and the detail screen.
     */
    public static Intent getExamineSeachActivityIntent(Context context, int type) {
        Intent intent = new Intent(context, ExamineSeachActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.examineseach));
        // Only the nopass list starts visible; the listener below swaps visibility as the checked
        // button changes.
        passlist.setVisibility(View.GONE);
        revocationlist.setVisibility(View.GONE);
        // Mode BOTH enables pull-down (reset to page 1) and pull-up (next page) on every list, and
        // all of them share onRefreshListener2, which tells them apart by view id.
        passlist.setMode(PullToRefreshBase.Mode.BOTH);
        nopasslist.setMode(PullToRefreshBase.Mode.BOTH);
        revocationlist.setMode(PullToRefreshBase.Mode.BOTH);
        passlist.setOnRefreshListener(onRefreshListener2);
        nopasslist.setOnRefreshListener(onRefreshListener2);
        revocationlist.setOnRefreshListener(onRefreshListener2);
        nopasslist.setOnItemClickListener(itemClickListener);
        passlist.setOnItemClickListener(itemClickListener);
        revocationlist.setOnItemClickListener(itemClickListener);
        // Switching tabs only changes visibility and sends no request, because all three lists are
        // loaded independently. Visibility also matters later: the pass and revocation callbacks
        // toast errors only for the visible list.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId){
                    case R.id.radio1:
                        passlist.setVisibility(View.GONE);
                        nopasslist.setVisibility(View.VISIBLE);
                        revocationlist.setVisibility(View.GONE);
                        break;
                    case R.id.radio2:
                        passlist.setVisibility(View.VISIBLE);
                        nopasslist.setVisibility(View.GONE);
                        revocationlist.setVisibility(View.GONE);
                        break;
                    case R.id.radio3:
                        nopasslist.setVisibility(View.GONE);
                        passlist.setVisibility(View.GONE);
                        revocationlist.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });
    }
    /**
     * item点击监听
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        // The adapter view given here is the inner list; its grandparent is the
        // PullToRefreshListView, whose id tells which backing ArrayList the position indexes.
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            switch (((View)adapterView.getParent().getParent()).getId()) {
                case R.id.nopasslist:
                    // Position is offset by one because the pull-to-refresh list puts a header row
                    // at position 0. Tapping that header gives position 0 and get(-1) would throw.
                    getDetail(arrayNoPassList.get(position - 1).getID());
                    break;
                case R.id.passlist:
                    getDetail(arrayPassList.get(position - 1).getID());
                    break;
                case R.id.revocationlist:
                    getDetail(arrayListRevocationlist.get(position - 1).getID());
                    break;
            }
        }
    };
    /**
     * 列表刷新监听器
     */
    PullToRefreshBase.OnRefreshListener2 onRefreshListener2 = new PullToRefreshBase.OnRefreshListener2() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            // A pull-down resets that list's page counter to 1, so the next successful response
            // clears the list before adding rows.
            switch (refreshView.getId()) {
                case R.id.nopasslist:
                    downRefreshNoPass();
                    break;
                case R.id.passlist:
                    downRefreshPass();
                    break;
                case R.id.revocationlist:
                    downRefreshRevocation();
                    break;
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {

            // A pull-up uses the current counter, which success has already moved past the last
            // non-empty page. If the last page came back empty, the same page is asked for again.
            switch (refreshView.getId()) {
                case R.id.nopasslist:
                    getNotPassListData();
                    break;
                case R.id.passlist:
                    getPassListData();
                    break;
                case R.id.revocationlist:
                    upRefreshRevocation();
                    break;
            }
        }


    };

    private void upRefreshRevocation() {

        getRevocation();
    }

    private void downRefreshRevocation() {
        revocationIndex = 1;
        getRevocation();
    }

    /**
     * The three counters hold the next page to request. They start at 1 and advance only when a
     * successful response brings a non-empty page.
     */
    int type=1;
    int passIndex = 1;
    int noPassIndex = 1;
    int revocationIndex = 1;
    @Override
    protected void iniData() {
        super.iniData();
        type=getIntent().getIntExtra("TYPE",1);
        // When isZTCtype is false the search bar is hidden, so projectname stays empty, and every
        // list request adds type=1.
        if(!RouteSubmtiFragment.isZTCtype(type)){
            seach_lin.setVisibility(View.GONE);
        }
refreshAll();

    }

    /**
     * Fires three independent requests. Their responses can come back in any order, since each one
     * touches only its own list, label and counter.
     */
    private void refreshAll() {
        downRefreshNoPass();
        downRefreshPass();
        downRefreshRevocation();
    }

    private void downRefreshPass() {
        passIndex = 1;
        getPassListData();
    }

    private void downRefreshNoPass() {
        noPassIndex = 1;
        getNotPassListData();
    }

    /**
     * Shared by reference with the adapters and read by itemClickListener at position - 1. A list
     * is cleared only when a successful response arrives while its counter is 1.
     */
    ArrayList<RouteSubEntity> arrayPassList = new ArrayList<>();
    ArrayList<RouteSubEntity> arrayNoPassList = new ArrayList<>();
    ArrayList<RouteSubEntity> arrayListRevocationlist = new ArrayList<>();
    @Override
    int getlayoutId() {
        return R.layout.activity_examine_seach;
    }

    /**
     * Hides the keyboard, saves the trimmed query, then reloads page 1 of every list so the name
     * filter applies to all of them.
     */
    @OnClick(R.id.seach_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                OtherUtils.hintKbTwo(activity);
                projectname = editextInput.getText().toString().trim();
                downRefreshPass();
                downRefreshNoPass();
                downRefreshRevocation();

                break;
        }
    }

    /**
     * Last totals shown in the radio labels. -1 means nothing has been shown yet, so the first
     * successful response, even one with total 0, sets the label.
     */
    int noPassTotal = -1;
    int passTotal = -1;
    int revocationTotal=-1;
    /**
     * 获取已撤销信息
     */
    public void getRevocation() {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String res, String flag) {
                // The total is read again from the raw JSON as a string, defaulting to "0", so a
                // missing field shows (0). A non-numeric value throws inside the try, and the
                // label keeps its old text.
                BaseResultEntity<ArrayList<RouteSubEntity>> baseResultEntity = gson.fromJson(res, new TypeToken<BaseResultEntity<ArrayList<RouteSubEntity>>>() {
                }.getType());
                if(baseResultEntity.getRetCode()==0) {
                    try {
                        JSONObject jsonObject=new JSONObject(res);
                        int total=Integer.valueOf(jsonObject.optString("total","0")).intValue();
                        if(revocationTotal!=total){
                            revocationTotal=total;
                            radio3.setText(getString(R.string.revocationn)+"("+revocationTotal+")");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // On page 1 the old rows are cleared only now, so the list isn't blank while the
                // request is in flight. The counter moves on only for a non-empty page: counter 1
                // with 10 rows becomes 2, while an empty page 3 leaves it at 3.
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null) {
                    if (revocationIndex == 1) {
                        arrayListRevocationlist.clear();
                    }
                    if (baseResultEntity.getData().size() > 0) {
                        revocationIndex++;
                    }
                    refreshRevocationList(baseResultEntity.getData());
                } else {
                    // Toasts only while this list is visible, so a hidden tab failing during
                    // refreshAll stays silent. onRefreshComplete runs in every branch so the pull
                    // indicator stops.
                    if(revocationlist.getVisibility()==View.VISIBLE){
                        toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                    }
                }
                revocationlist.onRefreshComplete();
            }

            @Override
            public void onErrorTwo(ApiException e) {
                if(revocationlist.getVisibility()==View.VISIBLE){
                    toasMessage(R.string.neterror);
                }
                revocationlist.onRefreshComplete();
            }
        }, rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("rcfl_ApplicationRoadList.json");
        // page is the counter's value when the request is built; name is projectname, which is
        // empty until a search is made.
        apiPostRequest.addForm("page", revocationIndex).addForm("state", "2").addForm("name", projectname);
        // type=1 is added only when isZTCtype is false, the same case in which iniData hid the
        // search bar.
        if (!RouteSubmtiFragment.isZTCtype(type)) {
            apiPostRequest.addForm("type", "1");
        }
        apiPostRequest.request();
    }
    /**
     * 获取通过信息
     */
    public void getPassListData() {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String res, String flag) {
                BaseResultEntity<ArrayList<RouteSubEntity>> baseResultEntity = gson.fromJson(res, new TypeToken<BaseResultEntity<ArrayList<RouteSubEntity>>>() {
                }.getType());
                if(baseResultEntity.getRetCode()==0) {
                    try {
                        JSONObject jsonObject=new JSONObject(res);
                        int total=Integer.valueOf(jsonObject.optString("total","0")).intValue();
                        if(passTotal!=total){
                            passTotal=total;
                            radio2.setText(getString(R.string.accomplish)+"("+passTotal+")");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Same flow as getRevocation, applied to the pass list, its counter, its total and
                // radio2.
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null) {
                    if (passIndex == 1) {
                        arrayPassList.clear();
                    }
                    if (baseResultEntity.getData().size() > 0) {
                        passIndex++;
                    }
                    refreshPassList(baseResultEntity.getData());
                } else {
                    if(passlist.getVisibility()==View.VISIBLE){
                        toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                    }
                }
                passlist.onRefreshComplete();
            }

            @Override
            public void onErrorTwo(ApiException e) {
                if(passlist.getVisibility()==View.VISIBLE){
                    toasMessage(R.string.neterror);
                }
                passlist.onRefreshComplete();
            }
        }, rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("rcfl_ApplicationRoadList.json");
        apiPostRequest.addForm("page", passIndex);
        apiPostRequest.addForm("state", 1);
        apiPostRequest.addForm("name", projectname);
        if (!RouteSubmtiFragment.isZTCtype(type)) {
            apiPostRequest.addForm("type", "1");
        }

        apiPostRequest.request();
    }

    /**
     * Appends to the backing list. The first call creates the adapter over that same list, passes
     * it type and sets it on the view; later calls only notify.
     */
    private void refreshPassList(ArrayList<RouteSubEntity> items) {
        arrayPassList.addAll(items);
        if (routeSubItemAdapterPass == null) {
            routeSubItemAdapterPass = new RouteSubItemAdapter(arrayPassList, context);
            routeSubItemAdapterPass.setType(type);
            passlist.setAdapter(routeSubItemAdapterPass);
        } else {
            routeSubItemAdapterPass.notifyDataSetChanged();
        }
    }
    private void refreshNoPassList(ArrayList<RouteSubEntity> items) {
        arrayNoPassList.addAll(items);
        if (routeSubItemAdapterNoPass == null) {
            routeSubItemAdapterNoPass = new RouteSubItemAdapter(arrayNoPassList, context);
            routeSubItemAdapterNoPass.setType(type);
            nopasslist.setAdapter(routeSubItemAdapterNoPass);
        } else {
            routeSubItemAdapterNoPass.notifyDataSetChanged();
        }
    }
    private void refreshRevocationList(ArrayList<RouteSubEntity> items) {
        arrayListRevocationlist.addAll(items);
        if (routeSubItemAdapterRevocation == null) {
            routeSubItemAdapterRevocation = new RouteSubItemAdapter(arrayListRevocationlist, context);
            routeSubItemAdapterRevocation.setType(type);
            revocationlist.setAdapter(routeSubItemAdapterRevocation);
        } else {
            routeSubItemAdapterRevocation.notifyDataSetChanged();
        }
    }
    /**
     * Name filter sent with every list request. Only the search button changes it, so pull
     * refreshes keep using the last search text.
     */
    String projectname="";
    /**
     * 获取待审
     */
    public void getNotPassListData() {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String res, String flag) {
                BaseResultEntity<ArrayList<RouteSubEntity>> baseResultEntity = gson.fromJson(res, new TypeToken<BaseResultEntity<ArrayList<RouteSubEntity>>>() {
                }.getType());
                if(baseResultEntity.getRetCode()==0) {
                    try {
                        JSONObject jsonObject=new JSONObject(res);
                        int total=Integer.valueOf(jsonObject.optString("total","0")).intValue();
                        if(noPassTotal!=total){
                            noPassTotal=total;
                            radio1.setText(getString(R.string.spz)+"("+noPassTotal+")");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Same paging rules as the other two lists, but failures here are toasted whether
                // or not this list is visible.
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null) {
                    if (noPassIndex == 1) {
                        arrayNoPassList.clear();
                    }
                    if (baseResultEntity.getData().size() > 0) {
                        noPassIndex++;
                    }
                    refreshNoPassList(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                nopasslist.onRefreshComplete();
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
                nopasslist.onRefreshComplete();
            }
        }, rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("rcfl_ApplicationRoadList.json");
        apiPostRequest.addForm("page", noPassIndex);
        apiPostRequest.addForm("state", 0);
        apiPostRequest.addForm("name", projectname);
        if (!RouteSubmtiFragment.isZTCtype(type)) {
            apiPostRequest.addForm("type", "1");
        }
        apiPostRequest.request();
    }
    /**
     * Fetches one record by id and opens a screen chosen by type and by whether its STATE equals
     * RouteSubDetail.REVOCATIONSTRTE. Every branch uses request code 100, so onActivityResult
     * receives the returned result code.
     */
    public void getDetail(String id) {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String res, String flag) {
                BaseResultEntity<RouteSubDetail> baseResultEntity = gson.fromJson(res, new TypeToken<BaseResultEntity<RouteSubDetail>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    if (RouteSubmtiFragment.isZTCtype(type)) {
                        // For isZTCtype records, that state opens the LineRoutSubmitActivity
                        // intent that takes the detail for editing; any other state opens its
                        // read-only intent.
                        if (TextUtils.equals(baseResultEntity.getData().getSTATE(), RouteSubDetail.REVOCATIONSTRTE)) {
                            Intent intent = LineRoutSubmitActivity.getLineRoutSubmitActivityIntent(context, baseResultEntity.getData());
                            startActivityForResult(intent, 100);
                        } else {
                            Intent intent = LineRoutSubmitActivity.getOnlyReadIntent(context, baseResultEntity.getData());
                            startActivityForResult(intent, 100);
                        }
                    } else {
                        Intent intent;
                        // Other types open TruckRoutSubmitActivity: mode SEEANDUPDATA for that
                        // state, ONLYSEE for any other.
                        if (RouteSubDetail.REVOCATIONSTRTE.equals(baseResultEntity.getData().getSTATE())) {
                            intent = TruckRoutSubmitActivity.getTruckRoutSubmitActivityIntent(context, baseResultEntity.getData(), TruckRoutSubmitActivity.SEEANDUPDATA);
                        } else {
                            intent = TruckRoutSubmitActivity.getTruckRoutSubmitActivityIntent(context, baseResultEntity.getData(), TruckRoutSubmitActivity.ONLYSEE);
                        }
                        startActivityForResult(intent, 100);
                    }
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("rcfl_RoadApplicationDetail.json");
        apiPostRequest.addForm("id", id);
        apiPostRequest.request();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REFRESHALL reloads, and requestCode is not checked; any other result leaves lists,
        // counters and totals as they are.
        if(resultCode==REFRESHALL){
            refreshAll();
        }
    }
}
