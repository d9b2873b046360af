/*
 * Serves images stored on the device, both to a web view through an asset loader and to a Coil
 * image loader. The constructor registers a handler under the downloaded-image path prefix. It
 * also prepares an image loader that is built on first access from the app-wide singleton loader.
 * String data is routed through the repository-backed factory, and URIs are fetched with OkHttp.
 */
package unnamed;

import android.content.Context;

import androidx.webkit.WebViewAssetLoader;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import de.briritra.ardplayer.lib.ARDPlayerAssetLoader;
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl;

import java.util.Map;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

public final class DownloadedImagesRouter {
    public final Context context;
    public final DownloadedImageStoreImpl repository;
    public final ARDPlayerAssetLoader router;
    public final Lazy<ImageLoader> imageLoader;

    public DownloadedImagesRouter(Context context, DownloadedImageStoreImpl repository) {
        // Throws NullPointerException when repository is null, before any field is set.
        repository.getClass();
        this.context = context;
        this.repository = repository;
        DownloadedImageHandler handler = new DownloadedImageHandler(this);
        // The handler is registered under this one path prefix only.
        Map<String, WebViewAssetLoader.PathHandler> map = MapsKt.mapOf(new Pair<>("/downloaded-image/", handler));
        this.router = new ARDPlayerAssetLoader(map);
        // Kotlin's default lazy is synchronized. So the singleton loader is not touched while the
        // router is built, and concurrent first reads build only one loader.
        this.imageLoader = LazyKt.lazy(this::buildImageLoader);
    }

    /**
     * The shared loader's settings (context, defaults, caches, listeners, call factory, logger), with
     * components of its own: the downloaded-image mapper for String data and the network fetcher.
     */
    private ImageLoader buildImageLoader() {
        // Components are looked up by data type: String goes to the repository-backed factory, and
        // Coil Uri goes to the OkHttp fetcher.
        ComponentRegistry components = new ComponentRegistry.Builder()
                .add(new DownloadedImageFactory(repository), Reflection.getOrCreateKotlinClass(String.class))
                .add(OkHttpNetworkFetcher.factory(), Reflection.getOrCreateKotlinClass(coil3.Uri.class))
                .build();
        // newBuilder copies the singleton's settings into a new loader, so the shared loader
        // itself is left unchanged.
        return SingletonImageLoader.get(context).newBuilder().components(components).build();
    }
}
