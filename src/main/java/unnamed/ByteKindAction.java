/*
 * Adds nothing to SelectionOwner and only forwards its kind byte to that constructor.
 */
package unnamed;

public final class ByteKindAction extends SelectionOwner {
    public ByteKindAction(byte kind) {
        super(kind);
    }
}
