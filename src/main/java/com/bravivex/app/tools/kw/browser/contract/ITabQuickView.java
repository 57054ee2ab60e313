/*
 * Observer pair for the tab quick view: the Subject supplies TabInfo lists (all, traced, no-trace)
 * and notifies the Observer via updateQuickView.
 */
package com.bravivex.app.tools.kw.browser.contract;

import com.bravivex.app.tools.kw.browser.entity.bo.TabInfo;

import java.util.List;

public interface ITabQuickView {
    interface Observer{
        void updateQuickView();
    }
    interface Subject{
        List<TabInfo> provideInfoList();
        List<TabInfo> traceInfoList();
        List<TabInfo> noTraceInfoList();
        void attach(ITabQuickView.Observer observer);
        /**
         * Takes no argument, unlike attach, so it cannot name which observer to remove.
         */
        void detach();
        void updateTabInfo(TabInfo tabInfo);
    }
}
