/*
 * Lists AreaEntity names. A tap on a name is reported through the SelsetArrearCanback interface,
 * and a delete control removes rows from the shared list. The first row can never be deleted, and
 * isShowDelete hides the delete control on every row.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.AreaEntity;

import java.util.ArrayList;

public class ArrearAdapter extends Base2Adapter<AreaEntity> {

    /**
     * Defaults to showing the delete control, on every row except the first.
     */
    boolean isShowDelete = true;
    /**
     * Null until set, and taps on names are then ignored.
     */
    SelsetArrearCanback selsetArrearCanback;

    public ArrearAdapter(ArrayList<AreaEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_arrear);
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public SelsetArrearCanback getSelsetArrearCanback() {
        return selsetArrearCanback;
    }

    public void setSelsetArrearCanback(SelsetArrearCanback selsetArrearCanback) {
        this.selsetArrearCanback = selsetArrearCanback;
    }

    @Override
    public void intiView(ViewHolder holder, AreaEntity item, int position) {
        TextView arrertv = holder.getView(R.id.arrertv);
        View deletetv = holder.getView(R.id.deletetv);

        // A null item or an empty name gives a blank label instead of leaving a recycled row's old
        // text.
        if (item != null && !TextUtils.isEmpty(item.getNAME())) {
            arrertv.setText(item.getNAME());
        } else {
            arrertv.setText("");

        }

        // Re-set on every bind, so a recycled row reports its current item and its own text view.
        arrertv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selsetArrearCanback != null) {
                    selsetArrearCanback.attainArrear(arrertv, item);
                }
            }
        });


        // Only visibility is changed here, so any old listener stays but cannot be tapped while
        // the view is gone.
        if (!isShowDelete) {
            deletetv.setVisibility(View.GONE);
        } else {
            // Row 0 always stays, so at least the first entry remains whatever the user deletes.
            if (position != 0) {
                deletetv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes from the list object passed to the constructor, so the caller's
                        // list changes too. The position was captured at bind time, and
                        // notifyDataSetChanged rebinds every row so that later deletes use fresh
                        // positions.
                        arrayList.remove(position);
                        notifyDataSetChanged();
                    }
                });
                deletetv.setVisibility(View.VISIBLE);
            } else {
                deletetv.setOnClickListener(null);
                deletetv.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Receives the tapped label and its entity, which is null when the list holds a null item.
     */
    public interface SelsetArrearCanback {
        public void attainArrear(TextView textView, AreaEntity areaEntity);
    }
}
