/*
 * Shows a list of plain strings, one per row, each written unchanged into the text view of
 * adapter_string.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

import java.util.ArrayList;

public class String2Adapter extends Base2Adapter<String> {
    public String2Adapter(ArrayList<String> arrayList, Context context) {
        super(arrayList, context, R.layout.adapter_string);
    }

    @Override
    public void intiView(ViewHolder viewHOlder, String itemData, int position) {
        TextView textView = viewHOlder.getView(R.id.text);
        // A null string gives an empty text view.
        textView.setText(itemData);
    }
}
