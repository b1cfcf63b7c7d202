/*
 * Edits a list of time ranges. Each row shows a start and an end time that can be tapped to pick a
 * new time, plus a delete control that drops the range. Picked times go through
 * showTimeSelectDialog, which writes the formatted value into both the tapped text view and the
 * TimeQuantum, so the shown text and the data agree without a redraw. The two flags switch editing
 * and deleting for all rows and take effect only when rows are next bound.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.TimeQuantum;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DateUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.timeselect.DateTimeDialogOnlyTime;

import java.util.ArrayList;
import java.util.Date;

public class TimeQuantumSelectAdapter extends Base2Adapter<TimeQuantum> {

    /**
     * Both flags start true, so a new adapter lets rows be edited and deleted.
     */
    boolean isShowDelete = true;
    boolean isSelectTime = true;
    /**
     * The same list given to the base class, and the delete handler removes items from it
     * directly.
     */
    ArrayList<TimeQuantum> arrayList;
    /**
     * Kept for building the time dialog.
     */
    Context context;

    public TimeQuantumSelectAdapter(ArrayList<TimeQuantum> arrayList, Context context) {
        super(arrayList, context, R.layout.item_timeselect);
        this.arrayList = arrayList;
        this.context = context;
    }

    public boolean isSelectTime() {
        return isSelectTime;
    }

    public void setSelectTime(boolean selectTime) {
        isSelectTime = selectTime;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    @Override
    public void intiView(ViewHolder viewHOlder, TimeQuantum item, int position) {
        TextView startTv = viewHOlder.getView(R.id.starttv);
        TextView endTV = viewHOlder.getView(R.id.endtv);
        TextView deleteTV = viewHOlder.getView(R.id.deletetv);
        startTv.setText(item.getStartTime());
        endTV.setText(item.getEndTime());
        // Listeners are set when selection is on and cleared otherwise, so a recycled row keeps no
        // older click listener.
        if (isSelectTime) {
            startTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTimeSelectDialog(item, (TextView) v, true);
                }
            });
            endTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTimeSelectDialog(item, (TextView) v, false);
                }
            });
        } else {
            startTv.setOnClickListener(null);
            endTV.setOnClickListener(null);
        }
        // Delete is hidden or shown again on every bind, so a recycled row follows the setting.
        if (!isShowDelete) {
            deleteTV.setVisibility(View.GONE);
        } else {
            deleteTV.setVisibility(View.VISIBLE);
            deleteTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove drops the first element equal to item, and notifyDataSetChanged
                    // redraws the list so the row disappears.
                    arrayList.remove(item);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * tv is the view that was tapped and timeQuantum is that row's item, and the listener captures
     * both.
     */
    public void showTimeSelectDialog(TimeQuantum timeQuantum, TextView tv, boolean isStart) {
        DateTimeDialogOnlyTime dateTimeDialogOnlyTime = new DateTimeDialogOnlyTime(context, new DateTimeDialogOnlyTime.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date date) {
                // Seconds are zeroed before formatting, so a pick at 08:30:47 is stored as
                // 08:30:00.
                date.setSeconds(0);
                String time = DateUtils.getSpecifyDate(date, "HH:mm:ss");
                tv.setText(time);
                if (isStart) {
                    timeQuantum.setStartTime(time);
                } else {
                    timeQuantum.setEndTime(time);
                }
            }
        }, true, true, true);
        // A new dialog is built for each tap, and hideOrShow is then called on it.
        dateTimeDialogOnlyTime.hideOrShow();
    }
}
