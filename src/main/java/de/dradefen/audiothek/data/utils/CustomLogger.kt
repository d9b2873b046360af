/*
 * Static helpers that write messages to the Android log at error level, under one fixed tag and
 * prefix, and that show a short toast.
 */
package de.dradefen.audiothek.data.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

class CustomLogger {
    companion object {
        fun log(message: Any) {
            Log.e("Audio App", "Audio App - $message")
        }

        fun logApi(message: String) {
            log(message)
        }

        fun toast(context: Context, message: Any) {
            // Prepending an empty string turns any message object into text through its string
            // form.
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show()
        }

        fun log(exception: Exception) {

            Log.e("Audio App", "Audio App - $exception")
        }
    }
}
