/*
 * Applies one of several animation effects, chosen by a step-type byte, using the current value of
 * a Compose Animatable each time it is invoked. Step 0 receives a content-draw scope and clips
 * drawing to a centered circle. Every other step receives a graphics-layer scope and sets scale,
 * rotation or transform origin on it. The Animatable value is read fresh on each call, so one
 * instance can be invoked frame after frame. Each branch returns Unit.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.Path$Direction;
import kotlin.Unit;

public final class AnimationStep implements OneArgFunction {
   /**
    * Selects the switch branch in invoke; any value other than 0 to 4 takes the default branch.
    */
   public final byte stepType;
   /**
    * Read on every invoke, never cached, so each call reflects the value at that moment.
    */
   public final androidx.compose.animation.core.Animatable animatable;

   public AnimationStep(androidx.compose.animation.core.Animatable animatable, byte stepType) {
      this.stepType = stepType;
      this.animatable = animatable;
   }

   @Override
   public final Object invoke(Object arg) {
      byte stepType = this.stepType;
      float fallbackScale = 1.0F;
      Unit unit = Unit.INSTANCE;
      androidx.compose.animation.core.Animatable animatable = this.animatable;
      switch (stepType) {
         case 0: {
            // Clips the content to a centered circle whose radius follows the animated value.
            DrawContentScope scope = (DrawContentScope) arg;
            DrawScopeImpl drawScope = ((NodeDrawScope) scope).drawScope;
            // Size is packed into one long, width in the high 32 bits and height in the low 32,
            // each as float bits, and the radius scales with the larger side. Example: a 200x100
            // area with value 0.5 gives radius 100.
            float maxDimension = Math.max(Float.intBitsToFloat((int) (drawScope.size() >> 32)),
                  Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)));
            float radius = ((Number) animatable.d()).floatValue() * maxDimension;
            // With a zero or negative radius nothing is clipped and drawContent is not called, so
            // the content is not drawn at all.
            if (!(radius <= 0.0F)) {
               PathWrapper clip = PathFactory.createPath();
               // Centers the circle on the area: for 200x100 and radius 100, left is 100-100=0,
               // top is 50-100=-50 and the square side is 200, so the oval may extend past the
               // drawing bounds.
               float left = Float.intBitsToFloat((int) (drawScope.size() >> 32)) / 2.0F - radius;
               float top = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) / 2.0F - radius;
               // Packs left and top into the same high/low float-bit layout that sizes use.
               long offset = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
               float diameter = radius * 2.0F;
               FloatRect rect = Rects.fromOffsetSize(offset,
                     (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL);
               Path$Direction direction = Path$Direction.CounterClockwise;
               RectF bounds = clip.bounds;
               // The RectF is created once per path wrapper and reused for later ovals.
               if (bounds == null) {
                  bounds = new RectF();
                  clip.bounds = bounds;
               }
               bounds.set(rect.left, rect.top, rect.right, rect.bottom);
               Path path = clip.path;
               RectF ovalBounds = clip.bounds;
               path.addOval(ovalBounds, PathFactory.toPlatformDirection(direction));
               DrawingContext drawContext = drawScope.drawContext;
               // The size is captured before save so the finally block can hand it to
               // DrawContexts.restore even if drawing throws.
               long previousSize = drawContext.currentSize();
               drawContext.canvas().save();
               try {
                  ((DrawingContext) ((DrawTransform) drawContext.transform).context).canvas().clipPath(clip);
                  ((NodeDrawScope) scope).drawContent();
               } finally {
                  DrawContexts.restore(drawContext, previousSize);
               }
            }
            return unit;
         }
         case 1: {
            LayerScope layer = (LayerScope) arg;
            float value = ((Number) animatable.d()).floatValue();
            float numerator = androidx.compose.material3.k.d(layer, value);
            float denominator = androidx.compose.material3.k.e(layer, value);
            // Falls back to 1 when the denominator is zero, avoiding a division by zero; for
            // example 30 over 60 gives a vertical scale of 0.5.
            float scale = denominator != 0.0F ? numerator / denominator : fallbackScale;
            LayerScopeImpl layerImpl = (LayerScopeImpl) layer;
            layerImpl.setScaleY(scale);
            layerImpl.setTransformOrigin(androidx.compose.material3.k.a);
            return unit;
         }
         case 2: {
            LayerScope layer = (LayerScope) arg;
            float value = ((Number) animatable.d()).floatValue();
            // At zero or below the layer is left unchanged; above zero it shrinks and turns, so
            // 0.25 gives scale 0.75 at 45 degrees and 1 gives scale 0 at 180 degrees.
            if (value > 0.0F) {
               float scale = 1.0F - value;
               LayerScopeImpl layerImpl = (LayerScopeImpl) layer;
               layerImpl.setScaleX(scale);
               layerImpl.setScaleY(scale);
               layerImpl.setRotationZ(value * 180.0F);
            }
            return unit;
         }
         case 3: {
            LayerScope layer = (LayerScope) arg;
            float value = ((Number) animatable.d()).floatValue();
            LayerScopeImpl layerImpl = (LayerScopeImpl) layer;
            // Scales uniformly by the value, read twice, with a fixed tilt; case 4 and the default
            // branch differ from this one only in the rotation angle.
            layerImpl.setScaleX(value);
            layerImpl.setScaleY(((Number) animatable.d()).floatValue());
            layerImpl.setRotationZ(-6.2F);
            return unit;
         }
         case 4: {
            LayerScope layer = (LayerScope) arg;
            float value = ((Number) animatable.d()).floatValue();
            LayerScopeImpl layerImpl = (LayerScopeImpl) layer;
            layerImpl.setScaleX(value);
            layerImpl.setScaleY(((Number) animatable.d()).floatValue());
            layerImpl.setRotationZ(-17.7F);
            return unit;
         }
         default: {
            LayerScope layer = (LayerScope) arg;
            float value = ((Number) animatable.d()).floatValue();
            LayerScopeImpl layerImpl = (LayerScopeImpl) layer;
            layerImpl.setScaleX(value);
            layerImpl.setScaleY(((Number) animatable.d()).floatValue());
            layerImpl.setRotationZ(9.4F);
            return unit;
         }
      }
   }
}
