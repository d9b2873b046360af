/*
 * Immutable error report that a serializer builds, holding a required message and critical flag
 * plus an optional info text. The constructor takes a field-presence bitmask, rejects input that
 * lacks either required field, and uses null for info when its field was absent. equals, hashCode
 * and toString all use the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ArdPlayerErrorEvent {
    public static final ErrorEventCompanion Companion;
    public final boolean isCritical;
    public final String message;
    public final String info;

    static {
        Companion = new ErrorEventCompanion();
    }

    public ArdPlayerErrorEvent(final String message, final int n, final String info, final boolean isCritical) {
        // Both low bits must be set. For example, n = 3 keeps info null, n = 7 keeps the given
        // info, and n = 5 fails with a missing-field exception that names the serializer's
        // descriptor.
        if (3 != (n & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(n, 3, ErrorEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isCritical = isCritical;
        this.message = message;
        if ((n & 0x4) == 0x0) {
            this.info = null;
        }
        else {
            this.info = info;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArdPlayerErrorEvent)) {
            return false;
        }
        final ArdPlayerErrorEvent ardPlayerErrorEvent = (ArdPlayerErrorEvent)o;
        return this.isCritical == ardPlayerErrorEvent.isCritical && Intrinsics.areEqual(this.message, ardPlayerErrorEvent.message) && Intrinsics.areEqual(this.info, ardPlayerErrorEvent.info);
    }

    @Override
    public final int hashCode() {
        // The hash combines the fields with multiplier 31, as ((hash(isCritical) * 31 +
        // hash(message)) * 31) + hash(info), where a null info counts as 0.
        final int hash = Boolean.hashCode(this.isCritical);
        final int hashCombineString = (this.message.hashCode() + hash * 31) * 31;
        final String info = this.info;
        int hashCode;
        if (info == null) {
            hashCode = 0;
        }
        else {
            hashCode = info.hashCode();
        }
        return hashCombineString + hashCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ARDPlayerErrorEvent(isCritical=").append(this.isCritical).append(", message=").append(this.message).append(", info=").append(this.info).append(")").toString();
    }
}
