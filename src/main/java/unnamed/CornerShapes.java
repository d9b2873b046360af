/*
 * Builds CornerShapes with the same size on all four corners: createShape uses a fixed size, and
 * the shared defaultShape uses 50 percent.
 */
package unnamed;

public abstract class CornerShapes {

    public static final CornerShape defaultShape;

    public static final CornerShape createShape(float f) {
        FixedCornerSize cornerSize = new FixedCornerSize(f);
        return new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    static {
        CornerSizeSpec percentSize = CornerSizes.percent(50);
        defaultShape = new CornerShape(percentSize, percentSize, percentSize, percentSize);
    }
}
