/*
 * Serializable singleton route object. Every SettingsRoute equals every other, all share one fixed
 * hash, and each prints its simple name.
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
public final class SettingsRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();
    /**
     * Built lazily in PUBLICATION mode, so concurrent first calls may each create an
     * ObjectSerializer, but every caller then gets the value that was published first.
     */
    public static final Lazy serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer("de.dradefen.audiothek.settings.SettingsRoute", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsRoute)) {
            return false;
        }
        // Any instance passes here, not only INSTANCE, which keeps equality consistent with the
        // constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1346960511;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "SettingsRoute";
    }
}
