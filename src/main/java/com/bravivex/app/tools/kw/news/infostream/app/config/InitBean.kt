/*
 * Immutable holder for build details: the debug flag, application ID, build type, version code and
 * version name.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

data class InitBean(val DEBUG: Boolean,
                    val APPLICATION_ID: String,
                    val BUILD_TYPE: String,
                    val VERSION_CODE: Int,
                    val VERSION_NAME: String)
