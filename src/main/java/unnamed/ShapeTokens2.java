/*
 * Constant shape tokens: the full-corner shape key plus small and large corner radii of 8 and 24.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeTokens2 {
    public static final ShapeKeyTokens shapeKey = ShapeKeyTokens.CornerFull;
    public static final float cornerRadiusSmall;
    public static final float cornerRadiusLarge;

    static {
        cornerRadiusSmall = 8.0F;
        cornerRadiusLarge = 24.0F;
    }
}
