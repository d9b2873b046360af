/*
 * Models an SVG tref element: it reports the tag name "tref" and returns parentNode, which stays
 * null until assigned.
 */
package unnamed;

public final class TrefElement extends SvgElement implements ChildNode {
    public String value;
    public ElementNode parentNode;

    @Override
    public final String getTagName() {
        return "tref";
    }

    @Override
    public final ElementNode getParentNode() {
        return this.parentNode;
    }
}
