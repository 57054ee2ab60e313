/*
 * Maps Favorite entities to rows of the FAVORITE table and back. The Properties give each column's
 * cursor index, Java field and column name, and DaoMaster calls createTable and dropTable.
 * bindValues fills an insert or update statement in column order, and the readEntity methods read
 * the same order from a cursor, starting at an offset. updateKeyAfterInsert copies the new row id
 * into the entity. The column order must match in all these places.
 */
package com.bravivex.app.tools.kw.news.infostream.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite;

/** The greenDAO access to the FAVORITE table of favorite.db. */
public class FavoriteDao extends AbstractDao<Favorite, Long> {

    public static final String TABLENAME = "FAVORITE";

    /**
     * Properties of entity Favorite.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which is its cursor offset and, plus one,
         * its bind index; "_id" is the key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property ImagsJson = new Property(3, String.class, "imagsJson", false, "IMAGS_JSON");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
        public final static Property AuthorAvatar = new Property(6, String.class, "authorAvatar", false, "AUTHOR_AVATAR");
        public final static Property AuthorName = new Property(7, String.class, "authorName", false, "AUTHOR_NAME");
        /**
         * Duration and PlayCounts are primitive ints stored NOT NULL, so they are bound and read
         * without a null check.
         */
        public final static Property Duration = new Property(8, int.class, "duration", false, "DURATION");
        public final static Property UpdateTime = new Property(9, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property PlayCounts = new Property(10, int.class, "playCounts", false, "PLAY_COUNTS");
    }


    public FavoriteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a call on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT: a null id on insert lets SQLite assign the next rowid, and it never
        // reuses the rowid of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"FAVORITE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESC\" TEXT," + // 2: desc
                "\"IMAGS_JSON\" TEXT," + // 3: imagsJson
                "\"TYPE\" TEXT," + // 4: type
                "\"URL\" TEXT," + // 5: url
                "\"AUTHOR_AVATAR\" TEXT," + // 6: authorAvatar
                "\"AUTHOR_NAME\" TEXT," + // 7: authorName
                "\"DURATION\" INTEGER NOT NULL ," + // 8: duration
                "\"UPDATE_TIME\" TEXT," + // 9: updateTime
                "\"PLAY_COUNTS\" INTEGER NOT NULL );"); // 10: playCounts
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVORITE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Favorite entity) {
        // A reused statement keeps earlier bindings; clearing them first makes each skipped null
        // field go in as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // Bind indices are one-based, column ordinal plus one. A null id leaves _id unbound, so
        // the insert gets a new id from SQLite.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
 
        String imagsJson = entity.getImagsJson();
        if (imagsJson != null) {
            stmt.bindString(4, imagsJson);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
 
        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(7, authorAvatar);
        }
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(8, authorName);
        }
        // Ordinal 8 plus one; it is bound with no null check because duration is an int.
        stmt.bindLong(9, entity.getDuration());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }
        stmt.bindLong(11, entity.getPlayCounts());
    }

    /** The same binding through greenDAO's wrapper of the platform statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Favorite entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0; a NULL _id comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Favorite readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, and the offset lets the entity start mid-row;
        // for example, with offset 3 the title is read from cursor column 4.
        Favorite entity = new Favorite( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imagsJson
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // authorAvatar
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // authorName
            cursor.getInt(offset + 8), // duration
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updateTime
            cursor.getInt(offset + 10) // playCounts
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Favorite entity, int offset) {
        // Fills an existing entity in place from the same columns; every field is overwritten,
        // nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImagsJson(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuthorAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAuthorName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDuration(cursor.getInt(offset + 8));
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPlayCounts(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Favorite entity, long rowId) {
        // After an insert the SQLite row id becomes the entity's id, so a later update or delete
        // of the same object targets this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Favorite entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Favorite entity) {
        // An entity without an id counts as not yet stored, and greenDAO's save uses this to
        // choose between insert and update.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows update statements on Favorite rows.
        return true;
    }
    
}
