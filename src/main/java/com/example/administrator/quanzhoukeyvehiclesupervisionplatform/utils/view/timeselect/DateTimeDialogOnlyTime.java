package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.timeselect;

import android.content.Context;

/**
 * 时间选择框（时、分，24小时制）：确定后交给监听的时刻为今天所选的时:分:00
 */
public class DateTimeDialogOnlyTime extends DateTimeDialog {

    /**
     * The three flags name the hour, minute and second fields; Android's TimePicker always shows
     * hour and minute and never seconds, so they change nothing (every caller passes true).
     */
    public DateTimeDialogOnlyTime(Context context, MyOnDateSetListener listener,
                                  boolean isHourVisible, boolean isMinuteVisible, boolean isSecondVisible) {
        // The three visibility flags are not passed on; only these two fixed flags reach the
        // parent dialog, which the class comment describes as hour and minute only.
        super(context, listener, false, true);
    }

    /**
     * Gives callers a listener type named after this dialog; it declares nothing beyond the
     * parent's listener.
     */
    public interface MyOnDateSetListener extends DateTimeDialog.MyOnDateSetListener {
    }
}
