/*
 * Serializable playlist skip command that carries one forward flag. One constructor uses a fixed
 * name for direct use; the other serves deserialization and checks that both fields were seen.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class SkipCommand extends CommandBase {
    public static final PlaylistSkipCompanion Companion = new PlaylistSkipCompanion();
    public final boolean forward;

    public SkipCommand(final String name, final int seen, final boolean forward) {
        super(name, 0);
        // Bits 0 and 1 of seen mark the two required fields, and both must be set. With seen 1, 1
        // & 3 = 1, which is not 3, so the missing-field exception is thrown.
        if (3 != (seen & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SkipCommandSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.forward = forward;
    }

    public SkipCommand(boolean forward) {
        super("Playlist.skip");
        this.forward = forward;
    }

    @Override
    public boolean equals(final Object o) {
        // Equality and hash use only forward; the name passed to the superclass plays no part.
        return this == o || (o instanceof SkipCommand && this.forward == ((SkipCommand)o).forward);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.forward);
    }

    @Override
    public String toString()
    {
        return "Skip(forward=" + this.forward + ")";
    }
    public final String encode() {
        // Encodes with the shared Json instance and the companion's serializer.
        final Json json = LazyHolderProvider.value;
        return json.encodeToString(SkipCommand.Companion.serializer(), this);
    }
}
