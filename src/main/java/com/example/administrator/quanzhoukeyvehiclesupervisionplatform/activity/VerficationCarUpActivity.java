/*
 * Collects an inspection verdict, an officer number and photos, grouped by category, for the
 * vehicle passed in through the intent. It uploads each photo as its own request and counts the
 * responses. Only when every upload has succeeded does it post a single JSON record that merges
 * the vehicle's subInfo, the verdict and the returned image URLs. The state that ties these steps
 * together lives in fields: ispass and policeno, plus imageMap and three counters that upload
 * resets on every submit. The upload callbacks update that state, and the last response decides
 * whether to save or to report failure.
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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.Config;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.VerifcationCarImageSelectListAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageUrl;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.NewTypeMuckCarEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ValidateCarImageInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ValidateCarInfo;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.LogUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.dialog.DialogUtil;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiRequestManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.UploadRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VerficationCarUpActivity extends BaseActivity {
    /**
     * Intent extra key. The value is read back with getSerializableExtra, so the passed
     * ValidateCarInfo has to travel as a Serializable.
     */
    private static String INFOTAG = "INFOTAG";

    public static Intent getIntent(Context context, ValidateCarInfo validateCarInfo) {
        Intent intent = new Intent(context, VerficationCarUpActivity.class);
        intent.putExtra(INFOTAG, validateCarInfo);
        return intent;
    }

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.passradio)
    RadioButton passradio;
    @BindView(R.id.nopassradio)
    RadioButton nopassradio;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.nopassremark)
    EditText nopassremark;

    ValidateCarInfo validateCarInfo;
    /**
     * Maps each image category tag to the URLs the server returned for that category in the
     * current submit round.
     */
    HashMap<String, ArrayList<String>> imageMap = new HashMap<String, ArrayList<String>>();

    /**
     * -1 means no verdict has been chosen yet, and upload refuses to continue in that state.
     * Otherwise it holds PASS (1) or NOPASS (0) and is sent as-is.
     */
    int ispass = -1;
    final int PASS = 1;
    final int NOPASS = 0;
    String policeno;
    /**
     * totalImageNumber is the number of photos expected in this round. successImageUpNumber counts
     * responses with retCode 0. upResultNumber counts every response, successes and errors alike.
     */
    int totalImageNumber = 0;
    int successImageUpNumber = 0;
    int upResultNumber = 0;
    @BindView(R.id.warningsignaltv)
    EditText warningsignaltv;
    @BindView(R.id.config)
    CheckBox config;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.validatethecar));
        String userpolice = Config.getPoliceNumber(context);
        // Pre-fills the officer number from Config; the user can still edit it before submitting.
        warningsignaltv.setText(userpolice);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the no-pass button shows the remark box and sets NOPASS. Any other checked
                // id is treated as a pass and hides the box.
                switch (checkedId) {
                    case R.id.nopassradio:
                        nopassremark.setVisibility(View.VISIBLE);
                        ispass = NOPASS;
                        break;
                    default:
                        ispass = PASS;
                        nopassremark.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        validateCarInfo = (ValidateCarInfo) getIntent().getSerializableExtra(INFOTAG);
        // The adapter drives the per-category photo list. upload later reads counts and paths from
        // validateCarInfo.getValidateCarImageInfos(), not from the adapter.
        VerifcationCarImageSelectListAdapter verifcationCarImageSelectListAdapter = new VerifcationCarImageSelectListAdapter(validateCarInfo.getValidateCarImageInfos(), context);
        listview.setAdapter(verifcationCarImageSelectListAdapter);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_verfication_car_up;
    }

    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                upload();
                break;
        }
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its message and stops:
     * officer number present, confirmation box ticked, verdict chosen, and a remark present when
     * the vehicle fails. Only after these pass are the photo counts checked.
     */
    private void upload() {
        policeno = warningsignaltv.getText().toString();
        if (TextUtils.isEmpty(policeno)) {
            toasMessage(getString(R.string.pleaseenteranalarmnumber));
            return;
        }
        if (!config.isChecked()) {
            toasMessage(getString(R.string.makesurethedataistrueandvalid));
            return;
        }
        if (ispass == -1) {
            toasMessage(getString(R.string.pleaseselecttheinspectionresult));
            return;
        }
        if (ispass == NOPASS && TextUtils.isEmpty(nopassremark.getText().toString())) {
            toasMessage(getString(R.string.pleaseenterthereasonwhythevehiclecannotpasstheinspection));
            return;
        }
        ArrayList<ValidateCarImageInfo> validateCarImageInfos = validateCarInfo.getValidateCarImageInfos();
        NewTypeMuckCarEntity newTypeMuckCarEntity = validateCarInfo.getNewTypeMuckCarEntity();
        // Clears the previous attempt's URLs and counters so a resubmit after a failed upload
        // starts fresh.
        imageMap.clear();
        successImageUpNumber = 0;
        totalImageNumber = 0;
        upResultNumber = 0;
        for (ValidateCarImageInfo validateCarImageInfo : validateCarImageInfos) {
            // The bounds are inclusive. For example, with min 2 and max 4, a category holding 1
            // photo shows that category's tip and nothing is uploaded.
            if (validateCarImageInfo.getImageTotalNumber() < validateCarImageInfo.minImageNumber || validateCarImageInfo.getImageTotalNumber() > validateCarImageInfo.maxImageNumber) {
                toasMessage(validateCarImageInfo.tip);
                return;
            }
            // For example, categories holding 3 and 2 photos give totalImageNumber = 5. This sum
            // is the number of responses upImageCallback waits for.
            totalImageNumber += validateCarImageInfo.getImageTotalNumber();
        }
        // This dialog stays up for the whole batch. It is dismissed only by upImageCallback on
        // failure or by saveSmartCarCheck.
        showProgressDialog(getString(R.string.loading));
        for (ValidateCarImageInfo validateCarImageInfo : validateCarImageInfos) {
            for (String path : validateCarImageInfo.imagePath) {
                // One request is sent per photo path, tagged with its category so the returned URL
                // can be filed under that tag.
                upLoadImage(path, validateCarImageInfo.tag, newTypeMuckCarEntity.getTerminalId(), newTypeMuckCarEntity.getVseqnid());
            }
        }

    }

    /**
     * Every response, whether success or network error, reaches upImageCallback exactly once. On
     * an error the code -100 is passed, which counts as a result but not as a success.
     */
    public void upLoadImage(String imgFilePath, final String type, String terminalid, String vseqnid) {
        UploadRequest uploadRequest;
        uploadRequest = new UploadRequest(new ApiCallBack<ImageUrl>() {
            @Override
            public void success(String resultString, String tag) {
            }

            @Override
            public void success(BaseResultEntity<ImageUrl> baseResultEntity, String resultString, String tag) {
                super.success(baseResultEntity, resultString, tag);
                if (baseResultEntity.getRetCode() == 0) {
                    // A URL is recorded only for retCode 0. Any other retCode is still counted in
                    // upImageCallback, but as a failure.
                    imageUrlsAdd(baseResultEntity.getData().getImgUrl(), type);
                }
                upImageCallback(baseResultEntity.getRetCode());
            }

            @Override
            public void onErrorTwo(ApiException e) {
                upImageCallback(-100);
            }

        }, rxAppCompatActivity);

        // The per-request progress indicator is turned off because the activity's own dialog
        // already covers the batch.
        uploadRequest.setShowProgress(false);
        uploadRequest.setSuffixUrl("rcfl_UploadSmartCarPic.json");
        uploadRequest.addParam("type", type);
        // terminalid and vseqnid are sent only when non-empty; type and the file part are always
        // sent.
        if (!TextUtils.isEmpty(terminalid)) {
            uploadRequest.addParam("terminalid", terminalid);
        }
        if (!TextUtils.isEmpty(vseqnid)) {
            uploadRequest.addParam("vseqnid", vseqnid);
        }
        uploadRequest.addFile("file", new File(imgFilePath)).request();
    }

    /**
     * Appends a returned URL under its category tag, creating that tag's list when its first URL
     * arrives.
     */
    private void imageUrlsAdd(String imgUrl, String tag) {
        LogUtils.I("aaaaaaaa", "imgUrl=" + imgUrl);
        ArrayList<String> strings = imageMap.get(tag);
        if (strings == null) {
            strings = new ArrayList<>();
            imageMap.put(tag, strings);
        }
        strings.add(imgUrl);
    }

    /**
     * Acts only once the response count reaches the expected total. For example, with a total of
     * 5, the fifth response triggers the save if all 5 succeeded. If only 4 succeeded, the dialog
     * is closed and an upload-failure tip is shown, and the URLs gathered so far are dropped at
     * the next submit.
     */
    private void upImageCallback(int retCode) {

        LogUtils.I("aaaaaaaa", "successImageUpNumber=" + successImageUpNumber + "  retCode=" + retCode);
        if (retCode == 0) {
            successImageUpNumber++;
        }

        upResultNumber++;
        if (upResultNumber >= totalImageNumber) {
            if (successImageUpNumber >= totalImageNumber) {
                saveSmartCarCheck();
            } else {
                dissmissProgressDialog();
                DialogUtil.showTips(context, "", getString(R.string.imageupfail), getString(R.string.config), null);
            }
        }
    }

    /**
     * subInfo's toString must be JSON object text; the verdict fields and the image list are added
     * on top of it. The remark is sent even for a pass.
     */
    private void saveSmartCarCheck() {
        Object subInfo = validateCarInfo.getSubInfo();
        if (subInfo == null) {
            dissmissProgressDialog();
            toasMessage(getString(R.string.nodatasub));
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(subInfo.toString());
            jsonObject.put("vseqnid", validateCarInfo.getNewTypeMuckCarEntity().getVseqnid());
            jsonObject.put("classify", validateCarInfo.getClassify());
            jsonObject.put("policeno", policeno);
            // znzd is "1" when the vehicle has a terminal id and "0" when it is empty.
            jsonObject.put("znzd", TextUtils.isEmpty(validateCarInfo.getNewTypeMuckCarEntity().getTerminalId()) ? "0" : "1");
            jsonObject.put("ispass", ispass);
            jsonObject.put("remark", nopassremark.getText().toString());
            JSONArray images = new JSONArray();
            // The image list is built from HashMap iteration, so its order follows the map and not
            // the upload order. Each entry pairs a URL with its category tag.
            Iterator<Map.Entry<String, ArrayList<String>>> iterator = imageMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ArrayList<String>> next = iterator.next();
                ArrayList<String> value = next.getValue();
                String key = next.getKey();
                for (String imgurl : value) {
                    JSONObject image = new JSONObject();
                    image.put("imgurl", imgurl);
                    image.put("imgtype", key);
                    images.put(image);
                }
            }
            jsonObject.put("imagelist", images);
            ApiPostRequest apiPostRequest = ApiRequestManager.getApiPostRequest(new ApiCallBack<String>() {
                @Override
                public void success(String resultString, String tag) {

                }

                @Override
                public void success(BaseResultEntity<String> baseResultEntity, String resultString, String tag) {
                    super.success(baseResultEntity, resultString, tag);
                    if (baseResultEntity.getRetCode() == 0) {
                        // On retCode 0 the activity closes when the success dialog is dismissed,
                        // unless it is already finishing.
                        DialogUtil.showTips(context, R.string.tip, R.string.submitSuccess, R.string.config, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                if (!isFinishing()) {
                                    finish();
                                }
                            }
                        });
                    } else {
                        // Shows the server's retMsg, or the generic upload-failure text when that
                        // message is empty.
                        toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.upfail)));
                    }
                    dissmissProgressDialog();
                }

                @Override
                public void onErrorTwo(ApiException e) {
                    dissmissProgressDialog();
                    toasMessage(R.string.neterror);
                }
            }, rxAppCompatActivity);
            apiPostRequest.setShowProgress(false);
            // The whole record is posted as one form field, savedata, holding the JSON text.
            apiPostRequest.addForm("savedata", jsonObject.toString());
            apiPostRequest.setSuffixUrl("rcfl_SaveSmartCarCheck.json").request();
        } catch (JSONException e) {
            dissmissProgressDialog();
            toasMessage(getString(R.string.datatransfornerror));
            e.printStackTrace();
        }
    }
}
