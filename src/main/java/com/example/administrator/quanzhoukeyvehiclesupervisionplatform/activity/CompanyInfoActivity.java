/*
 * Shows the details of one company as a read-only list of label and value rows. The company id
 * arrives in the launching intent under KEY. iniData passes it to getCompanyInfo, which posts it
 * to the company-detail endpoint. On a good reply, refreshView turns the returned
 * CompanyInfoEntity into thirteen rows for a KeyValueAdapter. A failed lookup shows a dialog whose
 * only button closes the screen, while a network error only shows a toast and leaves the list
 * empty.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.KeyValueAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.AdapterItemEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.CompanyInfoEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 企业信息
 */

public class CompanyInfoActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Extra key for the company id; building the intent through getCompanyInfoActivityIntent keeps
     * it matched to what iniData reads.
     */
    public static final String KEY ="Fileid";
    public CompanyInfoActivity() {
    }
    /**
     * The id is stored unchanged, so a null empid reaches the request as a null "empid" parameter.
     */
    public static Intent getCompanyInfoActivityIntent(String empid,Context context){
        Intent intent=new Intent(context,CompanyInfoActivity.class);
        intent.putExtra(KEY,empid);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_company_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.companyinfo));
    }

    @Override
    protected void iniData() {
        super.iniData();
        // The request starts as soon as data set-up runs, and the list stays empty until a
        // successful reply arrives.
        getCompanyInfo(getIntent().getStringExtra(KEY));

    }
    public void getCompanyInfo(String empid){
        HashMap<String,Object> params=new HashMap<>();
        // The request carries two parameters, the action name and the company id, which addAll
        // copies into the request below.
        params.put("action","CompantyInfo");
        params.put("empid",empid);
       ApiPostRequest apiPostRequest =new ApiPostRequest(new ApiCallBack() {
            @Override
            public void success(String resultString, String tag) {
                BaseResultEntity<CompanyInfoEntity> result=gson.fromJson(resultString,new TypeToken<BaseResultEntity<CompanyInfoEntity>>(){}.getType());
                // A zero retCode and a non-null data object are both required; a success code with
                // no data is treated as a failure and gets the dialog.
                if (result.getRetCode()==0&&result.getData()!=null){
                    refreshView(result.getData());
                }else {
                    // The dialog text comes from TextUtils2.isEmptyreplace, given the server
                    // message and the attainfail string. Confirming dismisses the dialog and
                    // finishes the activity, because the screen has nothing to show without the
                    // data.
                    new AlertDialog.Builder(context)
                            .setMessage( TextUtils2.isEmptyreplace (result.getRetMsg(),getString(R.string.attainfail)))
                            .setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }).show();

                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // Unlike the failure dialog, a network error keeps the activity open with an empty
                // list.
                toasMessage(R.string.neterror);
            }
        },rxAppCompatActivity);
        // The parameters and the suffix URL are configured before request() is called, which sends
        // the POST with the callback above.
        apiPostRequest.addAll(params);
        apiPostRequest.setSuffixUrl("HECSM185_CompnayDetail.json");
        apiPostRequest.request();
    }

    /**
     * Builds one row per entity field, pairing a localized label with the value exactly as
     * returned by the entity's getter.
     */
    public void refreshView( CompanyInfoEntity data){
        ArrayList<AdapterItemEntity> itemEntities=new ArrayList<>();
        AdapterItemEntity baseItem1= new AdapterItemEntity(getString(R.string.fullnameofanenterpriseorconvoy),data.getCompanyName());
        AdapterItemEntity baseItem2= new AdapterItemEntity(getString(R.string.thenatureofthemainbodyoftransportation),data.getClientType());
        AdapterItemEntity baseItem3= new AdapterItemEntity(getString(R.string.organizationcode),data.getOrganCode());
        AdapterItemEntity baseItem4= new AdapterItemEntity(getString(R.string.businesslicensenumber),data.getBusLicense());
        AdapterItemEntity baseItem5= new AdapterItemEntity(getString(R.string.termofvalidityofbusinesslicense),data.getValidEndDate());
        AdapterItemEntity baseItem6= new AdapterItemEntity(getString(R.string.legalrepresentative),data.getLegalPer());
        AdapterItemEntity baseItem7= new AdapterItemEntity(getString(R.string.legalrepresentativecontacttelephone),data.getLegalPerTele());
        AdapterItemEntity baseItem8= new AdapterItemEntity(getString(R.string.enterpriseorteammanager),data.getCompManager());
        AdapterItemEntity baseItem9= new AdapterItemEntity(getString(R.string.enterpriseorteammanagerphone),data.getCompManageTele());
        AdapterItemEntity baseItem10= new AdapterItemEntity(getString(R.string.headofsafetymanagement),data.getSafePerson());
        AdapterItemEntity baseItem11= new AdapterItemEntity(getString(R.string.headofsafetymanagementphone),data.getSafePersonTele());
        AdapterItemEntity baseItem12= new AdapterItemEntity(getString(R.string.enterpriseorfleetaddress),data.getAddress());
        AdapterItemEntity baseItem13= new AdapterItemEntity(getString(R.string.roadtransportlicense),data.getRoadLicense());
        // The order of these adds fixes the display order, from company name at the top down to
        // road transport licence at the bottom.
        itemEntities.add(baseItem1);
        itemEntities.add(baseItem2);
        itemEntities.add(baseItem3);
        itemEntities.add(baseItem4);
        itemEntities.add(baseItem5);
        itemEntities.add(baseItem6);
        itemEntities.add(baseItem7);
        itemEntities.add(baseItem8);
        itemEntities.add(baseItem9);
        itemEntities.add(baseItem10);
        itemEntities.add(baseItem11);
        itemEntities.add(baseItem12);
        itemEntities.add(baseItem13);
        // Each call creates a new list and a new adapter, so a repeated refresh replaces all rows
        // instead of appending to them.
        KeyValueAdapter keyValueAdapter=new KeyValueAdapter(itemEntities,context,-1);
        listview.setAdapter(keyValueAdapter);
    }
}
