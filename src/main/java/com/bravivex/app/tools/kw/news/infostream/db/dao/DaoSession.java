/*
 * Builds one FavoriteDao per session from a private clone of the master's config, so the identity
 * scope chosen for a session stays local to it.
 */
package com.bravivex.app.tools.kw.news.infostream.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite;

/** A session on favorite.db: hands out its FavoriteDao. */
public class DaoSession extends AbstractDaoSession {

    private final FavoriteDao favoriteDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set below out of the shared config that later sessions
        // clone too.
        DaoConfig favoriteDaoConfig = daoConfigMap.get(FavoriteDao.class).clone();
        favoriteDaoConfig.initIdentityScope(type);

        favoriteDao = new FavoriteDao(favoriteDaoConfig, this);

        // Registering by entity class lets the session's generic calls find this DAO.
        registerDao(Favorite.class, favoriteDao);
    }
    
    public FavoriteDao getFavoriteDao() {
        return favoriteDao;
    }

}
