/*
 * Serializable event under the serial name BottomSheet.displayList that carries one required
 * DisplayList. Equality, hashing and toString are all based on that single field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@kotlinx.serialization.SerialName("BottomSheet.displayList")
@Serializable
public final class DisplayListEvent {
    public static final DisplayListEventCompanion Companion = new DisplayListEventCompanion();
    public final DisplayList data;

    /**
     * Bit 0 of seen records whether the serializer read the data field. For example, seen 0 gives
     * 0 & 1 = 0 and throws a missing-field error, while seen 1 passes.
     */
    public DisplayListEvent(int seen, DisplayList displayList) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BottomSheetDisplayListSerializer.instance.getDescriptor());
            // Only reached if the helper returns, which kotlinx.serialization's helper does not
            // do.
            throw null;
        }
        this.data = displayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayListEvent)) {
            return false;
        }
        // Intrinsics.areEqual also matches two null data values.
        return Intrinsics.areEqual(this.data, ((DisplayListEvent) other).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayListEvent(data=" + this.data + ")";
    }
}
