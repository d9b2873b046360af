/*
 * Fixed Material 3 colour-scheme tokens and a size for one component, assigned once at class load.
 * The disabled content colour reuses the disabled container token, OnSurface, so changing one of
 * those two fields does not change the other.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ComponentColorTokens {
    public static final ColorSchemeKeyTokens containerColor;
    public static final ColorSchemeKeyTokens disabledContainerColor;
    public static final ColorSchemeKeyTokens contentColor;
    public static final float containerSize;
    public static final ColorSchemeKeyTokens disabledContentColor;
    public static final ColorSchemeKeyTokens unselectedContentColor;

    static {
        CornerShapeSet cornerShapeSet = CornerShapes.defaultShape;
        containerColor = ColorSchemeKeyTokens.Primary;
        disabledContainerColor = ColorSchemeKeyTokens.OnSurface;
        contentColor = ColorSchemeKeyTokens.OnPrimary;
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraExtraLarge;
        // The container size is a bare float in the component's size unit, here 40.
        containerSize = 40.0f;
        disabledContentColor = disabledContainerColor;
        unselectedContentColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    }
}
