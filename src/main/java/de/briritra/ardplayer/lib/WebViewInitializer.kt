/*
 * Warms up WebView off the main thread at app startup by reading the default user agent once and
 * logging how long it took.
 */
package de.briritra.ardplayer.lib

import android.content.Context
import android.util.Log
import android.webkit.WebSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.startup.Initializer

class WebViewInitializer : Initializer<Unit> {
    /**
     * No other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }

    override fun create(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val TAG = "[ARDP][WebViewInitializer]"
            Log.i(TAG, "started warmup task")
            // Waits one second before the warmup. The logged time covers only getDefaultUserAgent,
            // and any failure is logged instead of thrown.
            delay(1000)
            try {
                val t0 = System.currentTimeMillis()
                val ua = WebSettings.getDefaultUserAgent(context.applicationContext)
                val tD = System.currentTimeMillis() - t0
                Log.i(TAG, "warmup done in $tD ms - UA: $ua")
            } catch (e: Throwable) {
                Log.e(TAG, "warmup failed", e)
            }
        }
    }
}
