/*
 * Shows each violation evidence entry as one row of the item_recordofviolation layout, filling
 * three text views from the entity's user name, update time and description.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.WfevidenceEntity;

import java.util.ArrayList;

public class RecordOfViolationAdapter extends Base2Adapter<WfevidenceEntity> {
    public RecordOfViolationAdapter(ArrayList<WfevidenceEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_recordofviolation);
    }

    @Override
    public void intiView(ViewHolder viewHOlder, WfevidenceEntity itemData, int position) {
        // Values are set as given, with no formatting, so the time appears exactly as the entity
        // holds it.
        TextView name = viewHOlder.getView(R.id.username);
        TextView time = viewHOlder.getView(R.id.time);
        TextView content = viewHOlder.getView(R.id.content);
        name.setText(itemData.getUSERNAME());
        time.setText(itemData.getUPDATETIME());
        content.setText(itemData.getWFDESC());
    }
}
