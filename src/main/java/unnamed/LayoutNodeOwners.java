/*
 * Provides a shared default scale spec and a lookup of a layout node's owner; the lookup throws an
 * illegal-state error when the node has no owner attached.
 */
package unnamed;

public abstract class LayoutNodeOwners {
    public static final ScaleSpec defaultSpec;

    static {
        defaultSpec = ScaleFactory.createUnitScale();
    }

    public static final PlatformContext getOwner(final androidx.compose.ui.node.d node) {
        PlatformContext owner = node.H;
        if (owner == null) {
            throw ErrorFactory.illegalState("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
