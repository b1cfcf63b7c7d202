package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.EngineeringInfoModel;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;

import java.util.ArrayList;

/**
 * Vehicles of an engineering filing: plate with self number and driver, and the check state.
 */
public class NewEngineeringInfoCarAdapter extends Base2Adapter<EngineeringInfoModel.CarBean> {
    public NewEngineeringInfoCarAdapter(ArrayList<EngineeringInfoModel.CarBean> arrayList, Context context) {
        super(arrayList, context, R.layout.item_engineering_car);
    }

    @Override
    public void intiView(ViewHolder holder, EngineeringInfoModel.CarBean item, int position) {
        // For example, plate P1 and driver D give "P1 D" without a self number. A missing driver
        // still leaves a trailing space, "P1 ".
        String driver = " " + TextUtils2.isEmptyreplace(item.getDrivername(), "");
        // Without a self number the plate and driver are shown alone, as NewLinePlateInfoActivity does.
        ((TextView) holder.getView(R.id.tv_cph)).setText(TextUtils.isEmpty(item.getVM()) ? item.getCph() + driver
                : String.format(context.getString(R.string.cph_zbh_driver), item.getCph(), item.getVM(), driver));
        ((TextView) holder.getView(R.id.tv_check_state)).setText(item.getCheckState());
    }
}
