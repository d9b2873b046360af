/*
 * Builds two lookup tables from enum ordinals to small case numbers, filled once when the class
 * loads. A switch can index a table by ordinal and branch on the stored number, and slots for
 * unlisted constants stay 0.
 */
package unnamed;

import de.dradefen.audiothek.ui.show.mobile.model.PlayableContentType;
import de.dradefen.audiothek.ui.show.mobile.widgets.DetailPageHeaderWidgetFormFactor;

public abstract class DetailHeaderWhenMappings {
    public static final int[] $SwitchMap$de$ard$audiothek$ui$show$mobile$widgets$DetailPageHeaderWidgetFormFactor;
    public static final int[] $SwitchMap$de$ard$audiothek$ui$show$mobile$model$PlayableContentType;

    static {
        int[] formFactorMap = new int[DetailPageHeaderWidgetFormFactor.values().length];
        // Each assignment is wrapped so that a constant missing at run time throws
        // NoSuchFieldError, which is caught and leaves that slot at 0. Example: COMPACT maps to 1
        // and WIDE to 2.
        try {
            formFactorMap[DetailPageHeaderWidgetFormFactor.COMPACT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            formFactorMap[DetailPageHeaderWidgetFormFactor.WIDE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$de$ard$audiothek$ui$show$mobile$widgets$DetailPageHeaderWidgetFormFactor = formFactorMap;
        // Only Livestream gets a case number (1); every other content type reads 0.
        int[] contentTypeMap = new int[PlayableContentType.values().length];
        try {
            contentTypeMap[PlayableContentType.Livestream.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$de$ard$audiothek$ui$show$mobile$model$PlayableContentType = contentTypeMap;
    }
}
