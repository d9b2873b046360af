/*
 * Serializable navigation route that carries a single InfoPageType. The constructor with a seen
 * mask is the one the serializer uses; the other is for direct construction. Equality compares the
 * enum constant by identity, and the hash code is the enum's hash code.
 */
package unnamed;

import de.dradefen.apps.ui.info.pages.common.InfoPageType;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializersKt;

@Serializable
public final class InfoPageRoute {
    public static final OtherSerializerProvider Companion = new OtherSerializerProvider();
    /**
     * Builds the serializer for the enum field lazily on first access. In PUBLICATION mode,
     * concurrent first calls may each compute it, but only one result is kept.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SerializersKt.serializer(InfoPageType.class))};
    public final InfoPageType infoPageType;

    public InfoPageRoute(int seen, InfoPageType infoPageType) {
        // Bit 0 of seen shows whether infoPageType was decoded. If it is clear, the helper throws
        // a missing-field error that names this route's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, InfoPageRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.infoPageType = infoPageType;
    }

    public InfoPageRoute(InfoPageType infoPageType) {
        this.infoPageType = infoPageType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoPageRoute)) {
            return false;
        }
        return this.infoPageType == ((InfoPageRoute) other).infoPageType;
    }

    @Override
    public final int hashCode() {
        return this.infoPageType.hashCode();
    }

    @Override
    public final String toString() {
        return "InfoPageRoute(infoPageType=" + this.infoPageType + ")";
    }
}
