/*
 * Maps PermanentLivestreamFormatState ordinals to switch case numbers: FUTURE to 1, PAST to 2 and
 * any other constant to 0.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.permanentLivestream.PermanentLivestreamFormatState;

public abstract class FormatStateSwitchMap {
    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$mobile$components$teaser$at$card$permanentLivestream$PermanentLivestreamFormatState;

    static {
        int[] switchMap = new int[PermanentLivestreamFormatState.values().length];
        // Each NoSuchFieldError is swallowed, so the table still loads if a constant is absent
        // from the enum at run time, and that slot stays 0.
        try {
            switchMap[PermanentLivestreamFormatState.FUTURE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[PermanentLivestreamFormatState.PAST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$ard$apps$ui$design$system$mobile$components$teaser$at$card$permanentLivestream$PermanentLivestreamFormatState = switchMap;
    }
}
