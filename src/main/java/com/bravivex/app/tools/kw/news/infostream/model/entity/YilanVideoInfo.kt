package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Every override only calls through to ArrayList, so behavior matches a plain ArrayList.
 */
@Keep
class YilanVideoInfo : ArrayList<YilanVideoInfoItem>(){
    override fun remove(element: YilanVideoInfoItem): Boolean {
        return super.remove(element)
    }

    override fun contains(element: YilanVideoInfoItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: YilanVideoInfoItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: YilanVideoInfoItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): YilanVideoInfoItem {
        return super.removeAt(index)
    }
    /**
     * Calls removeAt. It throws IndexOutOfBoundsException unless index is in 0 until size. Its JVM
     * name differs, as removeAt is remove(int) there.
     */
    @JvmName("removeIndex")
    fun remove(index: Int): YilanVideoInfoItem {
        return this.removeAt(index)
    }
}
