/*
 * Wraps a TimeInterpolator and mirrors its output around 1.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class InvertedInterpolator implements TimeInterpolator {

    public final TimeInterpolator delegate;

    public InvertedInterpolator(TimeInterpolator timeInterpolator) {
        this.delegate = timeInterpolator;
    }

    /**
     * Returns the given interpolator unchanged when z is true, and the inverting wrapper only when
     * z is false.
     */
    public static TimeInterpolator invertIf(boolean z, TimeInterpolator timeInterpolator) {
        return z ? timeInterpolator : new InvertedInterpolator(timeInterpolator);
    }

    @Override
    public final float getInterpolation(float input) {
        // Example: a delegate value of 0.25 becomes 0.75, and 1.0 becomes 0.
        return 1.0f - this.delegate.getInterpolation(input);
    }
}
