/*
 * A white title bar view that inflates its own layout, reads the title text and the right-icon
 * flag from the TitleBar styleable, and wires the back and settings icons to optional callbacks.
 * Through ITitleBar, callers can later hide either icon, replace the title or change the title's
 * text size, which starts at the FontSizeUtil default.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.font.FontSizeUtil
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible

/**
 * description: 标题
 */
class TitleBarWhite @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var onBackInvoke: (() -> Unit)? = null,
    var onSettingInvoke: (() -> Unit)? = null
) : ConstraintLayout(context, attrs), ITitleBar {
    private val ivBack: View
    private val ivSetting: View
    private val tvTitle: TextView
    /**
     * Filled only during init; changing these later does not update the views.
     */
    var mTitleText: String? = ""
    var mIsShowRightImg: Boolean = false

    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_white_title_bar, this, true
        )
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        // getString gives null when the attribute is absent, and the let below then leaves the
        // title text untouched.
        mTitleText = typeArray.getString(R.styleable.TitleBar_titleText)
        mIsShowRightImg = typeArray.getBoolean(R.styleable.TitleBar_showRightImg, false)

        // Recycle only after both attributes are read; the array must not be used afterwards.
        typeArray.recycle()

        ivBack = findViewById(R.id.iv_title_back)
        ivSetting = findViewById(R.id.iv_title_setting)
        tvTitle = findViewById(R.id.tv_title)

        mTitleText?.let {
            tvTitle.text = it
        }

        if (mIsShowRightImg) {
            ivSetting.visible()
        } else {
            ivSetting.gone()
        }

        // The callbacks are read at click time, so assigning them after construction still works,
        // and a null callback makes the tap do nothing. Inflation from XML goes through the
        // two-argument constructor, which leaves both callbacks null.
        ivBack.setOnClickListener {
            onBackInvoke?.invoke()
        }

        ivSetting.setOnClickListener {
            onSettingInvoke?.invoke()
        }

        initFontSize()
    }

    override fun hideLeftImg() {
        ivBack.gone()
    }

    override fun hideRightImg() {
        ivSetting.gone()
    }

    override fun initFontSize() {
        val defaultSize = FontSizeUtil.getDefaultSize()
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultSize.toFloat())
    }

    override fun resetFontSize(fontSize: Float) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
    }

    override fun setTitle(title: String) {
        tvTitle.text = title
    }
}
