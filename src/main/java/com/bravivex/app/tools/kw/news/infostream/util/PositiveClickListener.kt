package com.bravivex.app.tools.kw.news.infostream.util

import android.app.Activity
import android.view.View
import com.bravivex.app.tools.kw.news.infostream.business.font.CustomDialog
import kotlin.jvm.internal.Ref

/**
 * 字体设置弹窗中的点击监听，交给 FontSettingUtil 处理
 */
class PositiveClickListener(
    @JvmField val isBtnPositive: Ref.BooleanRef,
    @JvmField val selectIndex: IntArray,
    @JvmField val curSelectIndex: Int,
    @JvmField val activity: Activity,
    @JvmField val scene: String,
    @JvmField val listener: FontSettingUtil.OnFontScaleChangedListener?,
    @JvmField val dialog: CustomDialog
) : View.OnClickListener {
    /**
     * Forwards every captured value plus the tapped view. isBtnPositive is a shared mutable box,
     * so a write through it is seen by whoever created it.
     */
    override fun onClick(view: View) {
        FontSettingUtil.onConfirmClicked(
            isBtnPositive,
            selectIndex,
            curSelectIndex,
            activity,
            scene,
            listener,
            dialog,
            view
        )
    }
}
