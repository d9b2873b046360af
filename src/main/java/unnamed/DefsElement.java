/*
 * Reports "defs" as its element name and otherwise inherits all behaviour from ClipPathBase.
 */
package unnamed;

public final class DefsElement extends ClipPathBase implements NamedElement {
    @Override // unnamed.NamedElement
    public final String elementName() {
        return "defs";
    }
}
