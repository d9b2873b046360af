package unnamed

import de.dradefen.apps.functionality.shared.poc.api.model.LiveShowNetwork
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** Schedule REST API (base URL ApiEnvironment.scheduleUrl; ServiceContainer holds it as programSetApi): the show now running on a permanent livestream. */
interface LiveShowApi {

    @GET("permanentLivestreams/{id}/liveShow")
    suspend fun getLiveShowByPermanentLivestreamId(@Path("id") permanentLivestreamId: String): Response<LiveShowNetwork>
}
