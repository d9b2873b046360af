/*
 * Tells ImageDecoder whether to keep a partially decoded image on error by returning the
 * partialImage extra read from source.c. True keeps the partial result; false aborts the decode.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
   
   public final coil3.decode.b source;
   
   public PartialImageListener(coil3.decode.b source) {
      this.source = source;
   }
   
   public final boolean onPartialImage(ImageDecoder.DecodeException error) {
      return ((Boolean) Intrinsics.getExtra(this.source.c, ImageDecoderExtras.partialImage)).booleanValue();
   }
}
