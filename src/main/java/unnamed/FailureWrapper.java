/*
 * Passes the given reader unchanged to the DelegateBase constructor.
 */
package unnamed;

public final class FailureWrapper extends DelegateBase {
    public FailureWrapper(GeneratedMessageLite2 reader) {
        super(reader);
    }
}
