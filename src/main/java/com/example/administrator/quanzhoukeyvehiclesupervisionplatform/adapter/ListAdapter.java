package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ItemEntity;

import java.util.ArrayList;

/**
 * Label and value rows; an item's color id, when set, colors both texts.
 */
public class ListAdapter extends Base2Adapter<ItemEntity> {
    /**
     * item_list must hold the key and value TextViews.
     */
    public ListAdapter(ArrayList<ItemEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_list);
    }

    @Override
    public void intiView(ViewHolder holder, ItemEntity item, int position) {
        TextView key = holder.getView(R.id.key);
        TextView value = holder.getView(R.id.value);
        key.setText(item.getKey());
        value.setText(item.getValue());
        // 0 means no color: the layout's color is put back, as rows are reused.
        int color = item.getColorId() != 0 ? ContextCompat.getColor(context, item.getColorId()) : 0xff333333;
        // The color id is a color resource resolved through context, and both texts always get the
        // same color.
        key.setTextColor(color);
        value.setTextColor(color);
    }
}
