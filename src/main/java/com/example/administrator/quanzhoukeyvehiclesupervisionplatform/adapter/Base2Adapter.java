/*
 * Base for list adapters that fill one layout per row from an ArrayList. getView gets a ViewHolder
 * for the row and passes it, together with the row's element, to the subclass's intiView. Each
 * subclass only supplies the layout id and the binding of its fields.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class Base2Adapter<T> extends BaseAdapter {

    Context context;
    /**
     * Held by reference, not copied, so changes the caller makes show after notifyDataSetChanged.
     */
    ArrayList<T> arrayList;
    int layoutId;

    public Base2Adapter(ArrayList<T> arrayList, Context context, int layoutId) {
        super();
        this.arrayList = arrayList;
        this.context = context;
        this.layoutId = layoutId;
    }

    // 总共有多少个item
    @Override
    public int getCount() {
        return arrayList.size();
    }

    // 返回某条item
    @Override
    public Object getItem(int position) {
        // Returns the position, not the element, so callers needing data must index the list
        // themselves.
        return position;
    }

    // 返回某条item的position
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 判断需要重新生成还是重用界面

        ViewHolder viewHolder = ViewHolder.getViewHolder(convertView, context, parent, layoutId,
                position);
        // Each bind hands subclasses the list element, which may be null if the list holds nulls.
        intiView(viewHolder, arrayList.get(position), position);
        return viewHolder.getConvertView();
    }

    // 初始化界面
    public abstract void intiView(ViewHolder holder, T item, int position);

}
