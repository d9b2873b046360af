package unnamed

/** A push backend answer: its HTTP status and body text. */
class PushResponse(@JvmField val statusCode: Int, @JvmField val body: String) {
    override fun toString() = "PushResponse(statusCode=$statusCode, body=$body)"
}
