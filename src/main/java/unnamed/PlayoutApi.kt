/*
 * Retrofit interface for the playout backend. Each suspend method makes one HTTP call and returns
 * the raw Response, so callers can check the status before using the body. Every call sends the
 * embedded query value. Pages, widgets and topics are read with GET, and teaser lookups by asset
 * ids or history entries use POST with the list as the request body.
 */
package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded
import de.dradefen.apps.functionality.shared.playout.api.model.HistoryEntryNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PushTopicNetwork
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PlayoutApi {

    /**
     * Because encoded is true, canonicalWebPath is sent as given and must already be
     * percent-encoded.
     */
    @GET("pages")
    suspend fun loadPage(
        @Query(encoded = true, value = "canonicalWebURL") canonicalWebPath: String,
        @Query("embedded") embedded: Embedded,
    ): Response<PageModel>

    @POST("teasers/data")
    suspend fun loadTeasersByAssetIds(
        @Body assetIds: List<String>,
        @Query("embedded") embedded: Embedded,
    ): Response<List<TeaserNetwork>>

    @GET("teasers/special/publishers")
    suspend fun loadSpecialPublisherTeasers(
        @Query("embedded") embedded: Embedded,
    ): Response<List<TeaserNetwork>>

    /**
     * The id is inserted without encoding, so a value containing a slash adds path segments;
     * teaserPageNumber selects the page of teasers.
     */
    @GET("widgets/{id}")
    suspend fun loadWidget(
        @Path("id", encoded = true) id: String,
        @Query("teaserPageNumber") teaserPageNumber: Int,
        @Query("embedded") embedded: Embedded,
    ): Response<WidgetNetwork>

    @GET("pushTopics")
    suspend fun loadPushTopics(
        @Query("embedded") embedded: Embedded,
    ): Response<List<PushTopicNetwork>>

    /**
     * Each entry of queryParams is appended as already encoded, next to the embedded parameter.
     */
    @GET("pages/{id}")
    suspend fun loadPageById(
        @Path("id", encoded = true) id: String,
        @QueryMap(encoded = true) queryParams: Map<String, String>,
        @Query("embedded") embedded: Embedded,
    ): Response<PageModel>

    @POST("teasers/recent")
    suspend fun loadRecentTeasers(
        @Body historyEntries: List<HistoryEntryNetwork>,
        @Query("embedded") embedded: Embedded,
    ): Response<List<TeaserNetwork>>
}
