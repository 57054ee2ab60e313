/*
 * Holds the one-table schema of the favorites database. The static helpers create or drop the
 * FAVORITE table through FavoriteDao. The constructor wraps a platform SQLiteDatabase and
 * registers FavoriteDao's config. Each newSession builds a DaoSession from that shared config map,
 * and OpenHelper creates the table when the database is first opened.
 */
package com.bravivex.app.tools.kw.news.infostream.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** The greenDAO schema of favorite.db (version 1): its FAVORITE table and the sessions on it. */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising it runs onUpgrade on existing databases; in MyOpenHelper that drops and recreates
     * the table, losing stored favorites.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        FavoriteDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        FavoriteDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        // Without this registration the config map lacks FavoriteDao, and DaoSession fails when it
        // looks the config up and clones it.
        registerDaoClass(FavoriteDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
}
