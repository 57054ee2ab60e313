/*
 * A detail-page variant of the white title bar: the same title, back and settings wiring from the
 * TitleBar styleable, plus fullscreen and favorite icons that are exposed as views for callers to
 * configure. hideLeftImg, hideRightImg, setTitle and showFullScreen run inside runCatching, so any
 * exception from the view update is swallowed rather than thrown.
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

class TitleBarWhiteDetail @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  var onBackInvoke: (() -> Unit)? = null,
  var onSettingInvoke: (() -> Unit)? = null
) : ConstraintLayout(context, attrs), ITitleBar {
  private val ivBack: View
  private val ivSetting: View
  private val ivFullscreen: View
  private val ivFavorite: View
  private val tvTitle: TextView

  private var onFavoriteClickListener: OnClickListener? = null

  var mTitleText: String? = ""
  var mIsShowRightImg: Boolean = false

  /**
   * Handed out so callers can attach their own listeners and state to these icons; this class sets
   * no click handling on them.
   */
  val favoriteView: View
    get() = ivFavorite

  val fullScreenView: View
    get() = ivFullscreen


  init {
    LayoutInflater.from(context).inflate(
      R.layout.layout_white_title_bar_detail, this, true
    )
    val typeArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
    mTitleText = typeArray.getString(R.styleable.TitleBar_titleText)
    mIsShowRightImg = typeArray.getBoolean(R.styleable.TitleBar_showRightImg, false)

    typeArray.recycle()

    ivBack = findViewById(R.id.iv_title_back)
    ivSetting = findViewById(R.id.iv_title_setting)
    ivFullscreen = findViewById(R.id.iv_title_fullscreen)
    ivFavorite = findViewById(R.id.iv_title_favorite)
    tvTitle = findViewById(R.id.tv_title)

    mTitleText?.let {
      tvTitle.text = it
    }

    // Only the settings icon follows showRightImg; this class changes the fullscreen icon only
    // through showFullScreen and never changes the favorite icon.
    if (mIsShowRightImg) {
      ivSetting.visible()
    } else {
      ivSetting.gone()
    }

    // The callbacks are looked up at click time, so a null one leaves the tap with no effect.
    ivBack.setOnClickListener {
      onBackInvoke?.invoke()
    }

    ivSetting.setOnClickListener {
      onSettingInvoke?.invoke()
    }

    initFontSize()
  }

  override fun hideLeftImg() {
    kotlin.runCatching {
      ivBack.visibility = GONE
    }
  }

  override fun hideRightImg() {
    kotlin.runCatching {
      ivSetting.visibility = GONE
    }
  }

  /**
   * Called at the end of init, after tvTitle is bound; resetFontSize later overrides this size in
   * sp.
   */
  override fun initFontSize() {
    val defaultSize = FontSizeUtil.getDefaultSize()
    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultSize.toFloat())
  }

  override fun resetFontSize(fontSize: Float) {
    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
  }

  override fun setTitle(title: String) {
    kotlin.runCatching {
      tvTitle.text = title
    }
  }

  /**
   * Nothing in this class hides the fullscreen icon again once it is shown.
   */
  fun showFullScreen() {
    kotlin.runCatching {
      ivFullscreen.visible()
    }
  }
}
