/*
 * A single stateless route value that kotlinx.serialization handles as an object. All instances
 * compare equal, share one hash code and print as the class name. The ObjectSerializer is built
 * lazily, on the first call to serializer(), and is then reused.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class AutoDownloadsRoute {
    public static final AutoDownloadsRoute INSTANCE = new AutoDownloadsRoute();
    /**
     * PUBLICATION mode lets racing threads each build a serializer, but only the first one stored
     * is returned from then on.
     */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer("de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsRoute", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class holds no state, so any AutoDownloadsRoute counts as equal to any other.
        if (!(obj instanceof AutoDownloadsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant so that instances which equals treats as equal also share one hash
        // code.
        return -712853381;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "AutoDownloadsRoute";
    }
}
