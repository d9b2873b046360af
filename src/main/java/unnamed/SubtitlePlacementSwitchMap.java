/*
 * Maps each SubtitlePlacement ordinal to a case number for switch statements: BOTTOM to 1,
 * BOTTOM_AND_TRAILING to 2, TRAILING to 3, and any other constant to 0.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.list.SubtitlePlacement;

public abstract class SubtitlePlacementSwitchMap {
    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$mobile$components$list$ListItemType$Item$Subtitle$SubtitlePlacement;

    static {
        int[] ordinals = new int[SubtitlePlacement.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves its slot at 0
        // without stopping the others.
        try {
            ordinals[SubtitlePlacement.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SubtitlePlacement.BOTTOM_AND_TRAILING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SubtitlePlacement.TRAILING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$ui$design$system$mobile$components$list$ListItemType$Item$Subtitle$SubtitlePlacement = ordinals;
    }
}
