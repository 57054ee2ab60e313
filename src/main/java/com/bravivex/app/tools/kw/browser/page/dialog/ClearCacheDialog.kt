/*
 * Asks for confirmation in a dialog: the confirm button calls the supplied DelListener's del() and
 * then closes, while the cancel button only closes.
 */
package com.bravivex.app.tools.kw.browser.page.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.bravivex.app.tools.kw.R

class ClearCacheDialog(context: Context,mDelListener: DelListener) : Dialog(context)  {

    init {
        setContentView(R.layout.layout_clear_ceche)
        val tvSure = findViewById<TextView>(R.id.tvSure)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener {
            this.dismiss()
        }
        tvSure.setOnClickListener {
            // The listener runs before dismiss(), so its work starts while the dialog is still
            // shown.
            mDelListener.del()
            this.dismiss()
        }
    }


    interface DelListener {
        fun del()
    }
}
