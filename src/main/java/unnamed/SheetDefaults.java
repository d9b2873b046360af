/*
 * Constant values for a sheet: Material 3 top extra-large corners, a low surface-container color,
 * and paddings of 4 and 32 with a border width of 1. All are fixed once in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class SheetDefaults {
   public static final ShapeKeyTokens shape;
   public static final ColorSchemeKeyTokens containerColor;
   public static final float paddingSmall;
   public static final float paddingLarge;
   public static final float borderWidth;

   static {
      ColorSchemeKeyTokens surfaceTokens = ColorSchemeKeyTokens.SurfaceContainerLow;
      shape = ShapeKeyTokens.CornerExtraLargeTop;
      containerColor = surfaceTokens;
      paddingSmall = 4.0F;
      paddingLarge = 32.0F;
      borderWidth = 1.0F;
   }
}
