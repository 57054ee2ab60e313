package com.bravivex.app.tools.kw.news.infostream.business.helper;

import com.bravivex.app.tools.kw.news.infostream.business.font.FontSizeUtil;

/**
 * The text size of the news lists, from the font size the user chose.
 */
public class NewsDelegate {

    public int getDefaultSize() {
        return FontSizeUtil.INSTANCE.getDefaultSize();
    }
}
