package com.bravivex.app.tools.kw.browser.mvvmframe.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the browser screens' view models.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
