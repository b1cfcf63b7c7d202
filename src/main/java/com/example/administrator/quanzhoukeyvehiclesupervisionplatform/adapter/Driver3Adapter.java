/*
 * Shows each DriverEntity as a row with its name and ID card number.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DriverEntity;

import java.util.ArrayList;

public class Driver3Adapter extends Base2Adapter<DriverEntity> {


    public Driver3Adapter(ArrayList<DriverEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_driver3info);
    }

    @Override
    public void intiView(ViewHolder holder, DriverEntity item, int position) {
        //司机名字
        TextView driver_name = holder.getView(R.id.driver_name);
        //身份证号码
        TextView id = holder.getView(R.id.id);
        // Text is set on every bind, so recycled rows never keep the previous driver.
        driver_name.setText(item.getDRIVER_NAME());
        id.setText(item.getIDCARD());

    }
}
