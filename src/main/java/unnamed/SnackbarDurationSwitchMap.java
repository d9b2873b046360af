/*
 * Maps each SnackbarDuration ordinal to a fixed case number, Indefinite 1, Long 2 and Short 3, so
 * switches stay correct if the enum's order changes; a constant missing at run time leaves its
 * slot at 0.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;

public abstract class SnackbarDurationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$material3$SnackbarDuration;

    static {
        int[] ordinals = new int[SnackbarDuration.values().length];
        try {
            ordinals[SnackbarDuration.Indefinite.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SnackbarDuration.Long.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SnackbarDuration.Short.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$SnackbarDuration = ordinals;
    }
}
