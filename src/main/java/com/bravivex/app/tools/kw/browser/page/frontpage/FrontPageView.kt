/*
 * Builds the browser's new-tab page: a search bar, a search-option popup, a navigation bar and a
 * drag board of saved sites. Taps on the search bar and on the nav bar go to the host's navigation
 * component, but only when the Context is an IBrowser. The chosen search option is stored as 0, 1
 * or 2 under "SEARCH_YIN_QING". Sites come from two places: a blocking database read during
 * construction, and the presenter's showWebSite callback. Both paths rebuild mData through
 * fillBoard and then notify the ColumnAdapter.
 */
package com.bravivex.app.tools.kw.browser.page.frontpage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.bravivex.app.tools.kw.MrkwApplication
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.contract.IBrowser
import com.bravivex.app.tools.kw.browser.contract.IFrontPage
import com.bravivex.app.tools.kw.browser.dragboardview.DragBoardView
import com.bravivex.app.tools.kw.browser.dragboardview.model.DragColumn
import com.bravivex.app.tools.kw.browser.entity.dao.WebSite
import com.bravivex.app.tools.kw.browser.entity.data.BrowserLabelItem
import com.bravivex.app.tools.kw.browser.entity.data.Entry
import com.bravivex.app.tools.kw.browser.page.adapter.ColumnAdapter
import com.bravivex.app.tools.kw.browser.page.adapter.ItemAdapter
import com.bravivex.app.tools.kw.browser.utils.SharedPreferenceUtil
import com.bravivex.app.tools.kw.browser.widget.BrowserNavBar

class FrontPageView @JvmOverloads constructor(
    context: Context,
    mOnSiteItemClickListener: ItemAdapter.OnSiteItemClickListener,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IFrontPage.View {

    /**
     * Stays null until late in init. The presenter is queried before this is assigned, so
     * showWebSite must tolerate null here.
     */
    private var mAdapter: ColumnAdapter? = null
    /**
     * Rebuilt in place by fillBoard after being handed to the adapter once. After any fill it
     * holds exactly one column.
     */
    private val mData: MutableList<DragColumn> = mutableListOf()


    private val siteAdapter: SiteAdapter? = SiteAdapter(context)
    private val presenter: IFrontPage.Presenter?
    private val llSearch: LinearLayout
    private val search_select_yq: ImageView

    private val navBar: BrowserNavBar
    var dragBoardView: DragBoardView? = null


    /**
     * The layout must be inflated before any findViewById below, or those lookups find nothing.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_new_tab, this)

        llSearch = findViewById(R.id.llSearch)
        // An empty string opens address entry with nothing prefilled. If the Context is not an
        // IBrowser, the tap does nothing.
        llSearch?.setOnClickListener {
            if (context is IBrowser) {
                (context.provideBrowserComponent("navigation_component") as IBrowser.INavController).showAddress(
                    ""
                )
            }
        }

        search_select_yq = findViewById(R.id.search_select_yq)
        var rlBaidu: RelativeLayout
        var rlBiying: RelativeLayout
        var rlGoogle: RelativeLayout
        var rBaidu: RelativeLayout
        var rBiYing: RelativeLayout
        var rGoogle: RelativeLayout
        // Each tap inflates a new popup whose width matches the search bar, so views and listeners
        // are never reused between openings.
        search_select_yq.setOnClickListener { btn_more ->
            val popupView = LayoutInflater.from(context).inflate(R.layout.popup_layout, null)
            val popupWindow = PopupWindow(popupView, llSearch.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            rlBaidu = popupView.findViewById(R.id.rlBaidu)
            rlBiying = popupView.findViewById(R.id.rlBiying)
            rlGoogle = popupView.findViewById(R.id.rlGoogle)
            rBaidu = popupView.findViewById(R.id.rBaidu)
            rBiYing = popupView.findViewById(R.id.rBiYing)
            rGoogle = popupView.findViewById(R.id.rGoogle)
            // Highlights the stored choice, reading 0 when nothing was saved. Any other stored
            // value leaves all three rows with their layout backgrounds.
            when(SharedPreferenceUtil.instance!!.getInt(
                    "SEARCH_YIN_QING",
                    0)
            ){
                0->{
                    rBaidu.setBackgroundResource(R.drawable.select_yq_dialog)
                    rBiYing.setBackgroundResource(R.color.color_F8F8F8)
                    rGoogle.setBackgroundResource(R.color.color_F8F8F8)
                }
                1->{
                    rBaidu.setBackgroundResource(R.color.color_F8F8F8)
                    rBiYing.setBackgroundResource(R.drawable.select_yq_dialog)
                    rGoogle.setBackgroundResource(R.color.color_F8F8F8)
                }
                2->{
                    rBaidu.setBackgroundResource(R.color.color_F8F8F8)
                    rBiYing.setBackgroundResource(R.color.color_F8F8F8)
                    rGoogle.setBackgroundResource(R.drawable.select_yq_dialog)
                }
            }
            // Each row saves its index (0, 1 or 2), swaps the search icon, moves the highlight and
            // closes the popup. The next opening reads the new value back in the when above.
            rlBaidu.setOnClickListener {
                SharedPreferenceUtil.instance!!.putInt("SEARCH_YIN_QING", 0)
                search_select_yq.setImageResource(R.mipmap.baidu_icon)
                rBaidu.setBackgroundResource(R.drawable.select_yq_dialog)
                rBiYing.setBackgroundResource(R.color.color_F8F8F8)
                rGoogle.setBackgroundResource(R.color.color_F8F8F8)
                popupWindow.dismiss()
            }
            rlBiying.setOnClickListener {
                SharedPreferenceUtil.instance!!.putInt("SEARCH_YIN_QING", 1)
                search_select_yq.setImageResource(R.mipmap.biying_icon)
                rBaidu.setBackgroundResource(R.color.color_F8F8F8)
                rBiYing.setBackgroundResource(R.drawable.select_yq_dialog)
                rGoogle.setBackgroundResource(R.color.color_F8F8F8)
                popupWindow.dismiss()
            }
            rlGoogle.setOnClickListener {
                search_select_yq.setImageResource(R.mipmap.google_icon)
                SharedPreferenceUtil.instance!!.putInt("SEARCH_YIN_QING", 2)
                rBaidu.setBackgroundResource(R.color.color_F8F8F8)
                rBiYing.setBackgroundResource(R.color.color_F8F8F8)
                rGoogle.setBackgroundResource(R.drawable.select_yq_dialog)
                popupWindow.dismiss()
            }
            // A focusable popup that accepts outside touches closes when the user taps elsewhere.
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            popupWindow.showAsDropDown(llSearch, 0, 0)
        }

        navBar = findViewById(R.id.new_tab_nav_bar)
        navBar.setNavListener(FrontPageNavListener(context))
        navBar.setBackBg(false)

        // Runs before mAdapter exists. A synchronous answer from the presenter therefore only
        // fills mData and siteAdapter.
        presenter = FrontPagePresenterImpl(context, this)
        presenter.getWebSite()

        dragBoardView = findViewById(R.id.layout_main)
        mAdapter = ColumnAdapter(context, mOnSiteItemClickListener)

        // The list is handed over while still empty. Later fills change its contents and then
        // notify, without calling setData again.
        mAdapter!!.setData(mData)
        getDataAndRefreshView()
        dragBoardView?.setHorizontalAdapter(mAdapter!!)

    }

    /**
     * Reads all saved sites and appends an "add" tile with an empty URL. The column is never
     * empty: a null database or dao leaves websiteLists empty and yields the tile alone. For
     * example, 3 stored sites give 4 labels, the last named "add".
     */
    private fun getDataAndRefreshView() {
        var websiteLists: List<WebSite> = mutableListOf()
            // Load the sites on a worker thread and wait for it to finish
            val thread = Thread(Runnable {
                val db = MrkwApplication.sInstance?.appDatabase
                if (db != null) {
                    db.webSiteDao()?.all?.let { websiteLists = it }
                }
            })
            thread.start()
            // Blocks until the worker has finished, so websiteLists is assigned before it is read
            // below.
            thread.join()
            val lastWebSite: WebSite = WebSite()
            lastWebSite.siteUrl = ""
            lastWebSite.siteName = "add"
            fillBoard(websiteLists + lastWebSite)
            mAdapter!!.notifyDataSetChanged()

    }

    /**
     * Results return through showWebSite, not through this method.
     */
    fun refresh() {
        presenter?.getWebSite()
    }

    /**
     * siteAdapter is created with the view, so the `!!` always passes.
     */
    fun setSiteListener(listener: SiteAdapter.OnSiteItemClickListener?) {
        siteAdapter!!.setListener(listener)
    }

    /**
     * Clearing before appending leaves the adapter holding exactly webSiteList. The board is the
     * page's only site view, so it shows the list too, with the create-folder tile last; before the
     * board's adapter is made (the presenter may answer at once), getDataAndRefreshView fills it.
     */
    override fun showWebSite(webSiteList: MutableList<WebSite>) {
        siteAdapter?.let {
            it.clearDataList()
            it.appendDataList(webSiteList)
            it.notifyDataSetChanged()
        }
        // Adds the same trailing tile as getDataAndRefreshView, so both paths give the board the
        // same shape.
        fillBoard(webSiteList + WebSite().apply { siteUrl = ""; siteName = "add" })
        mAdapter?.notifyDataSetChanged()
    }

    /** The board's data: the sites as one column of labels. */
    private fun fillBoard(sites: List<WebSite>) {
        mData.clear()
        // Maps each WebSite to a label carrying its id, name, URL and image URL, keeping list
        // order, including the trailing tile.
        mData.add(Entry("0", "", sites.map { BrowserLabelItem(it.id, it.siteName, it.siteUrl, it.webImageViewUrl) }))
    }

    /**
     * Sends nav-bar taps to the host's navigation component. A non-IBrowser Context makes every
     * tap a no-op.
     */
    class FrontPageNavListener(private val _context: Context): BrowserNavBar.OnNavClickListener {
        override fun onItemClick(itemView: View) {
            val context = _context
            if (context !is IBrowser) return
            // The cast throws if the component under this key is not an INavController.
            val c = context.provideBrowserComponent("navigation_component") as IBrowser.INavController
            // The add-tab and back ids are handled as no-ops. Any id not listed falls through
            // silently.
            when(itemView.id) {
                R.id.llHome -> c.goHome()
                R.id.llShowTabs -> c.showTabs()
                R.id.llBrowserAddTable -> {}
                R.id.llMenu -> c.showSetting()
                R.id.llBack -> {}
            }
        }
    }
}
