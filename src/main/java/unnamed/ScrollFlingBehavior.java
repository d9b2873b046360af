/*
 * Implements uba from a state and two threshold values. a() always answers 0. b() reads the
 * state's current offset, picks a target using the velocity and both thresholds, and returns the
 * distance from the offset to that target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollFlingBehavior implements uba {

    public final androidx.compose.foundation.gestures.j state;

    public final Function1 positionalThreshold;

    public final cf velocityThreshold;

    public ScrollFlingBehavior(androidx.compose.foundation.gestures.j state, Function1 positionalThreshold, cf velocityThreshold) {
        this.state = state;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
    }

    @Override
    public final float a(float velocity, float offset) {
        return 0.0F;
    }

    @Override
    public final float b(float velocity) {
        androidx.compose.foundation.gestures.j state = this.state;
        float offset = state.e();
        // The target comes from f.l, given the state's b(), the current offset, the velocity and
        // both thresholds.
        Object target = androidx.compose.foundation.gestures.f.l(state.b(), offset, velocity, this.positionalThreshold, this.velocityThreshold);
        // falls back to the state's stored value when the computed target is not accepted
        Object resolved = !((Boolean) state.a.invoke(target)).booleanValue() ? ((oca) state.h).getValue() : target;
        // The result is c(resolved) minus the current offset. For example, a c result of 300 with
        // an offset of 120 returns 180.
        return ((bf2) state.b()).c(resolved) - offset;
    }
}
