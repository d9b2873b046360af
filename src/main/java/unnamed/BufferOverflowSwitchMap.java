/*
 * Maps each BufferOverflow ordinal to a switch case: SUSPEND 1, DROP_LATEST 2, DROP_OLDEST 3, and
 * others 0. Each store catches NoSuchFieldError, so a missing constant leaves its slot at 0 rather
 * than failing class setup.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class BufferOverflowSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow;

    static {
        int[] is = new int[BufferOverflow.values().length];
        try {
            is[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = is;
    }
}
