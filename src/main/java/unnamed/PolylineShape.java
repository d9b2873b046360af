/*
 * A shape element named "polyline" whose points are kept in a flat float array.
 */
package unnamed;

public class PolylineShape extends ShapeBase {
    public float[] points;

    @Override
    public String getElementName() {
        return "polyline";
    }
}
