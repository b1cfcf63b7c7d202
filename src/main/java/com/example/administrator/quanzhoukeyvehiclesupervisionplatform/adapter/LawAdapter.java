/*
 * Binds penalty rules to item_law rows through Base2Adapter. Each offence name is numbered by its
 * list position, and the code, fine, points and measure getters go into their TextViews.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.LawEntity;

import java.util.ArrayList;

/**
 * Penalty rules: the offence with its code, the fine, the points and the enforcement measure.
 */
public class LawAdapter extends Base2Adapter<LawEntity> {
    public LawAdapter(ArrayList<LawEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_law);
    }

    /**
     * The number prefix is position plus one: position 0 reads "1." and position 9 reads "10.".
     * Numbers follow list order and shift when the list changes.
     */
    @Override
    public void intiView(ViewHolder holder, LawEntity item, int position) {
        ((TextView) holder.getView(R.id.wfxwmc)).setText((position + 1) + "." + item.getWFXWMC());
        ((TextView) holder.getView(R.id.wfxwdm)).setText(item.getWFXWDM());
        ((TextView) holder.getView(R.id.fkbz)).setText(item.getFKBZ());
        ((TextView) holder.getView(R.id.jf)).setText(item.getJF());
        ((TextView) holder.getView(R.id.qzcsyj)).setText(item.getQZCSYJ());
    }
}
