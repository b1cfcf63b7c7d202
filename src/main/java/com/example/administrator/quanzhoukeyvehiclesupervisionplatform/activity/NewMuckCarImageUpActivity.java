/*
 * Lets an inspector photograph the vehicle passed in by intent, upload each photo, then submit the
 * inspection result together with the returned image URLs. iniData reads the NewTypeMuck extra and
 * decides whether the letter photo row stays visible. A submit tap runs judge, which validates the
 * inputs and computes imageCount, then upLoad starts one UploadRequest per photo. Every upload
 * reply, success or error, goes through upImageCallback, which counts replies and, once the count
 * reaches imageCount, either posts the form through upNewMuckCarImage or reports failure.
 * imageUrls, upImageNumber and examined are shared across these callbacks and are reset at the
 * start of each upLoad.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Config;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageUrl;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.NewTypeMuck;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.PhothoUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.DialogUtil;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view.AddPhotoGridView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.UploadRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * 渣土车上传照片 页面
 */
public class NewMuckCarImageUpActivity extends BaseActivity {
    /**
     * Extra key under which getIntent stores the NewTypeMuck that iniData reads back.
     */
    private static String DATA = "DATA";
    @BindView(R.id.gridview)
    AddPhotoGridView gridview;
    @BindView(R.id.carlongridview)
    AddPhotoGridView carlongridview;
    @BindView(R.id.carwidegridview)
    AddPhotoGridView carwidegridview;
    @BindView(R.id.carhighgridview)
    AddPhotoGridView carhighgridview;
    @BindView(R.id.mfzzgridview)
    AddPhotoGridView mfzzgridview;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.config)
    CheckBox config;
    @BindView(R.id.warningsignaltv)
    EditText warningsignaltv;
    @BindView(R.id.nopassremark)
    EditText nopassremark;

    final int PASS = 1;//通过

    final int NOPASS = 0;//不通过
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.clsline)
    LinearLayout clsline;

    /**
     * Starts at -1, meaning no result chosen, which judge rejects; the radio listener sets it to
     * PASS or NOPASS, and that value is sent as the ispass form field.
     */
    int ispass = -1;

    /**
     * URLs from successful uploads, appended in the order the upload callbacks arrive;
     * upNewMuckCarImage sends them as imgurl1, imgurl2 and so on.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    private static String POLICENO = "POLICENO";
    NewTypeMuck newTypeMuck;
    /**
     * Number of upload replies received in the current batch, compared against imageCount.
     */
    int upImageNumber = 0;
    /**
     * Set when any upload of the batch answers -3 (the car has been examined); upLoad clears it.
     */
    boolean examined = false;
    /**
     * Number of replies the batch waits for: judge sums each grid's getCount() and adds one when
     * the letter photo is required.
     */
    int imageCount = 0;
    String policeno;
    /**
     * Path of the letter photo picked through clsiv; while it is empty, judge refuses to submit if
     * isUpletterImg is true.
     */
    String clsPath = "";

    /**
     * iniData reads the object back with getSerializableExtra under the same key.
     */
    public static Intent getIntent(Context context, NewTypeMuck newTypeMuck) {
        Intent intent = new Intent(context, NewMuckCarImageUpActivity.class);
        intent.putExtra(DATA, newTypeMuck);
        return intent;
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_new_muck_car_image_up;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.photo));
        // Prefills the alarm number with the value stored by Config.savePoliceNumber after the
        // last successful submit.
        String policeNo = Config.getPoliceNumber(context);
        warningsignaltv.setText(policeNo);
        // Caps the first four grids at three photos each; mfzzgridview is given no cap here.
        gridview.setMaxCount(3);
        carlongridview.setMaxCount(3);
        carwidegridview.setMaxCount(3);
        carhighgridview.setMaxCount(3);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
                // Any checked id other than nopassradio counts as a pass; the remark field is
                // shown only for a fail, and judge requires it then.
                if (viewId == R.id.nopassradio) {
                    nopassremark.setVisibility(View.VISIBLE);
                    ispass = NOPASS;
                } else {
                    ispass = PASS;
                    nopassremark.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void iniData() {
        super.iniData();
        newTypeMuck = (NewTypeMuck) getIntent().getSerializableExtra(DATA);

        // The letter photo row stays visible only when IS_SIMULATE equals "1"; otherwise it is
        // hidden, and judge and upLoad skip that photo.
        if (!isUpletterImg()) {
            clsline.setVisibility(View.GONE);
        }
    }

    public boolean isUpletterImg() {
        return TextUtils.equals(newTypeMuck.getIS_SIMULATE(), "1");
    }

    @OnClick({R.id.imageview, R.id.imageview2, R.id.imageview3, R.id.submit, R.id.clsiv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clsiv:
                // The picked path is kept in clsPath and shown in the tapped view, so the clsiv
                // view must be an ImageView for the cast to hold.
                PhothoUtils.startPhoto(context, new PhothoUtils.PhothoUtilsCanback() {
                    @Override
                    public void attainImagePath(String path) {
                        clsPath = path;
                        MyApplication.setImage((ImageView) view, clsPath);
                    }
                });
                break;
            // The three sample images open the gallery at index 0, 1 or 2.
            case R.id.imageview:
                displayCaseDiagram(0);
                break;
            case R.id.imageview2:
                displayCaseDiagram(1);
                break;
            case R.id.imageview3:
                displayCaseDiagram(2);
                break;
            case R.id.submit:
                judge();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so each tap shows at most
     * one message.
     */
    private void judge() {
        if (newTypeMuck == null) {
            return;
        }
        // Kept in a field because upNewMuckCarImage sends it and saves it after a successful save.
        policeno = warningsignaltv.getText().toString();
        if (TextUtils.isEmpty(policeno)) {
            toasMessage(getString(R.string.pleaseenteranalarmnumber));
            return;
        }
        if (!config.isChecked()) {
            toasMessage(getString(R.string.makesurethedataistrueandvalid));
            return;
        }


        // Each grid must report a getCount() above 1; a grid whose getCount() is 1 is refused with
        // its own tip.
        if (gridview.getCount() <= 1) {
            toasMessage(getString(R.string.ptip1));
            return;
        }
        if (carlongridview.getCount() <= 1) {
            toasMessage(getString(R.string.ptip2));
            return;
        }
        if (carwidegridview.getCount() <= 1) {
            toasMessage(getString(R.string.ptip3));
            return;
        }
        if (carhighgridview.getCount() <= 1) {
            toasMessage(getString(R.string.ptip4));
            return;
        }
        if (mfzzgridview.getCount() <= 1) {
            toasMessage(getString(R.string.pleasephothmfzzimage));
            return;
        }

        if (isUpletterImg() && TextUtils.isEmpty(clsPath)) {
            toasMessage(getString(R.string.submithjcls));
            return;
        }


        // Expected reply count; for example, five grids each reporting getCount() 2 plus the
        // letter photo give 2*5+1 = 11, so upImageCallback acts on the eleventh reply.
        imageCount = 0;
        imageCount += gridview.getCount();
        imageCount += carlongridview.getCount();
        imageCount += carwidegridview.getCount();
        imageCount += carhighgridview.getCount();
        imageCount += mfzzgridview.getCount();
        if (isUpletterImg()) {
            imageCount += 1;
        }

        // This check runs after imageCount is computed; ispass still at -1 means neither radio
        // button has been chosen.
        if (ispass == -1) {
            toasMessage(getString(R.string.pleaseselecttheinspectionresult));
            return;
        }
        if (ispass == NOPASS && TextUtils.isEmpty(nopassremark.getText().toString())) {
            toasMessage(getString(R.string.pleaseenterthereasonwhythevehiclecannotpasstheinspection));
            return;
        }
        upLoad();
    }


    /**
     * 显示案件图例
     */
    public void displayCaseDiagram(int selected) {
        // Each entry is "drawable:" followed by a resource id, and ImageActivity receives the list
        // of three together with the start index.
        ArrayList<String> mCaseDiagram = new ArrayList<>();
        mCaseDiagram.add("drawable:" + R.drawable.case_diagram1);
        mCaseDiagram.add("drawable:" + R.drawable.case_diagram2);
        mCaseDiagram.add("drawable:" + R.drawable.case_diagram3);
        startActivity(ImageActivity.getImageActivityIntent(context, mCaseDiagram, selected));
    }

    //上传
    private void upLoad() {
        // Clears the previous batch's URLs, counter and examined flag, so a retry after a failure
        // starts from zero.
        imageUrls.clear();
        upImageNumber = 0;
        examined = false;
        // One progress dialog covers the whole batch, and submit stays disabled until
        // upImageCallback handles the last reply.
        showProgressDialog("");
        submit.setEnabled(false);

        // The letter photo is requested first with type "J"; each grid below is uploaded under its
        // own type letter, one request per image.
        if (isUpletterImg() && !TextUtils.isEmpty(clsPath)) {
            upLoadImage(clsPath, "J");
        }


        ImageEntity[] gridviewImages = gridview.getImages();
        for (ImageEntity gridviewImage : gridviewImages) {
            upLoadImage(gridviewImage.getFilePath(), "Z");
        }
        ImageEntity[] carlongridviewImages = carlongridview.getImages();
        for (ImageEntity carlongridviewImage : carlongridviewImages) {
            upLoadImage(carlongridviewImage.getFilePath(), "C");
        }
        ImageEntity[] carwidegridviewImages = carwidegridview.getImages();
        for (ImageEntity carwidegridviewImage : carwidegridviewImages) {
            upLoadImage(carwidegridviewImage.getFilePath(), "K");
        }
        ImageEntity[] carhighgridviewImages = carhighgridview.getImages();
        for (ImageEntity carhighgridviewImage : carhighgridviewImages) {
            upLoadImage(carhighgridviewImage.getFilePath(), "G");
        }
        ImageEntity[] mfzzImages = mfzzgridview.getImages();
        for (ImageEntity mfzzImage : mfzzImages) {
            upLoadImage(mfzzImage.getFilePath(), "M");
        }
    }

    public void upNewMuckCarImage() {
        // The empty success(String, String) overload does nothing; the result is handled in the
        // BaseResultEntity overload.
        ApiPostRequest postRequest = new ApiPostRequest(new ApiCallBack<Objects>() {
            @Override
            public void success(String resultString, String tag) {

            }

            @Override
            public void success(BaseResultEntity<Objects> responseData, String resultString, String tag) {
                super.success(responseData, resultString, tag);
                // On retCode 0 the alarm number is saved and the screen closes when the tip is
                // dismissed. -1 shows a dialog, and -2 or any other code shows a toast; each
                // passes retMsg through TextUtils2.isEmptyreplace with its own default string.
                if (responseData.getRetCode() == 0) {
                    Config.savePoliceNumber(policeno, context);
                    DialogUtil.showTips(context, R.string.tip, R.string.upsuccesss, R.string.config, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                } else if (responseData.getRetCode() == -1) {
                    DialogUtil.showTips(context, getString(R.string.tip), TextUtils2.isEmptyreplace(responseData.getRetMsg(), getString(R.string.notmeetingtheinspectionrequirement)), getString(R.string.config), null);
                } else if (responseData.getRetCode() == -2) {
                    toasMessage(TextUtils2.isEmptyreplace(responseData.getRetMsg(), NewMuckCarImageUpActivity.this.getString(R.string.pleasedonotrepeattheinspection)));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(responseData.getRetMsg(), NewMuckCarImageUpActivity.this.getString(R.string.upfail)));
                }

            }

            @Override
            public void onErrorTwo(ApiException e) {
                // Only a toast is shown here; upImageCallback has already re-enabled submit right
                // after sending this request.
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        postRequest.setSuffixUrl("rcfl_SaveSmartCar.json");
        // Form keys are 1-based, so the first URL goes out as imgurl1.
        for (int i = 0; i < imageUrls.size(); i++) {
            postRequest.addForm("imgurl" + (i + 1), imageUrls.get(i));
        }
        postRequest.addForm("ispass", ispass);

        // The remark is sent only for a fail result; a pass sends an empty string.
        postRequest.addForm("remark", ispass == NOPASS ? nopassremark.getText().toString() : "");

        postRequest.addForm("terminalid", newTypeMuck.getTerminalid()).addForm("znzd", newTypeMuck.getZnzd()).addForm("pfbz", newTypeMuck.getPfbz()).addForm("policeno", policeno).addForm("uxx", newTypeMuck.getUxx()).addForm("zs", newTypeMuck.getZs()).addForm("cxcd", newTypeMuck.getCxcd()).addForm("cxkd", newTypeMuck.getCxkd()).addForm("cxgd", newTypeMuck.getCxgd()).addForm("mfdghd", newTypeMuck.getMfdghd());
        postRequest.request();
    }


    public void upLoadImage(String imagePath, String type) {

        // Both the success path and the error path call upImageCallback, so a failed upload still
        // advances the batch count.
        UploadRequest upload = new UploadRequest(new ApiCallBack<ImageUrl>() {
            @Override
            public void success(String resultString, String tag) {

            }

            @Override
            public void success(BaseResultEntity<ImageUrl> responseData, String resultString, String tag) {
                super.success(responseData, resultString, tag);
                // Only retCode 0 adds a URL. Any other code is still counted, and -3 sets
                // examined.
                if (responseData.getRetCode() == 0) {
                    imageUrls.add(responseData.getData().getImgUrl());
                }
                upImageCallback(responseData.getRetCode());
            }

            @Override
            public void onErrorTwo(ApiException e) {
                // -100 matches none of the codes upImageCallback checks, so a network error only
                // counts as a reply without a URL.
                upImageCallback(-100);
            }
        }, rxAppCompatActivity);
        // Progress for each upload is off because upLoad shows one dialog for the whole batch.
        upload.setShowProgress(false);
        upload.setSuffixUrl("rcfl_UploadSmartCarPic.json");
        upload.addParam("type", type);
        upload.addParam("terminalid", newTypeMuck.getTerminalid());
        upload.addFile("file", new File(imagePath));
        upload.request();
    }

    /**
     * Called once per upload. When the count reaches imageCount, the final save runs only if every
     * callback brought a URL. Otherwise it shows "already examined" when any upload answered -3,
     * and a general failure else. The button is enabled again either way.
     */
    public void upImageCallback(int retCode) {
        // With imageCount 11, if ten replies return 0 and one returns -3, then on the eleventh
        // reply imageUrls holds 10 of 11, so the save is skipped and the examined message shows.
        upImageNumber++;
        examined = examined || retCode == -3;
        if (upImageNumber >= imageCount) {
            if (imageUrls.size() == upImageNumber) {
                upNewMuckCarImage();
            } else {
                if (examined) {
                    toasMessage(getString(R.string.thecarhasbeenexamined));
                } else {
                    toasMessage(getString(R.string.submitfail));
                }
            }
            submit.setEnabled(true);
            dissmissProgressDialog();
        }
    }
}
