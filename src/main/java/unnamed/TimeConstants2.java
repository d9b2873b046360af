/*
 * Constants set once at class load: zeroValue is 0, and fiveSeconds is five seconds converted by
 * DurationConversions.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class TimeConstants2 {
    public static final int zeroValue;
    public static final long fiveSeconds;

    static {
        zeroValue = 0;
        Dispatcher dispatcher = Duration2.instance;
        fiveSeconds = DurationConversions.toDuration(5, DurationUnit.SECONDS);
    }
}
