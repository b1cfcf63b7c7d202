/*
 * Inflates a row layout and caches its child views by id. The holder is stored as the row view's
 * tag so getViewHolder can recover it on reuse.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    private View mConvertView;
    private final SparseArray<View> mView;

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mView = new SparseArray<View>();
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.mConvertView.setTag(this);
    }

    public static ViewHolder getViewHolder(View convertView, Context context,
                                           ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            // Reuse returns the tagged holder without checking layoutId, so convertView must come
            // from a holder made for the same layout.
            return (ViewHolder) convertView.getTag();
        }
    }

    /**
     * 获取布局中相应id的控件
     */
    public <T extends View> T getView(int viewId) {
        // A cached null counts as missing, so an absent id is searched again on each call.
        View view = this.mView.get(viewId);
        if (view == null) {
            view = this.mConvertView.findViewById(viewId);
            this.mView.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
