/*
 * Shows one content-feed tab: each fragment picks a channel by its section index from a static
 * channel list, builds a CpuAdView for that channel's numeric code and returns that view as its
 * content. The section index travels through the arguments Bundle set by newInstance and is read
 * back in onCreate before onCreateView uses it. The channel list is a static field shared by every
 * instance. It is either handed in by the two-argument newInstance or, if still null, filled once
 * from a built-in JSON array. The ad view is built at most once per instance, the first time
 * onCreateView succeeds.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.bravivex.app.tools.kw.databinding.FragmentTabBinding;
import com.bravivex.app.tools.kw.news.infostream.app.config.AdSettingSPUtils;
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils;
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel;
import com.bravivex.app.tools.kw.news.infostream.business.vm.PageViewModel;
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PlaceholderFragment extends Fragment {

    static String TAG = PlaceholderFragment.class.getSimpleName();

    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Default used when the stored font size matches none of the four known codes; init may
     * replace it.
     */
    CpuLpFontSize mDefaultCpuLpFontSize = CpuLpFontSize.LARGE;
    // 列表广告相关
    private String mLocknews = "0";
    private PageViewModel pageViewModel;
    private FragmentTabBinding binding;
    /**
     * Created lazily by init; once set, later onCreateView calls return this same view instead of
     * building a new one.
     */
    CpuAdView mCpuView;
    ProgressBar progressBar = null;

    private String getAppsid() {
        return "YOUR_APP_SID";
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static PlaceholderFragment newInstance(int index) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the request params from stored preferences, creates the CpuAdView for the given
     * channel code, starts its data request and overlays a loading spinner.
     */
    void init(int channel_id) {
        // A UUID string without dashes has 32 hex digits; keeping the first 16 gives each init
        // call a fresh random user id.
        String customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

        // Each check is independent, so an unrecognised value leaves mDefaultCpuLpFontSize
        // unchanged.
        String fontsize = SPUtils.getInstance().getString("fontsize");
        if (fontsize.equals("reg")) {
            mDefaultCpuLpFontSize = CpuLpFontSize.REGULAR;
        }
        if (fontsize.equals("lrg")) {
            mDefaultCpuLpFontSize = CpuLpFontSize.LARGE;
        }
        if (fontsize.equals("xlg")) {
            mDefaultCpuLpFontSize = CpuLpFontSize.EXTRA_LARGE;
        }
        if (fontsize.equals("xxl")) {
            mDefaultCpuLpFontSize = CpuLpFontSize.XX_LARGE;
        }

        // The switch defaults to false when unset, giving mLocknews "0".
        boolean isLocknews = AdSettingSPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", false);
        Log.d(TAG, "init: " + isLocknews);
        mLocknews = isLocknews ? "1" : "0";

        CPUWebAdRequestParam mCpuAdRequestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(mDefaultCpuLpFontSize)
                .setLpDarkMode(false)
                .setCustomUserId(customUserId)
                .addExtra("locknews", mLocknews)
                .build();

        mCpuView = new CpuAdView(getContext(), getAppsid(), channel_id, mCpuAdRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {

            @Override
            public void loadDataError(String error) {
                Log.d(TAG, "loadDataError: " + error);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdImpression(String impressionAdNums) {

            }

            @Override
            public void onContentClick() {
                Log.d(TAG, "onContentClick: ");

            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                Log.d(TAG, "impressionContentNums =  " + impressionContentNums);
            }

            @Override
            public void onExitLp() {

            }

            @Override
            public void onLpContentStatus(Map<String, Object> status) {

            }
        });
        // The request is issued before the spinner is added; adding the spinner at child index 0
        // draws it beneath every other child of the ad view.
        mCpuView.requestData();

        // A 200 by 200 pixel spinner, centred horizontally, 800 pixels below the top of the ad
        // view.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(200,
                200);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.topMargin = 800;

        // 加载中的进度条，放在广告视图的最底层
        progressBar = new ProgressBar(this.getActivity(), null, android.R.attr.progressBarStyle);
        progressBar.setLayoutParams(params);

        mCpuView.addView(progressBar, 0);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments index stays 0, selecting the first channel.
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    int index;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentTabBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // When the view hierarchy is recreated, the existing ad view is returned again and no new
        // data request is made.
        if (mCpuView == null) {
            try {
                // Filled only when no list was supplied through the two-argument newInstance; the
                // result stays in the static field for every later instance.
                if (mChannels == null) {
                    Gson gson = new Gson();
                    mChannels = new ArrayList<>();

                    // 小米渠道使用另一组频道
                    String channelsJson = "[{\"channel_code\":\"1059\",\"channel_name\":\"热点\"},{\"channel_code\":\"1059\",\"channel_name\":\"推荐\"},{\"channel_code\":\"1088\",\"channel_name\":\"广场舞\"},{\"channel_code\":\"1058\",\"channel_name\":\"音乐\"},{\"channel_code\":\"1059\",\"channel_name\":\"生活\"},{\"channel_code\":\"1062\",\"channel_name\":\"小品\"},{\"channel_code\":\"1060\",\"channel_name\":\"影视\"},{\"channel_code\":\"1059\",\"channel_name\":\"搞笑\"}]";

                    // When the app channel string contains that marker, a six-entry list replaces
                    // the default eight-entry one.
                    if (AppChannel.getChannel().contains("xiaomi"))
                        channelsJson = "[{\"channel_code\":\"1001\",\"channel_name\":\"娱乐\"},{\"channel_code\":\"1036\",\"channel_name\":\"文化\"},{\"channel_code\":\"1035\",\"channel_name\":\"生活\"},{\"channel_code\":\"1040\",\"channel_name\":\"游戏\"},{\"channel_code\":\"1007\",\"channel_name\":\"汽车\"},{\"channel_code\":\"1009\",\"channel_name\":\"时尚\"}]";

                    JsonParser parser = new JsonParser();
                    JsonArray channelArray = parser.parse(channelsJson).getAsJsonArray();

                    for (JsonElement channelElement : channelArray) {
                        mChannels.add(gson.fromJson(channelElement, Config.Data.class));
                    }

                }
                // Channel codes are stored as strings. An index past the end of the list or a
                // non-numeric code throws, is caught below and leaves mCpuView null.
                init(Integer.parseInt(mChannels.get(index).getChannel_code()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Falls back to the inflated binding root only when the ad view could not be built.
        return mCpuView == null ? root : mCpuView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding; mCpuView is kept so the next onCreateView reuses it.
        binding = null;
    }

    /**
     * Shared across all instances; the last two-argument newInstance call decides its contents.
     */
    static List<Config.Data> mChannels;

    /**
     * Replaces the shared channel list before creating the fragment, so instances that have not
     * yet built their view will also index into this new list.
     */
    public static PlaceholderFragment newInstance(int index, List<Config.Data> mChannels) {

        PlaceholderFragment.mChannels = mChannels;
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }
}
