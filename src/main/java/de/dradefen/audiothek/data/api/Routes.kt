/*
 * Builds the HTTPS URLs used to reach the API. Each enum constant carries the path for one
 * resource. `endpoint` and `graphQlEndpoint` are computed once, on first access, from the host
 * that `getApiHost` reads from the app component. `buildUrl` adds a route path, one optional extra
 * segment and optional query parameters to that host.
 */
package de.dradefen.audiothek.data.api

import bk.HttpUrl
import cc.AppComponent
import e4.ServiceLocator

internal enum class Routes(private val route: String) {
    Home("homescreen"),
    Item("items"),
    ProgramSet("programsets"),
    Organization("organizations"),
    EditorialCategory("editorialcategories"),
    EditorialCollection("editorialcollections"),
    PublicationService("publicationservices"),
    Search("search"),
    SearchItems("search/items"),
    SearchProgramSets("search/programsets"),
    SearchSuggestion("suggestions");

    companion object {
        /**
         * Because this is `lazy`, the host is read only on first access and then cached, so a
         * later change of API host does not reach `endpoint` or `graphQlEndpoint`. `buildUrl`
         * reads the host again on every call.
         */
        val endpoint by lazy {
            HttpUrl.Builder()
                .scheme("https")
                .host(getApiHost())
                .build()
                .toString()
        }

        val graphQlEndpoint by lazy {
            HttpUrl.Builder()
                .scheme("https")
                .host(getApiHost())
                .addEncodedPathSegments("graphql")
                .build()
                .toString()
        }

        /**
         * The component is cast to `AppComponent`, so any other component type makes this throw
         * `ClassCastException`.
         */
        fun getApiHost(): String = (ServiceLocator.getComponent() as AppComponent).apiHostProvider.get().apiHost()

        fun buildUrl(
            route: Routes,
            pathSegment: String? = null,
            page: Int? = null,
            limit: Int? = null,
            includeDrafts: Boolean? = null,
            query: String? = null,
            params: Map<String, String>? = null) =
            HttpUrl.Builder()
                .scheme("https")
                .host(getApiHost())
                .addPathSegments(route.route)
                .apply {
                    pathSegment?.let { addPathSegment(it) }
                    page?.let { addQueryParameter("page", it.toString()) }
                    limit?.let { addQueryParameter("limit", it.toString()) }
                    includeDrafts?.let { addQueryParameter("includeDrafts", it.toString()) }
                    query?.let { addQueryParameter("query", it) }
                    // Custom params are appended after the fixed ones. `addQueryParameter` appends
                    // rather than replaces, so a key that is already present ends up in the URL
                    // twice.
                    params?.forEach { (key, value) -> addQueryParameter(key, value) }
                }
                .build().toString()
    }
}
