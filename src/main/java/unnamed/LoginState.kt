package unnamed

/**
 * Whether a user is logged in, as tracking hands it to Piano: [LoggedInState] with the login id, or [LoggedOutState].
 * Not sealed: LoggedInState is a Java class.
 */
interface LoginState

object LoggedOutState : LoginState
