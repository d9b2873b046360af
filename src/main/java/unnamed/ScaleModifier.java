/*
 * Graphics-layer lambda that moves a layer vertically according to an animated offset. It applies
 * a shadow while the offset is positive or when forceShadow is set, and then sets the stored shape
 * and turns clipping on.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.unit.Density;

public final class ScaleModifier implements UnaryAction
{
   public final OffsetState state;
   public final boolean forceShadow;
   public final float invoke;
   public final float invoke2;
   public final LayerShape x;

   public ScaleModifier(final OffsetState state, final boolean forceShadow, final float invoke, final float invoke2, final LayerShape x) {
      this.state = state;
      this.forceShadow = forceShadow;
      this.invoke = invoke;
      this.invoke2 = invoke2;
      this.x = x;
   }

   @Override
   public final Object invoke(final Object o) {
      final Density density = (GraphicsScope)o;
      final OffsetState state = this.state;
      boolean b;
      // The shadow is on when the current offset is above 0 or forceShadow is true.
      if (!(((Number)state.offset.getCurrentValue()).floatValue() > 0.0f) && !this.forceShadow) {
         b = false;
      }
      else {
         b = true;
      }
      // The offset fraction scales invoke converted to pixels. For example, an offset of 0.5 with
      // invoke of 100 dp at density 2 gives 100 px.
      final float translation = ((Number)state.offset.getCurrentValue()).floatValue() * density.toPx(this.invoke);
      final LayerScope layer = (LayerScope)density;
      // The lower 32 bits of the packed size hold the height.
      layer.setTranslationY(translation - Float.intBitsToFloat((int)(layer.size & 0xFFFFFFFFL)));
      // Elevation is invoke2 multiplied by the layer's density, or 0 when the shadow is off.
      layer.setShadowElevation(b ? layer.densitySource.getDensity() * this.invoke2 : 0.0f);
      layer.setShape(this.x);
      layer.setClip(true);
      return Unit.INSTANCE;
}
}
