/*
 * Resolves the app's install channel. A non-empty value stored through SPUtils under
 * MRKW_UMENG_CHANNEL wins, otherwise the channel VasDolly's ChannelReaderUtil reads for the app,
 * otherwise "oppo". Only names containing one of five vendor substrings are returned unchanged.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper;

import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.bravivex.app.tools.kw.news.infostream.app.config.ContextHolder;
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils;

public class AppChannel {

    /**
     * 获取app安装渠道
     */
    public static String getChannel() {
        String channel = SPUtils.getInstance().getString("MRKW_UMENG_CHANNEL");
        if (channel == null || channel.isEmpty()) {
            channel = ChannelReaderUtil.getChannel(ContextHolder.INSTANCE.getContext());
            if (channel == null) {
                channel = "";
            }
            if (channel.isEmpty()) {
                channel = "oppo";//定义默认渠道
            }
        }
        // Substring match, so a name such as "xiaomi_store" passes; any other name becomes
        // "ziranliang".
        if (channel.contains("oppo") || channel.contains("xiaomi") || channel.contains("vivo") || channel.contains("huawei") || channel.contains("honor")) {
            return channel;
        } else {
            return "ziranliang";
        }
    }
}
