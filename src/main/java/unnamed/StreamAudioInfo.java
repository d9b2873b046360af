/*
 * A serializable description of one audio stream: its kind, language, channel layout, channel
 * count, Atmos flag and codec. The constructor has the serialization-plugin form, where a bitmask
 * records which fields were decoded. The first two fields are required and the other four become
 * null when absent. Equality, hashing and toString cover all six fields.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.AudioStreamChannels;
import de.briritra.ardplayer.lib.model.AudioStreamKind;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class StreamAudioInfo {
    public final AudioStreamKind kind;
    public final String languageCode;
    public final AudioStreamChannels channels;
    public final Integer channelCount;
    public final Boolean isAtmos;
    public final String codec;

    public static final StreamAudioInfoCompanion Companion = new StreamAudioInfoCompanion();
    /**
     * There is one slot per property, in declaration order, and only kind and channels have
     * serializers. Those are created lazily in PUBLICATION mode, which may run the factory more
     * than once under contention while all callers still see a single value.
     */
    public static final LazyValue[] $childSerializers;
    static {
        $childSerializers = new LazyValue[]{
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 1)),
                null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 2)),
                null,
                null,
                null
        };
    }

    public StreamAudioInfo(int seen, AudioStreamKind kind, String languageCode, AudioStreamChannels channels,
                           Integer channelCount, Boolean isAtmos, String codec) {
        // Bits 1 and 2 (mask 3) mark kind and languageCode. If either bit is missing, the
        // missing-field exception is raised; for example, seen 5 gives 5 & 3 = 1, so the call
        // throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, StreamAudioInfoSerializer.INSTANCE.getDescriptor());
            // This line is reached only if the call above returns.
            throw null;
        }
        this.kind = kind;
        this.languageCode = languageCode;
        // Each optional field is kept only when its bit is set: 4 for channels, 8 for
        // channelCount, 16 for isAtmos and 32 for codec. For example, seen 11 (8+2+1) keeps
        // channelCount and leaves channels, isAtmos and codec null.
        if ((seen & 4) == 0) {
            this.channels = null;
        } else {
            this.channels = channels;
        }
        if ((seen & 8) == 0) {
            this.channelCount = null;
        } else {
            this.channelCount = channelCount;
        }
        if ((seen & 16) == 0) {
            this.isAtmos = null;
        } else {
            this.isAtmos = isAtmos;
        }
        if ((seen & 32) == 0) {
            this.codec = null;
        } else {
            this.codec = codec;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamAudioInfo)) {
            return false;
        }
        StreamAudioInfo rhs = (StreamAudioInfo) other;
        // The enum fields kind and channels compare by reference, and the other fields use equals
        // that tolerates null.
        if (this.kind != rhs.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageCode, rhs.languageCode)) {
            return false;
        }
        if (this.channels != rhs.channels) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCount, rhs.channelCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAtmos, rhs.isAtmos)) {
            return false;
        }
        return Intrinsics.areEqual(this.codec, rhs.codec);
    }

    public final int hashCode() {
        int result = this.kind.hashCode();
        int result1 = ResourceUtils.hashCombineString(result * 31, 31, this.languageCode);
        AudioStreamChannels channels = this.channels;
        // Each nullable field adds 0 when it is null, and the running total is multiplied by 31
        // before the next field is added.
        int result2 = (result1 + (channels == null ? 0 : channels.hashCode())) * 31;
        Integer channelCount = this.channelCount;
        int result3 = (result2 + (channelCount == null ? 0 : channelCount.hashCode())) * 31;
        Boolean isAtmos = this.isAtmos;
        int result4 = (result3 + (isAtmos == null ? 0 : isAtmos.hashCode())) * 31;
        String codec = this.codec;
        return result4 + (codec != null ? codec.hashCode() : 0);
    }

    public final String toString() {
        return "StreamAudioInfo(kind=" + this.kind +
                ", languageCode=" + this.languageCode +
                ", channels=" + this.channels +
                ", channelCount=" + this.channelCount +
                ", isAtmos=" + this.isAtmos +
                ", codec=" + this.codec +
                ")";
    }
}
