/*
 * Failed result state that stores its cause, which must not be null because getClass() throws on
 * null, together with the parent's code.
 */
package unnamed;

public final class FailureState extends ResultState2 {
    public final Throwable cause;

    public FailureState(Throwable cause, int code) {
        super(code);
        cause.getClass();
        this.cause = cause;
    }
}
