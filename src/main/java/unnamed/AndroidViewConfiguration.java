/*
 * Adapts an Android ViewConfiguration to the IndicatorConfig interface, so callers read platform
 * timeouts, fling velocities, touch slop and handwriting metrics as plain long and float values.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfiguration implements IndicatorConfig {
   
   public final ViewConfiguration viewConfiguration;
   
   public AndroidViewConfiguration(ViewConfiguration viewConfiguration) {
      this.viewConfiguration = viewConfiguration;
   }
   
   @Override
   public final long getPrimaryColor() {
      // A static platform value in milliseconds that does not depend on the wrapped instance.
      return ViewConfiguration.getDoubleTapTimeout();
   }
   
   @Override
   public final long getSecondaryColor() {
      return ViewConfiguration.getLongPressTimeout();
   }
   
   @Override
   public final float getStartAngle() {
      return viewConfiguration.getScaledMinimumFlingVelocity();
   }
   
   @Override
   public final float getStrokeWidth() {
      // Handwriting slop is read only on API 34 and later; older releases get a fixed 2.0.
      return Build.VERSION.SDK_INT >= 34 ? ViewConfigurationApi34.getHandwritingSlop(this.viewConfiguration) : 2.0F;
   }
   
   @Override
   public final float getMaxValue() {
      return viewConfiguration.getScaledMaximumFlingVelocity();
   }
   
   @Override
   public final float getStrokeScale() {
      return viewConfiguration.getScaledTouchSlop();
   }
   
   @Override
   public final float getGap() {
      // Below API 34 a fixed margin of 16.0 is returned.
      return Build.VERSION.SDK_INT >= 34 ? ViewConfigurationApi34.getHandwritingGestureLineMargin(viewConfiguration) : 16.0F;
   }
}
