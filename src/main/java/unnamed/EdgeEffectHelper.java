/*
 * Wraps three EdgeEffect calls that only newer Android releases provide, falling back to the older
 * API whenever the newer call throws.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {
   public static EdgeEffect create(Context context, AttributeSet attrs) {
      EdgeEffect effect;
      try {
         effect = new EdgeEffect(context, attrs);
      } catch (Throwable e) {
         effect = new EdgeEffect(context);
      }

      return effect;
   }

   public static float getDistance(EdgeEffect effect) {
      float distance;
      try {
         distance = effect.getDistance();
      } catch (Throwable e) {
         // A distance of 0 means no stretch is reported, so callers see the edge as resting.
         distance = 0.0F;
      }

      return distance;
   }

   public static float pullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
      float consumed;
      try {
         consumed = effect.onPullDistance(deltaDistance, displacement);
      } catch (Throwable e) {
         // The pull is still applied through onPull, but 0 is returned as consumed, so callers
         // count none of the delta as absorbed.
         effect.onPull(deltaDistance, displacement);
         consumed = 0.0F;
      }

      return consumed;
   }
}
