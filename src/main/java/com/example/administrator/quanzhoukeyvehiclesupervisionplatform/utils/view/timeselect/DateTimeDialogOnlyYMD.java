package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.timeselect;

import android.content.Context;

/**
 * 日期选择框（年、月、日）：确定后交给监听的时刻为所选日期的 00:00:00
 */
public class DateTimeDialogOnlyYMD extends DateTimeDialog {

    /**
     * The three flags name the year, month and day fields; Android's DatePicker always shows all
     * three, so they change nothing (every caller passes true).
     */
    public DateTimeDialogOnlyYMD(Context context, MyOnDateSetListener listener,
                                 boolean isYearVisible, boolean isMonthVisible, boolean isDayVisible) {
        // The three visibility flags are not passed on; these two fixed flags alone set the parent
        // dialog to year, month and day.
        super(context, listener, true, false);
    }

    /**
     * Gives callers a listener type named after this dialog; it declares nothing beyond the
     * parent's listener.
     */
    public interface MyOnDateSetListener extends DateTimeDialog.MyOnDateSetListener {
    }
}
