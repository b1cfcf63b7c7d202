package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ProjectLineActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.EngineeringInfoModel;

import java.util.ArrayList;

/**
 * Routes of an engineering filing: name, speed limit, time windows and areas passed; "view route"
 * opens the route on the map (ProjectLineActivity) with the line's id and file id and the type.
 */
public class NewEngineeringInfoLineAdapter extends Base2Adapter<EngineeringInfoModel.LineBean> {
    /**
     * Passed on unchanged to ProjectLineActivity.
     */
    String type;

    /**
     * wltypenum is the filing's cargo type; the rows are the same for every type.
     */
    public NewEngineeringInfoLineAdapter(ArrayList<EngineeringInfoModel.LineBean> arrayList, Context context, String wltypenum, String type) {
        super(arrayList, context, R.layout.item_line_info);
        this.type = type;
    }

    @Override
    public void intiView(ViewHolder holder, final EngineeringInfoModel.LineBean item, int position) {
        // Windows are joined one per line, so 07:00-09:00 and 18:00-20:00 give
        // "07:00-09:00\n18:00-20:00". A null list gives an empty text.
        StringBuilder times = new StringBuilder();
        if (item.getTime() != null) {
            for (EngineeringInfoModel.LineBean.TimeBeanX time : item.getTime()) {
                if (times.length() > 0) times.append("\n");
                times.append(time.getStartDTime()).append("-").append(time.getEndDTime());
            }
        }
        // This row has no remark, so bindLine hides the remark line.
        bindLine(holder, item.getLineName(), item.getSpeed(), times.toString(), item.getPidstr(), null);
        // The listener is replaced on every bind so that a reused row opens its current line.
        holder.getView(R.id.seeroute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(ProjectLineActivity.getIntent(context, item.getLineID(), item.getFileID(), type));
            }
        });
    }

    /**
     * Fills an item_line_info row (also used by NewLinePlateInfoLineAdapter); an empty area or
     * remark hides its line.
     */
    static void bindLine(ViewHolder holder, String name, String speed, String times, String areas, String remark) {
        ((TextView) holder.getView(R.id.line_name)).setText(name);
        ((TextView) holder.getView(R.id.speed)).setText(TextUtils.isEmpty(speed) ? ""
                : speed + holder.getConvertView().getContext().getString(R.string.kilometrehour));
        ((TextView) holder.getView(R.id.times)).setText(times);
        ((TextView) holder.getView(R.id.areas)).setText(areas);
        // A speed of "40" reads as 40 followed by the kilometrehour string, and an empty speed
        // leaves the field blank. Visibility is set both ways because rows are reused.
        holder.getView(R.id.areaslin).setVisibility(TextUtils.isEmpty(areas) ? View.GONE : View.VISIBLE);
        ((TextView) holder.getView(R.id.remark)).setText(remark);
        holder.getView(R.id.remarklin).setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
    }
}
