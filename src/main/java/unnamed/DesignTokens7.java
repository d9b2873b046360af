/*
 * Collects a few design-system tokens as static constants: the on-background color, a corner
 * radius, and a fixed and a base spacing gap. The values are assigned once in the static
 * initializer when the class is first used, and the class is abstract, so it serves only as a
 * holder of these shared constants.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdBorderKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdDisplayKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

public abstract class DesignTokens7 {
   public static final ArdColorsKeyTokens onBackgroundColor;
   public static final ArdCornerRadiusKeyTokens cornerRadius;
   public static final ArdSpacingKeyTokens gapFixed_gap_16;
   public static final ArdSpacingKeyTokens gapBase_gap_08;

   static {
      ArdBorderKeyTokens border = ArdBorderKeyTokens.BaseBorder00;
      onBackgroundColor = ArdColorsKeyTokens.OnBackground;
      cornerRadius = ArdCornerRadiusKeyTokens.BaseCornerRadius08;
      ArdDisplayKeyTokens display = ArdDisplayKeyTokens.ButtonShowBackgroundPattern;
      ArdSizingKeyTokens sizing = ArdSizingKeyTokens.HeightBaseHeight00;
      gapFixed_gap_16 = ArdSpacingKeyTokens.GapFixedGap16;
      gapBase_gap_08 = ArdSpacingKeyTokens.GapBaseGap08;
   }
}
