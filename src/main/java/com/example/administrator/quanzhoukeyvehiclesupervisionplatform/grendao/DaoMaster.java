package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs, in the form greenDAO 3's generator gives.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Stored with the database. A change to the PUSH_INFO columns needs this raised together with
     * upgrade handling.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Every DAO must be registered here, or DaoSession gets null from daoConfigMap and throws.
        registerDaoClass(PushInfoDao.class);
    }

    public DaoSession newSession() {
        // Session scope: entities loaded through this session are cached by key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the table of a new database; the schema has only version 1, so nothing is upgraded.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the database file is new; an existing table is left as it is.
            PushInfoDao.createTable(db);
        }
    }
}
