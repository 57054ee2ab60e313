/*
 * Title bar that inflates one of two layouts into itself, shows the title and an optional settings
 * icon from XML attributes, and forwards back and settings clicks to the onBackInvoke and
 * onSettingInvoke callbacks. The callbacks are read when a click happens, so they can be assigned
 * after construction. The attribute values are applied only once, in init.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible

class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    var onBackInvoke: (() -> Unit)? = null,
    var onSettingInvoke: (() -> Unit)? = null,
) :
    ConstraintLayout(context, attrs), ITitleBar {

    //标题文字
    var mTitleText: String? = ""

    //是否显示右侧设置图标，默认不显示
    var mIsShowRightImg = false
    var mIsWhiteBg = false

    private val tvTitle: TextView
    private val ivSetting: View
    private val ivBack: View

    /**
     * Reads the TextView's current text, so it reflects setTitle as well as the XML titleText.
     */
    val title: String get() = tvTitle.text.toString()

    init {
        //可自定义数据
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        mTitleText = ta.getString(R.styleable.TitleBar_titleText)
        mIsShowRightImg = ta.getBoolean(R.styleable.TitleBar_showRightImg, false)
        // 非mrkw渠道使用白色背景的标题栏
        mIsWhiteBg = Constants.mSettingConfig.app.flavor != "mrkw"
        // The TypedArray is recycled right after the reads and must not be used afterwards.
        ta.recycle()

        val layoutId =
            if (mIsWhiteBg) R.layout.layout_white_title_bar else R.layout.layout_common_title_bar
        // attachToRoot is true, so the layout's views join this bar and the findViewById calls
        // below find them among its descendants.
        LayoutInflater.from(context).inflate(layoutId, this, true)

        tvTitle = findViewById(R.id.tv_title)
        // A missing titleText attribute leaves the layout's own text in place.
        mTitleText?.let { tvTitle.text = it }

        ivSetting = findViewById<View>(R.id.iv_title_setting).apply {
            if (mIsShowRightImg) {
                visible()
            } else {
                gone()
            }
            setOnClickListener {
                onSettingInvoke?.invoke()
            }
        }

        ivBack = findViewById<View>(R.id.iv_title_back).apply {
            setOnClickListener {
                onBackInvoke?.invoke()
            }
        }
        initFontSize()
    }

    override fun initFontSize() {

    }

    override fun resetFontSize(fontSize: Float) {
    }

    override fun hideLeftImg() {
        ivBack.gone()
    }

    override fun hideRightImg() {
        ivSetting.gone()
    }

    override fun setTitle(title: String) {
        tvTitle.text = title
    }
}
