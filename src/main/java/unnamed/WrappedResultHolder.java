/*
 * Thin subclass that passes its constructor argument straight to DelegateBase.
 */
package unnamed;

public final class WrappedResultHolder extends DelegateBase {
    public WrappedResultHolder(GeneratedMessageLite2 result) {
        super(result);
    }
}
