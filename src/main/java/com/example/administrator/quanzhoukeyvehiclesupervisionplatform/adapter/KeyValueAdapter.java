package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.AdapterItemEntity;

import java.util.ArrayList;

/**
 * Tip and content rows. A layoutId of -1 uses the default label/value row; any layout given must
 * hold the TextViews tip and content. An empty tip or content is hidden.
 */
public class KeyValueAdapter extends Base2Adapter<AdapterItemEntity> {
    public KeyValueAdapter(ArrayList<AdapterItemEntity> arrayList, Context context, int layoutId) {
        super(arrayList, context, layoutId == -1 ? R.layout.item_label_value : layoutId);
    }

    @Override
    public void intiView(ViewHolder holder, AdapterItemEntity item, int position) {
        setText((TextView) holder.getView(R.id.tip), item.getTip());
        setText((TextView) holder.getView(R.id.content), item.getContent());
    }

    private void setText(TextView textView, String text) {
        textView.setText(text);
        // Visibility is set both ways because rows are reused, and TextUtils.isEmpty treats null
        // as empty too.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
