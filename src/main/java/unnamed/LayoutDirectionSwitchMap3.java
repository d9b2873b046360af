/*
 * Maps each LayoutDirection ordinal to a switch case number: Ltr to 1, Rtl to 2, and 0 for
 * anything else. A NoSuchFieldError is ignored, so a missing constant just keeps 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap3 {
  public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

  static {
    int[] ordinals = new int[LayoutDirection.values().length];
    try {
      ordinals[LayoutDirection.Ltr.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[LayoutDirection.Rtl.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$androidx$compose$ui$unit$LayoutDirection = ordinals;
  }
}
