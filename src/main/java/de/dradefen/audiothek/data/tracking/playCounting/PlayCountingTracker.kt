package de.dradefen.audiothek.data.tracking.playCounting

import de.dradefen.audiothek.data.dagger.DaggerInjector
import de.dradefen.audiothek.data.dagger.components.ApiInjector
import de.dradefen.audiothek.data.dagger.components.NetworkInjector
import de.dradefen.audiothek.tracking.PlayerTrackingModel
import okhttp3.Request

/**
 * Request wrapper to trigger play-counting URL calls.
 */
class PlayCountingTracker {
    /**
     * Both injectors are filled from the Dagger graph when the tracker is constructed, not lazily
     * on the first request.
     */
    val apiInjector = ApiInjector()
        .also {
            DaggerInjector.get().inject(it)
        }
    val networkInjector = NetworkInjector()
        .also {
            DaggerInjector.get().inject(it)
        }

    fun requestUrl(url: String) {
        try {
            /* Generate and execute the request. Swallow exception when it fails. */
            val request = Request.Builder()
                .url(url)
                .header("Accept", "application/hal+json")
                .header("User-Agent", apiInjector.api.getUserAgent())
                .get()
                .build()

            // execute() is synchronous and blocks the calling thread until the server answers. A
            // failure here is swallowed, so callers never see an exception.
            networkInjector.client.newCall(request).execute().close()
        } catch (e: Exception) { /* This is fire-n-forget. We don't care. */ }
    }

    /**
     * A null item or one without a playCounting URL sends nothing. Errors never reach the caller.
     */
    fun execute(item: PlayerTrackingModel?) {
        try {
            item?.playCounting?.let{
                requestUrl(it)
            }
        } catch (e: Exception) { /* This is fire-n-forget. We don't care. */ }
    }
}
