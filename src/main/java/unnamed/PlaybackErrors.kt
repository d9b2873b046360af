@file:JvmName("PlaybackErrors")
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource

/**
 * The HTTP status of the failed load behind this error, when a bad response caused it.
 */
fun PlaybackException.findHttpResponseCode(): Int? {
    var cause: Throwable? = this
    while (cause != null) {
        if (cause is HttpDataSource.InvalidResponseCodeException) return cause.responseCode
        cause = cause.cause
    }
    return null
}
