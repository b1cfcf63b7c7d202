/*
 * Shows one row per DriverInfo: name, ID card, telephone and the NSRQ date. When the date is
 * empty, the date field is drawn as a thin line in the text colour. Two adapter-wide options
 * change every row: nameColor recolours the name, and contentRight right-aligns all four fields. A
 * tap on the telephone field dials the number through AppUtils when it is not empty.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DriverInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.AppUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DisplayUtil;

import java.util.ArrayList;

public class Derver2Adapter extends Base2Adapter<DriverInfo> {

    /**
     * When true, every row's four text fields are right-aligned. Set it before the rows are bound.
     */
    boolean contentRight = false;
    /**
     * Holds the same Context passed to the base constructor.
     */
    Context context;
    /**
     * A colour resource id; -1 means the name keeps the layout's colour.
     */
    int nameColor = -1;

    public Derver2Adapter(ArrayList<DriverInfo> arrayList, Context context) {
        super(arrayList, context, R.layout.item_derveradapter);
        this.context = context;
    }

    public boolean isContentRight() {
        return contentRight;
    }

    public void setContentRight(boolean contentRight) {
        this.contentRight = contentRight;
    }

    public int getNameColor() {
        return nameColor;
    }

    public void setNameColor(int nameColor) {
        this.nameColor = nameColor;
    }

    @Override
    public void intiView(ViewHolder holder, DriverInfo item, int position) {

        TextView drivername = holder.getView(R.id.driver_name);
        TextView idcard = holder.getView(R.id.idcard);
        TextView telephone = holder.getView(R.id.telephone);
        TextView nsdate = holder.getView(R.id.nsdate);
        LinearLayout nslin = holder.getView(R.id.nslin);
        // Made visible on every bind, so the date area shows even if the layout hides it.
        nslin.setVisibility(View.VISIBLE);

        drivername.setText(item.getDRIVER_NAME());
        idcard.setText(item.getIDCARD());
        telephone.setText(item.getTELEPHONE());
        // The same params object is changed in both branches, so each bind must set the height
        // itself.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nsdate.getLayoutParams();
        if (!TextUtils.isEmpty(item.getNSRQ())) {
            nsdate.setText(item.getNSRQ());
            // A recycled row that showed the rule gets its text height and no background back.
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            nsdate.setLayoutParams(layoutParams);
            nsdate.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // With no date the field becomes a thin horizontal rule instead of empty text.
            // For example, on a density of 2.0 this is 2 pixels high.
            layoutParams.height = DisplayUtil.dp2px(context, 1);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            nsdate.setLayoutParams(layoutParams);
            nsdate.setBackgroundColor(nsdate.getCurrentTextColor());
        }

        if (nameColor != -1) {
            // Resolves the resource id passed to setNameColor, so it must be a colour resource and
            // not a colour value.
            drivername.setTextColor(context.getResources().getColor(nameColor));
        }

        if (contentRight) {
            setTextViewGravity(drivername);
            setTextViewGravity(idcard);
            setTextViewGravity(telephone);
            setTextViewGravity(nsdate);
        }

        // Listener replaced on every bind so a recycled row dials its own driver. An empty number
        // does nothing.
        telephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getTELEPHONE())) {
                    AppUtils.callTel(context, item.getTELEPHONE());
                }
            }
        });
    }

    /**
     * Sets only RIGHT and never resets it, which is consistent because contentRight applies to the
     * whole adapter.
     */
    public void setTextViewGravity(TextView textView) {
        textView.setGravity(Gravity.RIGHT);
    }
}
