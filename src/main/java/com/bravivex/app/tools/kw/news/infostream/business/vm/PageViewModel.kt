package com.bravivex.app.tools.kw.news.infostream.business.vm

import androidx.lifecycle.ViewModel

/**
 * The page model of PlaceholderFragment's tabs; the fragment only declares it and keeps no state
 * in it.
 */
class PageViewModel : ViewModel()
