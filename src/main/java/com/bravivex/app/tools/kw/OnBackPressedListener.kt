/*
 * Callback contract for reacting to a back-button press.
 */
package com.bravivex.app.tools.kw

/**
 * 点击回退按钮
 */
interface OnBackPressedListener {
    fun onBackPressed()
}
