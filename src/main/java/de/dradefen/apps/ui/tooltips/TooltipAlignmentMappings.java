/*
 * Maps each TooltipAlignment ordinal to a case number for switching on the enum: TOP to 1, BOTTOM
 * to 2, any other constant to 0. The catches let the table still load if a constant is absent at
 * runtime.
 */
package de.dradefen.apps.ui.tooltips;

public abstract class TooltipAlignmentMappings {
    public static final int[] $SwitchMap$de$ard$apps$ui$tooltips$TooltipAlignment;

    static {
        int[] mapping = new int[TooltipAlignment.values().length];
        try {
            mapping[TooltipAlignment.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TooltipAlignment.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$de$ard$apps$ui$tooltips$TooltipAlignment = mapping;
    }
}
