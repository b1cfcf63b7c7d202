/*
 * Lets a user change their password: a click on the confirm button reads the three fields and
 * checks them in turn, and only if all pass does it send the old and new passwords through
 * CombinApi.renewPassword. The reply is parsed with the shared gson into a BaseResultEntity. A
 * zero retCode stores the new password and closes the screen. Any other code, or a network error,
 * only shows a toast and leaves the form open.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.UserInfoMessage;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.HashMap;

public class ChangePasswordActivity extends BaseActivity {
    /**
     * The three password fields are assigned by ChangePasswordActivity_ViewBinding from the layout
     * ids and are read only in onClick.
     */
    @BindView(R.id.originalpassword)
    EditText originalpassword;
    @BindView(R.id.newpassword)
    EditText newpassword;
    @BindView(R.id.confirmpassword)
    EditText confirmpassword;
    String tel;

    public ChangePasswordActivity() {
    }

    /**
     * Stores the phone under the "tel" extra; a successful change saves the new password for that account.
     */
    public static Intent getChangePasswordActivityIntent(String phone,Context context){
        Intent intent=new Intent(context,ChangePasswordActivity.class);
        intent.putExtra("tel",phone);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.changepassword));
    }

    @Override
    protected void iniData() {
        super.iniData();
    }

    @Override
    @OnClick(R.id.config)
    public void onClick(View v) {
        // The base class handles the click first; the checks below run only for the confirm
        // button.
        super.onClick(v);
        if (v.getId() == R.id.config) {
            // Input is trimmed, so a field holding only spaces counts as empty and surrounding
            // spaces never reach the server.
            String startPwd = originalpassword.getText().toString().trim();
            String pwd = newpassword.getText().toString().trim();
            String configPwd = confirmpassword.getText().toString().trim();
            // Checks run in field order and stop at the first failure with its own toast, so the
            // user sees one problem at a time.
            if (TextUtils.isEmpty(startPwd)) {
                toasMessage(getString(R.string.pleaseinputstartpassword));
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                toasMessage(getString(R.string.inpuenewpassword));
                return;
            }
            if (TextUtils.isEmpty(configPwd)) {
                toasMessage(getString(R.string.configpasswrod));
                return;
            }
            if (!TextUtils.equals(pwd, configPwd)) {
                toasMessage(getString(R.string.passwordatypism));
                return;
            }
            // 6-10 characters, containing at least one letter and one digit
            if (!pwd.matches("^(?![^a-zA-Z]+$)(?!\\D+$).{6,10}$")) {
                // Reached for input such as "abcdef" (no digit), "123456" (no letter) or "ab1"
                // (too short), while "abc123" passes.
                toasMessage(getString(R.string.passwordlengtip));
                return;
            }
            changePassword(startPwd, pwd, configPwd);

        }

    }

    public void changePassword(String startPwd, String pwd, String configPwd) {
        HashMap<String, String> param = new HashMap<>();
        param.put("oldPasswd", startPwd);
        param.put("newPasswd", pwd);
        // The earlier equality check makes configPwd identical to pwd here, so newPasswd2 always
        // repeats newPasswd.
        param.put("newPasswd2", configPwd);
        new CombinApi(new ApiCallBack() {
            @Override
            public void success(String resultString, String tag) {
                BaseResultEntity<String> result = gson.fromJson(resultString, new TypeToken<BaseResultEntity<String>>() {
                }.getType());
                // Only retCode 0 counts as success; the save uses the "tel" extra of the launching
                // intent, then the server message is shown and the screen closes.
                if (result.getRetCode() == 0) {
                    UserInfoMessage.saveUserAccountInfo(context, getIntent().getStringExtra("tel"), pwd);
                    toasMessage(result.getRetMsg());
                    finish();
                } else {
                    // On a non-zero code the server's own message is shown and the form stays open
                    // with its input intact.
                    toasMessage(result.getRetMsg());
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // A failed request shows a generic network error instead of any server message,
                // and the user can retry.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).renewPassword(param);
    }
}
