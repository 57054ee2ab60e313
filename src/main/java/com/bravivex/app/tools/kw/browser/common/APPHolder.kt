package com.bravivex.app.tools.kw.browser.common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.bravivex.app.tools.kw.browser.page.dialog.NewAgreeDialogKt
import com.bravivex.app.tools.kw.news.infostream.business.vm.MainVM
import com.bravivex.app.tools.kw.news.infostream.model.net.AppViewModelFactory

/**
 * Runs the set-up that needs the user's consent (SDKs, analytics, configuration) through the host's MainVM,
 * then reports to the callback.
 */
object APPHolder {

    fun init(activity: FragmentActivity, callback: NewAgreeDialogKt.Callback, isShowAd: Boolean) {
        val factory = AppViewModelFactory.getInstance(activity.application)
        val mainVM = ViewModelProviders.of(activity, factory).get(MainVM::class.java)
        mainVM.initAgree()
        mainVM.initConfigAfterAgree()
        callback.onSuccess()
        callback.onAdSuccess(isShowAd)
    }
}
