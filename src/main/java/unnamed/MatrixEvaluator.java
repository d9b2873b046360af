/*
 * Interpolates between two android Matrix values, one element at a time, for an animator. Each
 * call also writes the current fraction into the target. It reuses two nine-element buffers and
 * one Matrix for every call, so the returned Matrix is the same instance each time and is
 * overwritten by the next evaluation.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final AnimatedMatrixTarget target;
    public final float[] startValues;
    public final float[] endValues;
    public final Matrix matrix;

    public MatrixEvaluator(final AnimatedMatrixTarget target) {
        this.target = target;
        // Nine slots hold the full 3x3 matrix as read by getValues.
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.matrix = new Matrix();
    }

    @Override
    public final Object evaluate(final float fraction, final Object startValue, final Object endValue) {
        final Matrix startMatrix = (Matrix)startValue;
        final Matrix endMatrix = (Matrix)endValue;
        // The target sees the fraction before the matrix is computed.
        this.target.fraction = fraction;
        final float[] startValues = this.startValues;
        startMatrix.getValues(startValues);
        final float[] endValues = this.endValues;
        endMatrix.getValues(endValues);

        for(int i = 0; i < 9; ++i) {
            // Each interpolated value overwrites endValues in place. That buffer, not startValues,
            // is what gets loaded into the matrix.
            endValues[i] = StringConcat.lerp(endValues[i], startValues[i], fraction, startValues[i]);
        }

        final Matrix matrix = this.matrix;
        matrix.setValues(endValues);
        // The shared instance is returned. A caller that keeps it past the next call must copy it
        // first.
        return matrix;
    }

}
