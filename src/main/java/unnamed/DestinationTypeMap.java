/*
 * Maps each DestinationType ordinal to a switch case number: IN_APP to 1, EXTERNAL to 2, and any
 * other constant to 0.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.teaser2.TeaserTarget$External$DestinationType;

public abstract class DestinationTypeMap {
    public static final int[] $SwitchMap$de$ard$apps$functionality$shared$entities$teaser$TeaserTarget$External$DestinationType;

    static {
        int[] ordinals = new int[TeaserTarget$External$DestinationType.values().length];
        // Each lookup has its own try, so a constant missing at run time raises a NoSuchFieldError
        // that is swallowed, leaving only that slot at 0.
        try {
            ordinals[TeaserTarget$External$DestinationType.IN_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TeaserTarget$External$DestinationType.EXTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$functionality$shared$entities$teaser$TeaserTarget$External$DestinationType = ordinals;
    }
}
