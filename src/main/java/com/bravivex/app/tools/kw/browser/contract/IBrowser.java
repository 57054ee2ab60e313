package com.bravivex.app.tools.kw.browser.contract;

import com.bravivex.app.tools.kw.browser.entity.dao.History;

/**
 * The browser host. Pages ask it for a component by name: "navigation_component" gives an
 * INavController, "history_component" an IHistoryController.
 */
public interface IBrowser {
    Object provideBrowserComponent(String componentName);

    interface INavController {
        void showAddress(String url);

        void goHome();

        void showTabs();

        void showSetting();

        void showHistory();
    }

    interface IHistoryController {
        void addHistory(History history);
    }
}
