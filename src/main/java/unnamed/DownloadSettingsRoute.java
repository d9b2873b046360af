/*
 * A serializable singleton route with no fields. Equality, hashing and toString are fixed, and
 * serializer returns an object serializer bound to INSTANCE that is built lazily on first request.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class DownloadSettingsRoute {
    public static final DownloadSettingsRoute INSTANCE = new DownloadSettingsRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but after that only
     * the first stored result is returned.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer("de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsRoute", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object other) {
        // Any two instances compare equal, which is consistent with the constant hash code below.
        if (this != other) {
            return other instanceof DownloadSettingsRoute;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -601189036;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "DownloadSettingsRoute";
    }
}
