package com.bravivex.app.tools.kw.browser.entity.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * The visit history, read a page at a time, newest first.
 */
@Dao
public interface HistoryDao {
    /**
     * pageNo starts at 1; page pageNo holds rows (pageNo - 1) * pageSize + 1 to pageNo * pageSize.
     */
    @Query("SELECT * FROM History ORDER BY time DESC, id DESC LIMIT :pageSize OFFSET (:pageNo - 1) * :pageSize")
    List<History> getHistory(int pageNo, int pageSize);

    @Insert
    void insertHistory(History history);

    /**
     * Deletes the whole history.
     */
    @Query("DELETE FROM History")
    void delHistory();

    @Query("DELETE FROM History WHERE id = :id")
    void delHistoryItem(long id);
}
