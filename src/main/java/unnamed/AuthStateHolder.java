package unnamed;

/**
 * Holds a fresh {@link AuthStore}.
 */
public final class AuthStateHolder {

    public final AuthStore store;

    public AuthStateHolder() {
        // Reading this static field initializes AuthConstants before the store is built.
        AuthStore empty = AuthConstants.EMPTY;
        this.store = new AuthStore();
    }
}
