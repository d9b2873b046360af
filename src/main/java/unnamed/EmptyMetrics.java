/*
 * Singleton ColorStyle that carries no usable color: alpha is NaN, color is the unspecified
 * constant and brush is null, so callers must check each before use.
 */
package unnamed;

public final class EmptyMetrics implements ColorStyle {
    public static final EmptyMetrics INSTANCE = new EmptyMetrics();

    @Override
    public final float alpha() {
        return Float.NaN;
    }

    @Override
    public final long color() {
        int h = ColorConstants.INIT_MARKER;
        return ColorConstants.UNSPECIFIED;
    }

    @Override
    public final BrushSource brush() {
        return null;
    }
}
