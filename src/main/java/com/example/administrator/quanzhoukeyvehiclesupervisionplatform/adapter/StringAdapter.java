/*
 * Shows vehicles one line each in adapter_string, the same layout String2Adapter uses.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleInfoEntity;

import java.util.ArrayList;

public class StringAdapter extends Base2Adapter<VehicleInfoEntity> {
    public StringAdapter(ArrayList<VehicleInfoEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.adapter_string);
    }

    /**
     * Plate number and VEHMONTYPE are joined with no separator, so plate P1 and type T show as
     * P1T. A null part is written as the word null.
     */
    @Override
    public void intiView(ViewHolder viewHOlder, VehicleInfoEntity itemData, int position) {
        ((TextView)viewHOlder.getView(R.id.text)).setText(itemData.getPLATE_NUMBER()+itemData.getVEHMONTYPE());
    }
}
