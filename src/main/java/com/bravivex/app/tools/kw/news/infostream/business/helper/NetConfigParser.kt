package com.bravivex.app.tools.kw.news.infostream.business.helper

import com.bravivex.app.tools.kw.news.infostream.model.entity.ConfigV2

/**
 * Stores the configuration the server sent, through the parser of its form.
 */
object NetConfigParser {
    fun parseConfigV2(config: ConfigV2) {
        ConfigParserV2().save(config)
    }
}
