/*
 * Passes a lite message straight to DelegateBase and adds nothing else.
 */
package unnamed;

public final class WrappedRoute extends DelegateBase {
    public WrappedRoute(GeneratedMessageLite2 msgLite) {
        super(msgLite);
    }
}
