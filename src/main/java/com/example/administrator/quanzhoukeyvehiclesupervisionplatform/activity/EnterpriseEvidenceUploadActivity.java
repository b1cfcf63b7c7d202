/*
 * Collects a text description and optional photos for a vehicle and uploads them, then closes once
 * the server accepts them. iniUI sets up the photo dialog and the image grid, and iniData reads
 * the vehicle id. Each photo path the dialog reports arrives in sendPath, which may compress the
 * file before adding it to the shared image list. Tapping the first grid tile opens the dialog;
 * tapping any other tile previews that image. Submit turns every image in the list into a
 * multipart body and sends it with the description and vehicle id.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.ImageItenAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.OtherUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.PhoToDialog;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.BitmapUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 企业证据上传界面
 */
public class EnterpriseEvidenceUploadActivity extends BaseActivity implements PhoToDialog.SendFilePathCanback{
    @BindView(R.id.detail)
    EditText detail;
    @BindView(R.id.gridview)
    GridView gridView;

    PhoToDialog phoToDialog;
    /**
     * Index 0 holds the null added in iniUI, which the grid shows as the add-photo tile. Picked
     * photos are appended after it, so real images start at index 1.
     */
    ArrayList<ImageEntity> arrayList = new ArrayList<>();//图片集
    ImageItenAdapter imageItenAdapter;//图片适配器
    /**
     * Read from the launching intent's bundle in iniData and sent unchanged with the upload.
     */
    String vehid;

    @Override
    int getlayoutId() {
        return R.layout.activity_enterprise_evidence_upload;
    }

    @Override
    protected void iniUI(Bundle mSavedInstanceState) {
        super.iniUI(mSavedInstanceState);
        setTitle(getString(R.string.evidenceuploading));
        phoToDialog = new PhoToDialog(context, R.style.MyDialog);
        // Registering this activity as the callback means chosen photos come back through
        // sendPath.
        phoToDialog.setShowStatus(PhoToDialog.ONLYSHOWPHOTOGRAPH);
        phoToDialog.setActivity(activity);
        phoToDialog.setCanback(this);

        // This null is the placeholder for the add-photo tile; the upload loop and preview code
        // both skip it.
        arrayList.add(null);
        imageItenAdapter = new ImageItenAdapter(arrayList, context);
        gridView.setAdapter(imageItenAdapter);
    }

    @Override
    protected void iniData() {
        super.iniData();
        Bundle bundle = getIntent().getBundleExtra(getString(R.string.bundle));
        vehid = bundle.getString("vehid");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (phoToDialog != null) {
            // Every activity result is passed on, so the dialog can handle the photo it started.
            phoToDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        updateData();
    }

    private void updateData() {
        // Only the description is required; with no photos the map stays empty and the upload
        // still goes out.
        if (TextUtils.isEmpty(detail.getText().toString())) {
            toasMessage(getString(R.string.pleaseinputdescribe));
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < arrayList.size(); i++) {
            ImageEntity imageEntity = arrayList.get(i);
            if (imageEntity == null) {
                // Skips the placeholder at index 0.
                continue;
            }
            File file = new File(imageEntity.getFilePath());
            map.put("file" + i + "\";  filename=\"" + file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }

        CombinApi api = new CombinApi(new ApiCallBack() {
            @Override
            public void success(String json, String tag) {
                BaseResultEntity baseResultEntity = gson.fromJson(json, new TypeToken<BaseResultEntity<String>>() {}.getType());
                // A retCode of 0 counts as success; any other code only shows the failure toast.
                if (baseResultEntity.getRetCode() == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context)
                            .setMessage(getString(R.string.uploadsuccess))
                            .setPositiveButton(getString(R.string.config), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Skips finish if the activity is already closing, for example
                                    // when the user left before confirming.
                                    if (!EnterpriseEvidenceUploadActivity.this.isFinishing()) {
                                        EnterpriseEvidenceUploadActivity.this.finish();
                                    }
                                }
                            });
                    builder.show();
                } else {
                    toasMessage(getString(R.string.uploadfail));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(getString(R.string.neterror));
            }

        }, rxAppCompatActivity);
        // Sends the images, the current description text and vehid together in one call.
        api.enterpriseEvidenceUpload(map, detail.getText().toString(), vehid);

    }

    /**
     * 监听添加的图片
     */
    @OnItemClick(R.id.gridview)
    public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {

        //选中位置大于图片集最后一个位置返回
        if (position > arrayList.size() - 1) {
            return;
        }

        //如果是第一个 且没有弹出
        if (position == 0 && !phoToDialog.isShowing() && !isFinishing()) {
            phoToDialog.show();
        } else {
            if (arrayList.get(position) == null) {
                return;
            }
            ArrayList<String> stringArrayList = new ArrayList<>();
            stringArrayList.add(arrayList.get(position).getFilePath());
            // Only the tapped image's path is passed to the preview screen.
            startActivity(ImageActivity.getImageActivityIntent(context, stringArrayList));
        }

    }

    /**
     * 添加上传图片
     */
    @Override
    public void sendPath(String path) {
        // A null path, for example when nothing was picked, adds nothing.
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            //图片大小决定是否需要压缩
            if (file.length() > 300 * 1024) {
                Bitmap bitmap = BitmapUtils.compressBySize(path);// 压缩
                // 保存路径
                File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.myImage));
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs();
                }
                // A random UUID name keeps each compressed copy from overwriting earlier ones.
                String filePath = mediaStorageDir.getPath() + File.separator + OtherUtils.getMyUUID() + ".jpg";
                if (BitmapUtils.saveBitmap(bitmap, filePath)) {
                    // If saving fails, path keeps the original uncompressed file, so the photo is
                    // still added.
                    path = filePath;
                }
            }
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setFilePath(path);
            arrayList.add(imageEntity);
            // The grid refreshes, and the new image appears after the add tile.
            imageItenAdapter.notifyDataSetChanged();
        }
    }
}
