/*
 * Binds vehicles to item_plateinfo rows. PLATE_NUMBER, SVNUM and VEHMONTYPE go straight to
 * TextViews, and drivers' names are joined with 、. Each row's delete icon is shown only while
 * isShowDeleteIcon is set; it removes its item from the shared list and refreshes the rows.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.PlateInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Vehicles: plate, self number, vehicle type and drivers, with an optional delete icon that
 * removes the vehicle from the caller's list.
 */
public class PlateInfoAdapter extends Base2Adapter<PlateInfoEntity> {
    boolean isShowDeleteIcon = false;

    public PlateInfoAdapter(ArrayList<PlateInfoEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_plateinfo);
    }

    /**
     * Unlike ImageItenAdapter.setShowDelete, this does not refresh. Rows pick up the change only
     * on the next bind, so callers set it before the list shows or call notifyDataSetChanged
     * themselves.
     */
    public void setIsShowDeleteIcon(boolean isShowDeleteIcon) {
        this.isShowDeleteIcon = isShowDeleteIcon;
    }

    @Override
    public void intiView(ViewHolder holder, final PlateInfoEntity item, int position) {
        ((TextView) holder.getView(R.id.platenumber)).setText(item.getPLATE_NUMBER());
        ((TextView) holder.getView(R.id.svnum)).setText(item.getSVNUM());
        ((TextView) holder.getView(R.id.vehmontype)).setText(item.getVEHMONTYPE());
        StringBuilder drivers = new StringBuilder();
        List<PlateInfoEntity.DRIVERBean> driverBeans = item.getDRIVER();
        if (driverBeans != null) {
            for (PlateInfoEntity.DRIVERBean driverBean : driverBeans) {
                // The separator goes before every name but the first, so names A, B and C give
                // "A、B、C". A null or empty driver list gives empty text.
                if (drivers.length() > 0) drivers.append("、");
                drivers.append(driverBean.getDRIVER_NAME());
            }
        }
        ((TextView) holder.getView(R.id.drivers)).setText(drivers);
        ImageView delete = holder.getView(R.id.delete);
        // Visibility is set on every bind because rows are reused.
        delete.setVisibility(isShowDeleteIcon ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind, so a reused row deletes the item it now shows,
        // captured as item, not the one it showed before.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(Object): LineRoutSubmitActivity's list resets its car type on that call.
                arrayList.remove(item);
                // The refresh redraws the rows without the removed vehicle.
                notifyDataSetChanged();
            }
        });
    }
}
