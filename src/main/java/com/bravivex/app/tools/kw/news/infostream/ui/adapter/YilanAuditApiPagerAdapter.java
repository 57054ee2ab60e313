/*
 * Supplies a ViewPager with a fixed set of channels parsed from a JSON array embedded in the
 * adapter, one page per channel. The constructor fills the channel list by parsing that JSON with
 * Gson. Each page fragment it creates gets its position, the whole list and the simple-mode flag.
 * Tab titles come from each channel's text.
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

import com.google.gson.Gson;
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanFeedChannelItem;
import com.bravivex.app.tools.kw.news.infostream.ui.fragment.YilanAuditApiItemFragment;

import java.util.Arrays;
import java.util.List;

@Keep
public class YilanAuditApiPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private List<YilanFeedChannelItem> mChannels;
    private boolean mIsSimpleMode;

    public YilanAuditApiPagerAdapter(Context ctx, @NonNull FragmentManager fm, boolean isSimpleMode) {
        super(fm);
        mContext = ctx;
        // ylListJson is already set at this point, because instance field initializers run right
        // after super(fm) and before the rest of the constructor body.
        mChannels = getYlChannels();
        mIsSimpleMode = isSimpleMode;
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public Fragment getItem(int position) {
        return YilanAuditApiItemFragment.newInstance(position, mChannels, mIsSimpleMode);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getText();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept alive; nothing is destroyed here.
    }

    /**
     * Editing this string changes the set of tabs. It must stay a JSON array of objects with value
     * and text keys, or parsing in getYlChannels throws.
     */
    public String ylListJson = "[{\"value\":31891,\"text\":\"推荐\"},{\"value\":2692,\"text\":\"百科\"},{\"value\":31892,\"text\":\"美食\"},{\"value\":2685,\"text\":\"猎奇\"},{\"value\":2695,\"text\":\"健身\"},{\"value\":2698,\"text\":\"旅行\"},{\"value\":2700,\"text\":\"书画\"},{\"value\":2703,\"text\":\"窍门\"}]";

    public List<YilanFeedChannelItem> getYlChannels() {
        // Gson builds one YilanFeedChannelItem per JSON object, eight for the current string.
        // Arrays.asList wraps the array in a fixed-size list, so adding or removing channels later
        // throws UnsupportedOperationException.
        return Arrays.asList(new Gson().fromJson(ylListJson, YilanFeedChannelItem[].class));
    }

}
