/*
 * Two-page pager for the tab preview. Page 0 builds a TraceFragment and every other position
 * builds a NoTraceFragment. Each fragment receives its title from mDataList, the shared
 * ITabQuickView.Subject and its own callback interface.
 */
package com.bravivex.app.tools.kw.browser.page.tabpreview;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravivex.app.tools.kw.browser.contract.ITabQuickView;

import java.util.Arrays;
import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {


    TraceFragment.MyInterface myInterface;
    NoTraceFragment.NoTraceInterface mNoTraceInterface;
    ITabQuickView.Subject mTabViewSubject;
    /**
     * getCount uses this list's size, so these two titles fix the page count, and their order must
     * match the branches in getItem.
     */
    private final List<String> mDataList = Arrays.asList("常规", "无痕");

    public MyFragmentPagerAdapter(@NonNull FragmentManager fm,
                                  ITabQuickView.Subject subject,
                                  TraceFragment.MyInterface myInterface,
                                  NoTraceFragment.NoTraceInterface noTraceInterface) {
        super(fm);
        this.mTabViewSubject = subject;
        this.myInterface = myInterface;
        this.mNoTraceInterface = noTraceInterface;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only position 0 gives the regular page; any other position, including out-of-range
        // values, gives the no-trace page.
        if(position == 0){
            return TraceFragment.newInstance(mDataList.get(position), mTabViewSubject, myInterface);
        }else {
            return NoTraceFragment.newInstance(mDataList.get(position), mTabViewSubject,  mNoTraceInterface);
        }
    }
}
