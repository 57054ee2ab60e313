/*
 * Presenter-view contract for the front page: the presenter's getWebSite pairs with the view's
 * showWebSite, which takes a WebSite list.
 */
package com.bravivex.app.tools.kw.browser.contract;

import com.bravivex.app.tools.kw.browser.entity.dao.WebSite;

import java.util.List;

public interface IFrontPage {
    interface View {
        void showWebSite(List<WebSite> list);
    }

    interface Presenter {
        void getWebSite();
    }
}
