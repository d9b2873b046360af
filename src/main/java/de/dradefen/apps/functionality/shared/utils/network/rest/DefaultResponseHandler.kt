/*
 * Turns a Retrofit response into a page state. A successful response with a body goes through the
 * injected body mapper and is wrapped as loaded. A failed status or a missing body is logged and
 * returned as a loading state with a generic cause.
 */
package de.dradefen.apps.functionality.shared.utils.network.rest

import unnamed.AppLoggers
import unnamed.GenericCause
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.logThrowable
import java.lang.Exception
import okhttp3.Response

open class DefaultResponseHandler(
    private val bodyHandler: suspend (Any) -> Any?
) : ResponseHandler {

    override suspend fun handleResponse(result: retrofit2.Response<out Any?>): PageState {
        val body = result.body()
        val response: Response = result.raw()
        val message: String = response.message
        val code: Int = response.code
        val wasSuccessful: Boolean = response.isSuccessful

        if (!wasSuccessful || body == null) {
            if (wasSuccessful) {
                AppLoggers.logChannel.logThrowable(Exception("Rest API returned empty body $code $message"))
            } else {
                // Reading the error body consumes it, and a missing error body is logged as the
                // text "null".
                val errorBody = result.errorBody()?.string() ?: "null"
                AppLoggers.logChannel.logObject(errorBody, "errorBody")
                AppLoggers.logChannel.logThrowable(Exception("Rest API call failed with $code $message"))
            }
            return PageLoading(GenericCause("API call was not successful or body was null"))
        }
        return PageLoaded(bodyHandler(body))
    }

}
