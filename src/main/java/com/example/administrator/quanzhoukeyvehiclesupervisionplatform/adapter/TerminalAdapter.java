/*
 * Lists terminals, one row per TerminalEntity in item_terminal, showing the plate number beside
 * the terminal id. Both values are written as given, with no formatting.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.TerminalEntity;

import java.util.ArrayList;

public class TerminalAdapter extends Base2Adapter<TerminalEntity> {
    public TerminalAdapter(ArrayList<TerminalEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_terminal);
    }

    @Override
    public void intiView(ViewHolder viewHOlder, TerminalEntity terminalEntity, int position) {
        TextView platenumbertv = viewHOlder.getView(R.id.platenumbertv);
        // The local name differs from the layout id terminalbnumber, and this is the view that
        // holds the terminal id.
        TextView terminalIdTv = viewHOlder.getView(R.id.terminalbnumber);
        platenumbertv.setText(terminalEntity.getPlateNumber());
        terminalIdTv.setText(terminalEntity.getTerminalId());
    }
}
