/*
 * Declares two float functions: one that takes two inputs and one that takes a single target
 * offset.
 */
package unnamed;

public interface FloatInterpolator2 {
    float interpolate(float velocity, float distance);
    float ease(float targetOffset);
}
