/*
 * Shows the saved websites from the app database in a list and returns a tapped site's URL to the
 * caller as the "result" extra. Entries can be deleted one at a time by a left swipe, or all at
 * once through a confirm dialog. initData wires up the pull layout, the adapter, the swipe
 * callback and the clear button, then loads the list. loadData, the swipe callback and the
 * clear-all handler each run the database call on a worker thread and join it. Each then updates
 * the shared adapter list and toggles the empty image and the clear button together.
 */
package com.bravivex.app.tools.kw.browser.page.collect

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravivex.app.tools.kw.MrkwApplication
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.entity.dao.WebSite
import com.bravivex.app.tools.kw.browser.mvvmframe.base.BaseActivity
import com.bravivex.app.tools.kw.browser.mvvmframe.base.BaseViewModel
import com.bravivex.app.tools.kw.browser.page.dialog.DelCollectDialog
import com.bravivex.app.tools.kw.browser.widget.ptr.PtrLayout
import com.bravivex.app.tools.kw.databinding.ActivityCollectBinding

class CollectActivity : BaseActivity<BaseViewModel, ActivityCollectBinding>() {
    /**
     * Created in initData and shared with SwipeToDeleteCallback. It stays null until then, and
     * every later use dereferences it with !!.
     */
    @JvmField
    var adapter: CollectAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_collect
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Tells the pull layout there is nothing further to page in, and both callbacks below
        // rebuild the full list rather than appending to it.
        binding.swipeRefreshLayout.setHasMore(false)
        binding.swipeRefreshLayout.setOnLoadListener(object : PtrLayout.OnLoadListener {
            override fun onRefresh() {
                // Clearing first means a query that returns null leaves the list empty rather than
                // showing the old rows again.
                adapter!!.clearDataList()
                loadData()
            }

            override fun onLoadMore() {
                adapter!!.clearDataList()
                loadData()
            }
        })
        adapter = CollectAdapter(this)
        adapter!!.setItemClickListener(object : CollectAdapter.OnCollectItemClickListener {
            override fun onCollectItemClick(entity: WebSite) {
                // Entries with no URL are ignored, so the activity stays open and no result is
                // set.
                if (entity.siteUrl == null) {
                    return
                }
                val intent = Intent()
                // The caller reads the chosen URL from the "result" extra of the RESULT_OK intent.
                intent.putExtra("result", entity.siteUrl)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
        binding.contentList.layoutManager = LinearLayoutManager(this)
        binding.contentList.adapter = adapter

        //删除某一个item
        val swipeRefreshLayout = binding.swipeRefreshLayout
        val ivNoData = binding.ivNoData
        val rightRl = binding.rightRl
        // The callback receives the adapter and the three views directly, so it can update both
        // the list and the empty state by itself.
        val swipeToDeleteCallback = SwipeToDeleteCallback(adapter, swipeRefreshLayout, ivNoData, rightRl)
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(binding.contentList)

        binding.backRL.setOnClickListener { finish() }
        binding.rightRl.setOnClickListener {
            val delCollectDialog = DelCollectDialog(this, object : DelCollectDialog.DelListener {
                override fun del() {
                    // The bulk delete runs on a plain thread that is joined at once, so the list
                    // is cleared only after the database delete has returned.
                    val thread = Thread {
                        val appDatabase = MrkwApplication.sInstance?.appDatabase
                        appDatabase!!.webSiteDao().delWebsite()
                    }
                    thread.start()
                    thread.join()
                    // Repeats the empty branch of loadData without querying again, since the table
                    // was just emptied.
                    adapter!!.dataList.clear()
                    adapter!!.notifyDataSetChanged()
                    binding.swipeRefreshLayout.loadFinish(false, false)
                    binding.ivNoData.visibility = View.VISIBLE
                    binding.rightRl.isEnabled = false
                    binding.rightRl.visibility = View.GONE
                }
            })
            delCollectDialog.window?.setBackgroundDrawableResource(R.drawable.del_dialog)
            delCollectDialog.show()
        }
        // Initial load, which must come after the adapter is created because loadData dereferences
        // it.
        loadData()
    }

    private fun loadData() {
        // kotlin.concurrent.thread starts the thread immediately. The join below makes the list
        // assigned in the worker visible to this thread before it is read.
        val thread = kotlin.concurrent.thread {
            val appDatabase = MrkwApplication.sInstance?.appDatabase
            val all = appDatabase?.webSiteDao()?.getAll()
            // A null result leaves dataList as it was, which is empty after clearDataList.
            if (all != null) {
                adapter!!.dataList = all
            }
        }
        thread.join()
        // With rows present, the list and the clear-all button are shown. An empty list instead
        // shows ivNoData, hides and disables rightRl, and ends the pull animation.
        if (adapter!!.dataList.size > 0) {
            adapter!!.notifyDataSetChanged()
            binding.ivNoData.visibility = View.GONE
            binding.rightRl.isEnabled = true
            binding.rightRl.visibility = View.VISIBLE
        } else {
            binding.swipeRefreshLayout.loadFinish(false, false)
            binding.ivNoData.visibility = View.VISIBLE
            binding.rightRl.isEnabled = false
            binding.rightRl.visibility = View.GONE
        }
    }

    /**
     * Handles left swipes only, with no drag directions, and deletes the swiped row from both the
     * database and the adapter.
     */
    class SwipeToDeleteCallback(
        private val adapter: CollectAdapter?,
        var swipeRefreshLayout: PtrLayout,
        var ivNoData: ImageView,
        var rightRl: LinearLayout,
    ) :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            // Reordering is not supported, so every move is rejected.
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Read once before the worker starts, so the same index is used for the database
            // delete and for the list removal.
            val position = viewHolder.adapterPosition
            val thread = kotlin.concurrent.thread {
                val appDatabase = MrkwApplication.sInstance?.appDatabase
                // The row is identified to the DAO by its siteUrl.
                appDatabase!!.webSiteDao().delCollectItem(adapter!!.dataList[position].siteUrl)
            }
            thread.join()
            adapter!!.notifyItemRemoved(position)
            adapter.dataList.removeAt(position)
            // Follows the same empty-state rules as loadData: with rows left the clear button
            // stays, and removing the last row shows ivNoData and hides rightRl.
            if (adapter.dataList.size > 0) {
                adapter.notifyDataSetChanged()
                ivNoData.visibility = View.GONE
                rightRl.isEnabled = true
                rightRl.visibility = View.VISIBLE
            } else {
                swipeRefreshLayout.loadFinish(false, false)
                ivNoData.visibility = View.VISIBLE
                rightRl.isEnabled = false
                rightRl.visibility = View.GONE
            }
        }
    }

}
