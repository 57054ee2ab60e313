/*
 * Keeps one static list of network-state observers and at most one connectivity broadcast
 * receiver. addNetworkChangeListener adds an observer and creates and registers the receiver on
 * first use, on the context from ContextHolder. Each connectivity broadcast asks NetworkUtil
 * whether the network is available and passes that boolean to every observer then listed.
 * removeNetworkChangeListener drops an observer, and when the list becomes empty it unregisters
 * the receiver and clears it, so a later add registers a fresh one.
 */
package com.bravivex.app.tools.kw.news.infostream.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.bravivex.app.tools.kw.news.infostream.app.config.ContextHolder;
import com.bravivex.app.tools.kw.news.infostream.business.helper.NetStateChangeObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.NetworkUtil;

/**
 * Tells its observers when the network comes or goes. The connectivity receiver is registered on
 * the application context while at least one observer is listening.
 */
public class NetManager {

    /**
     * Observers in the order they were added; add rejects null and an observer already listed, so
     * each one is called once per broadcast.
     */
    private static final List<NetStateChangeObserver> sObservers = new ArrayList<>();
    /**
     * Non-null exactly while a receiver is registered: null before the first add and again after
     * the last observer is removed.
     */
    private static BroadcastReceiver sReceiver;

    public static void addNetworkChangeListener(NetStateChangeObserver observer) {
        if (observer == null || sObservers.contains(observer)) {
            return;
        }
        sObservers.add(observer);
        if (sReceiver == null) {
            sReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean connected = NetworkUtil.isNetworkAvailable(context);
                    // Loops over a copy, so an observer that adds or removes listeners inside its
                    // callback changes sObservers without breaking this loop.
                    for (NetStateChangeObserver o : new ArrayList<>(sObservers)) {
                        o.onNetworkStateChange(connected);
                    }
                }
            };
            // Registered on the context ContextHolder holds, not on a screen, so it keeps running
            // until the last observer is removed.
            ContextHolder.INSTANCE.getContext().registerReceiver(sReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void removeNetworkChangeListener(NetStateChangeObserver observer) {
        sObservers.remove(observer);
        // Runs even when the removed observer was not listed, so it also unregisters if the list
        // was already empty with a receiver still registered.
        if (sObservers.isEmpty() && sReceiver != null) {
            ContextHolder.INSTANCE.getContext().unregisterReceiver(sReceiver);
            sReceiver = null;
        }
    }
}
