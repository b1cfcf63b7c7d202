/*
 * Shows a grid of picked photos whose first cell is an add tile, backed by a list whose index 0
 * holds a null placeholder followed by one ImageEntity per photo. Tapping the add tile asks
 * PhothoUtils for a photo path, unless the limit is reached, and appends it; tapping any other
 * cell opens ImageActivity on that single path. The list overrides add and remove so that each
 * change pushes the current photos, without the placeholder, to the registered ListenImagePath.
 * Every constructor runs init, which seeds the placeholder and binds the adapter to this same
 * list.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity.ImageActivity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.ImageItenAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.PhothoUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.ToastUtils;

import java.util.ArrayList;

public class AddPhotoGridView extends MyGridView {
    /**
     * Shared with imageItenAdapter, so any change here must be followed by notifyDataSetChanged to
     * redraw. The null at index 0 stands for the add tile, and getImages and the size checks rely
     * on that offset.
     */
    ArrayList<ImageEntity> arrayList = new ArrayList<ImageEntity>() {
        @Override
        public boolean add(ImageEntity imageEntity) {
            // The listener sees the list after the insert; during init the listener is still null,
            // so seeding the placeholder notifies nobody.
            boolean add = super.add(imageEntity);
            if (listenImagePath != null)
                listenImagePath.imagePathChange(getImages());
            return add;
        }

        @Override
        public ImageEntity remove(int location) {
            // clear() is not overridden, so only add and remove report changes.
            ImageEntity remove = super.remove(location);
            if (listenImagePath != null)
                listenImagePath.imagePathChange(getImages());
            return remove;
        }

    };
    ImageItenAdapter imageItenAdapter;

    public interface ListenImagePath {
        void imagePathChange(ImageEntity[] imageEntities);
    }

    ListenImagePath listenImagePath;
    /**
     * Limit on photos, not counting the placeholder.
     */
    int maxCount = 6;

    public AddPhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddPhotoGridView(Context context) {
        super(context);
        init();
    }

    public AddPhotoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Placeholder first, so adapter position 0 is the add tile and photo n sits at position n.
        arrayList.add(null);
        final Context context = getContext();
        imageItenAdapter = new ImageItenAdapter(arrayList, getContext());
        setAdapter(imageItenAdapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // The size counts the placeholder, so with maxCount 6 a list of 7 means six
                    // photos and shows the limit toast instead of opening the picker.
                    if (arrayList.size() >= maxCount + 1) {
                        ToastUtils.showLongToast(context, getContext().getString(R.string.nocg) + maxCount + getContext().getString(R.string.z));
                        return;
                    }
                    // The callback runs later, once a path is delivered; it appends through the
                    // overridden add, which notifies the listener, then refreshes the grid.
                    PhothoUtils.startPhoto(context, new PhothoUtils.PhothoUtilsCanback() {
                        @Override
                        public void attainImagePath(String path) {
                            ImageEntity imageEntity = new ImageEntity();
                            imageEntity.setFilePath(path);
                            arrayList.add(imageEntity);
                            imageItenAdapter.notifyDataSetChanged();
                        }
                    });


                } else {
                    ArrayList<String> strings = new ArrayList<>();
                    // The position indexes the list directly because the adapter is built on the
                    // same list, placeholder included.
                    strings.add(arrayList.get(position).getFilePath());
                    Intent intent = ImageActivity.getImageActivityIntent(getContext(), strings);
                    context.startActivity(intent);

                }
            }
        });

    }

    /**
     * Replaces all photos with the given paths, keeping the placeholder at index 0; a null array
     * throws NullPointerException at paths.length. Each add fires the listener, so it is called
     * once per path with a growing array, and not at all for the clear.
     */
    public void clearAndSetImagePath(String[] paths) {
        arrayList.clear();
        arrayList.add(null);
        for (int i = 0; i < paths.length; i++) {
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setFilePath(paths[i]);
            arrayList.add(imageEntity);
        }
        // The null check covers calls made before init has created the adapter.
        if (imageItenAdapter != null)
            imageItenAdapter.notifyDataSetChanged();

    }


    //监听图片获取
    public void addListenImagesChange(ListenImagePath listenImagePath) {
        this.listenImagePath = listenImagePath;
    }

    /**
     * Takes effect on the next add-tile tap; photos already above a lowered limit are kept.
     */
    public void setMaxCount(int maxcount) {
        this.maxCount = maxcount;
    }

    @Override
    public int getCount() {
        // Callers of the view's getCount get the photo count, one less than the list size, floored
        // at 0 when only the placeholder is present.
        return arrayList.size() - 1 <= 0 ? 0 : arrayList.size() - 1;
    }

    /**
     * Copies entries 1 onward into a new array, so index 0 of the result is the first photo; with
     * only the placeholder the result is an empty array, never null.
     */
    public ImageEntity[] getImages() {
        if (arrayList != null && arrayList.size() > 1) {
            ImageEntity[] imageEntities = new ImageEntity[arrayList.size() - 1];
            for (int i = 1; i < arrayList.size(); i++) {
                imageEntities[i - 1] =arrayList.get(i);

            }
            return imageEntities;
        } else {
            return new ImageEntity[]{};
        }

    }

}
