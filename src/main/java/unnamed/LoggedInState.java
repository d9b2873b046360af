/*
 * A logged-in state identified by a login id. Equality, hash code and string form all depend only
 * on that id, so two instances with the same id are interchangeable, for example as map keys.
 */
package unnamed;

public final class LoggedInState implements LoginState
{
    public final String loginId;

    public LoggedInState(String loginId) {
        this.loginId = loginId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LoggedInState) {
            LoggedInState state = (LoggedInState)other;
            return this.loginId.equals(state.loginId);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.loginId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("LoggedIn(loginId=", this.loginId, ")");
    }
}
