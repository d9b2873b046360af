package de.briritra.ardplayer.lib.utils

import android.util.Log

/** Logs the player library's error message under its tag; the message is built only here. */
internal inline fun loge(message: () -> String) {
    Log.e("[ARDP]", message())
}
