/*
 * Maps each SeekIntervalDialogType ordinal to the case number SeekIntervalSetting switches on:
 * FORWARD to 1, BACKWARD to 2.
 */
package de.dradefen.apps.ui.settings.mobile;

public abstract class WhenMappings {
    public static final int[] $SwitchMap$de$ard$apps$ui$settings$mobile$SeekIntervalDialogType;

    static {
        int[] mapping = new int[SeekIntervalDialogType.values().length];
        // A constant missing at run time is skipped, leaving its entry 0, which falls to the
        // switches' default case.
        try {
            mapping[SeekIntervalDialogType.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SeekIntervalDialogType.BACKWARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$de$ard$apps$ui$settings$mobile$SeekIntervalDialogType = mapping;
    }
}
