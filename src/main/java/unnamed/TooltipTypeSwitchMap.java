/*
 * Maps each TooltipType ordinal to a fixed case number from 1 to 4 for switch statements, covering
 * the start screen radio tooltip and the three radio screen tooltips for favorites, notifications
 * and other functions. Slots for any other constant, or for a constant missing at run time, stay
 * 0.
 */
package unnamed;

import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType;

public abstract class TooltipTypeSwitchMap {
    public static final int[] $SwitchMap$de$ard$audiothek$functionality$tooltips$entities$TooltipType;

    static {
        int[] ordinals = new int[TooltipType.values().length];
        try {
            ordinals[TooltipType.START_SCREEN_RADIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TooltipType.RADIO_SCREEN_FAVORITES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TooltipType.RADIO_SCREEN_NOTIFICATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TooltipType.RADIO_SCREEN_OTHER_FUNCTIONALITIES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$audiothek$functionality$tooltips$entities$TooltipType = ordinals;
    }
}
