/*
 * Registers this activity as the click listener for six setting rows and routes each click by view
 * id. Password change and feedback open screens, and privacy opens PrivacyActivity on
 * Constant.PRIVACY_URL. Version check runs CheckVersionUtils with toast callbacks, and share shows
 * a ShareDielog. Logout stops the MQTT service before MyApplication.exitandlogin runs. Ids outside
 * the switch go to BaseActivity's onClick.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.os.Bundle;
import android.view.View;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Constant;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.UserInfoMessage;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.mqtt2.MqttService;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.CheckVersionUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.ShareDielog;

/**
 * 设置：修改密码、意见反馈、隐私政策、版本检查、分享下载二维码、退出登录。
 */
public class SettingActivity extends BaseActivity {

    @Override
    int getlayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.setting));
        // Each id here needs a matching case in onClick; an id added only here falls through to
        // super.onClick.
        int[] ids = {R.id.setting_changepassword, R.id.setting_feedback, R.id.setting_privacy,
                R.id.setting_version, R.id.setting_share, R.id.setting_logout};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_changepassword:
                // The account passed on comes from UserInfoMessage.attainAccount, not from
                // MyApplication's user info.
                startActivity(ChangePasswordActivity.getChangePasswordActivityIntent(UserInfoMessage.attainAccount(context), context));
                break;
            case R.id.setting_feedback:
                startActivity(FeedbackActivity.class, null);
                break;
            case R.id.setting_privacy:
                startActivity(PrivacyActivity.getIntent(context, getString(R.string.privacypolicy), Constant.PRIVACY_URL));
                break;
            case R.id.setting_version:
                // A new CheckVersionUtils is built on each click. Its listener is set before
                // gcxt_AppVersion runs, so both callbacks are in place when it reports.
                CheckVersionUtils checkVersionUtils = new CheckVersionUtils(activity);
                checkVersionUtils.setCheckVersionUtilsResult(new CheckVersionUtils.CheckVersionUtilsResult() {
                    @Override
                    public void versionNOChangeTip() {
                        // Only the no-change and error outcomes get a toast here.
                        toasMessage(R.string.latestversion);
                    }

                    @Override
                    public void Error() {
                        toasMessage(R.string.neterror);
                    }
                });
                checkVersionUtils.gcxt_AppVersion();
                break;
            case R.id.setting_share:
                new ShareDielog(context, R.style.MyDialog).show();
                break;
            case R.id.setting_logout:
                // The pushed messages belong to this user, so their connection ends with the login.
                MqttService.actionStop(context);
                ((MyApplication) getApplication()).exitandlogin();
                break;
            default:
                super.onClick(view);
        }
    }
}
