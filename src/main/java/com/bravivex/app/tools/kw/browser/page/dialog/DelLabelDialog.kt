/*
 * Offers two actions on the layout_del_label layout, and each one is forwarded to the listener
 * before the dialog closes: tvDel calls del() and tvEdit calls edit().
 */
package com.bravivex.app.tools.kw.browser.page.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.bravivex.app.tools.kw.R

class DelLabelDialog(context: Context,mDelListener: DelListener) : Dialog(context)  {

    init {
        setContentView(R.layout.layout_del_label)
        val tvDel = findViewById<TextView>(R.id.tvDel)
        val tvEdit = findViewById<TextView>(R.id.tvEdit)
        tvDel.setOnClickListener {
            mDelListener.del()
            this.dismiss()
        }
        tvEdit.setOnClickListener {
            mDelListener.edit()
            this.dismiss()
        }
    }


    /**
     * Callers must implement both methods, because the dialog itself does no deleting or editing.
     */
    interface DelListener {
        fun del()
        fun edit()
    }
}
