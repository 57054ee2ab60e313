/*
 * A callback contract with a single onSwipe notification that takes no arguments.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

interface ViewPagerSwipeListener {
  fun onSwipe()
}
