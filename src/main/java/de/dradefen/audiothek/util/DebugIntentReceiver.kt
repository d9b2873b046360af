/*
 * Broadcast receiver that ignores the context and throws NullPointerException whenever the
 * delivered intent is non-null.
 */
package de.dradefen.audiothek.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DebugIntentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            throw NullPointerException()
        }
    }
}
