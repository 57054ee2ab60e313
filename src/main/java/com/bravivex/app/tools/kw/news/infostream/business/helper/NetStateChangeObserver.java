/*
 * Observer interface told whether the network is connected when its state changes.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper;

public interface NetStateChangeObserver {
    /**
     * 网络状态发生变化
     *
     * @param isNetConnected 当前是否连接
     */
    void onNetworkStateChange(boolean isNetConnected);
}
