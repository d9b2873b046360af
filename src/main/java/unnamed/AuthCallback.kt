package unnamed

/** The account service's second Retrofit API, handed to [GoogleTokenAuthenticator], which calls none of it. */
interface AuthCallback
