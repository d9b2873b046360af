/*
 * Immutable kotlinx.serialization model of one display-list input event, holding a target id, an
 * event type, optional string data and an optional active flag. The mask-taking constructor is the
 * deserialization path: it requires forId and type, and it stores null for any optional field that
 * was absent. The other constructor builds an event directly. Equality, hashing and the text form
 * cover all four fields.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DisplayListInputEvent {
    /**
     * One slot per property, in the order forId, type, data, isActive. Only the type slot holds a
     * serializer. It is created lazily in PUBLICATION mode, so concurrent first calls may each
     * build one, but a single result is kept.
     */
    public static final Lazy[] childSerializers;
    public final String data;
    public final String forId;
    public final Boolean isActive;
    public final DisplayListInputEventType type;

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, LazyKt.lazy(lazyThreadSafetyMode, () -> DisplayListInputEventType.Companion.serializer()), null, null};
    }

    // Bits of seenMask mark which fields were present in the serialized input.
    public DisplayListInputEvent(int seenMask, String forId, DisplayListInputEventType type, String data, Boolean isActive) {
        // Bits 1 and 2 (forId and type) must both be set. For example, a mask of 5 gives 5 & 3 =
        // 1, so the missing-field exception is raised.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, DisplayListInputEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.forId = forId;
        this.type = type;
        // Bit 4 marks data and bit 8 marks isActive. When a bit is unset, the field is stored as
        // null whatever argument was passed.
        if ((seenMask & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seenMask & 8) == 0) {
            this.isActive = null;
            return;
        }
        this.isActive = isActive;
    }

    public DisplayListInputEvent(String forId, DisplayListInputEventType type, String data, Boolean isActive) {
        // Null checks: a null forId or type throws NullPointerException here.
        forId.getClass();
        type.getClass();
        this.forId = forId;
        this.type = type;
        this.data = data;
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayListInputEvent)) {
            return false;
        }
        DisplayListInputEvent displayListInputEvent = (DisplayListInputEvent) obj;
        return Intrinsics.areEqual(this.forId, displayListInputEvent.forId) && this.type == displayListInputEvent.type && Intrinsics.areEqual(this.data, displayListInputEvent.data) && Intrinsics.areEqual(this.isActive, displayListInputEvent.isActive);
    }

    @Override
    public int hashCode() {
        int hash = (this.type.hashCode() + (this.forId.hashCode() * 31)) * 31;
        String data = this.data;
        int hashWithData = (hash + (data == null ? 0 : data.hashCode())) * 31;
        Boolean isActive = this.isActive;
        return hashWithData + (isActive != null ? isActive.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DisplayListInputEvent(forId=" + this.forId + ", type=" + this.type + ", data=" + this.data + ", isActive=" + this.isActive + ")";
    }
}
