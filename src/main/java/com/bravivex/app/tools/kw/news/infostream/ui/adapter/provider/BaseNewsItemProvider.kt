/*
 * Binds one IBasicCPUData feed item into a list row. convert fills the title, icon, footer or ad
 * download bar and label, then calls the subclass hook setData, then styles text through
 * setAttribute. The view fields are shared state: convert overwrites them with views from the
 * holder being bound, and setAttribute reads them, so styling is only meaningful after those
 * assignments in the same call. Dislike taps go back through onDislike with the bound position,
 * and permission and privacy taps open URLs through startActivityForUrl. makeFavorite turns the
 * same item into a Favorite entity for subclasses.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.helper.FeedParseHelper
import com.bravivex.app.tools.kw.news.infostream.business.helper.NewsDelegate
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter.BaseItemProvider
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.ui.view.CustomProgressButton
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap
import me.goldze.mvvmhabit.utils.KLog

/**
 * Subclasses supply layout-specific binding in setData; when onDislike is null, dislike taps do
 * nothing.
 */
abstract class BaseNewsItemProvider(
    val context: Context,
    private val channelName: String,
    private val onDislike: ((Int) -> Unit)? = null
) : BaseItemProvider<IBasicCPUData, BaseViewHolder>() {
    /**
     * These fields are reassigned on every convert call, so they point to the views of the most
     * recently bound row, not to a particular item.
     */
    private var bottom_container_adlogo: ImageView? = null
    var bottom_first_text: TextView? = null
    var bottom00firstText: TextView? = null
    var bottom_second_text: TextView? = null
    var titleView: TextView? = null
    var mAppNameTv: TextView? = null
    var mAppVerTv: TextView? = null
    var mAppPrivacyTv: TextView? = null
    var mAppPermissionTv: TextView? = null
    var mAppPublisherTv: TextView? = null
    /**
     * Assigned only when an item reaches the ad branch of convert.
     */
    var mApdownloadTv: CustomProgressButton? = null

    /**
     * bg picks the color palette, and textSize, in dip, drives the title size, the logo scale and
     * the app info size; any exception inside is caught and dropped.
     */
    private fun setAttribute(bg: Int, textSize: Int) {
        kotlin.runCatching {
            // 修改logo图标的大小
            if (bottom_container_adlogo != null) {
                // Only 13, 18 and 23 change the logo scale; any other size, such as 30, leaves the
                // scale the view already had.
                when (textSize) {
                    13 -> {
                        bottom_container_adlogo!!.scaleX = 0.70f
                        bottom_container_adlogo!!.scaleY = 0.70f
                    }

                    18 -> {
                        bottom_container_adlogo!!.scaleX = 1f
                        bottom_container_adlogo!!.scaleY = 1f
                    }

                    23 -> {
                        bottom_container_adlogo!!.scaleX = 1.5f
                        bottom_container_adlogo!!.scaleY = 1.5f
                    }
                }
            }

            // Only size 30 touches maxLines; other sizes leave it as it was.
            if (textSize == 30) {
                titleView?.maxLines = 2
            }
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
            // A non-white bg uses one color for both the title and secondary text, while white
            // switches to a black title and gray secondary text.
            var primaryTextColor = Color.parseColor("#CBCBCB")
            var secondaryTextColor = primaryTextColor
            if (bg == Color.WHITE) {
                primaryTextColor = Color.BLACK
                secondaryTextColor = Color.GRAY
            }
            titleView?.setTextColor(primaryTextColor)
            if (bottom_first_text != null) {
                bottom_first_text!!.setTextColor(secondaryTextColor)
            }
            if (bottom_second_text != null) {
                bottom_second_text!!.setTextColor(secondaryTextColor)
            }

            // App info lines are 8 dip smaller than the title, so textSize 18 gives 10 dip;
            // permission, privacy and publisher get the size but keep their colors.
            if (mAppNameTv != null) {
                mAppNameTv!!.setTextColor(secondaryTextColor)
                mAppNameTv!!.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (textSize - 8).toFloat()
                )
            }
            if (mAppVerTv != null) {
                mAppVerTv!!.setTextColor(secondaryTextColor)
                mAppVerTv!!.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (textSize - 8).toFloat()
                )
            }
            if (mAppPermissionTv != null) {
                mAppPermissionTv!!.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (textSize - 8).toFloat()
                )
            }
            if (mAppPrivacyTv != null) {
                mAppPrivacyTv!!.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (textSize - 8).toFloat()
                )
            }
            if (mAppPublisherTv != null) {
                mAppPublisherTv!!.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (textSize - 8).toFloat()
                )
            }
        }.onFailure {

        }
    }

    /**
     * Sends an ACTION_VIEW intent through the stored context; a failure, such as no app handling
     * the URL, is only logged.
     */
    private fun startActivityForUrl(url: String) {
        try {
            val i = Intent()
            i.data = Uri.parse(url)
            i.action = Intent.ACTION_VIEW
            context.startActivity(i)
        } catch (e: Throwable) {
            KLog.e("startActivityForUrl", "Show url error: " + e.message)
        }
    }

    /**
     * Recomputed on every read: appends this provider's channel name under bd_channel_name to what
     * AnalysisHashMap.get() returns, exposed as a map.
     */
    protected val channelMap: Map<String, String>
        get() {
            return AnalysisHashMap.get()
                .append("bd_channel_name", channelName) as Map<String, String>
        }

    /**
     * 生成 Favorite 实例
     * @return Favorite
     */
    protected fun makeFavorite(nrAd: IBasicCPUData): Favorite {
        // Link, type, author, icon, play counts, update time, title and duration are copied
        // straight across; only the image list involves a choice.
        val favorite = Favorite()
        favorite.url = nrAd.contentClickUrl
        favorite.type = nrAd.type
        favorite.authorName = nrAd.author
        favorite.authorAvatar = nrAd.iconUrl
        // 优先使用三张小图，其次使用大图，都没有则使用缩略图
        val smallImageUrls = nrAd.smallImageUrls
        // Small images win only when there are exactly three. For example, two small images plus a
        // non-empty imageUrls stores imageUrls, and with both lists absent the thumbUrl is stored
        // as a one-element JSON array.
        if (smallImageUrls != null && !smallImageUrls.isEmpty() && nrAd.smallImageUrls.size == 3) {
            favorite.imagsJson =
                Gson().toJson(nrAd.smallImageUrls)
        } else {
            val imageUrls = nrAd.imageUrls
            if (imageUrls != null && !imageUrls.isEmpty()) {
                favorite.imagsJson =
                    Gson().toJson(nrAd.imageUrls)
            } else {
                val urlArr =
                    ArrayList<String>()
                val thumbUrl: String = nrAd.thumbUrl

                urlArr.add(thumbUrl)
                favorite.imagsJson =
                    Gson().toJson(urlArr)
            }
        }
        favorite.playCounts = nrAd.playCounts
        favorite.updateTime = nrAd.updateTime
        favorite.title = nrAd.title
        favorite.duration = nrAd.duration
        return favorite
    }

    /**
     * The whole bind runs inside runCatching, so an exception at any step skips the remaining
     * steps for this row and does not reach the adapter.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseViewHolder,
        nrAd: IBasicCPUData,
        position: Int
    ) {
        kotlin.runCatching {
            helper.setText(R.id.textView, nrAd.title)
            // 默认隐藏广告下载栏
            helper.getView<View>(R.id.download_container)?.gone()
            // Resetting both containers first means a reused row that held a download ad starts in
            // the plain footer layout before the type branch decides.
            helper.getView<View>(R.id.bottom_info_container)?.visible()
            // These assignments must come before setAttribute at the end, which styles whatever
            // views the fields hold.
            bottom_container_adlogo = helper.getView(R.id.bottom_container_adlogo)
            bottom_first_text = helper.getView(R.id.bottom_first_text)
            bottom_second_text = helper.getView(R.id.bottom_second_text)
            titleView = helper.getView(R.id.textView)
            mAppNameTv = helper.getView(R.id.app_name)
            mAppVerTv = helper.getView(R.id.app_ver)
            mAppPrivacyTv = helper.getView(R.id.privacy)
            mAppPermissionTv = helper.getView(R.id.permission)
            mAppPublisherTv = helper.getView(R.id.publisher)

            // Glide caches the icon on disk in all forms; the type branch below sets the
            // visibility of headerIconUrl again, so its final state comes from there.
            if (nrAd.iconUrl != null) {
                helper.getView<ImageView>(R.id.headerIconUrl)?.let {
                    Glide
                        .with(context)
                        .load(nrAd.iconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(it)
                }
            } else {
                helper.getView<ImageView>(R.id.headerIconUrl)?.gone()
            }

            // The types video, image and news show the author and keep the logo and dislike views
            // while hiding the header icon; any other non-null type is bound as an ad.
            when (nrAd.type) {
                // 无类型时不处理
                null -> Unit

                "video" -> {
                    helper.setText(
                        R.id.bottom_first_text,
                        nrAd.author
                    )
                    // Video rows show a formatted play count on the second line, while image and
                    // news rows show the transformed update time.
                    helper.setText(
                        R.id.bottom_second_text,
                        FeedParseHelper.getFormatPlayCounts(nrAd.playCounts)
                    )
                    helper.setGone(R.id.bottom_container_adlogo, false)
                    helper.setGone(R.id.bottom_container_mislike, false)
                    helper.setGone(R.id.headerIconUrl, true)
                }

                "image", "news" -> {
                    helper.setText(
                        R.id.bottom_first_text,
                        nrAd.author
                    )
                    helper.setText(
                        R.id.bottom_second_text,
                        FeedParseHelper.getTransformedDateString(nrAd.updateTime)
                    )
                    helper.setGone(R.id.bottom_container_adlogo, false)
                    helper.setGone(R.id.bottom_container_mislike, false)
                    helper.setGone(R.id.headerIconUrl, true)
                }

                else -> {
                    //显示广告
                    helper.setText(
                        R.id.bottom_first_text,
                        "精选推荐"
                    )
                    helper.setText(
                        R.id.bottom_second_text,
                        "广告"
                    )
                    helper.setGone(R.id.bottom_container_adlogo, true) //隐藏广告logo
                    helper.setGone(R.id.bottom_container_mislike, true) // 隐藏“不感兴趣”
                    helper.setGone(R.id.headerIconUrl, false) //显示头像
                    helper.getView<View>(R.id.bottom_container_mislike)!!
                        .setOnClickListener(View.OnClickListener {
                            // Reports the position captured when the row was bound.
                            onDislike?.invoke(position)
                        })

                    //处理下载app类广告
                    mApdownloadTv = helper.getView(R.id.download)
                    // Download ads replace the footer with the download bar, filling the app name,
                    // version and publisher and wiring the permission, privacy and second dislike
                    // controls.
                    if (nrAd.isNeedDownloadApp) {
                        mApdownloadTv?.let {
                            it.initWithCPUResponse(nrAd)
                            it.setTextColor(Color.parseColor("#FFFFFF"))
                            // The button takes a pixel size, so 12sp is converted with
                            // scaledDensity; for example, 2.0 gives 12*2+0.5 = 24.5, which
                            // truncates to 24.
                            val scale: Float =
                                it.getContext().getResources().getDisplayMetrics().scaledDensity
                            it.setTextSize((12 * scale + 0.5f).toInt()) //12sp 换算为像素
                            it.setTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC))
                            it.setForegroundColor(Color.parseColor("#3388FF"))
                            it.setBackgroundColor(Color.parseColor("#D7E6FF"))
                        }
                        helper.getView<TextView>(R.id.app_name)?.setText(nrAd.brandName)
                        helper.getView<TextView>(R.id.app_ver)
                            ?.setText("版本:" + nrAd.appVersion)
                        helper.getView<TextView>(R.id.permission)
                            ?.setOnClickListener(View.OnClickListener {
                                startActivityForUrl(nrAd.appPermissionUrl)
                            })
                        helper.getView<TextView>(R.id.bottom_container_mislike2)
                            ?.setOnClickListener(View.OnClickListener {
                                onDislike?.invoke(position)
                            })
                        helper.getView<TextView>(R.id.publisher)
                            ?.setText(nrAd.appPublisher)
                        helper.getView<TextView>(R.id.privacy)
                            ?.setOnClickListener(View.OnClickListener {
                                startActivityForUrl(nrAd.appPrivacyUrl)
                            })
                        helper.getView<View>(R.id.download_container)?.visible()
                        helper.getView<View>(R.id.bottom_info_container)?.gone()
                    } else {
                        helper.getView<View>(R.id.download_container)?.gone()
                        helper.getView<View>(R.id.bottom_info_container)?.visible()
                    }
                }
            }

            // 显示标签，无标签时隐藏
            bottom00firstText = helper.getView(R.id.bottom_00first_text)
            // The label view may be absent from the row layout, in which case the label step is
            // skipped.
            if (bottom00firstText != null) {
                // A null or empty label hides the view; a non-empty label sets the text and shows it.
                if (nrAd.label == null || nrAd.label.isEmpty()) {
                    bottom00firstText!!.gone()
                } else {
                    bottom00firstText!!.text = nrAd.label ?: ""
                    bottom00firstText!!.visible()
                }
            }

            // Subclass binding runs after the shared steps and before styling, so setAttribute's
            // colors and sizes win over any that setData applies to the cached views.
            setData(helper, nrAd)
            // 设置字体大小与颜色
            setAttribute(
                Color.WHITE,
                NewsDelegate().defaultSize
            )
        }.onFailure {

        }
    }

    /**
     * Called once per convert with the same holder and item, after the common bind; it is not
     * reached if an earlier step throws.
     */
    protected abstract fun setData(helper: BaseViewHolder, nrAd: IBasicCPUData)
}
