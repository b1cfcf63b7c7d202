/*
 * Shows one vehicle's details, fetched by plate number. The plate arrives as the KEY intent extra
 * set by getCarDetailActivityIntent, iniData reads it, and getCarDetail posts a request with
 * action "carinfo". A reply with code 0 and data goes to refreshView, which fills the text views
 * and builds two numbered lists, one from the gd entries and one from the driver entries.
 * refreshView also keeps the entity so the carlocal button can later open a map at its
 * coordinates; any other reply, and any network error, only shows a toast.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.KeyValueAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.AdapterItemEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.CarDetail2Entity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class CarDetail2Activity extends BaseActivity {
    /**
     * Extra key written by getCarDetailActivityIntent and read by iniData; changing it on only one
     * side leaves the plate null.
     */
    public static final String KEY = "cph";
    @BindView(R.id.cph)
    TextView cph;
    @BindView(R.id.vehicletype)
    TextView vehicletype;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.subsidiaryenterprises)
    TextView subsidiaryenterprises;
    @BindView(R.id.completemaintenancetime)
    TextView completemaintenancetime;
    @BindView(R.id.njdqsj)
    TextView njdqsj;
    @BindView(R.id.insurancebecome)
    TextView insurancebecome;
    @BindView(R.id.isaddgkpt)
    TextView isaddgkpt;
    @BindView(R.id.inmlk)
    TextView inmlk;
    @BindView(R.id.isline)
    TextView isline;
    @BindView(R.id.eportedtothesite)
    MyListView eportedtothesite;
    @BindView(R.id.localinfo)
    TextView localinfo;
    @BindView(R.id.driverlist)
    ListView driverlist;
    /**
     * Null until the first successful reply; onViewClick checks it, so a tap before data arrives
     * shows a message instead of opening the map.
     */
    CarDetail2Entity carDetail2Entity;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.carinfo));
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        // The extra is not checked, so a start without it puts a null plate into the request map
        // as is.
        getCarDetail(intent.getStringExtra(KEY));
    }

    /**
     * Builds the parameters, attaches them to an ApiPostRequest tied to rxAppCompatActivity, and
     * sends it; the outcome arrives only through the callback, so nothing is returned.
     */
    public void getCarDetail(String cph) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "carinfo");
        map.put("Cph", cph);
        ApiPostRequest apiPostRequest = new ApiPostRequest
                (new ApiCallBack() {
                    @Override
                    public void success(String result, String tag) {
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds a CarDetail2Entity inside the wrapper rather than a generic map.
                        BaseResultEntity<CarDetail2Entity> resultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<CarDetail2Entity>>() {
                        }.getType());
                        if (resultEntity.getRetCode() == 0 && resultEntity.getData() != null) {
                            refreshView(resultEntity.getData());
                        } else {
                            // The server's RetMsg and the attainfail text are both handed to
                            // TextUtils2.isEmptyreplace, which picks the toast text.
                            toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getResources().getString(R.string.attainfail)));
                        }
                    }

                    @Override
                    public void onErrorTwo(ApiException e) {
                        toasMessage(R.string.neterror);

                    }
                }, rxAppCompatActivity);
        // Parameters and the suffix must be set before request(), which sends them.
        apiPostRequest.addAll(map);
        apiPostRequest.setSuffixUrl("HECSM185_VehicleDetail.json");
        apiPostRequest.request();
    }


    @OnClick(R.id.carlocal)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.carlocal:
                // Both coordinates must be non-empty strings; an entity carrying only one of them
                // falls through to the toast.
                if (carDetail2Entity != null && !TextUtils.isEmpty(carDetail2Entity.getLatitude()) && !TextUtils.isEmpty(carDetail2Entity.getLongitude())) {
                    startActivity(LocalInMapActivity.getLocalInMapActivityIntent(carDetail2Entity.getLatitude(), carDetail2Entity.getLongitude(), context));
                } else {
                    toasMessage(getString(R.string.novehiclelocalinfo));
                }
                break;
        }

    }

    private void refreshView(CarDetail2Entity data) {
        // Stored before anything else so the map button works with the latest reply.
        carDetail2Entity = data;
        cph.setText(data.getCph());
        vehicletype.setText(data.getCartype());
        number.setText(data.getSVM());//车号 暂时用SVM
        subsidiaryenterprises.setText(data.getCompName());//所属企业名称
        completemaintenancetime.setText(data.getSecCkTime());//最近维修 保养时间
        njdqsj.setText(data.getDetectTime());//年检到期时间
        isaddgkpt.setText(data.getIsGK());//是否安装高空瞭望
        inmlk.setText(data.getIsML());//是否安装疲劳驾驶检测
        isline.setText(data.getIsLine());//是否在线
        insurancebecome.setText(data.getJQX());//交强险到期时间

        ArrayList<CarDetail2Entity.GdBean> datas = data.getGd();
        //以下加载违规列表
        ArrayList<AdapterItemEntity> adapterItems = new ArrayList<>();
        // The adapter holds the same list object that the loop fills next, so the items added
        // after construction are what the view shows once the adapter is set.
        KeyValueAdapter keyValueAdapter = new KeyValueAdapter(adapterItems, context, R.layout.item_key_value);
        for (int i = 0; i < datas.size(); i++) {
            AdapterItemEntity adapterItem = new AdapterItemEntity();
            // Entries are numbered from 1, for example the first gd entry with getTitele "A" shows
            // as "1.A".
            adapterItem.setContent(new StringBuffer().append(i + 1).append(".").append(datas.get(i).getTitele()).toString());
            adapterItems.add(adapterItem);
        }
        eportedtothesite.setAdapter(keyValueAdapter);


        ArrayList<CarDetail2Entity.DriverBean> datasdriverBean = data.getDriver();
        //以下加载驾驶员列表
        ArrayList<AdapterItemEntity> adapterItemsdriver = new ArrayList<>();
        // Same pattern as above, with a separate list and adapter so the two views never share
        // data.
        KeyValueAdapter keyValueAdapterdriver = new KeyValueAdapter(adapterItemsdriver, context, R.layout.item_key_value);
        for (int i = 0; i < datasdriverBean.size(); i++) {
            AdapterItemEntity adapterItem = new AdapterItemEntity();
            adapterItem.setContent(new StringBuffer().append(i + 1).append(".").append(datasdriverBean.get(i).getDriverName()).toString());
            adapterItemsdriver.add(adapterItem);
        }
        driverlist.setAdapter(keyValueAdapterdriver);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_car_detail2;
    }

    /**
     * Pairs with KEY; starting the activity through this method guarantees the extra iniData
     * expects is present.
     */
    public static Intent getCarDetailActivityIntent(String cph, Context context) {
        Intent intent = new Intent(context, CarDetail2Activity.class);
        intent.putExtra(KEY, cph);
        return intent;

    }

}
