package unnamed

/** The configuration of the account service the login talks to. */
class AuthConfig {
    companion object {
        @JvmField val DEFAULT = AuthConfig()
    }
}
