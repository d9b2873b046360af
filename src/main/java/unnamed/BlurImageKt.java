/*
 * Composable that shows an image loaded from a URL with a blur applied. On API 31 and above it
 * loads the image through coilImage under a blur modifier; below that it delegates to LegacyBlur
 * with a scaled radius. Change flags for the three parameters decide whether the body runs or is
 * skipped.
 */
package unnamed;

import android.os.Build;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class BlurImageKt {
  /**
   * Evaluated once when the class loads, so the branch below is fixed for the process.
   */
  public static final boolean SDK_AT_LEAST_31 = Build.VERSION.SDK_INT >= 31;

  public static final void BlurredImage(
          String imageUrl,
          float blurRadius,
          Modifier modifier,
          Composer $composer,
          int $changed) {
    imageUrl.getClass();

    Composer p = ((Composer) $composer);
    int $dirty = $changed;
    p.startRestartGroup(1356760628);
    // For each parameter whose state the caller left unknown in $changed, asks the composer and
    // records 0x4 or 0x2 (0x20/0x10, 0x100/0x80) for changed or unchanged.
    if (($changed & 0x6) == 0) {
      $dirty |= p.changed(imageUrl)
              ? 0x4
              : 0x2;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= p.changed(blurRadius)
              ? 0x20
              : 0x10;
    }
    if (($changed & 0x180) == 0) {
      $dirty |= ((p.changed(modifier))
              ? 0x100
              : 0x80);
    }
    // The body is skipped only when the masked flags equal 0x92, that is, all three parameters are
    // unchanged and bit 0x1 is clear.
    if (p.shouldExecute($dirty & 0x1, ($dirty & 0x93) != 0x92)) {
      if (SDK_AT_LEAST_31) {
        p.startReplaceGroup(-681221536);
        ComposeHelpers2.coilImage(
                imageUrl,
                Encoder.blur(
                        modifier,
                        blurRadius,
                        blurRadius,
                        SharedUiUtils.emptyLayout),
                null,
                null,
                null,
                null,
                0L,
                null,
                p,
                $dirty & 0xe,
                252);
        p.end(false);
      } else {
        p.startReplaceGroup(-681105038);
        // The legacy path uses a smaller radius: a blurRadius of 25 becomes 9.765625.
        de.dradefen.apps.ui.design.system.common.image.blur.LegacyBlurKt.LegacyBlur(
                imageUrl,
                0.390625f * blurRadius,
                modifier,
                p,
                $dirty & 0x38e);
        p.end(false);
      }
    } else {
      p.skipToGroupEnd();
    }
    // A non-null scope means this call can restart, so it is given a lambda capturing the same
    // arguments and the original $changed.
    ScopeUpdateScope s2 = (p.endRestartGroup());
    if (s2 != null) {
      s2.block = (new ImageRestartLambda(
              imageUrl,
              blurRadius,
              modifier,
              $changed,
              (byte) 0));
    }
  }
}
