package unnamed;

public abstract class QualityFractionChecks implements QualityConfig {
    // The absolute-value test also rejects NaN and infinities.
    public static void checkQualityFraction(float f) {
        if (Math.abs(f) <= Float.MAX_VALUE && f >= 0.0f && f <= 1.0f) {
            return;
        }
        // Out-of-range values are passed to illegalArgument; exactly 0 and exactly 1 pass.
        ArgumentChecks.illegalArgument("qualityFraction needs to be finite and in the range 0 <= x <= 1f");
    }
}
