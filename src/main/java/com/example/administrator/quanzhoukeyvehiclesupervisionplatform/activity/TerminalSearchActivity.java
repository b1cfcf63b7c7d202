/*
 * Looks up terminals by plate. A tap on the search icon hides the keyboard and posts the trimmed
 * input as form field cph to rcfl_RecTerminal.json through ApiPostRequest. The success callback
 * parses the reply with Gson, refills terminalEntities and notifies TerminalAdapter, which shows
 * the list. Errors show a toast. Other clicks go to BaseActivity.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.TerminalAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.TerminalEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

/**
 * 智能终端查询：按车牌号查询已登记的终端（车牌号、终端ID）。
 */
public class TerminalSearchActivity extends BaseActivity {

    EditText editextInput;
    /**
     * Shared with TerminalAdapter; only its contents change, never the list object itself.
     */
    final ArrayList<TerminalEntity> terminalEntities = new ArrayList<>();
    TerminalAdapter terminalAdapter;

    @Override
    int getlayoutId() {
        return R.layout.activity_terminal_search;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.terminalsearch));
        editextInput = findViewById(R.id.editext_input);
        findViewById(R.id.seach_iv).setOnClickListener(this);
        terminalAdapter = new TerminalAdapter(terminalEntities, context);
        ((ListView) findViewById(R.id.listview)).setAdapter(terminalAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.seach_iv) {
            OtherUtils.hintKbTwo(activity);
            // trim drops surrounding spaces, so " AB1 " is sent as "AB1". An empty input is still
            // sent, because nothing here checks for it.
            seachTerminal(editextInput.getText().toString().trim());
        } else {
            super.onClick(view);
        }
    }

    private void seachTerminal(String cph) {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String result, String tag) {
                BaseResultEntity<ArrayList<TerminalEntity>> resultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<TerminalEntity>>>() {
                }.getType());
                // The list is cleared before the result check, so a failed or empty search also
                // empties the screen instead of leaving the previous plate's terminals.
                // SafetyEducationActivity, by contrast, keeps old rows on failure.
                terminalEntities.clear();
                if (resultEntity.getRetCode() == 0 && resultEntity.getData() != null) {
                    terminalEntities.addAll(resultEntity.getData());
                } else {
                    // norecords is the alternative text passed with the server message to
                    // TextUtils2.isEmptyreplace.
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.norecords)));
                }
                // The adapter is notified on both branches, so a cleared list is redrawn too.
                terminalAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorTwo(ApiException ex) {
                // A network error leaves the list as it was, including results from an earlier
                // search.
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        // The suffix and the cph field are both set before request() sends the call.
        apiPostRequest.setSuffixUrl("rcfl_RecTerminal.json");
        apiPostRequest.addForm("cph", cph).request();
    }
}
