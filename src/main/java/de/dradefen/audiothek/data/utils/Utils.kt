/*
 * Shared helpers for platform checks, UUIDs, logging and call throttling. Debug logs are gated on
 * a build flag, and unresolved-host network errors are shortened. syncThrottle drops calls within
 * a second of the last accepted one. The coroutine throttles instead cancel the pending call, so
 * only the last call of a burst runs.
 */
package de.dradefen.audiothek.data.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import component.AppComponent
import com.fasterxml.uuid.EthernetAddress
import com.fasterxml.uuid.Generators
import de.dradefen.audiothek.data.BuildConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locator.lookup
import java.net.UnknownHostException

/**
 * Evaluated once, on first access, from the manifest meta-data key "automotive" of the application
 * context found through lookup.
 */
val isAutomotive by lazy {
    val context = lookup<AppComponent>().findApplicationContext()
    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData.getBoolean("automotive")
}

fun assertNotOnMainThread(message: String) {
    // Looper.isCurrentThread exists from API 23; older versions compare thread objects.
    val onMainThread = if (SDK_INT >= 23) Looper.getMainLooper().isCurrentThread
    else Thread.currentThread() == Looper.getMainLooper().thread
    if (onMainThread) throw NotOnMainThreadAssertionException(message)
}

// Time-based UUID using the MAC address of the first non-loopback interface, if any
fun createUuid(): String =
    Generators.timeBasedGenerator(EthernetAddress.fromInterface()).generate()
        .toString()

fun Context.getScreenSize(): Point {
    val curSize = Point()
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Before API 30 the default display's size is used, from then on the current window bounds.
    if (SDK_INT < Build.VERSION_CODES.R) {
        windowManager.defaultDisplay.getSize(curSize)
    } else {
        val bounds = windowManager.currentWindowMetrics.bounds
        curSize.x = bounds.width()
        curSize.y = bounds.height()
    }
    return curSize
}

fun logDebug(tag: String?, msg: String) {
    if (BuildConfig.INSPECT) Log.d(tag, msg)
}

fun logInfo(tag: String?, msg: String) {
    Log.i(tag, msg)
}

fun logWarning(tag: String?, msg: String, error: Throwable?): Unit {
    if (error == null) Log.w(tag, msg)
    else Log.w(tag, msg, error)
}

/**
 * Recurses through the cause chain, so an UnknownHostException wrapped at any depth counts.
 */
fun hasUnknownHostCause(t: Throwable): Boolean =
    (t is UnknownHostException) || t.cause?.let { hasUnknownHostCause(it) } == true

fun logNetworkWarning(
    tag: String?,
    msg: String,
    error: Throwable
) {
    // Logs no stack trace, only the class name, e.g. "fetch failed\njava.io.IOException caused by
    // java.net.UnknownHostException".
    if (hasUnknownHostCause(error))
        logWarning(
            tag,
            "$msg\n${
                error::class.java.name
            }${if (error is UnknownHostException) "" else " caused by java.net.UnknownHostException"}",
            null
        )
    else logWarning(tag, msg, error)
}

fun logError(tag: String?, msg: String, error: Throwable?) {
    Log.e(tag, msg, error)
}

/**
 * Catches only Exception; a null errorMsg skips logging, and both failure and a null result return
 * null.
 */
inline fun <T> runSafely(errorMsg: String?, run: () -> T?): T? =
    try {
        run.invoke()
    } catch (e: Exception) {
        errorMsg?.let { logWarning("PodcastApp", it, e) }
        null
    }

fun syncThrottle(f: () -> Unit): () -> Unit {
    // Starting at 0 lets the first call run; with calls at 1000, 1500 and 2100 ms, the 1500 call
    // is dropped (gap 500) and 2100 runs (gap 1100).
    var lastCleanupTime = 0L
    val delayMillis = 1000
    return {
        val now = System.currentTimeMillis()
        if (now - lastCleanupTime > delayMillis) {
            lastCleanupTime = now
            f.invoke()
        }
    }
}

fun CoroutineScope.throttle(delayMillis: Long, f: () -> Unit): () -> Unit {
    var job: Job? = null
    return {
        // Cancelling the pending job means f runs only after calls pause for delayMillis.
        job?.cancel()
        job = launch {
            delay(delayMillis)
            f.invoke()
        }
    }
}

fun <T> CoroutineScope.throttle(f: (T) -> Unit): (T) -> Unit {
    var job: Job? = null
    return {
        job?.cancel()
        job = launch {
            // Only the argument of the last call within 50 ms reaches f.
            delay(50)
            f.invoke(it)
        }
    }
}
