package unnamed;

import kotlin.time.DurationUnit;

/**
 * Holds constants only; being abstract, it cannot be instantiated directly.
 */
public abstract class TimeoutConstants {

    /**
     * Five seconds, as a duration.
     */
    public static final long defaultTimeout;

    static {
        DurationCompanion companion = Durations.companion;
        defaultTimeout = ColumnComposable.toDuration(5, DurationUnit.SECONDS);
    }
}
