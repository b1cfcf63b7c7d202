/*
 * Fills a route project row with the applicant, phone, project name, an expiry badge, a review
 * state, and either a cargo label strip or a fixed report-type line. RouteSubDetail.isDHTruck on
 * the item's TYPE picks the branch. Every view that one branch hides, the other shows again, so a
 * reused row carries nothing over from its last item.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteLineItemEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteSubDetail;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.type.RouteCargoType;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.LabelView;

import java.util.ArrayList;

public class RouteAdapter extends Base2Adapter<RouteLineItemEntity> {

    public RouteAdapter(ArrayList<RouteLineItemEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_routeproject);
    }

    @Override
    public void intiView(ViewHolder viewHOlder, RouteLineItemEntity itemData, int position) {
        TextView examinestate = viewHOlder.getView(R.id.examinestate);
        TextView projectname = viewHOlder.getView(R.id.projectname);
        TextView applicat = viewHOlder.getView(R.id.applicat);
        TextView applyphone = viewHOlder.getView(R.id.applyphone);
        TextView channel = viewHOlder.getView(R.id.channel);
        TextView cargotype = viewHOlder.getView(R.id.cargotype);
        TextView reporttype = viewHOlder.getView(R.id.reporttype);
        LabelView labview = viewHOlder.getView(R.id.labview);
        LinearLayout cartypelin = viewHOlder.getView(R.id.cartypelin);
        LinearLayout channellin = viewHOlder.getView(R.id.channellin);
        LinearLayout reporttypelin = viewHOlder.getView(R.id.reporttypelin);
        LinearLayout projectnamelin = viewHOlder.getView(R.id.projectnamelin);

        ImageView expireiv = viewHOlder.getView(R.id.expireiv);
        // The badge is toggled both ways on each bind, so a reused row does not keep a badge from
        // an earlier expired item.
        if (itemData.isExpire()) {
            expireiv.setVisibility(View.VISIBLE);
        } else {
            expireiv.setVisibility(View.GONE);
        }
        applicat.setText(itemData.getCONSTLINKER());
        applyphone.setText(itemData.getCONSTPHONE());
        projectname.setText(itemData.getNAME());
        // TextUtils.isEmpty is true for both a null and an empty name, and either one hides the
        // whole project name line.
        if (TextUtils.isEmpty(itemData.getNAME())) {
            projectnamelin.setVisibility(View.GONE);
        } else {
            projectnamelin.setVisibility(View.VISIBLE);
        }
        // In this branch the cargo, channel and label views are hidden, and the report line shows
        // a fixed string resource instead of item data.
        if (RouteSubDetail.isDHTruck(itemData.getTYPE())) {
            labview.setVisibility(View.GONE);
            reporttypelin.setVisibility(View.VISIBLE);
            reporttype.setText(R.string.dehuavanreport);
            cartypelin.setVisibility(View.GONE);
            channellin.setVisibility(View.GONE);
        } else {
            cartypelin.setVisibility(View.VISIBLE);
            channellin.setVisibility(View.VISIBLE);
            channel.setText(itemData.getROAD_TYPE_DESC());
            cargotype.setText(itemData.getFTLB_DESC());
            reporttypelin.setVisibility(View.GONE);
            labview.setVisibility(View.VISIBLE);
            // FTLB is a comma separated list of cargo type ids, one label per id, so "a,b" gives
            // arrays of length two. An id that RouteCargoType.fromTypeId maps to un_know is not
            // dropped. Its slot keeps the defaults, color 0 and name null, so both arrays still
            // match the id count.
            String[] ftlb = itemData.getFTLB().split(",");
            int[] colors = new int[ftlb.length];
            String[] names = new String[ftlb.length];
            for (int i = 0; i < ftlb.length; i++) {
                RouteCargoType cargoType = RouteCargoType.fromTypeId(ftlb[i]);
                if (!RouteCargoType.un_know.equals(cargoType)) {
                    colors[i] = cargoType.cargoColor;
                    names[i] = cargoType.cargoName;
                }
            }
            labview.setLabelData(colors, names);

        }
        // TextUtils.equals accepts a null STATE. Any state matching neither constant, null
        // included, is shown as examinepass.
        if (TextUtils.equals(RouteSubDetail.REVOCATIONSTRTE, itemData.getSTATE())) {
            examinestate.setText(R.string.wtg);
        } else if (TextUtils.equals(RouteSubDetail.EXAMIE, itemData.getSTATE())) {
            examinestate.setText(R.string.spz);
        } else {
            examinestate.setText(R.string.examinepass);
        }

    }
}
