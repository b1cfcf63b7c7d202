/*
 * Lists the titles of CarInfoModel.GcBean entries and colours each one by its status.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.CarInfoModel;

import java.util.ArrayList;

public class CarInfoProjectListAdapter extends Base2Adapter<CarInfoModel.GcBean> {


    public CarInfoProjectListAdapter(ArrayList<CarInfoModel.GcBean> arrayList, Context context) {
        super(arrayList, context, R.layout.item_content);
    }

    @Override
    public void intiView(ViewHolder holder, CarInfoModel.GcBean item, int position) {
        TextView tv = holder.getView(R.id.content);
        tv.setText(item.getTitele());
        // Status 0 gives red text; any other value, for example 1, gives the normal text colour.
        // The colour is set on every bind, so recycled rows lose an old red.
        tv.setTextColor(ContextCompat.getColor(context,item.getStatus()==0?R.color.red:R.color.text_color));
    }
}
