/*
 * Fills one item_project row from a RouteSubDetail: a state label picked from two constants, a
 * report label or the road line name, and then the project, plate, contact, phone and period
 * texts. The constructor fixes the layout, and intiView writes the row's views through the
 * ViewHolder.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.RouteSubDetail;

import java.util.ArrayList;

/**
 * Route applications of a vehicle: state, planned route, project, plate, contact and valid
 * period.
 */
public class ProjectAdapter extends Base2Adapter<RouteSubDetail> {
    public ProjectAdapter(ArrayList<RouteSubDetail> arrayList, Context context) {
        // The layout passed here decides which ids holder.getView can find in intiView, so every
        // R.id used below must exist in item_project.
        super(arrayList, context, R.layout.item_project);
    }

    @Override
    public void intiView(ViewHolder holder, RouteSubDetail item, int position) {
        // The row's views are looked up again for each item, so every field is set each time and
        // no text from a previously bound item stays behind.
        TextView examinestate = holder.getView(R.id.examinestate);
        // Same state texts as RouteAdapter: "2" not passed, "0" under examination, else passed.
        if (TextUtils.equals(RouteSubDetail.REVOCATIONSTRTE, item.getSTATE())) {
            examinestate.setText(R.string.wtg);
        } else if (TextUtils.equals(RouteSubDetail.EXAMIE, item.getSTATE())) {
            examinestate.setText(R.string.spz);
        } else {
            // Every state that matches neither constant, including an unexpected code, ends up
            // here and is shown as passed.
            examinestate.setText(R.string.examinepass);
        }
        TextView reporttype = holder.getView(R.id.reporttype);
        // For a type that isDHTruck accepts, a fixed report label replaces the route name, so
        // ROADLINENAME is not shown for those items.
        if (RouteSubDetail.isDHTruck(item.getTYPE())) {
            reporttype.setText(R.string.dehuavanreport);
        } else {
            // For other types the route line name is shown as the report type; a null name leaves
            // the view empty.
            reporttype.setText(item.getROADLINENAME());
        }
        ((TextView) holder.getView(R.id.projectname)).setText(item.getNAME());
        ((TextView) holder.getView(R.id.platenumber)).setText(item.getPLATE_NUMBER());
        ((TextView) holder.getView(R.id.applicat)).setText(item.getCONSTLINKER());
        ((TextView) holder.getView(R.id.applyphone)).setText(item.getCONSTPHONE());
        ((TextView) holder.getView(R.id.period)).setText(
                context.getString(R.string.left_right, item.getSTARTTIME(), item.getENDTIME()));
    }
}
