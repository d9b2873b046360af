/*
 * Icon button constants: a 20f icon size, Primary for selected icons, OnSurfaceVariant for
 * unselected icons, and OnSurface for content, which the disabled content color reuses.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class IconButtonTokens {
    public static final float IconSize = 20.0f;
    public static final ColorSchemeKeyTokens SelectedIconColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens UnselectedIconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens ContentColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens DisabledContentColor = IconButtonTokens.ContentColor;

}
