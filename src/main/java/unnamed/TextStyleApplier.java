/*
 * Applies a fixed font size and colors to a StyleSettings when invoked; the color and the
 * background must both be specified, or it fails.
 */
package unnamed;

import android.os.Build;
import kotlin.Unit;

public final class TextStyleApplier implements OneArgFunction {
  public final float fontSize;

  public final long color;
  public final long background;
  public final long shadowColor;

  public TextStyleApplier(float fontSize, long color, long background, long shadowColor) {
    this.fontSize = fontSize;
    this.color = color;
    this.background = background;
    this.shadowColor = shadowColor;
  }

  @Override
  public final Object invoke(Object obj) {
    StyleSettings spanStyle = (StyleSettings) obj;
    spanStyle.getClass();
    // The size is set before the checks, so a failing call has already changed it.
    spanStyle.setAmount(this.fontSize);

    // 16L stands for an unspecified color
    long color = this.color;
    if (color != 16L) {
      spanStyle.setTint(new ColorTint(color, 3));
      long j = this.background;
      if (j != 16L) {
        spanStyle.setTints(LazyListHelpers.listOfSingle(new ColorTint(j, 3)));
        long str = this.shadowColor;
        spanStyle.setFallbackTint(ColorValue.fromColor(str));
        StylePreset fontFamily = StyleConstants.DEFAULT_STYLE;
        // From API 31 the background color is the shadow color; earlier versions use the main
        // color.
        spanStyle.setBackgroundColor(Build.VERSION.SDK_INT >= 31 ? str : color);
        return Unit.INSTANCE;
      }
      ComposeErrors.fail("color must be specified");
      return null;
    }
    ComposeErrors.fail("color must be specified");
    return null;
  }
}
