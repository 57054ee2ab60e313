/*
 * Callback contract for reporting an item moved between two positions.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view.sort;

public interface TouchInterface {
    void onMove(int from, int to);
}
