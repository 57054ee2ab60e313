/*
 * Picks which channel list the app shows: a user-sorted list, a cached server list, or the default
 * list from Constants. Each list is stored as a JSON array in SPUtils and parsed with Gson into a
 * mutable ArrayList of Config.Data. getFinalChannels reads the local list first and then prefers a
 * non-empty sorted list, which saveSortedChannelListToSp writes. Default and audit strings come
 * from Constants, so Constants.initConfig must have loaded its config before they are read.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep
import com.google.gson.Gson
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import me.goldze.mvvmhabit.utils.KLog

@Keep
class ConfigHelper {

    /**
     * 获取最终使用的频道
     * 优先级：
     * 1、用户手动排序后保存的频道
     * 2、本地保存的频道（服务器缓存配置，没有时用默认写死的频道兜底）
     */
    fun getFinalChannels(): ArrayList<Config.Data> {
        // This is read even when a sorted list wins, so malformed "channels" JSON throws from Gson
        // here before the sorted list is checked.
        val channels = getLocalSavedChannels()

        // 用户手动排序后保存的频道
        val sortedChannelList = getSortedChannelList()

        // A stored "[]" parses to an empty list and counts as empty, so the local channels are
        // returned instead of nothing.
        return if (sortedChannelList.isNullOrEmpty()) {
            channels
        } else {
            sortedChannelList
        }
    }

    /**
     * 获取用户手动保存的channel数据
     */
    private fun getSortedChannelList(): ArrayList<Config.Data>? {
        return try {
            val json = SPUtils.getInstance().getString("new_sort_channel")
            if (json.isNullOrEmpty()) {
                null
            } else {
                arrayListOf(*Gson().fromJson(json, Array<Config.Data>::class.java))
            }
        } catch (t: Throwable) {
            // Any failure reading or parsing the stored order is swallowed, so the caller falls
            // back to the local channels.
            null
        }
    }

    /**
     * 保存用户对channel的排序
     */
    fun saveSortedChannelListToSp(list: List<Config.Data>) {
        try {
            val json = Gson().toJson(list)
            // This uses the same key getSortedChannelList reads, so later getFinalChannels calls
            // return this order.
            SPUtils.getInstance().putString("new_sort_channel", json)
        } catch (t: Throwable) {
            // On failure it only prints, and the previously saved order stays in effect.
            t.printStackTrace()
        }
    }

    /**
     * 获取本地文件保存的channel数据
     */
    fun getLocalSavedChannels(): ArrayList<Config.Data> {
        val json = SPUtils.getInstance().getString("channels")
        // Unlike the sorted list, there is no try here, so a parse failure reaches the caller.
        return if (json.isNullOrEmpty()) {
            KLog.i("初始化", "使用写死的默认数据")
            val defaultChannelStr = Constants.getDefaultChannelStr()
            arrayListOf(*Gson().fromJson(defaultChannelStr, Array<Config.Data>::class.java))
        } else {
            KLog.i("初始化", "读取服务器缓存配置")
            arrayListOf(*Gson().fromJson(json, Array<Config.Data>::class.java))
        }
    }

    /**
     * 获取审核状态下使用的频道数据
     */
    fun getAuditChannels(): ArrayList<Config.Data> {
        return arrayListOf(
            *Gson().fromJson(
                Constants.getDefaultAuditChannelStr(), Array<Config.Data>::class.java
            )
        )
    }

    fun getFinalChannelsJson(): String {
        return Gson().toJson(getFinalChannels())
    }

    /**
     * 将 json 数据 转化成 ArrayList<Config.Data>
     */
    fun parseJson2ConfigData(json: String): ArrayList<Config.Data> {
        return arrayListOf(*Gson().fromJson(json, Array<Config.Data>::class.java))
    }
}
