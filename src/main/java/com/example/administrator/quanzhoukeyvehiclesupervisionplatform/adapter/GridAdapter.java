/*
 * Shows a grid of string labels, each paired with an icon chosen by its position.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

import java.util.ArrayList;

public class GridAdapter extends Base2Adapter<String> {
    Context context;
    /**
     * Position indexes this array directly, so the list may hold at most four items; a fifth row
     * would throw ArrayIndexOutOfBoundsException. Row 0 gets r4, row 3 gets r1.
     */
    int[] icons = new int[]{R.drawable.r4, R.drawable.r3, R.drawable.r2, R.drawable.r1};

    public GridAdapter(ArrayList<String> arrayList, Context context) {
        super(arrayList, context, R.layout.item_grid);
        this.context = context;
    }

    @Override
    public void intiView(ViewHolder holder, String item, int position) {
        TextView tv = holder.getView(R.id.tv);
        ImageView icon = holder.getView(R.id.icon);
        // The icon follows the position, not the text, so reordering the list keeps the icons in
        // place.
        icon.setImageDrawable(context.getResources().getDrawable(icons[position]));
        tv.setText(item);

    }
}
