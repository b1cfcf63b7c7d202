/*
 * Declares the server endpoints as a Retrofit interface, which CombinApi turns into a client with
 * Retrofit.create and then calls one method per operation. Every method returns
 * Observable<String>, so replies stay raw text until ApiCallBack parses them into JSON and a bean.
 * Paths are relative, so the host comes from whichever Retrofit instance created the proxy. Most
 * calls are form-encoded POSTs; three are multipart uploads, and one is a GET with no parameters.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.api;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface HttpPostService {

    /**
     * 登陆
     *
     * @return
     */
    @POST("rcfl_applogin.json")
    @FormUrlEncoded
    Observable<String> login(@FieldMap HashMap<String, String> map);

    /**
     * 修改密码
     *
     * @return
     */
    @POST("autumn_updMyPasswd.json")
    @FormUrlEncoded
    Observable<String> renewPassword(@FieldMap HashMap<String, String> map);

    /**
     * 模糊搜车牌
     *
     * @param map
     * @return
     */
    @POST("rcfl_SearchCph.json")
    @FormUrlEncoded
    Observable<String> rcfl_SearchCph(@FieldMap HashMap<String, String> map);

    /**
     * 搜索车辆位置
     *
     * @param map
     * @return
     */
    @POST("rcfl_VehPos.json")
    @FormUrlEncoded
    Observable<String> searchCarLocal(@FieldMap HashMap<String, String> map);

    /**
     * 搜索历史轨迹
     *
     * @param map
     * @return
     */
    @POST("rcfl_appHistory.json")
    @FormUrlEncoded
    Observable<String> searchHistoryRoute(@FieldMap HashMap<String, String> map);

    /**
     * 查询车辆其他信息
     *
     * @param map
     * @return
     */
    @POST("rcfl_CphInfo.json")
    @FormUrlEncoded
    Observable<String> findCarDetail(@FieldMap HashMap<String, String> map);

    /**
     * 非现场取证 非现场标记图片上传
     *
     * @param map
     * @return
     */
    @POST("rcfl_WFEvidence.json")
    @Multipart
    Observable<String> uploadFiles(@PartMap Map<String, RequestBody> map, @Part("wfdesc") String wfdesc,
                                   @Part("vehid") String vehid, @Part("causetype") String causetype,
                                   @Part("drivername") String drivername, @Part("driveridcard") String driveridcard);

    /**
     * 企业取证 非现场标记图片上传
     *
     * @param map
     * @return
     */
    @POST("rcfl_WFEvidenceRG.json")
    @Multipart
    Observable<String> enterpriseEvidenceUpload(@PartMap Map<String, RequestBody> map, @Part("wfdesc") String wfdesc,
                                                @Part("vehid") String vehid);


    /**
     * 注册 获取验证码
     *
     * @param map
     * @return
     */
    @POST("rcfl_appreglogin.json")
    @FormUrlEncoded
    Observable<String> getVerCode(@FieldMap HashMap<String, String> map);

    /**
     * 注册
     *
     * @param map
     * @return
     */
    @POST("rcfl_appreglogin.json")
    @FormUrlEncoded
    Observable<String> regist(@FieldMap HashMap<String, String> map);

    /**
     * 详情  驾驶员
     *
     * @param map
     * @return
     */
    @POST("rcfl_vehicleinfo.json")
    @FormUrlEncoded
    Observable<String> getDrverDetail(@FieldMap HashMap<String, String> map);

    /**
     * 车辆安全驾驶
     *
     * @param map
     * @return
     */
    @POST("rcfl_VehSafeDriving.json")
    @FormUrlEncoded
    Observable<String> getVehSafeDriving(@FieldMap HashMap<String, String> map);

    /**
     * 查询政法委人员信息
     *
     * @param map
     * @return
     */
    @POST("rcfl_ZFGuide.json")
    @FormUrlEncoded
    Observable<String> getZFGuide(@FieldMap HashMap<String, String> map);

    /**
     * 查询非现场违法信息
     *
     * @param map
     * @return
     */
    @POST("rcfl_WFDataList.json")
    @FormUrlEncoded
    Observable<String> seachIlleginfo(@FieldMap HashMap<String, String> map);

    /**
     * 版本更新
     *
     * @param version
     * @return
     */
    @POST("rcfl_AppVersion.json")
    @FormUrlEncoded
    Observable<String> gcxt_AppVersion(@Field("version") String version);

    /**
     * 意见反馈
     *
     * @param MSG_CONTENT
     * @return
     */
    @POST("rcfl_InsMessage.json")
    @FormUrlEncoded
    Observable<String> feedback(@Field("MSG_CONTENT") String MSG_CONTENT, @Field("action") String action);


    /**
     * 基本信息
     */
    @POST("rcfl_GetVehicleInfo.json")
    @FormUrlEncoded
    Observable<String> getBasicInformation(@Field("vehid") String vehid);

    /**
     * 安全教育
     */
    @POST("htmlRes/rcfl_GetCompanyFile.json")
    @FormUrlEncoded
    Observable<String> getSafetyEducation(@Field("RGID") String RGID);


    /**
     * 车辆安全检查
     */
    @POST("rcfl_VehSafeCheck.json")
    @FormUrlEncoded
    Observable<String> VehSafeCheck(@FieldMap HashMap<String, String> map);

    /**
     * 停车场提示信息
     *
     * @return
     */
    @GET("rcfl_ZtcTipMsg.json")
    Observable<String> ZtcTipMsg();


    /**
     * 综合查询--模糊搜索
     */
    @POST("rcfl_SerachInfoDriverOrVehOrRegion.json")
    @FormUrlEncoded
    Observable<String> serachInfoDriverOrVehOrRegion(@FieldMap HashMap<String, String> map);

    /**
     * 实时处警
     *
     * @return
     */
    @POST("rcfl_MonitorPhoto.json")
    @Multipart
    Observable<String> realTimeProcessing(@PartMap Map<String, RequestBody> map, @Part("plate_number") String hphm, @Part("edit_text") String edit_text,
                                          @Part("longitude") String longitude, @Part("latitude") String latitude, @Part("posdesc") String posdesc,
                                          @Part("hpzl") String hpzl, @Part("picketstate") String picketstate);

    /**
     * 统一请求
     * @param map
     * @return
     */
    @POST("ZtcAlarmServer.aspx")
    @FormUrlEncoded
    Observable<String> unifiedRequest(@FieldMap HashMap<String, String> map);
}
