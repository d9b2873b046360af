/*
 * Maps each PointingDirection ordinal to a small case number: LEFT to 1, RIGHT to 2, and any other
 * constant to 0.
 */
package unnamed;

import de.dradefen.audiothek.ui.studio.feedback.components.PointingDirection;

public abstract class PointingDirectionMapping {
    public static final int[] $SwitchMap$de$ard$audiothek$ui$studio$feedback$components$MessageBubbleShape$PointingDirection;

    static {
        int[] mapping = new int[PointingDirection.values().length];
        // If the enum lacks this constant at run time, the NoSuchFieldError leaves the slot at 0
        // instead of failing class initialization.
        try {
            mapping[PointingDirection.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PointingDirection.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$audiothek$ui$studio$feedback$components$MessageBubbleShape$PointingDirection = mapping;
    }
}
