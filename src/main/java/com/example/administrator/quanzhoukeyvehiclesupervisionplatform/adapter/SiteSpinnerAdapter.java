/*
 * Shows each AreaEntity as a single line of text, its NAME, using the textview layout and its text
 * view with id text.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.AreaEntity;

import java.util.ArrayList;

public class SiteSpinnerAdapter extends Base2Adapter<AreaEntity> {
    public SiteSpinnerAdapter(ArrayList<AreaEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.textview);
    }


    @Override
    public void intiView(ViewHolder viewHOlder, AreaEntity itemData, int position) {
        TextView textView = viewHOlder.getView(R.id.text);
        // Only the name is shown, and the rest of the entity is not used for display.
        textView.setText(itemData.getNAME());
    }
}
