/*
 * Turns the older config response into two Config.Data lists plus a version string, then saves
 * them. In that response, data1 and data2 are Base64-encoded JSON arrays. decryptConfigParams does
 * the decoding, and the caller passes its result to save. save takes the scalar settings from the
 * first list and the channel list from the second.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import me.goldze.mvvmhabit.utils.KLog
import org.apache.commons.codec.binary.Base64
import java.nio.charset.StandardCharsets

class ConfigParser : AbstractConfigSaver(),
    IParsingStrategy<Triple<MutableList<Config.Data>, MutableList<Config.Data>, String>> {

    /**
     * Decodes the Base64 text with commons-codec, then reads the resulting bytes back as UTF-8
     * text.
     */
    private fun decodeAndToString(encryptedData: String): String? {
        // 使用commons-codec的Base64解码字符串
        val bytes = encryptedData.toByteArray(StandardCharsets.UTF_8)

        val decode = Base64.decodeBase64(bytes)

        return decode?.toString(Charsets.UTF_8)
    }


    /**
     * 解码
     */
    fun decryptConfigParams(data: LinkedTreeMap<String, String>
    ): Triple<List<Config.Data>, List<Config.Data>, String> {

        val data1 = data["data1"]?.let { decodeAndToString(it) }
        val data2 = data["data2"]?.let { decodeAndToString(it) }
        // A missing maxversion_code becomes an empty string rather than null.
        val maxVersion = data["maxversion_code"] ?: ""

// 使用Gson进行JSON解析
        val dataList1 = Gson().fromJson(data1, Array<Config.Data>::class.java)
            .toMutableList()
        val dataList2 = Gson().fromJson(data2, Array<Config.Data>::class.java)
            .toMutableList()

        data1?.let { KLog.d("onResponse: getdata1 = $it") }
        data2?.let { KLog.d("onResponse: getdata2 = $it") }


        return Triple(dataList1, dataList2, maxVersion)
    }


    /**
     * Only element 0 of the first list is read, so that list must hold at least one entry. The
     * second list is stored whole as the channels, and the third value is stored as finalVersion.
     */
    override fun save(data: Triple<MutableList<Config.Data>, MutableList<Config.Data>, String>) {
        saveCommonConfig(
            auditMode = data.first[0].audit_mode,
            appid = data.first[0].appid,
            count = data.first[0].count,
            time = data.first[0].time,
            platformId = data.first[0].platform_id,
            channels = data.second,
            finalVersion = data.third
        )
    }

}
