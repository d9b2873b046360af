/*
 * Builds a table indexed by AudioBarMode ordinal that maps IDLE to 1, RECORDING to 2 and PREVIEW
 * to 3, for switch statements over that enum.
 */
package de.dradefen.audiothek.ui.studio.feedback.components;

/* Ordinal lookup table for switches over AudioBarMode; constants missing at runtime are skipped. */
public abstract class AudioBarModeSwitchMap {
    public static final int[] $SwitchMap$de$ard$audiothek$ui$studio$feedback$components$AudioBarMode;

    static {
        // The array has one slot per enum constant; a slot whose constant is not listed, or whose
        // assignment failed, stays 0.
        int[] mapping = new int[AudioBarMode.values().length];
        try {
            mapping[AudioBarMode.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AudioBarMode.RECORDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AudioBarMode.PREVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$audiothek$ui$studio$feedback$components$AudioBarMode = mapping;
    }
}
