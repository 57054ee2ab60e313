/*
 * Yes/cancel dialog built from the layout_del_history layout. Cancel only closes it, while confirm
 * calls the supplied DelListener and then closes it.
 */
package com.bravivex.app.tools.tizi.page.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import com.bravivex.app.tools.kw.R

class DelDownDialog(context: Context, mDelListener: DelListener) : Dialog(
    context
) {

    init {
        setContentView(R.layout.layout_del_history)
        val tvSure: TextView = findViewById(R.id.tvSure)
        val tvCancel: TextView = findViewById(R.id.tvCancel)
        tvCancel.setOnClickListener(View.OnClickListener { view: View? -> dismiss() })
        // del runs before dismiss, so the listener's work happens while the dialog is still
        // showing.
        tvSure.setOnClickListener(View.OnClickListener { view: View? ->
            mDelListener.del()
            dismiss()
        })
    }

    interface DelListener {
        fun del()
    }
}
