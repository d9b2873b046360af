/*
 * Builds a table from the ordinal of each VelocityTracker1D.Strategy to a case number so a switch
 * can branch on it: Impulse maps to 1 and Lsq2 to 2. A constant missing at runtime keeps the value
 * 0.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public abstract class VelocityStrategySwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$input$pointer$util$VelocityTracker1D$Strategy;

    static {
        int[] mapping = new int[VelocityTracker1D.Strategy.values().length];
        try {
            mapping[VelocityTracker1D.Strategy.Impulse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VelocityTracker1D.Strategy.Lsq2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$input$pointer$util$VelocityTracker1D$Strategy = mapping;
    }
}
