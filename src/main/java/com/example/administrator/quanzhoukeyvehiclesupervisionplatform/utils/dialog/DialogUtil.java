/*
 * Static helpers that build and show the app's dialogs. The AlertDialog builders skip a null title
 * or message. The tip dialogs have one button that just closes them. The pickers write the chosen
 * date or time into a TextView as a zero-padded string, with seconds always 00. The time-select
 * helper can also copy the chosen time onto a TimeQuantum as its start or end.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.TimeQuantum;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DateUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.timeselect.DateTimeDialog;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.timeselect.DateTimeDialogOnlyTime;

import java.util.Calendar;
import java.util.Date;

public class DialogUtil{
	
	/**
	 * Shows a non-cancelable dialog whose whole window content is the given view. show() must come
	 * first: it runs the AlertDialog's own layout setup, and setting the content view afterwards
	 * replaces that layout. AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it finds no text input, so
	 * clearing it lets input fields in the custom view raise the soft keyboard. The back key
	 * doesn't close this dialog, so the caller must dismiss it.
	 */
	public static Dialog getDialog(Context context, View view){
		Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(view);
        return dialog;
	}
    public static Builder dialogBuilder(Context context, String title, String message){
        Builder builder = new AlertDialog.Builder(context);
        if(message != null)
            builder.setMessage(message);
        if(title != null)
            builder.setTitle(title);
        return builder;
    }

    /**
     * Same as the plain builder, except the message is parsed by Html.fromHtml, so markup in it
     * renders as styled text.
     */
    public static Builder dialogBuilder(Context context, String title, String message, int html){
        Builder builder = new AlertDialog.Builder(context);
        if(message != null)
            builder.setMessage(Html.fromHtml(message));
        if(title != null)
            builder.setTitle(title);
        return builder;
    }


    /**
     * Title is a string resource id and is applied only when positive. A null view leaves the
     * builder without custom content.
     */
    public static Builder dialogBuilder(Context context, int title, View view){
        Builder builder = new AlertDialog.Builder(context);
        if(view != null)
            builder.setView(view);
        if(title > 0)
            builder.setTitle(title);
        return builder;
    }
    public static Builder dialogBuilder(Context context, int title, int message){
    	// Resource ids of zero or below become null, so the String overload leaves that part out.
    	// For example, title 0 with a valid message id gives a message-only builder.
    	return dialogBuilder(context, title > 0 ? context.getResources().getString(title) : null, message > 0 ? context.getResources().getString(message) : null);
    }
    
    //只提示，无回调事件
    public static Dialog showTips(Context context, String title, String message){
    	return showTips(context, title, message, null, null);
    }
    //只提示，无回调事件
    public static Dialog showTips(Context context, String title, String message, String buttonText){
    	return showTips(context, title, message, buttonText, null);
    }
    //只提示，无回调事件
    public static Dialog showTips(Context context, int titleResID, int messageResID){
    	return showTips(context, context.getString(titleResID), context.getString(messageResID));
    }
    //带回调的提示
    public static Dialog showTips(Context context, int titleResID, int messageResID, int positiveButtonResID, DialogInterface.OnDismissListener onDismissListener){
    	return showTips(context, context.getString(titleResID), context.getString(messageResID), context.getString(positiveButtonResID), onDismissListener);
    }
    //带回调的提示
    public static Dialog showTips(Context context, String title, String message, String buttonText, DialogInterface.OnDismissListener onDismissListener){
    	// Closing by the button, the back key or a touch outside all reach onDismissListener,
    	// which may be null. The null click listener leaves the button with only its default
    	// dismiss.
    	Builder builder = dialogBuilder(context, title, message);
    	builder.setCancelable(true);
		builder.setPositiveButton(buttonText, null);
		Dialog dialog = builder.show();
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnDismissListener(onDismissListener);
		return dialog;
    }
    public static void showDateDialog(TextView textView) {
        // The picker opens on the current date.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(textView.getContext(), new DatePickerDialog.OnDateSetListener()
        {
			public void onDateSet(DatePicker datepicker, int year, int month, int dayOfMonth) {
            	// The picker's month is zero-based, so one is added. Month and day under 10 get a
            	// leading zero, so month 2 and day 7 give year-03-07.
            	StringBuffer sbDate = new StringBuffer().append(year).append("-").append(month+1 < 10 ? ("0"+(month+1)) : month +1)
                    .append("-").append(dayOfMonth < 10 ? ("0"+dayOfMonth) : dayOfMonth);
                textView.setText(sbDate);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
    public static void showTimeSelectDialog(TextView textview){
    	showTimeSelectDialog(null,textview,false);
    }
    public static void showTimeSelectDialog(final TimeQuantum item,final TextView tv,final boolean isstart){
    	DateTimeDialogOnlyTime   dateTimeDialogOnlyTime= new DateTimeDialogOnlyTime(tv.getContext(), new DateTimeDialogOnlyTime.MyOnDateSetListener() {
             public void onDateSet(Date date) {
            	 // Seconds are zeroed, so a pick made at 08:05:47 shows as 08:05:00.
            	 date.setSeconds(0);
            	 String timeText=DateUtils.getSpecifyDate(date, "HH:mm:ss");
            	 tv.setText(timeText);
            	 // With no item only the TextView changes. Otherwise isstart chooses whether the
            	 // text becomes the item's start time or its end time.
            	 if (item!=null) {
            		 if (isstart) {
                		 item.setStartTime(timeText);
    				}else {
    					item.setEndTime(timeText);
    				}
    			}
             }
         }, true, true, true);
        dateTimeDialogOnlyTime.hideOrShow();
    }
    public static void showDateAndTimeDialog(Context context,final TextView tv){
    	DateTimeDialog dateTimeDialog=new DateTimeDialog(context, null, new DateTimeDialog.MyOnDateSetListener() {
            public void onDateSet(Date date) {
            	// Seconds are zeroed before formatting as yyyy-MM-dd HH:mm:ss. With a null
            	// TextView the pick is discarded.
            	date.setSeconds(0);
            	if (tv != null)
				tv.setText(DateUtils.getSpecifyDate(date, "yyyy-MM-dd HH:mm:ss"));
            }
        });
    	dateTimeDialog.hideOrShow();
    }
    
    public static void showTimeDialog( Context context,final TextView tv) {
        // The picker opens at 00:00 in 24-hour mode.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
               // Hour and minute are padded to two digits and seconds are fixed at 00, so 9 and 5
               // give 09:05:00.
               String min = minute < 10?"0"+minute:""+minute;
               String hour = hourOfDay < 10?"0"+hourOfDay:""+hourOfDay;
               if (tv != null)
            	   tv.setText(hour+":"+min+":00");
            }
        }, 0, 0, true);
        timePickerDialog.show();
    }
    /**
     * 关闭一个对话框
     * @param dialog
     */
    public static void dialogDismiss(Dialog dialog){
    	if(dialog != null && dialog.isShowing()){
    		dialog.dismiss();
    	}
    }
}
