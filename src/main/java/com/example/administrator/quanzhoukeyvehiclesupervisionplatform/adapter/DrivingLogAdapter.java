/*
 * Shows each DrivingLogEntity as a row with the driver, start time and end time. The plate number
 * is shared by the whole adapter and is not taken from the entity.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.DrivingLogEntity;

import java.util.ArrayList;

public class DrivingLogAdapter extends Base2Adapter<DrivingLogEntity> {
    /**
     * The same plate is shown on every row. It stays empty until setPlateNumber is called, and
     * notifyDataSetChanged is needed for bound rows to show a change.
     */
    String plateNumber = "";


    public DrivingLogAdapter(ArrayList<DrivingLogEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_drivinglog);
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    @Override
    public void intiView(ViewHolder holder, DrivingLogEntity item, int position) {
        //车牌号
        TextView platenumber = holder.getView(R.id.platenumber);
        //司机
        TextView drivername = holder.getView(R.id.drivername);
        //开车时间
        TextView starttime = holder.getView(R.id.starttime);
        //熄火时间
        TextView endtime = holder.getView(R.id.endtime);
        // Takes the adapter-wide plate, not a value from the entity.
        platenumber.setText(plateNumber);
        drivername.setText(item.getDRIVER_NAME());
        starttime.setText(item.getSTART_TIME());
        endtime.setText(item.getEND_TIME());

    }
}
