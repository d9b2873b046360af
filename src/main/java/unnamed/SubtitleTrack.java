/*
 * Serializable record of one subtitle track: language code, kind, active flag, label and an
 * optional forced flag. One constructor serves the generated deserializer and receives a bitmask
 * of decoded fields; it fails when any of the first four is missing and sets forced to null when
 * its bit is clear. The other constructor builds a track directly and null-checks only kind.
 * equals, hashCode and toString cover all five properties in declaration order.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.SubtitleKind;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class SubtitleTrack {
    public static final SerializerProvider3 Companion = new SerializerProvider3();
    /**
     * Per-property serializer slots in declaration order; only kind, at index 1, has one. It is
     * created lazily in PUBLICATION mode, so concurrent first access may build it more than once,
     * but every reader sees a single published value.
     */
    public static final gk5[] serializers = new gk5[]{
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 12)),
            null,
            null,
            null
    };
    public final String languageCode;
    public final SubtitleKind kind;
    public final boolean active;
    public final String label;
    public final Boolean forced;

    public SubtitleTrack(int seenFields, String languageCode, SubtitleKind kind, boolean active, String label, Boolean forced) {
        // The first four properties are required, "forced" is optional.
        if (15 != (seenFields & 0xf)) {
            // Bits 0 to 3 stand for languageCode, kind, active and label; for seenFields 0b0111
            // the label bit is missing and this throws. throw null runs only if that call returns,
            // so construction still stops.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, SubtitleTrackSerializer.instance.getDescriptor());
            throw null;
        }
        this.languageCode = languageCode;
        this.kind = kind;
        this.active = active;
        this.label = label;
        // Bit 4 marks forced as decoded; when it is clear, the passed value is ignored, so 0x0F
        // yields a null forced even if a value was given.
        if ((seenFields & 0x10) == 0) {
            this.forced = null;
            return;
        }
        this.forced = forced;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubtitleTrack)) {
            return false;
        } else {
            SubtitleTrack that = (SubtitleTrack) other;
            if (!Intrinsics.areEqual(this.languageCode, that.languageCode)) {
                return false;
            } else if (this.kind != that.kind) {
                return false;
            } else if (this.active != that.active) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.forced, that.forced)) {
                    return false;
                }
                return true;
            }
        }
    }


    @Override
    public final int hashCode() {
        int result = this.languageCode.hashCode() * 31;
        // Folds languageCode, kind, active and label with multiplier 31, then adds forced, which
        // counts as 0 when null.
        result = ResourceUtils.hashCombineString(ResourceUtils.hashCombineBoolean((this.kind.hashCode() + result) * 31, 31, this.active), 31, this.label);
        Boolean forced = this.forced;
        int forcedHash;
        if (forced == null) {
            forcedHash = 0;
        } else {
            forcedHash = forced.hashCode();
        }

        return result + forcedHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SubtitleTrack(languageCode=");
        builder.append(this.languageCode);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", active=");
        ResourceUtils.appendFields(builder, this.active, ", label=", this.label, ", forced=");
        builder.append(this.forced);
        builder.append(")");
        return builder.toString();
    }

    public SubtitleTrack(String languageCode, SubtitleKind kind, boolean active, String label, Boolean forced) {
        // getClass throws NullPointerException for a null kind; the other arguments are stored
        // unchecked, and forced may be null.
        kind.getClass();
        this.languageCode = languageCode;
        this.kind = kind;
        this.active = active;
        this.label = label;
        this.forced = forced;
    }
}
