/*
 * Returns fixed IndicatorConfig constants, one per getter: 300, 400, 0 and a stroke scale of 16.
 */
package unnamed;

public final class AnimationTimings implements IndicatorConfig {
    @Override public final long getPrimaryColor() { return 300L; }
    @Override public final long getSecondaryColor() { return 400L; }
    @Override public final long getDefaultSize() { return 0L; }
    @Override public final float getStrokeScale() { return 16f; }
}
