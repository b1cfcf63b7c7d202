/*
 * Acts as a menu for one vehicle. iniData reads the VehicleInfoEntity passed in the intent's
 * bundle extra, and onViewClicked opens the screen for each tapped entry. Screens that need the
 * vehicle get it in one of three forms: the whole entity, its ID under the key vehid, or, for the
 * log end screen, its ID and plate number through that activity's intent factory.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.VehicleInfoEntity;

public class SafeDriving2Activity extends BaseActivity {

    VehicleInfoEntity vehicleInfoEntity;

    @Override
    protected void iniUI(Bundle bundle) {
        super.iniUI(bundle);
        setTitle(getString(R.string.safedriving));
    }

    @Override
    protected void iniData() {
        super.iniData();
        //获取传递过来的参数
        Bundle bundle = getIntent().getBundleExtra(getString(R.string.data));
        vehicleInfoEntity = (VehicleInfoEntity) bundle.getSerializable(getString(R.string.vehicleInfoEntity));
    }

    @OnClick({R.id.saveeducation, R.id.vehicleinspection, R.id.warninfo, R.id.illegainfo, R.id.evidencetoupload, R.id.driveravehiclelog,R.id.carbind,R.id.endofthelog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.saveeducation: //安全教育
                // Safety education, alarm information, the driver log and vehicle binding open
                // with no extras.
                startActivity(SafetyEducationActivity.class, null);
                break;
            case R.id.vehicleinspection: //车辆例检
                // Switch cases share one scope, so this declaration is reused by later cases,
                // which only assign a new Bundle to it.
                Bundle bundle = new Bundle();
                bundle.putSerializable(getString(R.string.vehicleInfoEntity), vehicleInfoEntity);
                startActivity(VehicleInspectionActivity.class, bundle);
                break;
            case R.id.warninfo: //报警信息
                startActivity(AlarmInformationActivity.class,null);
                break;
            case R.id.illegainfo: //违章信息
                bundle = new Bundle();
                bundle.putString("vehid",vehicleInfoEntity.getID());
                startActivity(IlleaginInfoActivity.class,bundle);
                break;
            case R.id.evidencetoupload: //证据上传
                bundle = new Bundle();
                bundle.putString("vehid",vehicleInfoEntity.getID());
                startActivity(EnterpriseEvidenceUploadActivity.class,bundle);
                break;
            case R.id.driveravehiclelog: //驾驶员服务日志
                startActivity(DriverAVehicleLogActivity.class,null);
                break;
            case R.id.carbind://客车绑定
                startActivity(CarListActivity.class,null);
                break;
            case R.id.endofthelog:
                startActivity(DrivingLogEndActivity.getDrivingLogEndActivityIntent(context,vehicleInfoEntity.getID(),vehicleInfoEntity.getPLATE_NUMBER()));
                break;
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_safe_driving2;
    }
}
