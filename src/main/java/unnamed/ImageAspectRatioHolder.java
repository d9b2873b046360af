/*
 * Returns the ImageAspectRatio serializer, read from that class's lazily created serializer
 * delegate.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.ImageAspectRatio;
import kotlinx.serialization.KSerializer;

public final class ImageAspectRatioHolder {
    public final KSerializer serializer() {
        return (KSerializer) ImageAspectRatio.$cachedSerializer$delegate.getValue();
    }
}
