/*
 * Groups push failures under one sealed unchecked exception, and since the subclasses are
 * internal, code outside the module can only catch the base type.
 */
package de.dradefen.push

sealed class ARDPushException(msg: String, cause: Throwable?): RuntimeException(msg, cause) {

    internal class General (msg: String, cause: Throwable? = null): ARDPushException(msg, cause)

    internal class Network (msg: String, cause: Throwable? = null): ARDPushException(msg, cause)

    internal class InitFailed (msg: String, cause: Throwable? = null): ARDPushException(msg, cause)

    /**
     * Holds the affected channel ids and never has a cause.
     */
    internal class ActionFailed(msg: String, val channelIds: List<String>): ARDPushException(msg, null)
}
