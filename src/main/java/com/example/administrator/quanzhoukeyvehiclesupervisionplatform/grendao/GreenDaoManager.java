/*
 * Keeps one DaoSession over the database file rcfl.db. The private constructor opens the file
 * through DaoMaster.OpenHelper with the application context and creates the session once. The
 * synchronized getInstance builds the manager lazily and rebuilds it when the context has changed.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao;

import android.content.Context;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.MyApplication;

/**
 * 数据库管理：MyApplication 启动时建立，之后各处通过 getInstance().getSession() 取同一个会话。
 * A new application context (a new process or test run) opens the database again under it.
 */
public class GreenDaoManager {
    private static final String DB_NAME = "rcfl.db";
    private static GreenDaoManager instance;
    private final Context context;
    private final DaoSession daoSession;

    private GreenDaoManager() {
        context = MyApplication.getContext();
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME);
        // Opening the writable database creates the file on first use, and on that first creation
        // OpenHelper.onCreate makes the PUSH_INFO table.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized GreenDaoManager getInstance() {
        // The contexts are compared by reference, so only a different context object triggers a
        // new manager.
        if (instance == null || instance.context != MyApplication.getContext()) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    public DaoSession getSession() {
        return daoSession;
    }
}
