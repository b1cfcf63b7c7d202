/*
 * Runs a photo-and-verdict form for one ConcreteCar passed in through the launching Intent. submit
 * first validates the three photo grids, the optional extra photo, the pass choice, the remark and
 * the police number. It then uploads every photo as its own request and counts the replies in
 * upImageCallback. Only when every upload has returned a URL does upNewMuckCarImage post one form
 * with the car fields and those URLs. upImageNumber, imageCount and imageUrls are shared by these
 * steps and are reset at the start of each submit. concreteCar must already be loaded by iniData,
 * because isUpletterImg and both request builders read it.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Config;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ConcreteCar;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageUrl;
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
 * 商砼考评拍照上传
 */
public class ConcreteVerifyActivity extends BaseActivity {
    /**
     * Intent extra key: getIntent stores the ConcreteCar under it and iniData reads it back.
     */
    private static String DATA = "DATA";
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.imageview2)
    ImageView imageview2;
    @BindView(R.id.imageview3)
    ImageView imageview3;
    @BindView(R.id.gridview)
    AddPhotoGridView gridview;
    @BindView(R.id.carlongridview)
    AddPhotoGridView carlongridview;
    @BindView(R.id.traightsidelonggridview)
    AddPhotoGridView traightsidelonggridview;
    @BindView(R.id.passradio)
    RadioButton passradio;
    @BindView(R.id.nopassradio)
    RadioButton nopassradio;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.nopassremark)
    EditText nopassremark;
    @BindView(R.id.warningsignaltv)
    EditText warningsignaltv;
    @BindView(R.id.config)
    CheckBox config;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.clsline)
    LinearLayout clsline;
    /**
     * Counts finished uploads, whether they succeeded or failed, and is compared against
     * imageCount.
     */
    int upImageNumber = 0;
    /**
     * Number of upload replies to wait for before deciding the batch outcome.
     */
    int imageCount = 0;
    /**
     * Stays "" until a radio is checked, then becomes "0" for the no-pass button or "1" otherwise;
     * it is sent as the ispass form field.
     */
    String isPass = "";
    /**
     * Filled in the order the server replies arrive, not in grid order, so the imgUrl numbering
     * follows completion order.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    ConcreteCar concreteCar = null;
    String remark = "";
    String copNumber = "";
    String clsPath="";
    /**
     * The car is put in as a Serializable extra, matching the getSerializableExtra call in
     * iniData.
     */
    public static Intent getIntent(Context context, ConcreteCar concreteCar) {
        Intent intent = new Intent(context, ConcreteVerifyActivity.class);
        intent.putExtra(DATA, concreteCar);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_concrete_verify;
    }

    @Override
    protected void iniUI(Bundle saveBundle) {
        super.iniUI(saveBundle);
        setTitle(getString(R.string.photo));
        // Prefills the last saved police number, which is saved again only after a successful
        // final submission.
        warningsignaltv.setText(Config.getPoliceNumber(context));
        // Each grid holds at most 3 photos and submit demands at least 2, so each grid contributes
        // 2 or 3 uploads.
        gridview.setMaxCount(3);
        carlongridview.setMaxCount(3);
        traightsidelonggridview.setMaxCount(3);
        // The remark box is shown only while the no-pass button is checked; if no button is ever
        // checked, isPass stays empty and submit rejects the form.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.nopassradio) {
                    nopassremark.setVisibility(View.VISIBLE);
                    isPass = "0";
                } else {
                    isPass = "1";
                    nopassremark.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Everything that later calls isUpletterImg or builds a request reads this field.
        concreteCar = (ConcreteCar) getIntent().getSerializableExtra(DATA);
     // When no extra photo is required, its row is hidden; submit then neither checks nor uploads
     // clsPath.
     if(!isUpletterImg()){
         clsline.setVisibility(View.GONE);
     }
    }

    @OnClick({R.id.submit,R.id.clsiv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clsiv:
                // The chosen path is kept in clsPath and shown on the tapped view, which is cast
                // to ImageView.
                PhothoUtils.startPhoto(context, new PhothoUtils.PhothoUtilsCanback() {
                    @Override
                    public void attainImagePath(String path) {
                        clsPath = path;
                        MyApplication.setImage((ImageView) view, clsPath);
                    }
                });
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * Each check toasts and returns before any upload starts, so a rejected form sends nothing.
     */
    private void submit() {
        if (gridview.getCount() < 2) {
            toasMessage(getString(R.string.pleasechooseatleasttwopicturesofthecar));
            return;
        }
        if (carlongridview.getCount() < 2) {
            toasMessage(getString(R.string.carlengphotozs));
            return;
        }
        if (traightsidelonggridview.getCount() < 2) {
            toasMessage(getString(R.string.carlongselecttwo));
            return;
        }
        if(isUpletterImg()){
            if(TextUtils.isEmpty(clsPath)){
                toasMessage(getString(R.string.submithjcls));
                return;
            }
        }
        if (TextUtils.isEmpty(isPass)) {
            toasMessage(getString(R.string.pleasechoosetopasstheinspection));
            return;
        }
        // The remark is required only for a no-pass verdict and is cleared otherwise, so text
        // typed before switching to pass is not sent.
        if (TextUtils.equals(isPass, "0")) {
            remark = nopassremark.getText().toString();
            if (TextUtils.isEmpty(remark)) {
                toasMessage(getString(R.string.pleaseenterthereasonwhyyoucannotpass));
                return;
            }
        } else {
            remark = "";
        }
        copNumber = warningsignaltv.getText().toString();
        if (TextUtils.isEmpty(copNumber)) {
            toasMessage(getString(R.string.inputpolicenumber));
            return;
        }
        if (!config.isChecked()) {
            toasMessage(R.string.makesurethedataistrueandvalid);
            return;
        }
        // Example: grids holding 2, 3 and 2 photos give 7, and a required extra photo makes it 8
        // replies to wait for.
        imageCount = gridview.getCount() + carlongridview.getCount() + traightsidelonggridview.getCount();
        if(isUpletterImg()){
            imageCount+=1;
        }
        // Reset before any request starts so replies from an earlier attempt are not mixed into
        // this batch.
        upImageNumber = 0;
        imageUrls.clear();
        showProgressDialog("");
        // Each grid's photos are tagged with their own type code, sent as the type parameter.
        subfile(gridview.getImages(), "Z");
        subfile(carlongridview.getImages(), "C");
        subfile(traightsidelonggridview.getImages(), "D");
        // The condition mirrors the imageCount increment above, so the number of requests matches
        // the number of replies awaited.
        if(isUpletterImg()&&!TextUtils.isEmpty(clsPath)){
            subfile(new ImageEntity[]{new ImageEntity(clsPath)}, "J");
        }
    }

    /**
     * Starts one request per image; the loop does not wait for replies.
     */
    private void subfile(ImageEntity[] images, String type) {
        for (ImageEntity imageEntity : images) {
            subfile(imageEntity.getFilePath(), type);
        }
    }

    /**
     * Every request reports exactly once to upImageCallback: on success with the server retCode,
     * on error with -100. A URL is stored only when retCode is 0.
     */
    private void subfile(String filePath, String type) {
        UploadRequest uploadRequest = new UploadRequest(new ApiCallBack<ImageUrl>() {
            @Override
            public void success(String resultString, String tag) {

            }

            @Override
            public void success(BaseResultEntity<ImageUrl> entity, String resultString, String tag) {
                super.success(entity, resultString, tag);
                if (entity.getRetCode() == 0) {
                    imageUrls.add(entity.getData().getImgUrl());
                }
                upImageCallback(entity.getRetCode());
            }

            @Override
            public void onErrorTwo(ApiException e) {
                upImageCallback(-100);
            }
        }, rxAppCompatActivity);
        // One progress dialog for the whole batch is shown in submit and dismissed in
        // upImageCallback, so per-request progress is turned off.
        uploadRequest.setShowProgress(false);
        uploadRequest.setSuffixUrl("rcfl_UploadSmartCarPic.json");
        uploadRequest.addParam("type", type);
        uploadRequest.addParam("terminalid", concreteCar.getTerminalid());
        uploadRequest.addFile("file", new File(filePath)).request();
    }


    /**
     * The batch succeeds only if every reply added a URL. Example: with 8 expected and one
     * failure, imageUrls holds 7, 7 differs from 8, and the message depends only on the retCode of
     * the last reply to arrive, so the -3 text appears only if that last reply was -3.
     */
    public void upImageCallback(int retCode) {
        upImageNumber++;
        if (upImageNumber >= imageCount) {
            if (imageUrls.size() == upImageNumber) {
                upNewMuckCarImage();
            } else {
               if (retCode == -3) {
                    toasMessage(getString(R.string.thecarhasbeenexamined));
                } else {
                    toasMessage(getString(R.string.submitfail));
                }
            }
            submit.setEnabled(true);
            dissmissProgressDialog();
        }
    }

    /**
     * True only when IS_SIMULATE equals "1"; TextUtils.equals returns false for null.
     */
    public boolean isUpletterImg(){
        if(TextUtils.equals(concreteCar.getIS_SIMULATE(),"1")) return true;
        return false;
    }
    /**
     * Called only after all photo uploads succeeded; it posts the verdict, the car fields and the
     * URLs in one form.
     */
    private void upNewMuckCarImage() {
        ApiPostRequest request = new ApiPostRequest(new ApiCallBack<Objects>() {

            @Override
            public void success(String resultString, String tag) {

            }

            @Override
            public void success(BaseResultEntity<Objects> entity, String resultString, String tag) {
                super.success(entity, resultString, tag);
                // Only retCode 0 saves the police number and closes the screen when the tip dialog
                // is dismissed. For -1, -2 and other codes the server message is passed through
                // TextUtils2.isEmptyreplace together with a default string.
                if (entity.getRetCode() == 0) {
                    Config.savePoliceNumber(copNumber, context);
                    DialogUtil.showTips(context, R.string.tip, R.string.upsuccesss, R.string.config, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                } else if (entity.getRetCode() == -1) {
                    DialogUtil.showTips(context, getString(R.string.tip), TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.notmeetingtheinspectionrequirement)), getString(R.string.config), null);
                } else if (entity.getRetCode() == -2) {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(),getString(R.string.pleasedonotrepeattheinspection)));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.upfail)));
                }
            }

            @Override
            public void onErrorTwo(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        request.addForm("terminalid", concreteCar.getTerminalid()).addForm("pfbz", concreteCar.getIsV()).addForm("cxcd", concreteCar.getCxcd()).addForm("gtcd", concreteCar.getGtcd()).addForm("jdrj", concreteCar.getJdrj()).addForm("policeno", copNumber).addForm("ispass", isPass).addForm("remark", remark).addForm("zs", concreteCar.getdTypNumberOfAxlese());
        // URLs are numbered from 1, so 8 URLs become imgUrl1 through imgUrl8.
        for (int i = 0; i < imageUrls.size(); i++) {

            request.addForm("imgUrl" + (i + 1), imageUrls.get(i));
        }
        request.setSuffixUrl("rcfl_SaveSmartCarHntc.json");
        request.request();
    }

}
