/*
 * Shows a form for a website's title and URL, prefilled from the given WebSite unless its siteName
 * is "add", and hands the entered values back through DelListener.edit(). Confirm requires both
 * fields to be non-empty; otherwise it shows a toast and stays open. Cancel calls del() and then
 * closes.
 */
package com.bravivex.app.tools.kw.browser.page.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.entity.dao.WebSite
import com.bravivex.app.tools.kw.browser.utils.CollectionUtils

class EditLabelDialog(context: Context,mDelListener: DelListener,webSite: WebSite) : Dialog(context)  {

    init {
        setContentView(R.layout.layout_edit_label)

        val etTitle = findViewById<TextView>(R.id.etTitle)
        val etUrl = findViewById<TextView>(R.id.etUrl)
        val tvMenuSure = findViewById<TextView>(R.id.tvMenuSure)
        val tvMenuCancel = findViewById<TextView>(R.id.tvMenuCancel)
        // A siteName of "add" leaves both fields blank, and any other site fills the title and URL
        // from its own values.
        if (webSite.siteName != "add") {
            etTitle.text = webSite.siteName
            etUrl.text = webSite.siteUrl
        }

        tvMenuCancel.setOnClickListener {
            mDelListener.del()
            this.dismiss()
        }
        tvMenuSure.setOnClickListener {
            if (etTitle.text.isNullOrEmpty()){
                Toast.makeText(context,"请输入标题",Toast.LENGTH_SHORT).show()
                // Returning here keeps the dialog open so the user can fill in the missing field;
                // the URL check runs only once a title is present.
                return@setOnClickListener
            }
            if (etUrl.text.isNullOrEmpty()){
                Toast.makeText(context,"请输入网址",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            mDelListener.edit(etTitle.text.toString(),etUrl.text.toString())
            this.dismiss()
        }
        // MIUI 上给输入框补上内边距
        if (CollectionUtils.isMIUI()) {
            // The dimension resource is truncated to whole pixels and applied to the left, top and
            // right, while the bottom padding stays 0.
            var padding = context.resources
                .getDimension(R.dimen.dp_6)
                .toInt()
            etTitle?.setPadding(padding, padding, padding, 0)
            etUrl?.setPadding(padding, padding, padding, 0)
        }
    }


    interface DelListener {
        fun del()
        fun edit(title: String, url: String)
    }
}
