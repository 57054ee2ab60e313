/*
 * Pages through a list of Config.Data channels, one page per entry, creating each page as an
 * AuditApiItemFragment that receives its position, the whole list and the simple-mode flag, and
 * titling it with that entry's channel name.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravivex.app.tools.kw.news.infostream.model.entity.Config;
import com.bravivex.app.tools.kw.news.infostream.ui.fragment.AuditApiItemFragment;

import java.util.List;

@Keep
public class AuditApiPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page count follows the list size, so an empty list shows no pages and a null list throws.
     */
    @Override
    public int getCount() {
        return mChannels.size();
    }

    private final Context mContext;
    private List<Config.Data> mChannels;

    private boolean mIsSimpleMode;

    public AuditApiPagerAdapter(Context context, List<Config.Data> channels, FragmentManager fm, boolean isSimpleMode) {
        super(fm);
        mContext = context;
        mChannels = channels;
        mIsSimpleMode = isSimpleMode;

    }

    /**
     * Builds a fresh fragment per call and passes the full list plus the position rather than a
     * single entry.
     */
    @Override
    public Fragment getItem(int position) {
        return AuditApiItemFragment.newInstance(position, mChannels, mIsSimpleMode);
    }

    // Left empty so pages are never detached when scrolled away.
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getChannel_name();
    }
}
