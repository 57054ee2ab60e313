// Stand-in for the Umeng SDK: a host that is not rebuilt here; lets the app's code run.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
