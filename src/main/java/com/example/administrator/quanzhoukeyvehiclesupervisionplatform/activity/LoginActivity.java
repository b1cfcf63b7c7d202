/*
 * Login screen: it pre-fills the saved account and password, shows a privacy dialog until the user
 * accepts it, then sends the entered credentials with a device code to the login API. The reply's
 * retCode picks the outcome. On 0 it starts MqttService, stores the user info and opens
 * HomeActivity. On 1 it opens the change-password screen, and on -2 it shows the verification-code
 * field, so the next submit sends type "2" with that code. Any other code shows an error toast.
 * The view fields are filled by LoginActivity_ViewBinding.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.UserInfoMessage;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.UserInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.mqtt2.MqttService;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.AppUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.SharedPreferencesUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.DialogUtil;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.TextViewSpan;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.TextViewSpan1;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.forgetpassword)
    Button forgetpassword;
    @BindView(R.id.pawword)
    EditText pawword;
    @BindView(R.id.enterprise)
    EditText enterprise;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.regist)
    Button regist;
    @BindView(R.id.verificationcode)
    EditText verificationcode;
    /**
     * Built on the first showPrivacyDialog call and reused on later calls.
     */
    private Dialog privacyDialog;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // When this activity is not the task root but was started by a launcher MAIN intent, the
        // app already has a running task, so this extra login screen closes and the existing task
        // stays in front.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        setTitle(getString(R.string.login));
        img_back.setVisibility(View.GONE);
        String savedAccount=UserInfoMessage.attainAccount(context);
        if (!TextUtils.isEmpty(savedAccount))
            count.setText(savedAccount);
        String savedPassword=UserInfoMessage.attainPassword(context);
        if (!TextUtils.isEmpty(savedPassword))
            pawword.setText(savedPassword);
        // "is_first" defaults to false and becomes true only when the privacy dialog is confirmed,
        // so the dialog appears on every start until it is accepted.
        if(!(Boolean) SharedPreferencesUtils.getParam(context, "is_first", false)){
            showPrivacyDialog();
        }
    }

    @Override
    protected void iniData() {
        super.iniData();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.login, R.id.regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                String account = count.getText().toString();
                String password = pawword.getText().toString();
                // If the account equals the reviewaccount string, the fixed reviewmcode string is
                // sent as the device code; otherwise the value from AppUtils.getIMEINew is sent.
                String imei = account.equals(getString(R.string.reviewaccount)) ? getString(R.string.reviewmcode) : AppUtils.getIMEINew(context);
                verification(account, password, imei, enterprise.getText().toString());
                break;
            case R.id.regist:
                startActivity(RegisterActivity.class, null);
                break;
        }
    }

    /**
     * 验证
     *
     * @param account
     * @param password
     * @param imei
     */
    private void verification(String account, String password, String imei, String enterprise) {
        if (TextUtils.isEmpty(account)) {
            toasMessage(getString(R.string.pleaseinputaccount));
            return;
        }
        // The field becomes visible only after the server answers -2; from then on an empty code
        // blocks the request.
        if (verificationcode.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(verificationcode.getText().toString())) {
                toasMessage(getString(R.string.pleaseentertheverificationcode));
                return;
            }
        }

        // Type is "2" once the code field is shown and "1" before. Only the account is checked for
        // emptiness; the password is passed on as typed.
        login(account, password, imei, verificationcode.getVisibility() == View.VISIBLE ? "2" : "1");
    }


    /**
     * 登录
     *
     * @param account
     * @param password
     * @param imei
     */
    public void login(final String account, final String password, String imei, String type) {
        // The keys for user ID, password and device code come from string resources. verCode is
        // always sent and is empty while the field is hidden.
        HashMap<String, String> params = new HashMap<>();
        params.put(getString(R.string.userID), account);
        params.put(getString(R.string.password), password);
        params.put(getString(R.string.mCode), imei);
        params.put("type", type);
        params.put("verCode", verificationcode.getText().toString());
        CombinApi combinApi = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String data, String action) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // A reply with no retCode defaults to -3 and falls into the generic failure
                    // branch.
                    int retCode = jsonObject.optInt("retCode", -3);
                    if (retCode == 0) {
                        MqttService.actionStart(context);
                        BaseResultEntity<UserInfo> result = gson.fromJson(data, new TypeToken<BaseResultEntity<UserInfo>>() {
                        }.getType());
                        // The reply's retMsg is copied into the user data's CPH before the data is
                        // stored application-wide.
                        result.getData().setCPH(result.getRetMsg());
                        MyApplication.saveUserInfo(result.getData());
                        // The stored account and password are what iniUI reads back to pre-fill
                        // the fields on the next launch.
                        UserInfoMessage.saveUserAccountInfo(context, account, password);
                        startActivity(HomeActivity.class, null);
                        finish();
                    } else if (retCode == 1) {//需要修改密码
                        // Login is not finished here, so returning from the change-password screen
                        // lands back on this form.
                        Intent intent = ChangePasswordActivity.getChangePasswordActivityIntent(account, context);
                        startActivity(intent);
                    } else if (retCode == -2) {//验证码已发至手机，由服务器核对
                        verificationcode.setVisibility(View.VISIBLE);
                        toasMessage(getString(R.string.versendinputvercode));
                    } else {
                        // The toast shows retMsg when it is present; an empty or missing retMsg
                        // falls back to the loginfail text through TextUtils2.isEmptyreplace.
                        toasMessage(TextUtils2.isEmptyreplace(jsonObject.optString("retMsg", ""), getString(R.string.loginfail)));
                    }
                } catch (Exception e) {
                    toasMessage(getString(R.string.loginfail));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // Transport or API errors reported by CombinApi get the network-error toast
                // instead of a server message.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        // The request is sent asynchronously. The callback above runs later, tied to
        // rxAppCompatActivity.
        combinApi.login(params);
    }

    //隐私声明弹窗按钮
    View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_cancel:
                    privacyDialog.dismiss();
                    finish();
                    break;
                case R.id.btn_sure:
                    SharedPreferencesUtils.setParam(context, "is_first", true);
                    privacyDialog.dismiss();
                    break;
            }
        }
    };

    private void showPrivacyDialog() {
        if (privacyDialog == null) {
            View view = View.inflate(context, R.layout.dialog_privacy, null);
            TextView tv_content = view.findViewById(R.id.tv_content);
            String content = getString(R.string.privacy_content1);
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            TextViewSpan span = new TextViewSpan(context);
            TextViewSpan1 span1 = new TextViewSpan1(context);
            // The spans cover characters [4,10) and [11,17) of privacy_content1. These offsets
            // must match the text, and a string shorter than 17 characters makes setSpan throw
            // IndexOutOfBoundsException.
            builder.setSpan(span, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(span1, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_content.setText(builder);
            // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            view.findViewById(R.id.btn_cancel).setOnClickListener(mListener);
            view.findViewById(R.id.btn_sure).setOnClickListener(mListener);
            privacyDialog = DialogUtil.getDialog(context, view);
        }
        privacyDialog.show();
    }

}
