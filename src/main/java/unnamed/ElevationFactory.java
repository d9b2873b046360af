/*
 * Stateless singleton factory that always returns an ElevationModifier with a fixed 1.0 value; the
 * radius argument is not used and clip is passed through.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ElevationFactory implements ModifierFactory {
   public static final ElevationFactory INSTANCE = new ElevationFactory();

   @Override
   public final Modifier create(float radius, boolean clip) {
      return new ElevationModifier(1.0F, clip);
   }
}
