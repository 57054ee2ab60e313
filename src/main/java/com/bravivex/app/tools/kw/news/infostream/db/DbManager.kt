/*
 * Wraps the favorites DAO taken from the app session, with lookups by title, paged reads, insert
 * and delete. Every method catches Throwable, so a failure gives null, false or no change rather
 * than an exception. If the session is null, the DAO is null and each call does nothing and
 * returns null or false.
 */
package com.bravivex.app.tools.kw.news.infostream.db

import android.content.Context

import com.bravivex.app.tools.kw.news.infostream.app.InfoStreamApp
import com.bravivex.app.tools.kw.news.infostream.db.dao.FavoriteDao
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite

import me.goldze.mvvmhabit.utils.KLog

class DbManager(context: Context) {
    private var mFavoriteDao: FavoriteDao? = null

    /**
     * The application context must be an InfoStreamApp, or the cast throws here; this is outside
     * any try block.
     */
    init {
        mFavoriteDao =
            ((context.applicationContext) as InfoStreamApp).mSession?.getFavoriteDao()
    }

    fun queryAllFavoriteList(): List<Favorite>? {
        try {
            return mFavoriteDao?.loadAll()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Rows are matched by title, not by the given object's id, so only the newest row with that
     * title is removed and older duplicates stay.
     */
    fun deleteFavorite(favorite: Favorite) {
        try {
            val title = favorite.title
            val storedFavorite = queryFavoriteByTitle(title)
            if (storedFavorite == null) return
            mFavoriteDao?.deleteByKey(storedFavorite.id)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Rows are sorted by descending id, so get(0) is the newest row with that title; an empty
     * result gives null.
     */
    fun queryFavoriteByTitle(title: String): Favorite? {
        var favorite: Favorite? = null
        try {
            favorite =
                mFavoriteDao?.queryBuilder()
                    ?.where(FavoriteDao.Properties.Title.eq(title))
                    ?.orderDesc(FavoriteDao.Properties.Id)
                    ?.list()?.takeIf { array -> array.isNotEmpty() }?.get(0)
        } catch (e: Throwable) {
        }
        return favorite
    }

    fun queryFavoriteExist(title: String): Boolean {
        var result = false
        try {
            // A null list from a null DAO gives false, the same as no match.
            result =
                mFavoriteDao?.queryBuilder()
                    ?.where(FavoriteDao.Properties.Title.eq(title))
                    ?.orderDesc(FavoriteDao.Properties.Id)
                    ?.list()?.size.takeIf { it != null }?.let { it > 0 } ?: false
        } catch (e: Throwable) {
        }
        return result
    }

    /**
     * offset is a page index with 10 rows per page, newest first; for example, offset 2 skips 20
     * rows and returns rows 21 to 30.
     */
    fun queryFavoriteLimit(offset: Int): List<Favorite>? {
        var res: MutableList<Favorite>? = null
        try {
            res = mFavoriteDao?.queryBuilder()
                ?.offset(offset * 10)
                ?.limit(10)
                ?.orderDesc(FavoriteDao.Properties.Id)
                ?.list()
        } catch (e: Throwable) {
        }
        return res
    }

    fun saveFavorite(favorite: Favorite) {
        try {

            // There is no check for an existing title, so saving twice stores duplicates;
            // queryFavoriteExist can be called first.
            mFavoriteDao?.insert(favorite)
            KLog.i("保存收藏=" + favorite.title)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
