package unnamed

/** The state of a page screen (loading, failed or loaded); each carries the signed-in user's profile image for the top bar. */
interface ImageErrorInfo {
    val userProfileImageUrl: String?
}
