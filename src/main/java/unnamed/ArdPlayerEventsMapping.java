/*
 * Lookup table from ArdPlayerEvents ordinals to small case numbers, 1 through 6, for use in switch
 * statements.
 */
package unnamed;

import de.briritra.ardplayer.lib.ArdPlayerEvents;

public abstract class ArdPlayerEventsMapping {
    public static final int[] $SwitchMap$de$swr$ardplayer$lib$ArdPlayerEvents;

    static {
        // Every slot starts at 0, so any constant not listed below maps to 0.
        int[] map = new int[ArdPlayerEvents.values().length];
        // Each assignment is guarded by its own try, so a constant missing at runtime only leaves
        // its slot at 0 and does not stop the remaining entries.
        try {
            map[ArdPlayerEvents.PLAYBACK_RATE_CHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ArdPlayerEvents.READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ArdPlayerEvents.EXTENSION_EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ArdPlayerEvents.END_STREAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ArdPlayerEvents.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ArdPlayerEvents.STREAM_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$swr$ardplayer$lib$ArdPlayerEvents = map;
    }
}
