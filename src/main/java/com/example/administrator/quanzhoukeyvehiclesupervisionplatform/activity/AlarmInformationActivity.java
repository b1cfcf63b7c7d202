/*
 * Alarm and warning information screen. BaseActivity supplies the frame and title bar, and this
 * class only sets the title.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.os.Bundle;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

/**
 * 预警信息
 */

public class AlarmInformationActivity extends BaseActivity{


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // Runs after BaseActivity has bound the title view, which happens before iniUI is called.
        setTitle(getString(R.string.alarmandwarninginformation));
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_alarm_information;
    }
}
