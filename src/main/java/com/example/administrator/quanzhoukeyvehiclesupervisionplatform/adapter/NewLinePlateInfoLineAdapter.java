package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.view.View;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ProjectLineActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.LinePlateInfoModel;

import java.util.ArrayList;

/**
 * Routes of a route plate: name, speed limit, time windows (the line's own window when it has no
 * list), areas passed and remark; "view route" opens ProjectLineActivity with the plate's file id.
 */
public class NewLinePlateInfoLineAdapter extends Base2Adapter<LinePlateInfoModel.TIMESBeanX> {
    String fileId;
    String type;

    /**
     * wltypenum is the plate's cargo type; the rows are the same for every type.
     */
    public NewLinePlateInfoLineAdapter(ArrayList<LinePlateInfoModel.TIMESBeanX> arrayList, Context context, String fileId, String wltypenum, String type) {
        super(arrayList, context, R.layout.item_line_info);
        // One file id serves every row, since all lines belong to the same plate.
        this.fileId = fileId;
        this.type = type;
    }

    @Override
    public void intiView(ViewHolder holder, final LinePlateInfoModel.TIMESBeanX item, int position) {
        StringBuilder times = new StringBuilder();
        // The line's own start and end are used only when its window list is null or empty.
        // Otherwise those fields are not shown.
        if (item.getTIMES() != null && item.getTIMES().size() > 0) {
            for (LinePlateInfoModel.TIMESBeanX.TIMESBean time : item.getTIMES()) {
                if (times.length() > 0) times.append("\n");
                times.append(time.getSTARTDTIME()).append("-").append(time.getENDDTIME());
            }
        } else {
            times.append(item.getSTARTDTIME()).append("-").append(item.getENDDTIME());
        }
        // Unlike the filing rows, a remark is passed here, so its line shows whenever the remark
        // is non-empty.
        NewEngineeringInfoLineAdapter.bindLine(holder, item.getLNAME(), item.getSPEEND(), times.toString(), item.getPIDSTR(), item.getLREMARK());
        holder.getView(R.id.seeroute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(ProjectLineActivity.getIntent(context, item.getLINEID(), fileId, type));
            }
        });
    }
}
