/*
 * Serializable record of four strings (title, type, image and imageTitle) with value-based equals,
 * hashCode and toString. Its constructor takes a kotlinx.serialization presence bitmask n and
 * accepts only masks with all four low bits set. Every field must therefore be present, even
 * though hashCode treats image and imageTitle as nullable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class Clip {
    public static final ClipCompanion Companion;
    public final String title;
    public final String type;
    public final String image;
    public final String imageTitle;

    static {
        Companion = new ClipCompanion();
    }

    public Clip(final String title, final int n, final String type, final String image, final String imageTitle) {
        // 0xF requires bits 0 to 3; e.g. n = 0x7 lacks bit 3, so throwMissingFieldException is
        // raised with required mask 15, while higher bits in n are ignored.
        if (0xF != (n & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(n, 15, ClipSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.type = type;
        this.image = image;
        this.imageTitle = imageTitle;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Clip)) {
            return false;
        }
        final Clip clip = (Clip) o;
        // Intrinsics.areEqual is null-safe, so two clips with a null image compare equal on that
        // field.
        return Intrinsics.areEqual(this.title, clip.title) && Intrinsics.areEqual(this.type, clip.type) && Intrinsics.areEqual(this.image, clip.image) && Intrinsics.areEqual(this.imageTitle, clip.imageTitle);
    }

    @Override
    public final int hashCode() {
        // title and type are combined through ResourceUtils.hashCombineString; image and
        // imageTitle then follow in 31-multiplier steps, where null counts as 0.
        final int hashCombineString = ResourceUtils.hashCombineString(this.title.hashCode() * 31, 31, this.type);
        final String image = this.image;
        int hashCode;
        if (image == null) {
            hashCode = 0;
        } else {
            hashCode = image.hashCode();
        }
        final String imageTitle = this.imageTitle;
        int hashCode2;
        if (imageTitle == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = imageTitle.hashCode();
        }
        return (hashCombineString + hashCode) * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return StringConcat.finishConcat(StringConcat.startConcat("Clip(title=", this.title, ", type=", this.type, ", image="), this.image, ", imageTitle=", this.imageTitle, ")");
    }
}
