/*
 * Lookup table from Variance ordinals to switch labels 1, 2 and 3; any ordinal not listed stays 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMapping {

    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        int[] mapping = new int[Variance.values().length];
        try {
            // Each entry sits in its own try, so a constant missing from the runtime enum leaves
            // only that slot at 0.
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = mapping;
    }
}
