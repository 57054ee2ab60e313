package com.bravivex.app.tools.kw.news.infostream.db;

import android.content.Context;
import android.util.Log;

import com.bravivex.app.tools.kw.news.infostream.db.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens favorite.db. Creates the tables on first use; on a schema change drops and recreates them,
 * as greenDAO's DevOpenHelper does.
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
