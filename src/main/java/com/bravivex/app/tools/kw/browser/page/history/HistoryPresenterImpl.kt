/*
 * Loads one page of history from the app database's history DAO on an IO thread and delivers it to
 * the view on the main thread. Each request's subscription is added to a shared
 * CompositeDisposable. onDestroy disposes those subscriptions and drops the context and view, so
 * pending results are not delivered.
 */
package com.bravivex.app.tools.kw.browser.page.history

import android.content.Context
import com.bravivex.app.tools.kw.MrkwApplication
import com.bravivex.app.tools.kw.browser.contract.IHistory
import com.bravivex.app.tools.kw.browser.entity.dao.History
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class HistoryPresenterImpl : IHistory.Presenter {
    private var mContext: Context? = null
    private var view: IHistory.View? = null
    private val mDisposable: CompositeDisposable = CompositeDisposable()

    constructor(context: Context?, view: IHistory.View?) {
        mContext = context
        this.view = view
    }

    /**
     * Because of subscribeOn, the query inside create runs on the io scheduler. observeOn moves
     * the callbacks to the main thread.
     */
    override fun getHistory(pageNo: Int, pageSize: Int) {
        val observable = Observable
            .create(ObservableOnSubscribe { e: ObservableEmitter<MutableList<History?>?> ->
                val app =
                    mContext!!.applicationContext as MrkwApplication
                val list = app.appDatabase!!
                    .historyDao().getHistory(pageNo, pageSize)
                e.onNext(
                    list
                )
            } as ObservableOnSubscribe<List<History>>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val disposable = observable.subscribe(
            Consumer { t: List<History>? ->
                if (t == null || t.size == 0) {
                    view!!.showEmptyResult()
                } else {
                    view!!.showHistory(t)
                }
            },
            Consumer { throwable: Throwable? -> })
        mDisposable.add(disposable)
    }

    override fun onDestroy() {
        // clear disposes the current subscriptions but leaves the container usable for later adds.
        mDisposable.clear()
        mContext = null
        view = null
    }
}
