/*
 * Shows driver name, ID card and telephone for each DrverDetailEntity.DRVERBean and dials the
 * number when the telephone field is tapped.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DrverDetailEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.AppUtils;

import java.util.ArrayList;

public class DerverAdapter extends Base2Adapter<DrverDetailEntity.DRVERBean> {
    /**
     * Holds the same Context passed to the base constructor; it is used for dialling.
     */
    Context context;


    public DerverAdapter(ArrayList<DrverDetailEntity.DRVERBean> arrayList, Context context) {
        super(arrayList, context, R.layout.item_derveradapter);
        this.context = context;
    }

    @Override
    public void intiView(ViewHolder holder, DrverDetailEntity.DRVERBean item, int position) {

        TextView drivername = holder.getView(R.id.driver_name);
        TextView idcard = holder.getView(R.id.idcard);
        TextView telephone = holder.getView(R.id.telephone);

        drivername.setText(item.getDRIVER_NAME());
        idcard.setText(item.getIDCARD());
        telephone.setText(item.getTELEPHONE());

        // Replaced on every bind so a recycled row dials its current item. Each tap passes this
        // row's number to AppUtils.callTel.
        telephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.callTel(context, item.getTELEPHONE());
            }
        });

    }
}
