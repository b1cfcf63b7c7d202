/*
 * Stored push message row, mapped to its table column by column in PushInfoDao. It is Serializable
 * so a record can be passed whole between components. Every field is nullable, and id is the
 * database key.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao;

import java.io.Serializable;

/**
 * 推送消息实体（greenDAO 表 PUSH_INFO）：title、content 来自推送 json 的 data 列表，
 * date、messageType、identification 来自推送 json 本身，userId 为接收时登录的用户。
 */
public class PushInfo implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized copies readable after the class changes
     * compatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id is a boxed Long so that null can mean "not yet stored".
     * PushInfoDao.updateKeyAfterInsert fills it with the new row id, and hasKey reports false
     * while it is null.
     */
    private Long id;
    private String title;
    private String content;
    private String date;
    /**
     * The userId lets stored messages be filtered per account on a shared device.
     */
    private String userId;
    private String messageType;
    private String identification;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }
}
