/*
 * Presenter-view contract for paged history: the presenter is asked for one page by number and
 * size, and the view gets a History list or an empty-result call.
 */
package com.bravivex.app.tools.kw.browser.contract;

import com.bravivex.app.tools.kw.browser.entity.dao.History;

import java.util.List;

public interface IHistory {
    interface View{
        void showHistory(List<History> historyList);
        void showEmptyResult();
    }
    interface Presenter{
        void getHistory(int pageNo,int pageSize);
        void onDestroy();
    }
}
