/*
 * Builds a table from the ordinal of each RoundingMode to a case number from 1 to 8 so a switch
 * can branch on it. The order of assignment is UNNECESSARY, DOWN, FLOOR, UP, CEILING, HALF_DOWN,
 * HALF_UP and HALF_EVEN.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class RoundingModeSwitchMap {
    public static final int[] $SwitchMap$java$math$RoundingMode;

    static {
        // The array has one slot per enum constant. Any constant not listed keeps the value 0.
        int[] mapping = new int[RoundingMode.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is ignored and its slot is left at
        // 0.
        try {
            mapping[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$math$RoundingMode = mapping;
    }
}
