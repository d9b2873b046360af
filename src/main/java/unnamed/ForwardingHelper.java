/*
 * Final DelegateBase subclass that hands its ForwardingTarget to the base constructor and adds
 * nothing.
 */
package unnamed;

public final class ForwardingHelper extends DelegateBase {
    public ForwardingHelper(ForwardingTarget target) {
        super(target);
    }
}
