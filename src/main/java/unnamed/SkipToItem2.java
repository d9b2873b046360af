/*
 * SkipToItem2 is a serializable command that carries one item id under the method name
 * Playlist.skipToItem. The one-argument constructor is for direct use. The three-argument one
 * takes fields read by the deserializer and throws unless both low bits of seenFields are set.
 * Equality, hash and text use only id.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SkipToItem2 extends CommandBase {

    public final String id;

    public SkipToItem2(String id) {
        super("Playlist.skipToItem");
        this.id = id;
    }

    public SkipToItem2(int seenFields, String method, String id) {
        super(method, 0);

        // For example, seenFields 1 fails, since 1 & 3 is 1, not 3.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, SkipToItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The inherited method string is never compared, so commands with equal ids are equal
        // whatever their method.
        if (!(obj instanceof SkipToItem2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((SkipToItem2) obj).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "SkipToItem(id=" + this.id + ")";
    }

    public static final SkipToItemCompanion Companion = new SkipToItemCompanion();

}
