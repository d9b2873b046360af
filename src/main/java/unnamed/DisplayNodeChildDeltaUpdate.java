/*
 * Serializable value naming a node by listId and nodeId and carrying one ChildDelta for it;
 * equality, hash and text all use these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DisplayNodeChildDeltaUpdate {
    public final String listId;
    public final String nodeId;
    public final ChildDelta delta;

    /**
     * seenFields is the deserializer's mask of fields present, one bit per field in declaration
     * order. For example, 5 (binary 101) lacks the nodeId bit, so 5 & 7 is not 7 and the
     * missing-field exception is thrown.
     */
    public DisplayNodeChildDeltaUpdate(int seenFields, String listId, String nodeId, ChildDelta delta) {
        // All three fields are required
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, DeltaUpdateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.listId = listId;
        this.nodeId = nodeId;
        this.delta = delta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayNodeChildDeltaUpdate)) {
            return false;
        }
        DisplayNodeChildDeltaUpdate displayNodeChildDeltaUpdate = (DisplayNodeChildDeltaUpdate) obj;
        return Intrinsics.areEqual(this.listId, displayNodeChildDeltaUpdate.listId) && Intrinsics.areEqual(this.nodeId, displayNodeChildDeltaUpdate.nodeId) && Intrinsics.areEqual(this.delta, displayNodeChildDeltaUpdate.delta);
    }

    @Override
    public final int hashCode() {
        // Folds listId's hash times 31 with nodeId through hashCombineString, then adds delta's
        // hash; a null listId or delta throws here.
        return this.delta.hashCode() + ResourceUtils.hashCombineString(this.listId.hashCode() * 31, 31, this.nodeId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DisplayNodeChildDeltaUpdate(listId=").append(this.listId).append(", nodeId=").append(this.nodeId).append(", delta=").append(this.delta).append(")")
                .toString();
    }
}
