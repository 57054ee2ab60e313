/*
 * Holds an author's avatar, id and name as a Serializable value that @Keep shields from code
 * shrinking.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Author(val avatar: String, val id: String, val name: String) : Serializable {
    override fun toString(): String {
        return "Author(avatar=$avatar, id=$id, name=$name)"
    }
}
