package de.dradefen.apps.functionality.shared.utils.network.rest

import retrofit2.Response
import unnamed.PageState

/** Turns a REST response into the state a flow of statefulRestApiCall emits. */
interface ResponseHandler {
    suspend fun handleResponse(result: Response<out Any?>): PageState
}
