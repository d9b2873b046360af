/*
 * Interpolates between two Vector3 values for animations. Each of x, y and z is computed
 * separately with DoubleBits.lerp at the given fraction.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class Vector3Evaluator implements TypeEvaluator {
    public static final Vector3Evaluator INSTANCE = new Vector3Evaluator();
    // reused for every evaluation instead of allocating a new vector
    public final Vector3 result = new Vector3();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Vector3 vec1 = (Vector3) startValue;
        Vector3 vec2 = (Vector3) endValue;
        float x = DoubleBits.lerp(vec1.x, vec2.x, fraction);
        float y = DoubleBits.lerp(vec1.y, vec2.y, fraction);
        float z = DoubleBits.lerp(vec1.z, vec2.z, fraction);
        // The returned object is the single shared result field, so every call overwrites the
        // previous answer. A caller that needs to keep a value must copy it before the next
        // evaluate.
        Vector3 result = this.result;

        result.x = x;
        result.y = y;
        result.z = z;

        return result;
    }
}
