package unnamed;

import android.content.Context;

import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl;

import java.util.Map;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DownloadedImagesRouter {
    public final Context context;
    public final DownloadedImageStoreImpl repository;
    public final PathRouter router;
    public final Lazy lazyValue;

    public DownloadedImagesRouter(Context context, DownloadedImageStoreImpl repository) {
        // The repository must be non-null. context is not checked.
        repository.getClass();
        this.context = context;
        this.repository = repository;
        DownloadedImageHandler handler = new DownloadedImageHandler(this);
        // There is a single route: paths under "/downloaded-image/" go to handler.
        Map map = kotlin.collections.b.a0(new Pair<>("/downloaded-image/", handler));
        this.router = new PathRouter(map);
        this.lazyValue = LazyKt.lazy(new KindedSupplier(this, (byte) 11));
    }
}
