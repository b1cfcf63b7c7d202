/*
 * Fills a route submission row with the project name, address, contact person and phone. The
 * project name and address lines show only when the logged-in user's company property is not "2"
 * and RouteSubmtiFragment.isZTCtype accepts the adapter's type. The text is set in every case,
 * even on hidden lines.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteSubEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.UserInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment.RouteSubmtiFragment;

import java.util.ArrayList;

public class RouteSubItemAdapter extends Base2Adapter<RouteSubEntity> {
    /**
     * Starts at 1. setType only stores the value, so rows already on screen change only on their
     * next bind.
     */
    int type = 1;
    /**
     * The UserInfo reference is taken once at construction and reused on every bind.
     */
    UserInfo userInfo = MyApplication.getUserInfo();

    public RouteSubItemAdapter(ArrayList<RouteSubEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_routesub);
    }
    public void setType(int type) {
        this.type = type;
    }
    @Override
    public void intiView(ViewHolder viewHOlder, RouteSubEntity itemData, int position) {
        LinearLayout linProjectname =viewHOlder.getView(R.id.lin_projectname);
        LinearLayout linProjectaddress= viewHOlder.getView(R.id.lin_projectaddress);
        // Rows are hidden or shown again on every bind, so a recycled row follows the current type.
        if (TextUtils.equals("2",userInfo.getComproperty())||!RouteSubmtiFragment.isZTCtype(type)){
            linProjectname.setVisibility(View.GONE);
            linProjectaddress.setVisibility(View.GONE);
        } else {
            linProjectname.setVisibility(View.VISIBLE);
            linProjectaddress.setVisibility(View.VISIBLE);
        }
        TextView projectname = viewHOlder.getView(R.id.projectname);
        TextView address = viewHOlder.getView(R.id.address);
        TextView principal = viewHOlder.getView(R.id.principal);
        TextView principalphone = viewHOlder.getView(R.id.principalphone);


        // All four texts are written on every bind, including those in hidden lines.
        projectname.setText(itemData.getNAME());
        address.setText(itemData.getADDRESS());
        principalphone.setText(itemData.getCONSTPHONE());
        principal.setText(itemData.getCONSTLINKER());
    }
}
