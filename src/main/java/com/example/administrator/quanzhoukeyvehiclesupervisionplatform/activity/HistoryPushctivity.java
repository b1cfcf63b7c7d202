/*
 * Reads PushInfo rows from the local GreenDao session and binds them to a ListView. iniData
 * filters the rows by the current user's USERID, sorts them by Id descending and appends them to
 * pushInfos. iniUI hands that same list to an anonymous Base2Adapter that uses the platform
 * two-line row. The click listener indexes pushInfos by position, so the adapter and the listener
 * must keep sharing this one ArrayList.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.Base2Adapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.ViewHolder;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao.GreenDaoManager;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao.PushInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao.PushInfoDao;

import java.util.ArrayList;

/**
 * 推送消息历史：当前登录用户收到并保存的消息，最新的在前；点击打开消息详情。
 */
public class HistoryPushctivity extends BaseActivity {

    /**
     * Shared by the adapter and the click listener. The adapter draws from it and position indexes
     * into it. It is only ever appended to, so rows and positions stay aligned.
     */
    final ArrayList<PushInfo> pushInfos = new ArrayList<>();

    @Override
    int getlayoutId() {
        return R.layout.activity_history_push;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.historypush));
        ListView listView = findViewById(R.id.push_listview);
        // The platform two-line row puts the title in text1 and the date in text2.
        listView.setAdapter(new Base2Adapter<PushInfo>(pushInfos, context, android.R.layout.simple_list_item_2) {
            @Override
            public void intiView(ViewHolder holder, PushInfo item, int position) {
                ((TextView) holder.getView(android.R.id.text1)).setText(item.getTitle());
                ((TextView) holder.getView(android.R.id.text2)).setText(item.getDate());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, PushContentActivity.class);
                // The whole PushInfo is stored under the pushnfo string key, so
                // PushContentActivity must read it back with that same key. Putting an object
                // extra requires PushInfo to be Serializable or Parcelable.
                intent.putExtra(getString(R.string.pushnfo), pushInfos.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Rows whose UserId differs from the current user's are left out. Sorting by Id descending
        // puts the highest Id first: Ids 3, 7 and 5 come back as 7, 5, 3.
        pushInfos.addAll(GreenDaoManager.getInstance().getSession().getPushInfoDao().queryBuilder()
                .where(PushInfoDao.Properties.UserId.eq(MyApplication.getUserInfo().getUSERID()))
                .orderDesc(PushInfoDao.Properties.Id).list());
    }
}
