package unnamed

/**
 * The signed-in account as the id token's claims describe it (built by [TokenPayloadParser.parseToken]); [token] is
 * the id token it was read from.
 */
data class UserProfile(
    val userId: String,
    val imageUrl: String,
    val name: String,
    val isMainUser: Boolean,
    val pin: String?,
    val ageRating: Int?,
    val token: String,
    val alias: String?,
    val isMigrated: Boolean,
) {
    /** A profile without a user id belongs to no registered account. */
    val isAnonymous: Boolean get() = userId.isEmpty()
}
