package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageEntity;

import java.util.ArrayList;

/**
 * Picture grid. A null entry is the "add photo" cell (callers keep it at index 0); other entries
 * show their file path or URL, each with a delete button unless setShowDelete(false).
 */
public class ImageItenAdapter extends Base2Adapter<ImageEntity> {
    boolean showDelete = true;

    public ImageItenAdapter(ArrayList<ImageEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_image);
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    @Override
    public void intiView(ViewHolder holder, ImageEntity item, final int position) {
        ImageView image = holder.getView(R.id.image);
        ImageView delete = holder.getView(R.id.delete);
        // The add cell sets its own scale type and hides delete, since a reused row may come from
        // a picture cell.
        if (item == null) {
            image.setImageResource(android.R.drawable.ic_menu_add);
            image.setScaleType(ImageView.ScaleType.CENTER);
            delete.setVisibility(View.GONE);
            return;
        }
        // Clears the add icon or any earlier picture that a reused cell may still hold before the
        // new path is set.
        image.setImageDrawable(null);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        MyApplication.setImage(image, item.getFilePath());
        delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // The position is captured at bind time. notifyDataSetChanged rebinds every row, so the
        // indices stay current after each removal.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(int), which AddPhotoGridView's list reports to its listener.
                arrayList.remove(position);
                notifyDataSetChanged();
            }
        });
    }
}
