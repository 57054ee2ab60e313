/*
 * Shows browsing history as a paged list. Tapping an entry returns its URL to the caller, a left
 * swipe deletes one entry, and the header button clears all history. Each page is requested from
 * HistoryPresenterImpl, which answers through showHistory or showEmptyResult. Those callbacks
 * append rows and switch between the no-data image and the clear button. pageNo is shared state:
 * load-more increments it, while reloadFirstPage clears the adapter and resets it to 1. loadData
 * does nothing until initData has created the presenter.
 */
package com.bravivex.app.tools.kw.browser.page.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravivex.app.tools.kw.MrkwApplication
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.contract.IHistory
import com.bravivex.app.tools.kw.browser.entity.dao.History
import com.bravivex.app.tools.kw.browser.mvvmframe.base.BaseActivity
import com.bravivex.app.tools.kw.browser.mvvmframe.base.BaseViewModel
import com.bravivex.app.tools.kw.browser.page.dialog.DelHistoryDialog
import com.bravivex.app.tools.kw.browser.widget.ptr.PtrLayout
import com.bravivex.app.tools.kw.databinding.ActivityHistoryBinding

class HistoryActivity : BaseActivity<BaseViewModel, ActivityHistoryBinding>(), IHistory.View {
    private var presenter: IHistory.Presenter? = null
    var adapter: HistoryAdapter? = null
        private set
    /**
     * Number of the last page requested, starting at 1.
     */
    private var pageNo = 1
    private val pageSize = 20
    override fun getLayoutId(): Int {
        return R.layout.activity_history
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setHasMore(true)
        binding.swipeRefreshLayout.setOnLoadListener(object : PtrLayout.OnLoadListener {
            override fun onRefresh() {
                reloadFirstPage()
            }

            override fun onLoadMore() {
                // The page number is increased before the request, so the first load-more after a
                // reload asks for page 2.
                loadData(++pageNo, pageSize)
            }
        })
        adapter = HistoryAdapter(this)
        // A tap passes the entry's URL back under the "result" extra with RESULT_OK and closes the
        // screen. Entries without a URL are ignored.
        adapter!!.setItemClickListener { entity: History ->
            if (entity.url == null) {
                return@setItemClickListener
            }
            val intent = Intent()
            intent.putExtra("result", entity.url)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.contentList.layoutManager = LinearLayoutManager(this)
        binding.contentList.adapter = adapter
        // Attaches swipe-to-delete, handled by SwipeToDeleteCallback below.
        val deleteTouchHelper = ItemTouchHelper(SwipeToDeleteCallback(adapter))
        deleteTouchHelper.attachToRecyclerView(binding.contentList)

        presenter = HistoryPresenterImpl(this, this)
        binding.backRL.setOnClickListener { finish() }
        binding.rightRl.setOnClickListener {
            val delHistoryDialog = DelHistoryDialog(this, object : DelHistoryDialog.DelListener {
                override fun del() {
                    // Clear the database off the main thread and wait until it is done
                    val thread: Thread = object : Thread() {
                        override fun run() {
                            MrkwApplication.sInstance?.appDatabase!!
                                .historyDao().delHistory()
                        }
                    }
                    thread.start()
                    thread.join()
                    // The UI is changed only after join returns, so the list is emptied once the
                    // table has been cleared.
                    adapter!!.dataList!!.clear()
                    adapter!!.notifyDataSetChanged()
                    // Marks that no more pages exist, so load-more does not query the now-empty
                    // table.
                    binding.swipeRefreshLayout.loadFinish(false, false)
                    binding.ivNoData.visibility = View.VISIBLE
                    binding.rightRl.isEnabled = false
                    binding.rightRl.visibility = View.GONE
                }
            })
            val window = delHistoryDialog.window
            window?.setBackgroundDrawableResource(R.drawable.del_dialog)
            delHistoryDialog.show()
        }
    }

    private fun loadData(pageNo: Int, pageSize: Int) {
        if (presenter == null) return
        presenter!!.getHistory(pageNo, pageSize)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's pending subscriptions and its view reference, so results still in
        // flight no longer reach this activity.
        presenter!!.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Loads page 1 into a cleared list each time the screen resumes, including the first load.
        reloadFirstPage()
    }

    private fun reloadFirstPage() {
        // showHistory appends rows, so the list is cleared first. Otherwise page 1 would be added
        // after the old rows.
        adapter!!.clearDataList()
        adapter!!.notifyDataSetChanged()
        pageNo = 1
        loadData(pageNo, pageSize)
    }

    /**
     * The presenter calls this when a page comes back null or empty. After a load-more past the
     * last page, the adapter still holds earlier rows, so the clear button stays visible. The
     * no-data image appears only when the adapter is empty.
     */
    override fun showEmptyResult() {
        binding.swipeRefreshLayout.setRefreshing(false)
        binding.swipeRefreshLayout.loadFinish(false, false)
        if (adapter!!.dataList!!.size == 0) {
            binding.ivNoData.visibility = View.VISIBLE
            binding.rightRl.isEnabled = false
            binding.rightRl.visibility = View.GONE
        } else {
            binding.rightRl.isEnabled = true
            binding.rightRl.visibility = View.VISIBLE
            binding.ivNoData.visibility = View.GONE
        }
    }

    override fun showHistory(result: List<History>) {
        binding.swipeRefreshLayout.setRefreshing(false)
        // A short page is the last one. With pageSize 20, a page of 13 rows turns load-more off. A
        // page of exactly 20 leaves it on, so the next request may return nothing and end in
        // showEmptyResult.
        if (result.size < pageSize) {
            binding.swipeRefreshLayout.loadFinish(false, false)
        } else {
            binding.swipeRefreshLayout.loadFinish(false, true)
        }
        adapter!!.appendDataList(result)
        adapter!!.notifyDataSetChanged()
        binding.ivNoData.visibility = View.GONE
        binding.rightRl.isEnabled = true
        binding.rightRl.visibility = View.VISIBLE
    }

    /**
     * Allows left swipes only. The drag flags are 0 and onMove returns false, so rows cannot be
     * reordered.
     */
    class SwipeToDeleteCallback(private val adapter: HistoryAdapter?) : ItemTouchHelper.SimpleCallback(0,
        ItemTouchHelper.LEFT) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        override fun onSwiped(
            viewHolder: RecyclerView.ViewHolder,
            direction: Int
        ) {
            // This position is used both to find the row's database id and to remove that row from
            // dataList.
            val position = viewHolder.adapterPosition
            // Delete the swiped entry off the main thread and wait until it is done
            val thread: Thread = object : Thread() {
                override fun run() {
                    MrkwApplication.sInstance?.appDatabase!!
                        .historyDao()
                        .delHistoryItem(
                            adapter!!.dataList!![position].id.toLong()
                        )
                }
            }
            thread.start()
            thread.join()
            // The row is removed from the adapter only after the database delete has finished. The
            // full refresh then rebinds the rows that remain.
            adapter!!.notifyItemRemoved(position)
            adapter.dataList!!.removeAt(position)
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val F_TAG = "history_fragment"
    }
}
