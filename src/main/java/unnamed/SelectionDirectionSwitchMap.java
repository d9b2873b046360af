/*
 * Lookup table from text selection Direction ordinals to switch case numbers: BEFORE is 1, ON is 2
 * and AFTER is 3. Each entry is set in its own try block, so a constant missing at runtime leaves
 * its slot at 0.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Direction;

public abstract class SelectionDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$selection$Direction;

    static {
        int[] mapping = new int[Direction.values().length];
        try {
            mapping[Direction.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Direction.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Direction.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$selection$Direction = mapping;
    }
}
