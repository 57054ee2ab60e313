/*
 * Binds drag-board items into grid cells of a browser label board, on top of the drag-aware
 * VerticalAdapter base. Each bind treats the item as a BrowserLabelItem and builds a WebSite from
 * its url, name and id. It then hands that WebSite to OnSiteItemClickListener on a click, and on a
 * long press along with the cell's screen position. An entry named "add" becomes a placeholder
 * cell with its own background and fixed title. Other entries show either a remote logo loaded by
 * Glide or a WebSiteLogo drawn from the first letter of the name.
 */
package com.bravivex.app.tools.kw.browser.page.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.dragboardview.adapter.VerticalAdapter
import com.bravivex.app.tools.kw.browser.dragboardview.helper.DragHelper
import com.bravivex.app.tools.kw.browser.dragboardview.model.DragItem
import com.bravivex.app.tools.kw.browser.entity.dao.WebSite
import com.bravivex.app.tools.kw.browser.entity.data.BrowserLabelItem
import com.bravivex.app.tools.kw.browser.utils.EasyViewUtils
import com.bravivex.app.tools.kw.browser.utils.StringUtils
import com.bravivex.app.tools.kw.browser.widget.WebSiteLogo

/**
 * dragHelper is forced non-null with !!, so passing null throws a NullPointerException as soon as
 * the adapter is constructed.
 */
class ItemAdapter(
    context: Context?,
    dragHelper: DragHelper?,
    mOnSiteItemClickListener: OnSiteItemClickListener
) : VerticalAdapter<ItemAdapter.ViewHolder>(context, dragHelper!!) {

    private var listener: OnSiteItemClickListener = mOnSiteItemClickListener

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(context: Context?, holder: ViewHolder?, item: DragItem, position: Int) {
        // The unchecked cast throws a ClassCastException if the board ever holds a DragItem of
        // another type.
        val labelItem = item as BrowserLabelItem
        // A fresh WebSite is built on each bind, and the lambdas below capture it. A recycled
        // holder gets new listeners that replace those of its previous item.
        val webSite = WebSite().apply {
            siteUrl = labelItem.url
            siteName = labelItem.itemName
            id = labelItem.itemId
        }
        holder?.apply {
            itemView.setOnClickListener {
                listener.onSiteItemClick(webSite)
            }
            itemView.setOnLongClickListener {
                //pass the item view's screen location to the callback
                val position = intArrayOf(0, 0)
                // getLocationOnScreen fills the array with the view's top-left corner in screen
                // pixels, as [x, y].
                itemView.getLocationOnScreen(position)

                listener.onSiteItemLongClick(webSite, position[0], position[1])
                // Returning true consumes the long press, so the ordinary click listener is not
                // also fired.
                return@setOnLongClickListener true
            }
        }

        // The match is exact and case-sensitive. Any label whose name is exactly "add" also gets
        // the placeholder look, including the click callbacks set above.
        val isAddFlober = labelItem.itemName == "add"
        if (isAddFlober) {
            // context is forced non-null here and in the other branch, so a null context throws.
            holder?.llLogo?.background = context!!.resources.getDrawable(R.mipmap.add_flober, null)
            holder?.item_title?.text = "创建文件夹"
        } else {
            holder?.llLogo?.background = context!!.resources.getDrawable(R.mipmap.lable_bg, null)
            holder?.item_title?.text = labelItem.itemName

            // Both branches set both visibilities because holders are reused. For example, a cell
            // that last showed a Glide image must hide itemLogo when it is rebound to an item
            // without an imageUrl.
            if (TextUtils.isEmpty(labelItem.imageUrl)) {
                holder?.itemLogo?.visibility = View.GONE
                holder?.item_image?.visibility = View.VISIBLE
                //no logo url: show the first letter of the name instead
                if (StringUtils.isNotEmpty(labelItem.itemName) && labelItem.itemName.isNotEmpty()) {
                    val firstName = labelItem.itemName[0]
                    holder?.item_image?.setName(firstName.toString())
                } else {
                    holder?.item_image?.setName("E")
                }
            } else {
                holder?.itemLogo?.visibility = View.VISIBLE
                holder?.item_image?.visibility = View.GONE
                // Double-quote characters are stripped from the URL before loading. The image is
                // center-cropped and then given 4dp corners, converted to pixels for the logo
                // view's context.
                Glide.with(context!!)
                    .load(labelItem.imageUrl.replace("\"", ""))
                    .transform(
                        CenterCrop(), RoundedCorners(
                            EasyViewUtils.dp2px(
                                holder?.itemLogo?.context, 4
                            ).toInt()
                        ))
                    .into(holder!!.itemLogo)
            }
        }
    }

    /**
     * The layout is inflated with mContext from the base class rather than parent.context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_grid_item, parent, false))
    }

    interface OnSiteItemClickListener {
        fun onSiteItemClick(webSite: WebSite?)
        fun onSiteItemLongClick(webSite: WebSite?, x: Int, y: Int)
    }

    /**
     * Each view is looked up once per holder, and the lookups fail at creation if the layout lacks
     * any of these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llLogo: LinearLayout = itemView.findViewById(R.id.llLogo)
        var item_title: TextView = itemView.findViewById(R.id.item_title)
        var item_image: WebSiteLogo = itemView.findViewById(R.id.item_image)
        var itemLogo: ImageView = itemView.findViewById(R.id.itemLogo)
    }
}
