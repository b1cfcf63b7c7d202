/*
 * Wraps each HttpPostService endpoint in a method that builds the request Observable and hands it
 * to the inherited doHttpDeal, so callers pick an operation by method name. The constructor
 * decides which Retrofit instance creates the service: overloads with an extra String use
 * getRetrofit1, the rest use getRetrofit. That choice fixes the base URL that every later call
 * resolves against. Each instance passes one listener and one activity or fragment to
 * HttpManagerApi. Form calls take a HashMap whose keys become form field names; upload calls take
 * a map of RequestBody parts plus text fields.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.HttpManagerApi;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextSubListener;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 描述:接口合集
 */

public class CombinApi extends HttpManagerApi {
    /**
     * Set once by whichever constructor runs and reused for every call, so one CombinApi always
     * targets one base URL.
     */
    HttpPostService httpService;

    public CombinApi(HttpOnNextListener httpOnNextListener, RxAppCompatActivity rxAppCompatActivity) {
        super(httpOnNextListener, rxAppCompatActivity);
        httpService = getRetrofit().create(HttpPostService.class);
    }

    // the extra String only selects the second Retrofit instance
    public CombinApi(HttpOnNextListener httpOnNextListener, RxAppCompatActivity rxAppCompatActivity, String marker) {
        // The marker's value is never read; only choosing this overload matters.
        super(httpOnNextListener, rxAppCompatActivity);
        httpService = getRetrofit1().create(HttpPostService.class);
    }

    /**
     * Accepts the HttpOnNextSubListener listener type and otherwise builds the service from
     * getRetrofit like the first constructor.
     */
    public CombinApi(HttpOnNextSubListener httpOnNextSubListener, RxAppCompatActivity rxAppCompatActivity) {
        super(httpOnNextSubListener, rxAppCompatActivity);
        httpService = getRetrofit().create(HttpPostService.class);
    }

    /**
     * Fragment-scoped variant; ApiCallBack.renewLogin calls it with a null fragment.
     */
    public CombinApi(HttpOnNextListener httpOnNextListener, RxFragment rxFragment) {
        super(httpOnNextListener, rxFragment);
        httpService = getRetrofit().create(HttpPostService.class);
    }

    public CombinApi(HttpOnNextListener httpOnNextListener, RxFragment rxFragment, String marker) {
        super(httpOnNextListener, rxFragment);
        httpService = getRetrofit1().create(HttpPostService.class);
    }

    /**
     * 登陆
     */
    public void login(HashMap<String, String> map) {
        // Also called by ApiCallBack.renewLogin, which fills the map with the stored user ID,
        // password, device code and type "1".
        Observable observable = httpService.login(map);
        doHttpDeal(observable);
    }

    /**
     * 修改密码
     */
    public void renewPassword(HashMap<String, String> map) {
        Observable observable = httpService.renewPassword(map);
        doHttpDeal(observable);
    }

    /**
     * 模糊搜车牌
     *
     * @param map
     */
    public void rcfl_SearchCph(HashMap<String, String> map) {
        Observable observable = httpService.rcfl_SearchCph(map);
        doHttpDeal(observable);
    }

    /**
     * 搜索车辆位置
     *
     * @param map
     */
    public void searchCarLocal(HashMap<String, String> map) {
        Observable observable = httpService.searchCarLocal(map);
        doHttpDeal(observable);
    }

    /**
     * 搜索历史轨迹
     *
     * @param map
     */
    public void searchHistoryRoute(HashMap<String, String> map) {
        Observable observable = httpService.searchHistoryRoute(map);
        doHttpDeal(observable);
    }

    /**
     * 查询车辆其他信息
     *
     * @param map
     */
    public void findCarDetail(HashMap<String, String> map) {
        Observable observable = httpService.findCarDetail(map);
        doHttpDeal(observable);
    }

    /**
     * 非现场取证(上传取证文件)
     *
     * @param map
     */
    public void uploadFiles(Map<String, RequestBody> map, String wfdesc, String vehid, String causetype, String drivername, String driveridcard) {
        // The map carries the file parts under their own part names, while the five strings go out
        // as separate parts named wfdesc, vehid, causetype, drivername and driveridcard.
        Observable observable = httpService.uploadFiles(map, wfdesc, vehid, causetype, drivername, driveridcard);
        doHttpDeal(observable);
    }

    /**
     * 企业取证
     *
     * @param map
     * @param wfdesc
     * @param vehid
     */
    public void enterpriseEvidenceUpload(Map<String, RequestBody> map, String wfdesc, String vehid) {
        // Same multipart shape as uploadFiles but with only the wfdesc and vehid text parts, sent
        // to a different endpoint.
        Observable observable = httpService.enterpriseEvidenceUpload(map, wfdesc, vehid);
        doHttpDeal(observable);
    }


    /**
     * 注册 获取验证码
     *
     * @param map
     */
    public void getVerCode(HashMap<String, String> map) {
        // getVerCode and regist post to the same endpoint, so only the map contents tell the
        // server which step is meant.
        Observable observable = httpService.getVerCode(map);
        doHttpDeal(observable);
    }

    /**
     * 注册
     *
     * @param map
     */
    public void regist(HashMap<String, String> map) {
        Observable observable = httpService.regist(map);
        doHttpDeal(observable);
    }

    /**
     * 详情  驾驶员
     *
     * @param map
     */
    public void getDrverDetail(HashMap<String, String> map) {
        Observable observable = httpService.getDrverDetail(map);
        doHttpDeal(observable);
    }

    /**
     * 车辆安全驾驶
     *
     * @param map
     */
    public void getVehSafeDriving(HashMap<String, String> map) {
        Observable observable = httpService.getVehSafeDriving(map);
        doHttpDeal(observable);
    }

    /**
     * 查询政法委人员信息
     *
     * @param map
     */
    public void getZFGuide(HashMap<String, String> map) {
        Observable observable = httpService.getZFGuide(map);
        doHttpDeal(observable);
    }

    /**
     * 查询非现场违法信息
     *
     * @param map
     */
    public void seachIlleginfo(HashMap<String, String> map) {
        Observable observable = httpService.seachIlleginfo(map);
        doHttpDeal(observable);
    }

    /**
     * 版本更新
     *
     * @param version
     */
    public void gcxt_AppVersion(String version) {
        // Sends the version as a single form field rather than a map.
        Observable observable = httpService.gcxt_AppVersion(version);
        doHttpDeal(observable);
    }


    /**
     * 意见反馈
     *
     * @param MSG_CONTENT
     */
    public void feedback(String MSG_CONTENT, String action) {
        // Both arguments become separate form fields named MSG_CONTENT and action.
        Observable observable = httpService.feedback(MSG_CONTENT, action);
        doHttpDeal(observable);
    }

    /**
     * 基本信息
     *
     * @param vehid
     */
    public void getBasicInformation(String vehid) {
        Observable observable = httpService.getBasicInformation(vehid);
        doHttpDeal(observable);
    }

    /**
     * 安全教育
     *
     * @param RGID
     */
    public void getSafetyEducation(String RGID) {
        Observable observable = httpService.getSafetyEducation(RGID);
        doHttpDeal(observable);
    }

    /**
     * 车辆安全检查
     *
     * @param map
     */
    public void VehSafeCheck(HashMap<String, String> map) {
        Observable observable = httpService.VehSafeCheck(map);
        doHttpDeal(observable);
    }

    /**
     * 停车场提示信息
     */
    public void ZtcTipMsg() {
        // The only call issued as a GET and the only one with no parameters.
        Observable observable = httpService.ZtcTipMsg();
        doHttpDeal(observable);
    }

    /**
     * 实有人口查询
     *
     * @param map
     */
    public void serachInfoDriverOrVehOrRegion(HashMap<String, String> map) {
        Observable observable = httpService.serachInfoDriverOrVehOrRegion(map);
        doHttpDeal(observable);
    }

    /**
     * 实时处警
     */
    public void realTimeProcessing(Map<String, RequestBody> map, String hphm, String edit_text, String longitude,
                                   String latitude, String posdesc, String hpzl, String picketstate) {
        // hphm is sent under the part name plate_number, not under its Java name; the other
        // strings keep their names.
        Observable observable = httpService.realTimeProcessing(map, hphm, edit_text, longitude, latitude, posdesc, hpzl, picketstate);
        doHttpDeal(observable);
    }

    /**
     * 统一请求
     *
     * @param map
     */
    public void unifiedRequest(HashMap<String, String> map) {
        // Targets an .aspx path instead of a .json one, resolved against the base URL chosen in
        // the constructor.
        Observable observable = httpService.unifiedRequest(map);
        doHttpDeal(observable);
    }
}
