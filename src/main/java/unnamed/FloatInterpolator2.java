package unnamed;

/**
 * Implementations supply both a two-value interpolate and a single-value ease.
 */
public interface FloatInterpolator2 {
    float interpolate(float f, float f2);
    float ease(float f);
}
