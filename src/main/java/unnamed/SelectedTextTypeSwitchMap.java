/*
 * Maps SelectedTextType ordinals to case numbers for switches over that enum: EditableText to 1,
 * StaticText to 2, and any other constant to 0.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectedTextType;

public abstract class SelectedTextTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$selection$SelectedTextType;

    static {
        int[] map = new int[SelectedTextType.values().length];

        try {
            // Catching NoSuchFieldError lets the class still load if a constant is missing at run
            // time, and that slot stays 0.
            map[SelectedTextType.EditableText.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }

        try {
            map[SelectedTextType.StaticText.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }

        $SwitchMap$androidx$compose$foundation$text$selection$SelectedTextType = map;
    }
}
