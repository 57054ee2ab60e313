/*
 * Collects visited paths into one comma-separated string kept for the whole process.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

object PathStatistics {
    var mPathStatisticsStr: String = ""
    fun addPath(path: String) {
        // Each path is prefixed with a comma, so adding "a" then "b" gives ",a,b".
        mPathStatisticsStr += ",$path"
    }
}
