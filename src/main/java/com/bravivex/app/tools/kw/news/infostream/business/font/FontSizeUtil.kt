/*
 * Turns the stored font size key into a text size and a scale factor. getDefaultSize reads the
 * fontsize preference and picks an entry of FontSettingUtil.FONT_SIZE_VALUES, while fontScale maps
 * the same four keys to multipliers.
 */
package com.bravivex.app.tools.kw.news.infostream.business.font

import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.util.FontSettingUtil

import me.goldze.mvvmhabit.utils.KLog

object  FontSizeUtil {

    fun getDefaultSize(): Int {
        // Index 3 stays in place for a missing or unknown key, so that key gets the same size as
        // xxl.
        var mDefaultTextSize = FontSettingUtil.FONT_SIZE_VALUES[3]
        val key = SPUtils.getInstance().getString("fontsize")
        KLog.i("key = $key")
        if  (key =="reg"){
            mDefaultTextSize = FontSettingUtil.FONT_SIZE_VALUES[0]
        }
        if  (key =="lrg"){
            mDefaultTextSize = FontSettingUtil.FONT_SIZE_VALUES[1]
        }
        if  (key =="xlg"){
            mDefaultTextSize = FontSettingUtil.FONT_SIZE_VALUES[2]
        }
        if  (key =="xxl"){
            mDefaultTextSize = FontSettingUtil.FONT_SIZE_VALUES[3]
        }

        KLog.i("mDefaultTextSize key = $mDefaultTextSize")
        return mDefaultTextSize
    }

    enum class FontSizeEnum {

        REG, LRG, XLG, XXL

    }

    /**
     * Steps by 0.2, from 1.0 for reg up to 1.6 for xxl. Any other string gets 1.4, the xlg scale,
     * whereas getDefaultSize falls back to the xxl entry.
     */
    fun fontScale(fontsize: String): Float {
        return when (fontsize) {
            "reg" -> {
                1.0F
            }
            "lrg" -> {
                1.2F
            }
            "xlg" -> {
                1.4F
            }
            "xxl" -> {
                1.6F
            }
            else -> {
                // 默认 为 xlg
                1.4F
            }
        }
    }

}
