/*
 * Serializable value that pairs an optional image width with an optional array of sizes. Its
 * constructor fills fields according to a presence bitmask. equals and hashCode compare the array
 * by content through Arrays, so two configs with equal sizes in the same order match even when
 * they hold different arrays.
 */
package unnamed;

import java.util.Arrays;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ImageTemplateConfig {

    public static final ImageTemplateConfigCompanion Companion = new ImageTemplateConfigCompanion();

    /**
     * One slot per field. Width needs none. The sizes serializer is built lazily on first use, and
     * PUBLICATION mode lets racing threads each build it, keeping the first result.
     */
    public static final LazyValue[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer((byte) 29))};

    public final ImageWidth width;

    public final ImageSize[] sizes;

    @Override
    public final String toString() {
        return "ImageTemplateConfig(width=" + this.width + ", size=" + Arrays.toString(this.sizes) + ")";
    }

    @Override
    public final int hashCode() {
        ImageWidth width = this.width;
        // A null width counts as 0; for example a width hash of 7 gives 217, and the array content
        // hash is then added.
        int result = (width != null ? width.hashCode() : 0) * 31;
        return Arrays.hashCode(sizes) + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!ImageTemplateConfig.class.equals(o != null ? o.getClass() : null)) {
            return false;
        }

        final ImageTemplateConfig other = (ImageTemplateConfig) o;

        if (Intrinsics.areEqual(this.width, other.width)) {
            if (Arrays.equals(this.sizes, other.sizes)) {
                return true;
            }
        }
        return false;
    }

    // bits of seen mark which fields were present
    public ImageTemplateConfig(int seen, ImageWidth width, ImageSize[] sizes) {
        // For example, seen = 1 keeps width and sets sizes to null, while seen = 3 keeps both.
        if ((seen & 1) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }

        if ((seen & 2) == 0) {
            this.sizes = null;
        } else {
            this.sizes = sizes;
        }

    }
}
