package unnamed

/** The account's auth state, as the login status singleton [repository] reads it. */
class GetAuthStateUseCase(@JvmField val repository: AccountLoginStatus)
