/*
 * Builds a lookup from the wording-type enum's ordinals to case numbers 1 through 8 so a switch
 * can branch on an int; ordinals of any other constant stay 0.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.ArdWordingType;

public abstract class WordingTypeSwitchMap {
    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$common$ArdWordingType;

    static {
        // Sized from values() at run time, so every ordinal indexes inside the array.
        int[] mapping = new int[ArdWordingType.values().length];
        // Each entry has its own try: a constant missing from the enum at run time throws
        // NoSuchFieldError, which is ignored, leaving that slot 0 while the other entries are
        // still filled.
        try {
            mapping[ArdWordingType.EMPTY_STATE_GENERIC_ERROR_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdWordingType.EMPTY_STATE_NETWORK_ERROR_TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdWordingType.EMPTY_STATE_CALL_TO_REGISTER_TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdWordingType.SNACKBAR_GENERIC_ERROR_TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdWordingType.SNACKBAR_NETWORK_ERROR_TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdWordingType.PAGING_GENERIC_ERROR_TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdWordingType.PAGING_NETWORK_ERROR_TEXT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdWordingType.TEASER_ACTION_PLAY_CONTINUE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$ui$design$system$common$ArdWordingType = mapping;
    }
}
