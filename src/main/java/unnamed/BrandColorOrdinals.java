/*
 * Builds, once at class load, a table from BrandColorRequires ordinals to switch case numbers:
 * LIGHT maps to 1, DARK maps to 2, and any other constant stays 0.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.teaser.Publisher;

// Maps enum ordinals to the case numbers used by switch statements.
public abstract class BrandColorOrdinals {
    public static final int[] $SwitchMap$de$ard$apps$functionality$shared$entities$Publisher$BrandColorRequires;

    static {
        int[] ordinals = new int[Publisher.BrandColorRequires.values().length];
        // Each assignment is guarded, so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            ordinals[Publisher.BrandColorRequires.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Publisher.BrandColorRequires.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$functionality$shared$entities$Publisher$BrandColorRequires = ordinals;
    }
}
