/*
 * Lets the user type a suggestion and send it to the server through CombinApi. A click on the
 * submit button reads the text field. Empty text only shows a prompt; otherwise subFeed sends the
 * text and a callback handles the reply. A return code of 0 swaps the input and button for the
 * success panel, while any other code or a network error shows a toast.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.feed)
    EditText feed;
    @BindView(R.id.subfeed)
    Button subfeed;
    @BindView(R.id.success_submit_resultlin)
    LinearLayout success_submit_resultlin;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.feedbackfeedback));
    }

    @OnClick({R.id.subfeed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.subfeed:
                // Only an empty string is refused; text made only of spaces still counts as
                // content and is sent.
                String content = feed.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    subFeed(content);
                } else {
                    toasMessage(getString(R.string.pleaseenterthesuggestion));
                }
                break;
        }
    }

    private void subFeed(String content) {
        ApiCallBack apiCallBack = new ApiCallBack() {
            @Override
            public void success(String json,String key) {
                // The reply is parsed as a BaseResultEntity with a String payload; only its return
                // code and message are read.
                BaseResultEntity<String> resultEntity = gson.fromJson(json, new TypeToken<BaseResultEntity<String>>() {
                }.getType());
                // Hiding both the field and the button on success leaves no way to submit a second
                // time from this screen.
                if (resultEntity.getRetCode() == 0) {
                    subfeed.setVisibility(View.GONE);
                    feed.setVisibility(View.GONE);
                    success_submit_resultlin.setVisibility(View.VISIBLE);
                } else {
                    // The toast shows whatever TextUtils2.isEmptyreplace returns for the server's
                    // message and the local failure text.
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.opinionsubfial)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getString(R.string.neterror));
            }
        };
        CombinApi combinApi = new CombinApi(apiCallBack, rxAppCompatActivity);
        combinApi.feedback(content, "InsMessage");
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_feedback;
    }
}
