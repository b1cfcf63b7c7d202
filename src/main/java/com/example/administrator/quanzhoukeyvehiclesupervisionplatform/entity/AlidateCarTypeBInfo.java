package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Check data of a category B vehicle. The fields are public and named as the keys of the
 * "savedata" form; toString gives them as a JSON object, which the upload screen extends.
 */
public class AlidateCarTypeBInfo implements Serializable {
    /**
     * Field names are the JSON keys, so renaming one changes what the server receives.
     */
    public String uxx;     //U型箱
    public String zs;      //轴数
    public String cxcd;    //车厢长度
    public String cxkd;    //车厢宽度
    public String cxgd;    //车厢高度
    public String mfdghd;  //密封装置高度
    public String hasmfzz; //是否有密封装置
    public String pfbz;    //是否满足国V标准

    /**
     * Gson writes each public field. A default Gson leaves null fields out of the JSON.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
