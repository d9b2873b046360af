/*
 * Groups network failures under one sealed unchecked exception, so a when over NetworkException
 * can cover every kind. Each subclass forwards its message and cause unchanged. Only Server
 * carries an extra code, which defaults to 0.
 */
package de.dradefen.audiothek.framework.network.model

sealed class NetworkException(message: String?, cause: Throwable?) :
    RuntimeException(message, cause) {
    class General(message: String? = null, cause: Throwable?) : NetworkException(message, cause)
    class Parsing(message: String? = null, cause: Throwable? = null) : NetworkException(message, cause)
    class CacheMiss(message: String? = null, cause: Throwable?) : NetworkException(message, cause)
    class Offline(message: String? = null, cause: Throwable?) : NetworkException(message, cause)
    class Server(message: String? = null, cause: Throwable?, val code: Int = 0) : NetworkException(message, cause)
    class InvalidAuthentication(message: String? = null, cause: Throwable? = null) : NetworkException(message, cause)
}
