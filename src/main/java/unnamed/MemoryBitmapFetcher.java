/*
 * Wraps an in-memory bitmap as an image fetch result. fetch returns it at once, marked with the
 * MEMORY data source, without suspending.
 */
package unnamed;

import android.graphics.Bitmap;

import coil3.decode.DataSource;

import kotlin.coroutines.Continuation;

public final class MemoryBitmapFetcher implements Fetcher {
    public final Bitmap bitmap;

    public MemoryBitmapFetcher(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

   @Override
   public final Object fetch(Continuation continuation) {
      return new ImageFetchResult(new BitmapImage(this.bitmap), false, DataSource.MEMORY);
   }
}
