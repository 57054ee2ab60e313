/*
 * Shows a bottom-anchored consent dialog that cannot be cancelled, whose text carries two tappable
 * links, and each link opens PriBrowserActivity with a fixed page and title. onCreate sets the
 * style and drops the dialog when no callback was supplied. onCreateView positions the window,
 * inflates the layout, styles the link text through setupDialog2 and wires two buttons. Agreeing
 * passes the callback to APPHolder.init and stores a first-use flag keyed on the app name, while
 * declining reports onFailure to the same callback, and both paths then dismiss.
 */
package com.bravivex.app.tools.kw.browser.page.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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

/**
 * The no-argument constructor lets the framework recreate the fragment, but only the secondary
 * constructor assigns callback, so a recreated instance reaches onCreate with it unset.
 */
class NewNotAgreeDialogKt() : DialogFragment() {
    /**
     * Used by both button handlers, and reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: NewAgreeDialogKt.Callback

    constructor(callback: NewAgreeDialogKt.Callback) : this() {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
        // Recreated by the system without the callback: the host asks again from the first dialog.
        if (!::callback.isInitialized) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window attributes are changed and then assigned back so the dialog animates in and
        // sits at the bottom, and when the dialog or its window is null the defaults stay.
        val params = dialog?.window?.attributes
        if (params != null) {
            params.windowAnimations = R.style.BottomDialogAnimation
            params.gravity = Gravity.BOTTOM
            dialog?.window?.attributes = params
        }
        val view: View = inflater.inflate(R.layout.layout_not_agree_dialog, container, false)
        view.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_dialog_write)
        // Back presses and outside taps are ignored, so only one of the two buttons can close the
        // dialog.
        isCancelable = false
        setupDialog2(view, requireActivity())
        view.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            APPHolder.init(requireActivity(), callback, false)
            // The key is app_name plus a fixed suffix, so an app named X writes XIS_FIRST_USER =
            // true, and the !! throws if the preference singleton does not exist yet.
            SharedPreferenceUtil.instance!!.putBoolean(requireActivity().getString(R.string.app_name) + "IS_FIRST_USER", true)
            dismiss()

        }
        view.findViewById<TextView>(R.id.tv_not_agree).setOnClickListener {
            // Declining leaves the first-use flag unwritten.
            callback.onFailure()
            dismiss()
        }
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_write)
        return view
    }

    /**
     * Overlays colored, clickable spans on the text already set in the layout's back_text view,
     * and because the ranges are fixed offsets the text must be at least 18 characters long or
     * setSpan throws IndexOutOfBoundsException.
     */
    private fun setupDialog2(view: View, context: Activity) {
        val textView = view.findViewById<TextView>(R.id.back_text)
        val builder = SpannableStringBuilder(textView.text)
        val span = ForegroundColorSpan(Color.parseColor("#616161"))
        // The gray spans cover 5 to 10 and 12 to 17 (the end index is exclusive), so character 11
        // stays uncolored, and separate span objects are needed because attaching one object twice
        // moves it instead of copying it.
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#616161")), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(span, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                PriBrowserActivity.startActivity(
                    context,
                    "https://agreement.example/privacy_agreement/privacy.html?main=xkqd&pkg=com.bravivex.app.tools.kw&channel=",
                    "隐私政策"
                )
            }

            // Replaces the default link look with color_E84447 and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.color_E84447)
                ds.isUnderlineText = false
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                PriBrowserActivity.startActivity(
                    context,
                    "https://agreement.example/privacy_agreement/agreement.html?main=xkqd&pkg=com.bravivex.app.tools.kw&channel=",
                    "用户协议"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.color_E84447)
                ds.isUnderlineText = false
            }
        }, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // the builder is assigned last so the shown text carries every span.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = builder
    }
}
