/*
 * Turns a GapKeyTokens value into a gap size for the current composition. A fixed table gives the
 * base value, which is then multiplied by the value of DimensionScale.LocalDimensionScale.
 */
package unnamed;

import de.dradefen.apps.ui.designTokens.GapKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class GapTokenKt {
  /**
   * Static local whose default is a ThemeValueDefaults instance.
   */
  public static final ProvidableCompositionLocal LocalGapKey = (CompositionLocalKt.staticCompositionLocalOf(
          new ThemeValueDefaults((byte) 0x1)));

  public static final float gapSize(
          GapKeyTokens $this$gapSize,
          Composer $composer) {
    $this$gapSize.getClass();
    Composer p = ((Composer) $composer);
    ((GapTokenSet) p.consume(LocalGapKey)).getClass();
    float f1 = 0.0f;
    // Base sizes run from 0 for None up to 40 for ExtraExtraLarge, with Medium and MediumVariant
    // both 16.
    switch ($this$gapSize) {
      case None: {
        break;
      }
      case ExtraExtraSmall: {
        f1 = 4.0f;
        break;
      }
      case ExtraSmall: {
        f1 = 8.0f;
        break;
      }
      case Small: {
        f1 = 12.0f;
        break;
      }
      case Medium:
      case MediumVariant: {
        f1 = 16.0f;
        break;
      }
      case Large: {
        f1 = 24.0f;
        break;
      }
      case ExtraLarge: {
        f1 = 32.0f;
        break;
      }
      case ExtraExtraLarge: {
        f1 = 40.0f;
        break;
      }
      default:
        Unreachable.fail();
        return 0.0f;
    }
    float gapValue = f1;
    // Example: Large with a scale of 1.5 gives 24 × 1.5 = 36.
    float scale = ((Number) (p.consume(DimensionScale.LocalDimensionScale))).floatValue();
    return scale * gapValue;
  }
}
