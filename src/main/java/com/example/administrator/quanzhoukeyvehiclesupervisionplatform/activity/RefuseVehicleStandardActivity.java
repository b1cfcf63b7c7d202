/*
 * Shows a text page fetched from the server. iniData requests it through CombinApi's ZtcTipMsg
 * call. The success callback parses the response with gson into a BaseResultEntity<String> and
 * renders its data as HTML in the content TextView. A network error only shows a toast, and a
 * non-zero retCode leaves the view unchanged.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

public class RefuseVehicleStandardActivity extends BaseActivity {

    @BindView(R.id.content)
    TextView content;

    @Override
    protected void iniData() {
        super.iniData();
        getData();
    }

    @Override
    protected void iniUI(Bundle bundle) {
        super.iniUI(bundle);
        setTitle(getString(R.string.ztcbz));
    }

    private void getData(){
        new CombinApi(new ApiCallBack() {
            @Override
            public void success(String result,String tag) {
                BaseResultEntity<String> baseResultEntity =gson.fromJson(result,new TypeToken<BaseResultEntity<String>>(){}.getType());
                // Only retCode 0 counts as success; any other code is ignored without a message.
                if(baseResultEntity.getRetCode()==0){
                    // Html.fromHtml turns the markup in the data string into styled text for the
                    // TextView.
                    content.setText(Html.fromHtml(baseResultEntity.getData()));
                }
            }

            @Override
            public void onErrorTwo(ApiException apiException) {
                toasMessage(getString(R.string.neterror));
            }
        },rxAppCompatActivity).ZtcTipMsg();
    }
    @Override
    int getlayoutId() {
        return R.layout.activity_refuse_vehicle_standard;
    }
}
