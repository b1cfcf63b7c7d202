/*
 * Shows one photo grid per car image requirement, with its tip, and keeps each item's image paths
 * in step with the grid. Paths go into the grid on bind and come back through a change listener.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ValidateCarImageInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.AddPhotoGridView;

import java.util.ArrayList;

public class VerifcationCarImageSelectListAdapter extends Base2Adapter<ValidateCarImageInfo> {
    public VerifcationCarImageSelectListAdapter(ArrayList<ValidateCarImageInfo> arrayList, Context context) {
        super(arrayList, context, R.layout.item_verificationcarimageselectlist);
    }


    @Override
    public void intiView(ViewHolder viewHOlder, final ValidateCarImageInfo itemData, int position) {
        TextView tiptext = viewHOlder.getView(R.id.tiptext);
        AddPhotoGridView gridview = viewHOlder.getView(R.id.gridview);
        // The listener from the previous bind, tied to another item, is removed before reloading,
        // and the new one is added after, so loading these paths reaches neither.
        gridview.addListenImagesChange(null);
        // The cap comes from the item, so rows may allow different counts.
        gridview.setMaxCount(itemData.getMaxImageNumber());
        String[] imageFilePaths = new String[itemData.imagePath.size()];
        for (int i = 0; i < imageFilePaths.length; i++) {
            imageFilePaths[i] = itemData.imagePath.get(i);
        }
        gridview.clearAndSetImagePath(imageFilePaths);
        gridview.addListenImagesChange(new AddPhotoGridView.ListenImagePath() {
            @Override
            public void imagePathChange(ImageEntity[] images) {
                // Each change replaces the item's paths with the grid's current images, in grid
                // order.
                itemData.clearImagePath();
                for (int i = 0; i < images.length; i++) {
                    itemData.putImagePath(images[i].getFilePath());
                }
            }
        });
        tiptext.setText(itemData.tip);
    }
}
