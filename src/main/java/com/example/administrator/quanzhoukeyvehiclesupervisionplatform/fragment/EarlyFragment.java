/*
 * Shows alarm records in two paged pull-to-refresh lists, unprocessed and processed, with tabs
 * that switch which list is visible and a search box whose text filters both. Each list has its
 * own page counter, backing list, adapter and in-flight flag. getNoProcessed and getProcessed post
 * to the same endpoint with a different action, append each page to the list, advance the counter
 * and update the tab's count label. Pull-down resets a counter to page 1 and pull-up asks for the
 * next page, while a search or a returning detail screen reloads both lists from page 1.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ElarmInformationDetailActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.EarlyWarnAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.EarlyItemEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.UserInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EarlyFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {
    @BindView(R.id.processed)
    PullToRefreshListView processedlist;
    @BindView(R.id.noprocessed)
    PullToRefreshListView noprocessedlist;
    @BindView(R.id.noprocessedtext)
    TextView noprocessedtext;
    @BindView(R.id.processedtext)
    TextView processedtext;
    @BindView(R.id.editext_input)
    EditText editext_input;
    AlertDialog eralydialog;
    /**
     * Mirrors the last setUserVisibleHint value; the visibility checks in getProcessed use a
     * same-named local read from the list instead.
     */
    boolean isVisible;

    EarlyWarnAdapter earlyWarnAdapterNoProcessed;
    EarlyWarnAdapter earlyWarnAdapterProcessed;
    ArrayList<EarlyItemEntity> noPEarlyWarnEntity = new ArrayList<>();
    ArrayList<EarlyItemEntity> earlyWarnEntity = new ArrayList<>();
    /**
     * Next page to request for each list, starting at 1; a successful reply advances it, and page
     * 1 replaces the list rather than appending.
     */
    int indexnoprocessed = 1;
    int indexprocessed = 1;
    /**
     * Tab codes for changeShowState; showState starts at -1 so the first call always applies its
     * styling.
     */
    int SHOWNOPORCESS = 1;
    int SHOWPORCESS = 2;
    int showState = -1;
    boolean isResume=true;
    boolean refreshfirst=true;
    boolean prefresh=true;
    /**
     * Search text sent as the title filter with every request; empty until a search is made.
     */
    String title="";

    @Override
    protected void iniData() {
        super.iniData();
        // The userInfo field must be set before either request, since both read its user id into
        // the parameters.
        userInfo = MyApplication.getUserInfo();
        getNoProcessed();
        getProcessed();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume=true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume=false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Detail screens are started with request code 10; a result code of 100 from any of them
        // reloads both lists from page 1, whatever the request code.
        if (resultCode == 100) {
            refreshfirst=true;
            prefresh=true;
            allDataRefresh();
        }
    }

    //数据刷新
    private void allDataRefresh() {
        // Resetting both counters makes the next replies replace the lists instead of appending.
        indexnoprocessed = 1;
        indexprocessed = 1;
        getNoProcessed();
        getProcessed();
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // The fragment starts on the unprocessed tab, and the processed list stays hidden until
        // its tab is chosen.
        changeShowState(SHOWNOPORCESS);
        hideTitle();
        processedlist.setVisibility(View.GONE);
        // Mode BOTH enables pull-down (reload page 1) and pull-up (next page) on each list, routed
        // to the callbacks below.
        processedlist.setMode(PullToRefreshBase.Mode.BOTH);
        noprocessedlist.setMode(PullToRefreshBase.Mode.BOTH);
        processedlist.setOnRefreshListener(this);
        noprocessedlist.setOnRefreshListener(this);
        earlyWarnAdapterProcessed = new EarlyWarnAdapter(earlyWarnEntity, context);
        earlyWarnAdapterNoProcessed = new EarlyWarnAdapter(noPEarlyWarnEntity, context);
        earlyWarnAdapterNoProcessed.setColorId(R.color.novalidcolor);
        processedlist.setAdapter(earlyWarnAdapterProcessed);
        noprocessedlist.setAdapter(earlyWarnAdapterNoProcessed);
        processedlist.setOnItemClickListener(this);
        noprocessedlist.setOnItemClickListener(this);
    }

    @OnClick({R.id.noprocessedtext, R.id.processedtext, R.id.seach_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.noprocessedtext:
                changeShowState(SHOWNOPORCESS);
                break;
            case R.id.processedtext:
                changeShowState(SHOWPORCESS);
                break;
            case R.id.seach_iv:
                // A search stores the typed text as the title filter and reloads both lists from
                // page 1, so results for the old filter are replaced.
                String txt=editext_input.getText().toString();
                OtherUtils.hintKbTwo(activity);
                title=txt;
                allDataRefresh();
                break;
        }
    }

    public void changeShowState(int state) {
        if (showState == state) {
            return;
        }
        showState = state;
        // The tab shown as active gets shape_black with black text and the other gets shape_blue2
        // with white text, and only the matching list is visible.
        if (showState == SHOWNOPORCESS) {
            processedtext.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue2));
            processedtext.setTextColor(getResources().getColor(R.color.white));
            noprocessedtext.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_black));
            noprocessedtext.setTextColor(getResources().getColor(R.color.black));
            noprocessedlist.setVisibility(View.VISIBLE);
            processedlist.setVisibility(View.GONE);
        } else if (showState == SHOWPORCESS) {
            noprocessedtext.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue2));
            noprocessedtext.setTextColor(getResources().getColor(R.color.white));
            processedtext.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_black));
            processedtext.setTextColor(getResources().getColor(R.color.black));
            noprocessedlist.setVisibility(View.GONE);
            processedlist.setVisibility(View.VISIBLE);
        }
    }

    Disposable mDisposable;

    UserInfo userInfo;

    public void getNoProcessed() {
        // Drops the call while one request is in flight; the flag is cleared in both success and
        // error callbacks, and a reply to an older page or search asks for the current one.
        if(isStartgetNoProcessed){
            return;
        }
        isStartgetNoProcessed=true;
        // A search or pull-down dropped above while this was in flight is asked again on the reply.
        final int sentPage = indexnoprocessed;
        // For example, if page 3 is in flight and a pull-down sets the counter to 1, the
        // pull-down's own call is dropped; the page 3 reply then sees 3 != 1, discards itself and
        // requests page 1.
        final String sentTitle = title;
        Map<String, String> hashMap = new HashMap<String, String>();
        // The action value is the only parameter that differs from getProcessed, which posts
        // is_deal to the same endpoint.
        hashMap.put("action", "no_deal");
        hashMap.put("Page", indexnoprocessed + "");
        hashMap.put("title", title);
        hashMap.put("userid", userInfo.getUSERID());
        ApiPostRequest request = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String result, String tag) {
                isStartgetNoProcessed=false;
                if (sentPage != indexnoprocessed || !sentTitle.equals(title)) {
                    getNoProcessed();
                    return;
                }
                Type type = new TypeToken<BaseResultEntity<ArrayList<EarlyItemEntity>>>() {
                }.getType();
                // Gson parses the envelope for the return code and page items, while the count
                // label is read separately with org.json and defaults to "0" when absent.
                BaseResultEntity<ArrayList<EarlyItemEntity>> baseResultEntity = gson.fromJson(result, type);
                if (baseResultEntity.getRetCode() == 0) {
                    try {
                        JSONObject jsonObject=new JSONObject(result);
                        String count=jsonObject.optString("count","0");
                        noprocessedtext.setText(getString(R.string.layout_noprocessedtext)+count+getString(R.string.t));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Clearing only when the page 1 reply succeeds keeps the old rows on screen
                    // until then; the counter advances even if the data is null.
                    if (indexnoprocessed == 1) {
                        noPEarlyWarnEntity.clear();
                    }
                    indexnoprocessed++;
                    if (baseResultEntity.getData() != null) {
                        noPEarlyWarnEntity.addAll(baseResultEntity.getData());
                        earlyWarnAdapterNoProcessed.notifyDataSetChanged();
                    }
                }else if(baseResultEntity.getRetCode()==-1){
                    showToast(getString(R.string.nomoredata));
                } else {
                    showToast(getString(R.string.nomoredata));
                }
                // Ends the pull indicator; a stale reply returns before reaching this, leaving the
                // indicator to the reply of the re-sent request.
                noprocessedlist.onRefreshComplete();
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // Clearing the flag on error lets the next pull or search send again; the counter
                // is left unchanged, so a pull-up retries the same page.
                isStartgetNoProcessed=false;
                showToast(R.string.neterror);
                noprocessedlist.onRefreshComplete();
            }
        }, rxFragment);
        request.setSuffixUrl("HECSM185_HistoryAlarm.json");
        request.addAll(hashMap);
        request.request();
    }

    public void getProcessed() {
        if(isStartgetProcessed){
            return;
        }
        isStartgetProcessed=true;
        // A search or pull-down dropped above while this was in flight is asked again on the reply.
        final int sentPage = indexprocessed;
        final String sentTitle = title;
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("action", "is_deal");
        hashMap.put("Page", indexprocessed + "");
        hashMap.put("title", title);
        hashMap.put("userid", userInfo.getUSERID());
        ApiPostRequest request = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String result, String tag) {
                isStartgetProcessed=false;
                if (sentPage != indexprocessed || !sentTitle.equals(title)) {
                    getProcessed();
                    return;
                }
                Type type = new TypeToken<BaseResultEntity<ArrayList<EarlyItemEntity>>>() {
                }.getType();
                BaseResultEntity<ArrayList<EarlyItemEntity>> baseResultEntity = gson.fromJson(result, type);
                // Unlike the unprocessed list, toasts here appear only while this list is visible,
                // and the count label is updated for return code -1 as well as 0.
                boolean isVisible=processedlist.getVisibility()==View.VISIBLE;
                if (baseResultEntity.getRetCode() == 0||baseResultEntity.getRetCode()==-1) {
                    try {
                        JSONObject jsonObject=new JSONObject(result);
                        String count=jsonObject.optString("count","0");
                        processedtext.setText(getString(R.string.ycl)+count+getString(R.string.t));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Paging follows getNoProcessed: page 1 replaces the list, later pages append, and
                // only code 0 advances the counter.
                if (baseResultEntity.getRetCode() == 0) {
                    if (indexprocessed == 1) {
                        earlyWarnEntity.clear();
                    }
                    indexprocessed++;
                    if (baseResultEntity.getData() != null) {
                        earlyWarnEntity.addAll(baseResultEntity.getData());
                        earlyWarnAdapterProcessed.notifyDataSetChanged();
                    }
                }else if(baseResultEntity.getRetCode()==-1){
                    if(isVisible) {
                        showToast(getString(R.string.nomoredata));
                    }
                } else {
                    if(isVisible) {
                        showToast(getString(R.string.nomoredata));
                    }
                }
                processedlist.onRefreshComplete();
            }

            @Override
            public void onErrorTwo(ApiException e) {
                isStartgetProcessed=false;
                // Visibility is read at reply time, so a tab switch while waiting decides whether
                // the error toast shows.
                boolean isVisible=processedlist.getVisibility()==View.VISIBLE;
                if(isVisible) {
                    showToast(R.string.neterror);
                }
                processedlist.onRefreshComplete();
            }
        }, rxFragment);
        request.setSuffixUrl("HECSM185_HistoryAlarm.json");
        request.addAll(hashMap);
        request.request();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The refresh view is the pull-to-refresh widget itself, so its id tells the two lists
        // apart.
        switch (refreshView.getId()) {
            case R.id.noprocessed:
                // Resetting to 1 before the call makes the reply replace the list; if a request is
                // in flight, the stale-reply check re-sends for page 1.
                indexnoprocessed = 1;
                getNoProcessed();
                break;
            case R.id.processed:
                indexprocessed = 1;
                getProcessed();
                break;
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up sends the current counter, which already points past the last loaded page.
        switch (refreshView.getId()) {
            case R.id.noprocessed:
                getNoProcessed();
                break;
            case R.id.processed:
                getProcessed();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is set on each widget's inner list, whose grandparent view carries the
        // widget id. Position minus one indexes the backing list, so position 1 opens the first
        // entity.
        switch (((View) ((View) parent.getParent()).getParent()).getId()) {
            case R.id.noprocessed:
                EarlyItemEntity item = noPEarlyWarnEntity.get(position - 1);
                // This uses request code 10, and onActivityResult reloads when the result code is
                // 100.
                startActivityForResult(ElarmInformationDetailActivity.getElarmInformationDetailActivityIntent(context, item.getALARMID(), ElarmInformationDetailActivity.NOPROCESS),10);
                break;
            case R.id.processed:
                item = earlyWarnEntity.get(position - 1);
                startActivityForResult(ElarmInformationDetailActivity.getElarmInformationDetailActivityIntent(context, item.getALARMID(), ElarmInformationDetailActivity.PROCESS),10);
                break;
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_early;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mDisposable!=null&&!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
    //防止重复请求
    boolean isStartgetNoProcessed=false;
    boolean isStartgetProcessed=false;
}
