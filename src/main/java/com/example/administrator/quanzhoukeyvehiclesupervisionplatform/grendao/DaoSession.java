/*
 * Per-session DAO registry. The constructor takes the shared DaoConfig map from DaoMaster, gives
 * PushInfoDao its own cloned config with an identity scope of the requested type, and registers it
 * under PushInfo.class for entity-based session calls.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAO of each entity of the schema (here PushInfo), in the form greenDAO 3's generator gives.
 */
public class DaoSession extends AbstractDaoSession {

    private final PushInfoDao pushInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope per session and leaves the master's shared config
        // untouched. get() returns null, and this line throws, if DaoMaster did not register
        // PushInfoDao.
        DaoConfig pushInfoDaoConfig = daoConfigMap.get(PushInfoDao.class).clone();
        pushInfoDaoConfig.initIdentityScope(type);

        pushInfoDao = new PushInfoDao(pushInfoDaoConfig, this);

        // Registering by entity class lets generic session calls such as insert(entity) find this
        // DAO.
        registerDao(PushInfo.class, pushInfoDao);
    }

    public PushInfoDao getPushInfoDao() {
        return pushInfoDao;
    }
}
