/*
 * Lists safety education items, one row per item in item_safeeducation, showing only the title and
 * upload time. The other SafeEducation fields are not used here.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

import java.util.ArrayList;

public class SafetyEducationAdapter extends Base2Adapter<SafeEducation> {

    public SafetyEducationAdapter(ArrayList<SafeEducation> arrayList, Context context) {
        super(arrayList, context, R.layout.item_safeeducation);
    }

    @Override
    public void intiView(ViewHolder viewHOlder, SafeEducation itemData, int position) {
        TextView title = viewHOlder.getView(R.id.title);
        TextView date = viewHOlder.getView(R.id.date);
        title.setText(itemData.getTITLE());
        // The upload time string is shown unformatted.
        date.setText(itemData.getUPTIME());
    }
}
