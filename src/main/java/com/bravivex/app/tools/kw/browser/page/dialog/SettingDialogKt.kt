/*
 * Presents a bottom sheet of browser menu actions: toggling an incognito preference, showing
 * history through the host's navigation component, opening the download list or the settings
 * screen, and copying a stored history URL to the clipboard. All views are looked up and wired in
 * onCreateView, and each action dismisses the dialog once it has acted. The incognito label is set
 * from the SEARCH_INCOGNITO_MODE preference when the view is built, and each tap flips the stored
 * value. History and copy act only when the fragment's context implements IBrowser.
 */
package com.bravivex.app.tools.kw.browser.page.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bravivex.app.tools.kw.MrkwApplication
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.contract.IBrowser
import com.bravivex.app.tools.kw.browser.down.DownloadListActivity
import com.bravivex.app.tools.kw.browser.entity.dao.History
import com.bravivex.app.tools.kw.browser.page.setting.SettingActivity
import com.bravivex.app.tools.kw.browser.utils.SharedPreferenceUtil

class SettingDialogKt : DialogFragment() {
    private lateinit var tvMenuCancel: TextView
    private lateinit var llBrowserDown: LinearLayout
    private lateinit var llBrowserSetting: LinearLayout
    private lateinit var llBrowserHistory: LinearLayout
    private lateinit var llBrowserCopy: LinearLayout
    private lateinit var llNoTrace: LinearLayout
    private lateinit var noPictureMode: CheckBox
    private lateinit var tvNoTrace: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The attributes object is edited in place and written back so the sheet animates from the
        // bottom, and the decor view flags hide the navigation bar, keeping it hidden in sticky
        // immersive mode until the user swipes.
        this.dialog?.window?.attributes?.apply {
            this.windowAnimations = R.style.BottomDialogAnimation
            this.gravity = Gravity.BOTTOM
            dialog?.window?.attributes = this

            this@SettingDialogKt.dialog?.window?.decorView?.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }

        val view = inflater.inflate(R.layout.layout_setting_dialog, container, false).apply {
            this.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_dialog_write)
        }
        // Unlike the consent dialog, this menu can be closed with back or an outside tap.
        isCancelable = true
        view.findViewById<ImageView>(R.id.nav_fold).setOnClickListener {
            dismiss()
        }

        noPictureMode = view.findViewById<CheckBox>(R.id.no_picture_mode)
        noPictureMode.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
        }

        tvNoTrace = view.findViewById<TextView>(R.id.tvNoTrace)
        llNoTrace = view.findViewById<LinearLayout>(R.id.llNoTrace)
        llNoTrace.setOnClickListener {
            // Reads the stored flag and writes its inverse, so a stored false becomes true and the
            // label switches to the enabled text, and because the dialog closes right away the
            // next open sets the label again from the preference.
            if (SharedPreferenceUtil.instance!!.getBoolean("SEARCH_INCOGNITO_MODE", false)) {
                SharedPreferenceUtil.instance!!.putBoolean("SEARCH_INCOGNITO_MODE", false)
                tvNoTrace.text = "未开启无痕"
            } else {
                SharedPreferenceUtil.instance!!.putBoolean("SEARCH_INCOGNITO_MODE", true)
                tvNoTrace.text = "已开启无痕"
            }
            dismiss()
        }

        // The starting label follows the stored flag, which counts as off when it has never been
        // written.
        if (SharedPreferenceUtil.instance!!.getBoolean("SEARCH_INCOGNITO_MODE", false)) {
            tvNoTrace.text = "已开启无痕"
        } else {
            tvNoTrace.text = "未开启无痕"
        }

        llBrowserHistory = view.findViewById<LinearLayout>(R.id.llBrowserHistory)
        llBrowserHistory.setOnClickListener { _ ->
            if (context is IBrowser) {
                // The host activity is asked for the component named navigation_component, and
                // history is shown only when that component implements INavController, otherwise
                // the tap just closes the dialog.
                val navController = (context as IBrowser).provideBrowserComponent("navigation_component")
                if (navController is IBrowser.INavController) {
                    navController.showHistory()
                }
            }
            dismiss()
        }

        tvMenuCancel = view.findViewById<TextView>(R.id.tvMenuCancel)
        tvMenuCancel.setOnClickListener {
            dismiss()
        }
        llBrowserDown = view.findViewById<LinearLayout>(R.id.llBrowserDown)
        llBrowserDown.setOnClickListener(View.OnClickListener {

            // An explicit intent opens the download list over the host activity, and the menu
            // closes afterwards.
            val intent = Intent()
            intent.setClass(requireActivity(), DownloadListActivity::class.java)
            startActivity(intent)
            dismiss()
        })
        llBrowserSetting = view.findViewById<LinearLayout>(R.id.llBrowserSetting)
        llBrowserSetting.setOnClickListener {
            val intent = Intent()
            intent.setClass(requireActivity(), SettingActivity::class.java)
            startActivity(intent)
            dismiss()
        }
        llBrowserCopy = view.findViewById<LinearLayout>(R.id.llBrowserCopy)
        llBrowserCopy.setOnClickListener {


            if (context is IBrowser) {

                // Load the latest history entry off the main thread, then copy it on the main thread
                val appContext = requireActivity().applicationContext
                // The application context is captured before the worker starts because dismiss()
                // runs straight away, and by the time the result is posted the fragment may be
                // detached, where requireActivity() would throw.
                val thread = Thread(Runnable {
                    // getHistory is called with 1 and 1 and only element 0 of the result is used,
                    // and the !! makes a missing application instance or database throw on this
                    // worker thread.
                    val historyList: List<History>? = MrkwApplication.sInstance?.appDatabase!!.historyDao().getHistory(1, 1)
                    // Clipboard and Toast work is posted to the main looper, and an empty or null
                    // list or a null url ends without copying and without any message.
                    Handler(Looper.getMainLooper()).post {
                        if (historyList != null && historyList.size > 0) {
                            val history: History = historyList[0]
                            if (history.url != null) {
                                val clipboard: ClipboardManager = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // The clip is plain text with the label "label" and holds only the
                                // URL.
                                val clip: ClipData = ClipData.newPlainText("label", history.url)
                                clipboard.setPrimaryClip(clip)
                                Toast.makeText(appContext, "复制成功", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                })
                thread.start()

            }
            // dismiss runs without waiting for the worker, and the toast still shows because it
            // uses the application context.
            dismiss()
        }
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_write)
        return view
    }

    override fun onResume() {
        super.onResume()
    }
}
