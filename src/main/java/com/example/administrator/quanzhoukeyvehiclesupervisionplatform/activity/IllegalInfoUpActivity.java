/*
 * Collects a violation report for one vehicle: a type from three radio buttons, driver name and ID
 * number, a description, and photos. It uploads the report as multipart parts. iniUI sets up the
 * photo dialog and a grid whose first slot is a null placeholder. Picked paths come back through
 * sendPath, the callback registered with the dialog, and are appended to arrayList. onViewClicked
 * validates the form, turns each non-null entry into a file part and calls uploadFiles. On retCode
 * 0 it sets OPERATIONSUCCESS as the result and finishes once the user confirms.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.ImageItenAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.PhoToDialog;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 违规信息上报
 */
public class IllegalInfoUpActivity extends BaseActivity implements PhoToDialog.SendFilePathCanback {

    /**
     * Result code handed to the caller after a successful upload.
     */
    public static int OPERATIONSUCCESS = 102;
    @BindView(R.id.detail)
    EditText detail;
    @BindView(R.id.gridview)
    GridView gridView;
    @BindView(R.id.driveridnumber)
    EditText driveridnumber;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.driver_name)
    EditText drivernameE;
    @BindView(R.id.platenumber)
    TextView platenumber;
    ImageItenAdapter imageItenAdapter;
    /**
     * Index 0 always holds null as the grid's add-photo slot; real photos start at index 1.
     */
    ArrayList<ImageEntity> arrayList = new ArrayList<>();
    PhoToDialog phoToDialog;
    String vehid;
    /**
     * Type codes sent to uploadFiles. Only check1 also requires the driver name and ID number.
     */
    String check1 = "1";
    String check2 = "2";
    String check3 = "3";
    /**
     * Extra key for the plate text shown at the top of the form.
     */
    public static String PLATENUMBER="PLATENUMBER";

    /**
     * Puts only the plate number. iniData also needs a bundle under R.string.bundle containing
     * "vehid", so callers must add that to the intent.
     */
    public static Intent getIllegalInfoUpActivityIntent(Context context, String platenumber) {
        Intent intent = new Intent(context, IllegalInfoUpActivity.class);
        intent.putExtra(PLATENUMBER, platenumber);
        return intent;

    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.lawenforcementtoupload));
        phoToDialog = new PhoToDialog(context, R.style.MyDialog);
        // Registering this activity with setCanback is what routes picked photo paths to sendPath.
        phoToDialog.setShowStatus(PhoToDialog.ONLYSHOWPHOTOGRAPH);
        phoToDialog.setActivity(activity);
        phoToDialog.setCanback(this);
        // The null placeholder is added before the adapter is built, so the grid starts with
        // exactly one cell.
        arrayList.add(null);
        imageItenAdapter = new ImageItenAdapter(arrayList, context);
        gridView.setAdapter(imageItenAdapter);
        platenumber.setText(getIntent().getStringExtra(PLATENUMBER));
    }

    @Override
    protected void iniData() {
        super.iniData();
        vehid= getIntent().getBundleExtra(getString(R.string.bundle)).getString("vehid");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is handed on to phoToDialog.
        if (phoToDialog != null) phoToDialog.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks run in order: type, then driver fields only for check1, then description. The first
     * failure shows a toast and returns before any request. For example, radio2 with an empty name
     * and description "x" passes and uploads an empty drivername.
     */
    @OnClick(R.id.submit)
    public void onViewClicked() {
        String check = null;
        if (radio1.isChecked()) check = check1;
        else if (radio2.isChecked()) check = check2;
        else if (radio3.isChecked()) check = check3;
        if (TextUtils.isEmpty(check)){
            toasMessage(getString(R.string.pleasechooseillegaltype));
            return;
        };
        String drivername = drivernameE.getText().toString();
        String drivernum = driveridnumber.getText().toString();
        // 第一种违规类型需要填写驾驶员姓名和身份证号
        if (TextUtils.equals(check1, check)) {
            if (TextUtils.isEmpty(drivername)){
                toasMessage(getString(R.string.pleaseenterthedriversnam));
                return;
            };
            if (TextUtils.isEmpty(drivernum)){
                toasMessage(getString(R.string.pleaseenterthedriversidcardnumber));
                return;
            };
        }
        if (TextUtils.isEmpty(detail.getText().toString())){
            toasMessage(getString(R.string.pleaseinputdescribe));
            return;
        };
        Map<String, RequestBody> params = new HashMap<>();

        // The loop skips the null placeholder but keys parts by list position, so the first
        // photo's key starts with "file1".
        for (int i = 0; i < arrayList.size(); i++) {
            ImageEntity imageEntity = arrayList.get(i);
            if (imageEntity != null) {
                File file = new File(imageEntity.getFilePath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // The key carries the filename into the part header. A key such as file1";
                // filename="a.jpg becomes name="file1";  filename="a.jpg" when the map is sent as
                // form-data parts.
                params.put("file" + i + "\";  filename=\"" + file.getName(), requestFile);
            }
        }
        CombinApi api = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String data, String msg) {
                BaseResultEntity<String> entity = gson.fromJson(data, new TypeToken<BaseResultEntity<String>>() {
                }.getType());
                if (entity.getRetCode()==0){
                    // The result is set before the dialog appears, so it is already in place when
                    // finish runs.
                    setResult(OPERATIONSUCCESS);
                    new AlertDialog.Builder(context)
                            .setMessage(getString(R.string.uploadsuccess))
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The isFinishing check stops finish from being called on an
                                    // activity that is already closing.
                                    if (!isFinishing()) {
                                        finish();
                                    }
                                }
                            }).show();
                } else {
                    // Any non-zero retCode gives the same upload-failed toast, and the form stays
                    // filled.
                    toasMessage(getString(R.string
                            .uploadfail));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        api.uploadFiles(params,detail.getText().toString(),vehid,check,drivername,drivernum);
    }

    /**
     * Positions past the list are ignored. Position 0 opens the photo dialog unless the dialog is
     * already showing or the activity is finishing. In those cases it falls to the else branch,
     * finds the null placeholder and returns. Any other position opens ImageActivity with that
     * single path.
     */
    @OnItemClick(R.id.gridview)
    public void onGridItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (position > arrayList.size() - 1) return;
        if (position == 0 && !phoToDialog.isShowing() && !isFinishing()) {
            phoToDialog.show();
        } else {
            if (arrayList.get(position) == null) return;
            ArrayList<String> imageUrls = new ArrayList<String>();
            imageUrls.add(this.arrayList.get(position).getFilePath());
            startActivity(ImageActivity.getImageActivityIntent(context, imageUrls));
        }
    }


    @Override
    public void sendPath(String path) {
        // A null path adds nothing. Each non-null path is appended, duplicates included, and the
        // grid is refreshed.
        if (path == null) return;
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setFilePath(path);
        this.arrayList.add(imageEntity);
        this.imageItenAdapter.notifyDataSetChanged();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_illegal_info_up;
    }

}
