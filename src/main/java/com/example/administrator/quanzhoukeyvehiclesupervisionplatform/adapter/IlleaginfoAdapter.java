/*
 * Binds violation records to item_illeaginfo rows. Base2Adapter supplies the list and the recycled
 * ViewHolder. intiView copies seven entity getters straight into seven TextViews, with no
 * formatting or null handling of its own.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.IlleaginInfoSeachEntity;

import java.util.ArrayList;

/**
 * Violation records: time, place, description, points, fine, handling state and the agency that
 * found it.
 */
public class IlleaginfoAdapter extends Base2Adapter<IlleaginInfoSeachEntity> {
    public IlleaginfoAdapter(ArrayList<IlleaginInfoSeachEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_illeaginfo);
    }

    /**
     * Every TextView is set on every call, so a reused row never shows a field from the previous
     * item. A null getter value shows as empty text.
     */
    @Override
    public void intiView(ViewHolder holder, IlleaginInfoSeachEntity item, int position) {
        ((TextView) holder.getView(R.id.wftime)).setText(item.getWF_TIME());
        ((TextView) holder.getView(R.id.wfaddress)).setText(item.getWF_ADDRESS());
        ((TextView) holder.getView(R.id.wfms)).setText(item.getWFMS());
        ((TextView) holder.getView(R.id.wfjfs)).setText(item.getWFJFS());
        ((TextView) holder.getView(R.id.fkje)).setText(item.getFKJE_DUT());
        ((TextView) holder.getView(R.id.clzt)).setText(item.getCLZT());
        ((TextView) holder.getView(R.id.agency)).setText(item.getDISCOVER_AGENCY());
    }
}
