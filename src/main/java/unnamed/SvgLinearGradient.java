/*
 * SVG linear gradient element holding its start point x1, y1 and end point x2, y2, and reporting
 * linearGradient as its element name.
 */
package unnamed;

public final class SvgLinearGradient extends com.caverock.androidsvg.i {
    public com.caverock.androidsvg.j x1;

    public com.caverock.androidsvg.j y1;

    public com.caverock.androidsvg.j x2;

    public com.caverock.androidsvg.j y2;

    @Override
    public final String n() {
        return "linearGradient";
    }
}
