/*
 * Hands a GeneratedMessageLite2 to DelegateBase and adds nothing else.
 */
package unnamed;

public final class DelegatingHolder2 extends DelegateBase {
    public DelegatingHolder2(GeneratedMessageLite2 delegatingWrapper) {
        super(delegatingWrapper);
    }
}
