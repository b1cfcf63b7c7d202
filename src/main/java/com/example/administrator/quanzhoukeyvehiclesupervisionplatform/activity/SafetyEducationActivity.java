/*
 * Fetches the safety-education files for the user's RGID through CombinApi.getSafetyEducation and
 * lists them with SafetyEducationAdapter. iniUI creates the adapter over safeEducations. The
 * success callback parses the JSON with Gson, replaces the list's contents and notifies the
 * adapter. Any other result, and any network error, shows a toast.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.SafeEducation;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.SafetyEducationAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

/**
 * 安全教育：本企业上传的安全教育文件列表。
 */
public class SafetyEducationActivity extends BaseActivity {

    /**
     * One list object is shared with the adapter. Callbacks change its contents but never replace
     * it, so the adapter keeps seeing updates.
     */
    final ArrayList<SafeEducation> safeEducations = new ArrayList<>();
    SafetyEducationAdapter safetyEducationAdapter;

    @Override
    int getlayoutId() {
        return R.layout.activity_safety_education;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.safetyeducation));
        safetyEducationAdapter = new SafetyEducationAdapter(safeEducations, context);
        ((ListView) findViewById(R.id.safety_listview)).setAdapter(safetyEducationAdapter);
    }

    @Override
    protected void iniData() {
        super.iniData();
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String result, String tag) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // SafeEducation objects rather than plain maps.
                BaseResultEntity<ArrayList<SafeEducation>> resultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SafeEducation>>>() {
                }.getType());
                // Success needs retCode 0 and non-null data. For example, retCode 0 with null data
                // falls through to the toast, and the old rows stay on screen.
                if (resultEntity.getRetCode() == 0 && resultEntity.getData() != null) {
                    // Clearing before addAll makes a repeated load replace the rows instead of
                    // appending duplicates.
                    safeEducations.clear();
                    safeEducations.addAll(resultEntity.getData());
                    safetyEducationAdapter.notifyDataSetChanged();
                } else {
                    // The server message goes through TextUtils2.isEmptyreplace with the
                    // attainfail text as its alternative.
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onErrorTwo(ApiException ex) {
                // A network or request error leaves the list as it was.
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        combinApi.getSafetyEducation(MyApplication.getUserInfo().getRGID());
    }
}
