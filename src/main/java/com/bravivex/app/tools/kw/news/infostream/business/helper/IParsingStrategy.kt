package com.bravivex.app.tools.kw.news.infostream.business.helper

/**
 * A way to store one form of the server configuration.
 */
interface IParsingStrategy<T> {
    fun save(data: T)
}
