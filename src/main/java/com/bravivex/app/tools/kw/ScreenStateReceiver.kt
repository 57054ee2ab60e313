package com.bravivex.app.tools.kw

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Tells the listener when the screen goes off and when the user unlocks it.
 */
class ScreenStateReceiver(private val listener: ScreenStateListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> listener.onScreenLocked()
            Intent.ACTION_USER_PRESENT -> listener.onScreenUnlocked()
        }
    }

    interface ScreenStateListener {
        fun onScreenLocked()
        fun onScreenUnlocked()
    }
}
