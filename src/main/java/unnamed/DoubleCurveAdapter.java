package unnamed;

/**
 * Forwards both calls to interpolator, which must be set before use.
 */
public final class DoubleCurveAdapter extends Interpolation {
    public SplineInterpolator interpolator;


    @Override
    public final double value(double x) {
        return interpolator.value(x);
    }

    @Override
    public final double derivative(double x) {
        return interpolator.derivative(x);
    }

    public DoubleCurveAdapter(byte b) {
        super(b);
    }
}
