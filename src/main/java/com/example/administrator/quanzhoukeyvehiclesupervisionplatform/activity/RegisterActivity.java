/*
 * Registers a new account in two server steps. getVerCode sends the entered phone number to
 * request a verification code; on success it stores that number in tel and starts a 60-second
 * countdown on the code button. registrationVerification then checks the inputs, builds the
 * parameter map and passes it to regist. The radio group picks the user kind, which decides
 * whether an area code chosen from a list dialog or an enterprise name goes into the request. A
 * java.util.Timer drives the countdown off the UI thread, so its updates are posted back with
 * runOnUiThread, and its cancellation is guarded by locking the activity.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.String2Adapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.ApiCallBack;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api.CombinApi;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,AdapterView.OnItemClickListener{

    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.getvc)
    Button getvc;
    @BindView(R.id.verificationcode)
    EditText verificationcode;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.regist)
    Button regist;
    @BindView(R.id.activity_regist)
    LinearLayout activityRegist;
    @BindView(R.id.check1)
    RadioButton check1;
    @BindView(R.id.check2)
    RadioButton check2;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.realmname)
    TextView realmnametv;
    @BindView(R.id.rgname)
    TextView rgname;
    /**
     * verCode holds the trimmed code the user typed. tel is set only after the server accepts a
     * code request, so an empty tel means no code has been obtained yet. registUser holds one of
     * the two constants below.
     */
    String verCode = "";
    String tel = "";
    String registUser = "";
    final String GOVERNMENTALPERSONNEL = "governmentalpersonnel";  //执法人员
    final String ENTERPRISEPERSONNEL = "enterprisepersonnel";    //企业人员

    /**
     * Parallel arrays from resources: the position picked in the dialog indexes both, so they must
     * have the same order and length.
     */
    String[] realmname,realmcode;
    AlertDialog alertDialog;
    String selectedRealmCode;
    /**
     * countdownNumber is the number of seconds still shown on the code button; countdownStart is
     * the value it is reset to when the countdown ends.
     */
    int countdownNumber = 60;
    final int countdownStart = 60;

    @Override
    protected void iniUI(Bundle bundle) {
        super.iniUI(bundle);
        setTitle(getString(R.string.regist));
        radiogroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Defaults to enforcement staff until the radio group reports a change.
        registUser = GOVERNMENTALPERSONNEL;
        realmname = getResources().getStringArray(R.array.realmname);
        realmcode = getResources().getStringArray(R.array.realmcode);
        // The dialog's only content is a list of area names; picking one is handled by
        // onItemClick.
        ListView listView = new ListView(this.context);
        ArrayList<String> stringArrayList = new ArrayList<>(realmname.length);
        for(String string : realmname){
            stringArrayList.add(string);
        }
        alertDialog = new AlertDialog.Builder(context).setView(listView).create();
        listView.setAdapter(new String2Adapter(stringArrayList,context));
        listView.setOnItemClickListener(this);
    }

    @OnClick({R.id.getvc, R.id.regist,R.id.realmname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getvc: //获取验证码
                // This local shadows the tel field; the field is updated only in the success
                // callback of getVerCode.
                String tel = account.getText().toString();
                if (TextUtils.isEmpty(tel)) {
                    toasMessage(getString(R.string.plesephonenumber));
                } else {
                    getVerCode(tel);
                }
                break;
            case R.id.regist: //注册
                registrationVerification();
                break;
            case R.id.realmname:
                // Guards against showing the dialog twice or on a finishing activity.
                if(!isFinishing()&&!alertDialog.isShowing()){
                    alertDialog.show();
                }
                break;
        }
    }
    //获取验证码
    public void getVerCode(final String tel) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(getString(R.string.action), getString(R.string.verificationCode));
        hashMap.put(getString(R.string.telephone), tel);
        new CombinApi(new ApiCallBack() {
            @Override
            public void success(String result,String tag) {
                BaseResultEntity<String> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<String>>() {
                }.getType());
                // On success the countdown starts and the number that was sent is stored, not
                // whatever the account box holds later.
                if (baseResultEntity.getRetCode() == 0) {
                    countDown();
                    RegisterActivity.this.tel = tel;
                    toasMessage(getString(R.string.vercodegetsuccess));
                } else {
                    // The server message and a fallback string go through
                    // TextUtils2.isEmptyreplace, and its result is toasted.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.vergetfail)));
                }
            }

            @Override
            public void onErrorTwo(ApiException apiException) {
                toasMessage(getString(R.string.neterror));
            }
        }, rxAppCompatActivity).getVerCode(hashMap);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Enforcement staff choose an area from the dialog, so the enterprise name field is
        // hidden. Enterprise staff type a name instead, and the area picker is hidden.
        switch (checkedId){
            case R.id.check1:
                registUser = GOVERNMENTALPERSONNEL;
                rgname.setVisibility(View.GONE);
                realmnametv.setVisibility(View.VISIBLE);
                break;
            case R.id.check2:
                registUser = ENTERPRISEPERSONNEL;
                rgname.setVisibility(View.VISIBLE);
                realmnametv.setVisibility(View.GONE);
                break;
        }
    }

    public void registrationVerification() {
        // Checks run in order and stop at the first failure: a code was requested, a code was
        // typed, a user name was typed, then the field for the chosen user kind.
        if (TextUtils.isEmpty(tel)) {
            toasMessage(getString(R.string.ageingetvercode));
            return;
        }

        verCode = verificationcode.getText().toString().trim();//由服务器核对
        if (TextUtils.isEmpty(verCode)) {
            toasMessage(getString(R.string.pleaseentertheverificationcode));
            return;
        }
        if(TextUtils.isEmpty(name.getText().toString())){
            toasMessage("请输入用户名");
            return;
        }
        //注册
        String userType;
        HashMap<String, String> params = new HashMap<>();
        params.put(getString(R.string.action), getString(R.string.register));
        // The telephone sent is the number that received the code, even if the account box has
        // since been edited.
        params.put("telephone", tel);
        params.put("verCode", verCode);
        params.put(getString(R.string.username), name.getText().toString());
        // Enforcement staff send county with the picked area code and userType 1. Enterprise staff
        // send the enterprise name and userType 2. Any other value sends an empty userType with
        // neither field.
        switch (registUser) {
            case GOVERNMENTALPERSONNEL:
                if(TextUtils.isEmpty(selectedRealmCode)){
                    toasMessage(getString(R.string.selectarrea));
                    return;
                }
                params.put("county", selectedRealmCode);
                userType = "1";
                break;
            case ENTERPRISEPERSONNEL:
                if(TextUtils.isEmpty(rgname.getText().toString())){
                    toasMessage("请输入企业名称");
                    return;
                }
                params.put(getString(R.string.rgname), rgname.getText().toString());
                userType = "2";
                break;
            default:
                userType = "";
                break;
        }
        params.put(getString(R.string.usertype), userType);
        regist(params);
    }

    public void regist(HashMap<String, String> params) {
        new CombinApi(new ApiCallBack() {
            @Override
            public void success(String result,String tag) {
                BaseResultEntity<String> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<String>>() {
                }.getType());
                // A zero retCode closes the screen with finish; any other result keeps the form
                // filled so the user can retry.
                if(baseResultEntity.getRetCode() == 0){
                    toasMessage("注册成功...");
                    finish();
                }else{
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.registfial)));
                }
            }

            @Override
            public void onErrorTwo(ApiException apiException) {
                toasMessage(getString(R.string.neterror));
            }
        },this.rxAppCompatActivity).regist(params);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: picking position 2 stores realmcode[2] for the request and shows realmname[2]
        // in the picker.
        selectedRealmCode = realmcode[position];
        realmnametv.setText(realmname[position]);
        if(!isFinishing()&&alertDialog.isShowing()){
            alertDialog.dismiss();
        }
    }

    public Timer timer;

    public void countDown() {
        // The button stays disabled until the final tick re-enables it.
        getvc.setEnabled(false);
        timer = new Timer();
        // Ticks start at once and repeat every 1000 ms. Starting from 60, the button reads 60, 59
        // and so on down to 1 second, and the next tick cancels the timer and restores the button,
        // about 60 seconds in all.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (countdownNumber > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getvc.setText(countdownNumber + "秒后获取验证码");
                            countdownNumber--;
                        }
                    });
                } else {
                    // Locks the activity, the same monitor onDestroy uses, so only one of them
                    // cancels and clears the timer.
                    synchronized (RegisterActivity.this) {
                        if (timer != null) timer.cancel();
                        timer = null;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Resetting the count lets a later code request run a full countdown
                            // again.
                            countdownNumber = countdownStart;
                            getvc.setEnabled(true);
                            getvc.setText("获取验证码");
                        }
                    });
                }
            }
        }, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks that would otherwise keep posting updates to a destroyed
        // activity's button.
        synchronized (this) {
            if(timer!=null){
                timer.cancel();
                timer = null;
            }
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
