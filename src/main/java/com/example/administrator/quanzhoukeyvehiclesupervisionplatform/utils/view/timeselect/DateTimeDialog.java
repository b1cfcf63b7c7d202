/*
 * Builds its pickers in code inside a scroll view and seeds them from a Calendar taken when the
 * dialog is made. Pressing OK copies that Calendar, overwrites it with the picker values and
 * passes the result to the listener. Cancel only closes the dialog.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.timeselect;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期+时间选择框（24小时制）：确定后把选中的时刻（秒为0）交给监听
 */
public class DateTimeDialog extends AlertDialog {
    /**
     * Captured once at construction. It gives the pickers' starting values and is the base,
     * including time zone, for every returned date.
     */
    private final Calendar calendar = Calendar.getInstance();
    private DatePicker datePicker;
    private TimePicker timePicker;
    private final MyOnDateSetListener listener;

    /**
     * @param date unused: every caller passes null, and the pickers open at the current time
     */
    public DateTimeDialog(Context context, Date date, MyOnDateSetListener listener) {
        this(context, listener, true, true);
    }

    /**
     * Either picker can be left out; getSelectedDate fills in the missing part.
     */
    DateTimeDialog(Context context, MyOnDateSetListener listener, boolean withDate, boolean withTime) {
        super(context);
        this.listener = listener;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (withDate) {
            datePicker = new DatePicker(context);
            // Calendar and DatePicker both count months from 0, so the month passes across
            // unchanged.
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), null);
            layout.addView(datePicker);
        }
        if (withTime) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }
        // Date and time together are taller than a phone screen.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        setView(scrollView);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (DateTimeDialog.this.listener != null) {
                    DateTimeDialog.this.listener.onDateSet(getSelectedDate());
                }
            }
        });
        // A null listener still closes the dialog, because AlertDialog buttons dismiss it after a
        // click.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }

    /**
     * The picked day and time; a dialog without time gives 00:00, one without date today's date.
     */
    private Date getSelectedDate() {
        // Works on a copy so the stored starting time stays as it was for later presses.
        Calendar result = (Calendar) calendar.clone();
        if (datePicker != null) {
            result.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        result.set(Calendar.HOUR_OF_DAY, timePicker != null ? timePicker.getHour() : 0);
        result.set(Calendar.MINUTE, timePicker != null ? timePicker.getMinute() : 0);
        // Example: picking the 5th at 14:07 gives the 5th at 14:07:00.000, whatever seconds the
        // clock showed when the dialog opened.
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        return result.getTime();
    }

    /**
     * Shows the dialog, or closes it when it is showing.
     */
    public void hideOrShow() {
        // Pressing OK dismisses the dialog too, so the next call shows it again with the pickers
        // as they were left.
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

    public interface MyOnDateSetListener {
        void onDateSet(Date date);
    }
}
