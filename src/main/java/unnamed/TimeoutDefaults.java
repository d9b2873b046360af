package unnamed;

import kotlin.time.DurationUnit;

public abstract class TimeoutDefaults {
    /**
     * Both durations are computed once, at class load: 30 days and 10 seconds.
     */
    public static final long thirtyDays;
    public static final long tenSeconds;

    static {
        Dispatcher dispatcher = Duration2.companion;
        thirtyDays = RegisterablesFactory.toDuration(30, DurationUnit.DAYS);
        tenSeconds = RegisterablesFactory.toDuration(10, DurationUnit.SECONDS);
    }
}
