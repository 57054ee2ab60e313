/*
 * Lets the user pick one of four info stream font sizes and records the choice. showDialog shows a
 * radio-button dialog. When it closes, showDialog2IfFontChanged either saves an unchanged choice
 * at once or opens a restart notice. That notice's 确定 button saves the new size name under
 * "fontsize", sends a "change_font" analytics event and posts a MessageEvent on EventBus.
 * getFontScaleF, getFontLv and getInfoStreamFontLv convert between size names, scales and levels
 * through the parallel tables. The scale read from SharedPrefs is cached in this object after its
 * first read.
 */
package com.bravivex.app.tools.kw.news.infostream.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.RadioGroup

import androidx.annotation.Keep

import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.app.config.SharedPrefs
import com.bravivex.app.tools.kw.news.infostream.business.font.CustomDialog
import com.bravivex.app.tools.kw.news.infostream.business.analysis.AnalysisAgent
import com.bravivex.app.tools.kw.news.infostream.model.entity.MessageEvent
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap

import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.Utils

import org.greenrobot.eventbus.EventBus

/**
 * 功能: info stream 字体设置
 **/
@Keep
object FontSettingUtil {
    /**
     * The arrays are indexed together, so entry i of each describes the same size; they must keep
     * the same length and order.
     */
    val FONT_SCALE_VALUES = floatArrayOf(1.0f, 1.2f, 1.4f, 1.6f)
    val FONT_SCALE_DES = arrayOf("reg", "lrg", "xlg", "xxl")
    val FONT_SIZE_VALUES = intArrayOf(18, 22, 25, 28)
    val DEFAULT_FONT_SCALE = "1.6".toFloat()

    private const val TAG = "FontScaleSetting"

    interface OnFontScaleChangedListener {
        fun onFontScaleChanged(fontScale: Float)

        fun onDismiss()
    }

    private fun changeFontScale(
        activity: Activity,
        scene: String?,
        lastFontDesc: String,
        curFontDesc: String,
        changed: Boolean
    ) {
        SPUtils.getInstance().commitString("fontsize", curFontDesc)

        AnalysisAgent.uploadEvent(
            activity,
            "change_font",
            AnalysisHashMap.get()
                .append("scene", scene)
                .append("final", lastFontDesc)
                .append("current", curFontDesc)
                .append("change", if (changed) 1 else 0)
        )
    }

    /**
     * Looks the name up in FONT_SCALE_DES and returns the scale at the same index, e.g. "lrg"
     * gives 1.2; any other name gives DEFAULT_FONT_SCALE, which is the last table entry.
     */
    fun getFontScaleF(fontSpDes: String): Float {
        FONT_SCALE_DES.indices.forEach {
            if (fontSpDes == FONT_SCALE_DES[it])
                return FONT_SCALE_VALUES[it]
        }
        return DEFAULT_FONT_SCALE
    }

    /**
     * -1 marks "not read yet". The field is assigned only in getFontSetting, so later preference
     * changes are not seen here.
     */
    private var sFontScale = -1f

    fun getFontSetting(context: Context?): Float {
        if (sFontScale == -1f)
            sFontScale = SharedPrefs.getSharedPrefs(context)
                .getFloat("font_scale", DEFAULT_FONT_SCALE)
        return sFontScale
    }

    val fontScale: Float
        get() {
            return getFontSetting(Utils.getContext())
        }

    /**
     * Shifts the table index up by one into the FONT_TYPE constants: 1.4f is index 2 and gives
     * FONT_TYPE_LARGE, 3. A scale not in the table counts as index 1, FONT_TYPE_NORMAL.
     */
    fun getInfoStreamFontLv(fontScale: Float): Int {
        return when (getFontLv(fontScale)) {
            0 -> FONT_TYPE_SMALL
            1 -> FONT_TYPE_NORMAL
            2 -> FONT_TYPE_LARGE
            3 -> FONT_TYPE_LARGE_1
            else -> FONT_TYPE_NORMAL
        }
    }

    private fun getFontLv(fontScale: Float): Int {
        FONT_SCALE_VALUES.indices.forEach {
            // Uses exact float equality, so only values taken from FONT_SCALE_VALUES match;
            // anything else falls back to index 1.
            if (fontScale == FONT_SCALE_VALUES[it]) {
                return it;
            }
        }
        return 1;
    }


    private fun showDialog2IfFontChanged(
        selectIndex: IntArray,
        lastFontIndex: Int,
        activity: Activity?,
        scene: String?,
        l: OnFontScaleChangedListener?
    ) {
        // lastFontIndex is an array index here, so both indexes must be 0..3.
        val isChanged = (selectIndex[0] != lastFontIndex)
        val lastDesc = FONT_SCALE_DES[lastFontIndex]
        val curDesc = FONT_SCALE_DES[selectIndex[0]]

        // An unchanged choice is still saved and logged with change 0, without asking. activity
        // and scene must be non-null, or the !! throws.
        if (isChanged) {
            showDialog2(activity!!, scene!!, lastFontIndex, selectIndex[0], l)
        } else {
            changeFontScale(activity!!, scene!!, lastDesc, curDesc, false)
        }
    }

    private fun showDialog2(
        activity: Activity,
        scene: String,
        lastFontIndex: Int,
        newFontIndex: Int,
        l: OnFontScaleChangedListener?,
        newMsg: String? = null
    ) {
        val newScale = FONT_SCALE_VALUES[newFontIndex]
        val lastScale = FONT_SCALE_VALUES[lastFontIndex]
        val lastFontDesc = FONT_SCALE_DES[lastFontIndex]
        val curFontDesc = FONT_SCALE_DES[newFontIndex]

        // The message asks for a restart of the app, named by its app_name string, before the
        // change takes effect; a newMsg replaces the opening words.
        val msg = if (null == newMsg) "字号调整后需要重启${activity.getString(R.string.app_name)}才能生效"
        else "${newMsg}${activity.getString(R.string.app_name)}才能生效"

        CustomDialog.Builder(activity)
            .setMessage(msg)
            .setNegativeButton("取消") { dialog, _ ->
                l?.onDismiss()
                dialog.dismiss()
            }
            .setPositiveButton("确定") { dialog, _ ->
                changeFontScale(activity, scene, lastFontDesc, curFontDesc, true)
                dialog.dismiss()
                EventBus.getDefault().post(MessageEvent())
            }
            .setFontScale(newScale)
            .create().show()
    }

    const val SCENE_SETTING = "setting"
    const val SCENE_BROWSER = "browser"
    const val SCENE_BROWSER_SUSPENDED = "browser_suspended"

    const val FONT_TYPE_SMALL = 1
    const val FONT_TYPE_NORMAL = 2
    const val FONT_TYPE_LARGE = 3
    const val FONT_TYPE_LARGE_1 = 4


    //字号调整后弹窗设置后需要重启生效
    fun showRebootDialog(
        activity: Activity,
        newMsg: String? = null,
        l: OnFontScaleChangedListener?
    ) {
        // Same notice as showDialog2, but confirming saves nothing and only posts the
        // MessageEvent.
        val msg = if (null == newMsg) "字号调整后需要重启${activity.getString(R.string.app_name)}才能生效"
        else "${newMsg}${activity.getString(R.string.app_name)}才能生效"

        CustomDialog.Builder(activity)
            .setMessage(msg)
            .setNegativeButton("取消") { dialog, _ ->
                l?.onDismiss()
                dialog.dismiss()
            }
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                EventBus.getDefault().post(MessageEvent())
            }
            .create().show()
    }

    /**
     * The OK button of the font dialog: marks the dialog as closed by a button, handles the chosen
     * size, then dismisses the dialog.
     */
    fun onConfirmClicked(
        isBtnPositive: Ref.BooleanRef,
        selectIndex: IntArray,
        curSelectIndex: Int,
        activity: Activity,
        scene: String,
        l: OnFontScaleChangedListener?,
        dialog: CustomDialog,
        view: View
    ) {
        // Set before dismiss because a dismiss listener, such as the one in showDialog, checks
        // this flag and would otherwise handle the selection a second time.
        isBtnPositive.element = true
        showDialog2IfFontChanged(selectIndex, curSelectIndex, activity, scene, l)
        dialog.dismiss()
    }

    //字体设置弹窗
    @JvmStatic
    fun showDialog(
        activity: Activity?,
        scene: String?,
        l: OnFontScaleChangedListener?
    ) {

        val builder = CustomDialog.Builder(activity)
        val rootView = View.inflate(activity, R.layout.layout_dialog_font_setting, null)
        val rg = rootView.findViewById<RadioGroup>(R.id.rg_radio)
        val curSpDes = SPUtils.getInstance().getString("fontsize")//该参数获取当前字体设置
        // The stored name goes through its scale to an index, so an unknown name lands on index 3
        // via the default scale.
        val curSelectIndex = getFontLv(getFontScaleF(curSpDes))
        // A one-element array acts as a mutable cell: the radio listener writes it, and the button
        // and dismiss handlers read it.
        val selectIndex = IntArray(1)
        selectIndex[0] = curSelectIndex
        val radioButton = when (curSelectIndex) {
            0 -> R.id.rb_small
            1 -> R.id.rb_normal
            2 -> R.id.rb_big
            3 -> R.id.rb_oversize
            else -> R.id.rb_big
        }
        rg.check(radioButton)
        rg.setOnCheckedChangeListener { group, _ ->
            val index = when (group.checkedRadioButtonId) {
                R.id.rb_small -> 0
                R.id.rb_normal -> 1
                R.id.rb_big -> 2
                R.id.rb_oversize -> 3
                else -> 0
            }
            KLog.i("选中字体index=${index}")
            selectIndex[0] = index

            // The listener hears each new scale as soon as a button is checked, before anything is
            // saved.
            l?.onFontScaleChanged(FONT_SCALE_VALUES[index])
        }
        val dialog = builder.setContentView(rootView).create()
        val buttonOk = rootView.findViewById<View>(R.id.positiveTextView)
        val buttonCancel = rootView.findViewById<View>(R.id.negativeTextView)
        val isBtnPositive = Ref.BooleanRef()
        buttonCancel.setOnClickListener {
            // The cancel button sets the flag too, so the dismiss listener skips the selection and
            // nothing is saved.
            isBtnPositive.element = true
            l?.onDismiss()
            dialog.dismiss()
        }

        buttonOk.setOnClickListener {
            isBtnPositive.element = true
            showDialog2IfFontChanged(
                selectIndex,
                curSelectIndex,
                activity,
                scene,
                l
            )
            dialog.dismiss()
        }
        // Runs on any dismiss. The flag lets it act only when neither button closed the dialog,
        // such as after a touch outside; the selection is then handled as if OK were pressed.
        dialog.setOnDismissListener {
            if (!isBtnPositive.element) {
                showDialog2IfFontChanged(
                    selectIndex,
                    curSelectIndex,
                    activity,
                    scene,
                    l
                )
            }
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
