/*
 * Contract for computing ValueVector values and velocities at a play time in nanoseconds, from an
 * initial value, a target and an initial velocity. The default endVelocity evaluates
 * velocityFromNanos at the time that durationNanos returns.
 */
package unnamed;

public interface ValueResolver {
    default ValueVector endVelocity(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        return velocityFromNanos(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    boolean isInfinite();

    long durationNanos(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector velocityFromNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector valueFromNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);
}
