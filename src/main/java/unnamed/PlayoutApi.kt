package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded
import de.dradefen.apps.functionality.shared.playout.api.model.HistoryEntryNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PushTopicNetwork
import retrofit2.Response as BaseResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.GET as HttpGet
import retrofit2.http.POST as HttpPost
import retrofit2.http.Path as PathParam
import retrofit2.http.Query as QueryParam
import retrofit2.http.QueryMap as QueryParamMap

interface PlayoutApi {

    /**
     * canonicalWebPath is sent with encoded = true, as are the ids and the query map below.
     * Callers pass values already in encoded form.
     */
    @HttpGet("pages")
    suspend fun loadPage(
        @QueryParam(encoded = true, value = "canonicalWebURL") canonicalWebPath: String,
        @QueryParam("embedded") embedded: Embedded,
    ): BaseResponse<PageModel>

    /**
     * POST is used because the asset id list travels in the request body, not in the query.
     */
    @HttpPost("teasers/data")
    suspend fun loadTeasersByAssetIds(
        @BodyParam assetIds: List<String>,
        @QueryParam("embedded") embedded: Embedded,
    ): BaseResponse<List<TeaserNetwork>>

    @HttpGet("teasers/special/publishers")
    suspend fun loadSpecialPublisherTeasers(
        @QueryParam("embedded") embedded: Embedded,
    ): BaseResponse<List<TeaserNetwork>>

    @HttpGet("widgets/{id}")
    suspend fun loadWidget(
        @PathParam("id", encoded = true) id: String,
        @QueryParam("teaserPageNumber") teaserPageNumber: Int,
        @QueryParam("embedded") embedded: Embedded,
    ): BaseResponse<WidgetNetwork>

    @HttpGet("pushTopics")
    suspend fun loadPushTopics(
        @QueryParam("embedded") embedded: Embedded,
    ): BaseResponse<List<PushTopicNetwork>>

    /**
     * queryParams adds arbitrary query entries alongside embedded.
     */
    @HttpGet("pages/{id}")
    suspend fun loadPageById(
        @PathParam("id", encoded = true) id: String,
        @QueryParamMap(encoded = true) queryParams: Map<String, String>,
        @QueryParam("embedded") embedded: Embedded,
    ): BaseResponse<PageModel>

    @HttpPost("teasers/recent")
    suspend fun loadRecentTeasers(
        @BodyParam historyEntries: List<HistoryEntryNetwork>,
        @QueryParam("embedded") embedded: Embedded,
    ): BaseResponse<List<TeaserNetwork>>
}
