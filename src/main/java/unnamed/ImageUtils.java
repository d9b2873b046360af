/*
 * Helpers for image composables. One remembers a size provider keyed on whether scaling is off,
 * one rounds a packed float size to integers, and one throws for unsupported image types.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageUtils {
    public static final long defaultSize = ConstraintsFactory.create(0, 0, 0, 0, 5);
    public static final int defaultInt = 0;

    /**
     * Recomputes only when the NONE comparison changes or nothing is remembered yet. NONE gets the
     * shared DEFAULT provider. Any other scaling gets a new resolver that starts at defaultSize
     * with an empty list. The result is stored back in the composer for later recompositions.
     */
    public static final SizeProvider rememberImageState(ContentScaling contentScaling, ComposeHost composer) {
        boolean isUnscaled = Intrinsics.areEqual(contentScaling, ContentScalings.NONE);
        Composer composerImpl = (Composer) composer;
        boolean changed = composerImpl.changed(isUnscaled);
        Object value = composerImpl.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            if (isUnscaled) {
                value = SizeProvider.DEFAULT;
            } else {
                coil3.compose.c resolver = new coil3.compose.c();
                resolver.b_2 = defaultSize;
                resolver.c = new ArrayList();
                value = resolver;
            }
            composerImpl.updateRememberedValue(value);
        }
        return (SizeProvider) value;
    }

    /**
     * Width sits in the high 32 bits and height in the low 32, each as float bits. Both are
     * rounded and repacked as ints in the same halves, and the mask stops a negative height from
     * filling the high half with sign bits.
     */
    public static final long roundSizeToInt(long packed) {
        int width = Assertions.roundToInt(Float.intBitsToFloat((int) (packed >> 32)));
        int height = Assertions.roundToInt(Float.intBitsToFloat((int) (packed & 4294967295L)));
        return (((long) height) & 4294967295L) | (((long) width) << 32);
    }

    /**
     * Always throws IllegalArgumentException. The message names the type and points to
     * androidx.compose.foundation.Image.
     */
    public static void throwUnsupportedType(String type) {
        String hint = TextConcat.concat("If you wish to display this ", type, ", use androidx.compose.foundation.Image.");
        throw new IllegalArgumentException(ResourceUtils.concat("Unsupported type: ", type, ". ", hint));
    }

}
