/*
 * Shows each EarlyItemEntity as a warning row with plate, time, content and title. An optional
 * adapter-wide colour resource recolours the content and its label.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.EarlyItemEntity;

import java.util.ArrayList;

public class EarlyWarnAdapter extends Base2Adapter<EarlyItemEntity> {

    Context context;
    /**
     * A colour resource id; -1 means the layout's colours stay.
     */
    public  int colorId=-1;

    public EarlyWarnAdapter(ArrayList<EarlyItemEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_earlywarn);
        this.context = context;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    @Override
    public void intiView(ViewHolder holder, EarlyItemEntity item, int position) {
        //车牌
        TextView cph = holder.getView(R.id.cph);
        //预警时间
        TextView erarlytime = holder.getView(R.id.erarlytime);
        //预警内容
        TextView erarlycontent = holder.getView(R.id.erarlycontent);
        //归属地
        TextView gdname = holder.getView(R.id.gdname);
        // Maps CPHM to plate, passTime to time, ALARM_TYPE to content and TITLE to the place
        // field.
        cph.setText(item.getCPHM());
        erarlytime.setText(item.getPassTime());
        erarlycontent.setText(item.getALARM_TYPE());
        gdname.setText(item.getTITLE());

        // Both the content label and its value take the colour, and only when a colour resource
        // was set.
        if (colorId!=-1){
            TextView erarlycontenttip = holder.getView(R.id.erarlycontenttip);
            erarlycontenttip.setTextColor(context.getResources().getColor(colorId));
            erarlycontent.setTextColor(context.getResources().getColor(colorId));

        }

    }
}
