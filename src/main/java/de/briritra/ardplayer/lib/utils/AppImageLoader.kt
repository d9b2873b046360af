package de.briritra.ardplayer.lib.utils

import android.content.Context
import coil3.ImageLoader
import java.util.concurrent.atomic.AtomicReference
import unnamed.NetworkConfig

/**
 * The image loader the player's cover images are loaded with: one built from the loader the app
 * sets in imageLoader (sharing its caches and components), or a plain one without it. It is built
 * on first use and kept in instance; clearing instance makes the next use build it anew.
 */
object AppImageLoader {
    @Volatile
    var imageLoader: ImageLoader? = null

    val instance = AtomicReference<ImageLoader?>(null)

    /** The user agent of image requests: that of the player's media requests, else the system's. */
    val userAgent: String
        get() = NetworkConfig.userAgent ?: System.getProperty("http.agent").orEmpty()

    fun get(context: Context): ImageLoader {
        instance.get()?.let { return it }
        val built = (imageLoader?.newBuilder() ?: ImageLoader.Builder(context)).build()
        // Another thread may have built one meanwhile: that one is kept, this one shut down.
        val current = instance.updateAndGet { it ?: built }!!
        if (current !== built) built.shutdown()
        return current
    }
}
