/*
 * Shows the consent dialog built from dialog_simple and wires up its buttons and its privacy and
 * agreement links. agree places the inflated layout in an AlertDialog that neither the back key
 * nor an outside touch can dismiss. The layout's own controls are therefore the only way out:
 * agreeing runs the caller's callback and reports system activation, disagreeing just closes the
 * dialog, and finishA ends the host activity. showReminderState switches the layout back to the
 * reminder content and lives in the companion object so other listeners can call it.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.analysis.ActiveUpManager
import com.bravivex.app.tools.kw.news.infostream.ui.activity.CommonWebActivity

@Keep
class SimpleDialogDelegate {

    @Keep
    fun agree(context: Activity, agreeFun: () -> Unit) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null)
        val dialog = AlertDialog.Builder(context).show()
        // The inflated view replaces the window content, and the transparent window background
        // means only the layout's own background shows.
        dialog.window!!.let {
            it.setContentView(view)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).textSize = 16f
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).textSize = 16f
        dialog.setCanceledOnTouchOutside(false)
        // Returning true consumes every key event, back included, so no key can close the dialog.
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                return true
            }
        })
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(context.resources.getColor(R.color.gray))
        val agree: TextView = view.findViewById(R.id.agree)
        val backAgree: TextView = view.findViewById(R.id.back_agree)
        val finishA: TextView = view.findViewById(R.id.finishA)
        val disagree: TextView = view.findViewById(R.id.disagree)
        val alertTitle: TextView = view.findViewById(R.id.alertTitle)
        val backText: TextView = view.findViewById(R.id.back_text)
        val scrollView: ScrollView = view.findViewById(R.id.scrollView)
        finishA.setOnClickListener(View.OnClickListener {
            context.finish()
        })
        // 返回到提示内容
        backAgree.setOnClickListener {
            showReminderState(alertTitle, scrollView, backText, finishA, backAgree, disagree, agree, it)
        }
        // The caller's callback runs before the system activation is reported.
        agree.setOnClickListener {
            dialog.dismiss()
            agreeFun.invoke()
            // 发送激活
            ActiveUpManager.onUploadSysActive()
        }
        // Closes the dialog without calling agreeFun or reporting activation.
        disagree.setOnClickListener {
            dialog.dismiss()
        }
        val id: TextView = view.findViewById(R.id.id1)
        // The span offsets below index into the layout's own text. Characters 0–6 and 12–13 are
        // gray, and 6–12 and 13–19 are blue and clickable, so the text must be at least 19
        // characters long or setSpan throws.
        val spannableString = SpannableStringBuilder(id.text)
        val color = ForegroundColorSpan(Color.parseColor("#0060EA"))
        val color_black = ForegroundColorSpan(Color.parseColor("#616161"))
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#616161")),
            0,
            6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(color, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(color_black, 12, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(color, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Characters 6–12 open CommonWebActivity with index 0 and type privacy; the link is drawn
        // in purple_500 without an underline.
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.purple_500)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                val intent = Intent(context, CommonWebActivity::class.java)
                intent.putExtra("index", 0)
                intent.putExtra("type", "privacy")
                context.startActivity(intent)
            }
        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Characters 13–19 open the same activity with index 1 and type agreement, in the same
        // link style.
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.purple_500)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                val intent = Intent(context, CommonWebActivity::class.java)
                intent.putExtra("index", 1)
                intent.putExtra("type", "agreement")
                context.startActivity(intent)
            }

        }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This is the same view as id. LinkMovementMethod is needed for the ClickableSpans to
        // receive taps.
        val id2: TextView = view.findViewById(R.id.id1)
        id2.movementMethod = LinkMovementMethod.getInstance()
        id2.text = spannableString
    }

    companion object {
        /**
         * 返回到提示内容 (the back-to-reminder click, as DialogButtonClickListener forwards it)
         */
        @JvmStatic
        fun showReminderState(
            alertTitle: TextView, scrollView: ScrollView, backText: TextView, finishA: TextView,
            backAgree: TextView, disagree: TextView, agree: TextView, clicked: View?
        ) {
            // Restores the reminder layout: the content and both decision buttons become visible,
            // while the back text, finish and back-to-reminder controls are hidden.
            alertTitle.text = "温馨提示"
            scrollView.visibility = View.VISIBLE
            backText.visibility = View.GONE
            finishA.visibility = View.GONE
            backAgree.visibility = View.GONE
            disagree.visibility = View.VISIBLE
            agree.visibility = View.VISIBLE
        }
    }
}
