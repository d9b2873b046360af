/*
 * Builds a lookup table indexed by ArdOpacityKeyTokens ordinals, giving each of seven opacity
 * constants a case number from 1 to 7. Any constant not listed keeps slot 0. Each assignment
 * catches NoSuchFieldError, so a constant missing from the enum at run time only leaves its slot
 * at 0 instead of failing class initialisation.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdOpacityKeyTokens;

public abstract class OpacityTokenMapping {
    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$tokens$ArdOpacityKeyTokens;

    static {
        // Sized from values().length, so every current ordinal has a slot. For example, the slot
        // at BaseOpacity30's ordinal is set to 3.
        int[] mapping = new int[ArdOpacityKeyTokens.values().length];
        try {
            mapping[ArdOpacityKeyTokens.BaseOpacity00.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdOpacityKeyTokens.BaseOpacity20.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdOpacityKeyTokens.BaseOpacity30.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdOpacityKeyTokens.BaseOpacity40.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdOpacityKeyTokens.BaseOpacity78.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdOpacityKeyTokens.BaseOpacity80.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdOpacityKeyTokens.BaseOpacity100.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$ui$design$system$tokens$ArdOpacityKeyTokens = mapping;
    }

}
