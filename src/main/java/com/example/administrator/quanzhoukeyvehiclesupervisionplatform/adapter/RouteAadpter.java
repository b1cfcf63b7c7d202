/*
 * Lists route entries by name and update time and can show a check box on each row whose state is
 * stored in the entity itself. isShowSelectCheck switches the boxes on or off for all rows. The
 * entity's check flag, not the view, holds the selection, so it survives row reuse.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteItenEntity;

import java.util.ArrayList;

public class RouteAadpter extends Base2Adapter<RouteItenEntity> {
    /**
     * Starts hidden. Changing it repaints nothing by itself, so rows pick it up on their next
     * bind.
     */
    boolean isShowSelectCheck = false;

    public RouteAadpter(ArrayList<RouteItenEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_route);
    }

    public boolean isShowSelectCheck() {
        return isShowSelectCheck;
    }

    public void setShowSelectCheck(boolean showSelectCheck) {
        isShowSelectCheck = showSelectCheck;
    }

    @Override
    public void intiView(ViewHolder viewHOlder, RouteItenEntity itemData, int position) {
        TextView routename = viewHOlder.getView(R.id.routename);
        TextView updatetime = viewHOlder.getView(R.id.updatetime);
        CheckBox check = viewHOlder.getView(R.id.check);
        if (isShowSelectCheck) {
            check.setVisibility(View.VISIBLE);
        } else {
            check.setVisibility(View.GONE);
        }
        // Clearing the listener before setChecked stops the earlier listener from firing and
        // overwriting the flag of whatever entity this recycled box showed before.
        check.setOnCheckedChangeListener(null);
        check.setChecked(itemData.isCheck());
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                itemData.setCheck(isChecked);
            }
        });
        routename.setText(itemData.getROADLINENAME());
        updatetime.setText(itemData.getUPDATETIME());
    }
}
