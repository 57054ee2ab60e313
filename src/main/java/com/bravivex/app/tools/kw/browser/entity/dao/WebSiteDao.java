package com.bravivex.app.tools.kw.browser.entity.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Bookmarked sites ("collect"). Java, so Kotlin callers may read getAll() as {@code all}.
 */
@Dao
public interface WebSiteDao {
    @Query("SELECT * FROM WebSite")
    List<WebSite> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWebSite(WebSite webSite);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllWebSite(WebSite... webSites);

    /**
     * Deletes every bookmark.
     */
    @Query("DELETE FROM WebSite")
    void delWebsite();

    /**
     * Deletes the bookmarks of one url.
     */
    @Query("DELETE FROM WebSite WHERE siteUrl = :siteUrl")
    void delCollectItem(String siteUrl);
}
