/*
 * Presents a non-cancellable, bottom-anchored consent dialog whose text holds two tappable links
 * that open pages in PriBrowserActivity. Agreeing passes the host's Callback to APPHolder.init and
 * stores a flag in shared preferences. Declining opens NewNotAgreeDialogKt with the same Callback
 * and closes this dialog. The Callback must arrive through the secondary constructor: onCreate
 * drops any instance the system rebuilt without it, and onCreateView then adjusts the window and
 * wires the buttons.
 */
package com.bravivex.app.tools.kw.browser.page.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.common.APPHolder
import com.bravivex.app.tools.kw.browser.page.webviewtoapp.PriBrowserActivity
import com.bravivex.app.tools.kw.browser.utils.SharedPreferenceUtil

class NewAgreeDialogKt() : DialogFragment() {
    /**
     * This is set only by the secondary constructor, and reading it before then throws
     * UninitializedPropertyAccessException, which is why onCreate checks isInitialized.
     */
    lateinit var callback: Callback

    /**
     * The empty primary constructor is the one the fragment framework uses for recreation, and
     * this one lets the host pass the Callback.
     */
    constructor(mCallback: Callback) : this() {
        this.callback = mCallback
    }
    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The attributes are edited and then assigned back so that the window applies them.
        val window = dialog?.window
        val wl = window?.attributes
        if (wl != null) {
            wl.windowAnimations = R.style.BottomDialogAnimation
            wl.gravity = Gravity.BOTTOM
            dialog?.window?.attributes = wl
        }
        val rootView = inflater.inflate(R.layout.layout_agree_dialog, container, false)
        // 设置背景
        rootView.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_dialog_write)
        // 设置不可取消（点击外面和返回键取消）
        isCancelable = false
        setupDialog1(rootView,requireActivity())
        val id0 = rootView.findViewById<TextView>(R.id.id0)
        id0.text = "感谢您下载并使用${getString(R.string.app_name)}！我们非常重视您的个人信息和隐私保护。"
        val tvAgree = rootView.findViewById<TextView>(R.id.tv_agree)
        tvAgree.setOnClickListener {
            APPHolder.init(requireActivity(), callback, false)
            // The key is the app_name string followed by "IS_FIRST_USER", and instance!! throws if
            // the preference helper is null.
            SharedPreferenceUtil.instance!!.putBoolean(requireContext().getString(R.string.app_name) + "IS_FIRST_USER", true)
            dismiss()
        }
        val tvNotAgree = rootView.findViewById<TextView>(R.id.tv_not_agree)
        tvNotAgree.setOnClickListener {
            // The decline dialog is requested before this one is dismissed, so this dialog closes
            // in both branches of showNewNotAgreeDialogKt.
            showNewNotAgreeDialogKt(callback)
            dismiss()
        }
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_write)
        return rootView
    }
    private fun setupDialog1(rootView: View, context: Activity) {
        val idTextView: TextView = rootView.findViewById(R.id.id1)
        val text = idTextView.text
        val ssb = SpannableStringBuilder(text)
        val blackColorSpan1 = ForegroundColorSpan(Color.parseColor("#616161"))
        // The offsets are fixed, so the layout's id1 text must be at least 34 characters long or
        // setSpan throws IndexOutOfBoundsException; characters 0 to 20 get the first color.
        ssb.setSpan(blackColorSpan1, 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //两个文案设置颜色
        val blueColorSpan1 = ForegroundColorSpan(Color.parseColor("#0060EA"))
        ssb.setSpan(blueColorSpan1, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(blueColorSpan1, 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //两个文案设置点击事件
        val clickableSpanOne: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) { //点击事件
                PriBrowserActivity.startActivity(
                    context,
                    "https://docs.example/privacy_agreement/privacy.html?main=xkqd&pkg=com.bravivex.app.tools.kw&channel=",
                    "隐私政策"
                )
            }

            // The link color comes from color_E84447 and underlining is turned off, which replaces
            // ClickableSpan's default link look.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.color_E84447)
                ds.isUnderlineText = false
            }
        }
        // Characters 21 to 26 open the first page and 28 to 33 open the second, because end
        // offsets are exclusive; character 27 stays unlinked.
        ssb.setSpan(clickableSpanOne, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpanTwo: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PriBrowserActivity.startActivity(
                    context,
                    "https://docs.example/privacy_agreement/agreement.html?main=xkqd&pkg=com.bravivex.app.tools.kw&channel=",
                    "用户协议"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.color_E84447)
                ds.isUnderlineText = false
            }
        }
        ssb.setSpan(clickableSpanTwo, 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //使颜色和点击生效
        val id1 = rootView.findViewById<TextView>(R.id.id1)
        // LinkMovementMethod routes taps to the ClickableSpans, and without it the links would
        // only be colored.
        id1.movementMethod = LinkMovementMethod.getInstance()
        id1.text = ssb
    }

    private fun showNewNotAgreeDialogKt(
        callback: Callback
    ) {
        val fragmentManager = requireActivity().supportFragmentManager
        // If a dialog already holds the tag, it is closed and no new one is shown; the cast
        // assumes that fragment is a NewNotAgreeDialogKt.
        val existingNotAgreeDialog = fragmentManager.findFragmentByTag(PRI_NOT_DIALOG_TAG)
        if (existingNotAgreeDialog != null) {
            (existingNotAgreeDialog as NewNotAgreeDialogKt).dismiss()
            return
        }
        val notAgreeDialogKt = NewNotAgreeDialogKt(callback)
        notAgreeDialogKt.isCancelable = false
        notAgreeDialogKt.show(requireActivity().supportFragmentManager, PRI_NOT_DIALOG_TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style here, before the dialog is built, lets the FullScreenDialog theme
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
        // Recreated by the system (rotation, a restored process) without the host's callback: the
        // host shows a new dialog with it.
        if (!::callback.isInitialized) dismissAllowingStateLoss()
    }

    interface Callback {
        fun onSuccess()
        fun onAdSuccess(isShow: Boolean)
        fun onFailure()
    }

    companion object {
        private const val PRI_NOT_DIALOG_TAG = "PRI_NOT_DIALOG_TAG"
    }
}
