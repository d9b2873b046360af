package unnamed;

/**
 * Indicator styling contract. Implementers supply two long colours and a stroke scale, while
 * stroke width 2, gap 16, an unbounded max value, start angle 0 and a packed 48 by 48 default size
 * are overridable defaults.
 */
public interface IndicatorConfig {
   long getPrimaryColor();

   long getSecondaryColor();

   float getStrokeScale();

   default float getStrokeWidth() {
      return 2.0F;
   }

   default float getGap() {
      return 16.0F;
   }

   default float getMaxValue() {
      return Float.MAX_VALUE;
   }

   default float getStartAngle() {
      return 0.0F;
   }

   default long getDefaultSize() {
      return SizePacking.pack(48.0F, 48.0F);
   }
}
