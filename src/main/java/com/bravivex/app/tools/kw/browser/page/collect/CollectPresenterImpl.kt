/*
 * Loads one page of browsing history from the app database and hands it to an IHistory.View.
 * getHistory runs the DAO query on the io scheduler, delivers the result on the main thread, and
 * keeps each subscription in mDisposable. onDestroy disposes those subscriptions and drops the
 * context and view, so it should be the last call.
 */
package com.bravivex.app.tools.kw.browser.page.collect

import android.content.Context

import com.bravivex.app.tools.kw.MrkwApplication
import com.bravivex.app.tools.kw.browser.contract.IHistory
import com.bravivex.app.tools.kw.browser.entity.dao.History

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CollectPresenterImpl(context: Context?, private var view: IHistory.View?) :
    IHistory.Presenter {
    private var mContext: Context? = context
    private val mDisposable = CompositeDisposable()

    override fun getHistory(pageNo:Int,pageSize: Int) {
        // The query runs on subscription: subscribeOn moves it to the io pool, and observeOn
        // brings the single emitted page back to the main thread.
        val observable = Observable.create(ObservableOnSubscribe<List<History>> { emitter ->
            emitter.onNext(
                (mContext!!.applicationContext as MrkwApplication).appDatabase!!.historyDao().getHistory(pageNo,pageSize)
            )
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())

        // A null or empty page shows the empty state. A failed query also shows the empty state.
        val disposable = observable.subscribe({ result ->
            if (result == null || result.isEmpty()) {
                view!!.showEmptyResult()
            } else {
                view!!.showHistory(result)
            }
        }) { view?.showEmptyResult() }
        mDisposable.add(disposable)
    }

    override fun onDestroy() {
        mDisposable.clear()
        mContext = null
        view = null
    }
}
