package unnamed

import android.content.Context
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import de.dradefen.apps.utils.coil.impl.ImageUrlPlaceholderResolver
import okhttp3.OkHttpClient

/**
 * Builds the app's image loader, which fills an image URL template's width and ratio by the size it loads the image at
 * and loads over [client] (the client that sends the app's user agent).
 */
class ImageLoaderFactoryImpl(
    @JvmField val appInfo: BuildInfo,
    @JvmField val context: Context,
    private val client: OkHttpClient,
) : SingletonImageLoader.Factory {
    override fun newImageLoader(context: PlatformContext): ImageLoader =
        ImageLoader.Builder(context)
            .components {
                add(ImageUrlPlaceholderResolver(), String::class)
                add(OkHttpNetworkFetcherFactory(callFactory = { client }))
            }
            .build()
}
