package unnamed

/**
 * Whether a user is signed in: [SignedInState] with the profile, or [SignedOutState]. Not sealed: SignedInState is
 * a Java class, which javac lets implement no sealed Kotlin type.
 */
interface RefreshState

object SignedOutState : RefreshState
