/*
 * Supplies a ViewPager with one page per channel from a list the caller passes in. The page count
 * and tab titles come straight from that list, and each page is a PlaceholderFragment built from
 * its position and the whole list. The list is stored as given rather than copied, so changes the
 * caller makes to it show up in what the adapter reports.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravivex.app.tools.kw.news.infostream.model.entity.Config;
import com.bravivex.app.tools.kw.news.infostream.ui.fragment.PlaceholderFragment;

import java.util.List;

@Keep
public class TestPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;

    List<Config.Data> mChannels;

    public TestPagerAdapter(Context context, List<Config.Data> channels, @NonNull FragmentManager fm) {
        super(fm);
        mContext = context;
        mChannels = channels;

    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment receives the full channel list along with its index, not only the single
        // entry at that position.
        return PlaceholderFragment.newInstance(position, mChannels);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException from the list
        // lookup.
        return mChannels.get(position).getChannel_name();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept alive; nothing is destroyed here.
    }
}
