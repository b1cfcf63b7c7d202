package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * Envelope of every server answer: retCode (0 = success), retMsg and the payload in data, whose
 * type the caller fixes through T.
 */
public class BaseResultEntity<T> {
    private int retCode;
    private String retMsg;
    /**
     * May be null even with retCode 0. T is erased at runtime, so a parser needs the full generic
     * type to fill it.
     */
    private T data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
