/*
 * Turns each raw server reply into two callbacks: first the string form, then a typed
 * BaseResultEntity whose data field Gson fills using the type argument a subclass declares. Before
 * either callback, onNext checks retCode. On the renew-login code it starts a background re-login
 * with stored credentials and rewrites retMsg before passing the text on. Subclasses must
 * implement success(String, String) and onErrorTwo, and override the entity overload only when
 * they want the parsed bean.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api;

import android.content.Context;
import android.text.TextUtils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.BaseResultEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.AppUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.LogUtils;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 描述:接口回调，已经处理了json,这个回调里面可以直接拿实体对象，因为已经根据泛型去转换了bean
 */

public abstract class ApiCallBack<T> implements HttpOnNextListener {


    @Override
    public void onNext(String resultString, String tag) {
        // If the reply is not JSON, the exception is ignored and the text passes through
        // unchanged; a missing retCode reads as 0 and triggers nothing.
        try {
            JSONObject resultObject = new JSONObject(resultString);
            int retCode = resultObject.optInt("retCode");
            if (retCode == -99997) {                        //这个是重复登陆
                // renewLogin only fires the login request; this reply is still delivered below,
                // with retMsg replaced, and is not retried.
                renewLogin();
                resultObject.put("retMsg", "获取失败");
                resultString = resultObject.toString();
            }

        } catch (Exception ex) {
        }

        // Runs before the bean callback, so a subclass sees the string form even when the typed
        // parse below fails.
        success(resultString, tag);         //json的返回

        try {
            JSONObject resultObject = new JSONObject(resultString);
            int retCode = resultObject.optInt("retCode");
            String retMsg = resultObject.optString("retMsg", "");
            // optString returns an object or array value as its JSON text, so Gson can parse it
            // again below; an absent data key gives "" and leaves the entity's data null.
            String data = resultObject.optString("data", "");
            Gson gson = new Gson();

            Object t = null;
            if (!TextUtils.isEmpty(data)) {
                // For example, an anonymous new ApiCallBack<CarBean>() {...} yields CarBean here.
                Type type = getType(this);
                t = gson.fromJson(data, type);
            }

            BaseResultEntity<T> tBaseResultEntity = new BaseResultEntity<T>();
            tBaseResultEntity.setData((T) t);
            tBaseResultEntity.setRetCode(retCode);
            tBaseResultEntity.setRetMsg(retMsg);

            // Reached only if everything above succeeded; any exception from the JSON parse, Gson
            // or getType silently skips this call and leaves only the string callback.
            success(tBaseResultEntity, resultString, tag);     //bean的返回
        } catch (Exception ex) {

        }

    }

    @Override
    public void onError(ApiException e) {
        // Errors are forwarded to the subclass unchanged, with no retCode or JSON handling.
        onErrorTwo(e);

    }

    public abstract void onErrorTwo(ApiException e);

    /**
     * Empty by default, so subclasses that only need the string form can ignore it.
     */
    public void success(BaseResultEntity<T> tBaseEntity, String resultString, String tag) {

    }

    public abstract void success(String resultString, String tag);

    /**
     * 重新登陆
     */
    public static void renewLogin() {
        // This listener only logs the reply, so the outcome of the re-login is never fed back to
        // the callback that triggered it.
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resultString, String tag) {
                LogUtils.I(resultString);
            }

            @Override
            public void onError(ApiException e) {

            }
        }, (RxFragment) null);
        Context context = MyApplication.getContext();
        // The same resource strings serve as preference keys and as form field names, so userID
        // and password go out under the names they were saved with; missing values are sent as
        // empty strings.
        String userId = (String) SharedPreferencesUtils.getParam(context, context.getString(R.string.userID), "");
        String mCode = AppUtils.getIMEINew(context);
        HashMap<String, String> map = new HashMap<>();
        map.put(context.getString(R.string.userID), userId);
        map.put(context.getString(R.string.password), (String) SharedPreferencesUtils.getParam(context, context.getString(R.string.password), ""));
        map.put(context.getString(R.string.mCode), mCode);
        map.put("type", "1");
        combinApi.login(map);
    }

    /**
     * 这个方法可以根据泛型去获取Bean,不用每次请求都写一个bean
     *
     * @param o
     * @param <T>
     * @return
     */
    protected <T> Type getType(T o) {
        // Works only when the runtime class directly extends a parameterized type, as an anonymous
        // subclass does; otherwise this cast throws ClassCastException, which onNext swallows.
        Type[] types = ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments();
        //获取原始类型
        Type t = types[0];
        //获取泛型个数
        int length = types.length;
        //如果泛型长度大于1
        if (length > 1) {
            //如果这个泛型有带泛型
            if (!(t instanceof ParameterizedType)) {
                // With more than one type argument, the first must itself be generic and its own
                // first argument is used, e.g. Foo<List<CarBean>, X> gives CarBean; a direct
                // ApiCallBack subclass has one argument, so List<CarBean> is returned whole.
                throw new IllegalStateException("没有填写泛型参数");
            }
            //获取类指定的所有泛型参数
            Type[] ts = ((ParameterizedType) t).getActualTypeArguments();
            //这里就简单点吧，嵌套一个而已（多个请自己看源码）
            t = ts[0];
        }
        return t;
    }
}
