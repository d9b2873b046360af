/*
 * Holds a set of three DpValue entries, 0, 480 and 900, built once at class load.
 */
package unnamed;

import java.util.Set;

public abstract class SpeedLimits {

    public static final Set speeds = ArrayHelpers.setOf(new DpValue[]{
            new DpValue(0.0F),
            new DpValue(480.0F),
            new DpValue(900.0F)
    });

}
