/*
 * Fills each car detail row with six values of a CarDetailEntity: plate, plate type, VIN, the fdf
 * field, driver name and ID number.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.CarDetailEntity;

import java.util.ArrayList;

public class CarDetailAdapter extends Base2Adapter<CarDetailEntity> {


    public CarDetailAdapter(ArrayList<CarDetailEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.adapter_cardetail);
    }

    @Override
    public void intiView(ViewHolder holder, CarDetailEntity item, int position) {
        //车牌号
        TextView cph = holder.getView(R.id.cph);
        //车牌颜色
        TextView platetype = holder.getView(R.id.platetype);
        //车架号
        TextView cardiscerncode = holder.getView(R.id.cardiscerncode);
        //发动机号
        TextView fdf = holder.getView(R.id.fdf);
        //司机
        TextView driversname = holder.getView(R.id.driversname);
        //证件编号
        TextView driverscode = holder.getView(R.id.driverscode);
        // The item must be non-null. The fdf view shows getRGNAME and platetype shows
        // getVEHMONTYPE.
        driverscode.setText(item.getDRV_IDCARD());
        driversname.setText(item.getDRV_NAME());
        fdf.setText(item.getRGNAME());
        cardiscerncode.setText(item.getVEHICLE_VIN());
        platetype.setText(item.getVEHMONTYPE());
        cph.setText(item.getPLATE_NUMBER());

    }
}
