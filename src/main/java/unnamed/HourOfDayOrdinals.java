/*
 * Maps each HourOfDay constant's ordinal to a switch case number: MORNING to 1, MIDDAY to 2,
 * EVENING to 3. Each assignment has its own try, so a constant missing at run time leaves its slot
 * at 0 instead of failing class initialization.
 */
package unnamed;

import de.dradefen.audiothek.datalegacy.utils.DateConverter$HourOfDay;

public abstract class HourOfDayOrdinals {
    public static final int[] $SwitchMap$de$ard$audiothek$datalegacy$utils$DateConverter$HourOfDay;

    static {
        int[] ordinals = new int[DateConverter$HourOfDay.values().length];
        try {
            ordinals[DateConverter$HourOfDay.MORNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DateConverter$HourOfDay.MIDDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DateConverter$HourOfDay.EVENING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$audiothek$datalegacy$utils$DateConverter$HourOfDay = ordinals;
    }
}
