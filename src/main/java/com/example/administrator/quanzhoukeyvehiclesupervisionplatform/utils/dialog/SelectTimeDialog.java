/*
 * Dialog for choosing a start and an end date-time. Tapping either row opens a DateTimeDialog, and
 * its pick is written into that row's TextView. Confirm hands both strings to a
 * SelectTimeDialogCanback. setActivity must be called before the dialog is shown, since onCreate
 * reads the host's display width from it to size the window. The callback is optional: without
 * one, the dialog still checks the input and closes.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DateUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.ToastUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.timeselect.DateTimeDialog;

import java.util.Date;

public class SelectTimeDialog extends Dialog {
    /**
     * Set from getContext() by each constructor and used for the missing-time toast.
     */
    Context context;
    Activity activity;
    SelectTimeDialogCanback selectCanback;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public SelectTimeDialogCanback getSelectCanback() {
        return selectCanback;
    }

    public void setSelectCanback(SelectTimeDialogCanback selectCanback) {
        this.selectCanback = selectCanback;
    }

    public SelectTimeDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public SelectTimeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public SelectTimeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time);
        initView();
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The window spans the full display width at its content height, vertically centered and
        // anchored left.
        getWindow().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        getWindow().setLayout(outMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private void initView() {
        final TextView starttime = findViewById(R.id.starttime);
        final TextView endtime = findViewById(R.id.endtime);
        final View ok = findViewById(R.id.confirm);
        final View cancel = findViewById(R.id.cancel);
        final View startlin = findViewById(R.id.startlin);
        final View endlin = findViewById(R.id.endlin);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.confirm:
                        String starts = starttime.getText().toString();
                        String ends = endtime.getText().toString();
                        // If either text is empty, a toast asks for both times and the dialog
                        // stays open with neither callback called.
                        if (TextUtils.isEmpty(starts) || TextUtils.isEmpty(ends)) {
                            ToastUtils.showLongToast(context, R.string.selecttime);
                            return;
                        }
                        if (selectCanback != null) {
                            selectCanback.confirm(starts, ends);
                        }
                        // 确认后继续执行取消分支：回调cancel并关闭对话框
                    case R.id.cancel:
                        // cancel() therefore signals any closing of the dialog, not only the user
                        // giving up.
                        if (selectCanback != null) {
                            selectCanback.cancel();
                        }
                        dismiss();
                        break;
                    // Each row opens its own picker, and a new pick replaces that row's earlier
                    // text.
                    case R.id.startlin:
                        setTextInTime(starttime);
                        break;
                    case R.id.endlin:
                        setTextInTime(endtime);
                        break;
                }
            }
        };
        ok.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
        startlin.setOnClickListener(onClickListener);
        endlin.setOnClickListener(onClickListener);
    }

    private void setTextInTime(final TextView textView) {
        DateTimeDialog dateTimeDialog = new DateTimeDialog(getContext(), null, new DateTimeDialog.MyOnDateSetListener() {
            public void onDateSet(Date date) {
                // Seconds are zeroed, so a pick at 14:30:47 shows as yyyy-MM-dd 14:30:00. Times
                // picked here reach confirm in this format.
                date.setSeconds(0);
                textView.setText(DateUtils.getSpecifyDate(date, "yyyy-MM-dd HH:mm:ss"));
            }
        });
        dateTimeDialog.hideOrShow();
    }

    private void init() {
        context = getContext();
    }


    /**
     * confirm receives the start and end texts exactly as shown, and cancel follows on every
     * close, confirmed or not.
     */
    public interface SelectTimeDialogCanback {
        public void confirm(String stime, String etime);

        public void cancel();
    }
}
