/*
 * A Retrofit interface for the feedback chat backend, where every call suspends. Three of the four
 * calls return the raw Response, so callers check the HTTP status themselves.
 */
package unnamed

import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.MessageHistoryResponse
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.SendMessageResponse
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.UploadUrlResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/** The studio feedback chat service: a chat's history, sending a message, and the upload of a message's media file. */
interface ChatApiService {
    /**
     * Both identifiers travel as query parameters on a path relative to the service's base URL.
     */
    @GET("history")
    suspend fun getHistory(@Query("chatId") chatId: String, @Query("userToken") userToken: String): Response<MessageHistoryResponse>

    @Multipart
    @POST("message")
    suspend fun sendMessage(
        @Part("chatId") chatId: RequestBody,
        @Part("userToken") userToken: RequestBody,
        @Part("text") text: RequestBody,
        @Part("firebaseFilename") fileNameOnFirebase: RequestBody?,
        @Part("mediaStats") mediaStats: RequestBody?,
    ): Response<SendMessageResponse>

    /**
     * Returns the body directly, so a non-success HTTP status surfaces as an exception instead of
     * a Response.
     */
    @GET("uploadUrl")
    suspend fun requestUploadUrl(
        @Query("userToken") userToken: String,
        @Query("mimeType") mimeType: String,
        @Query("fileSuffix") fileSuffix: String,
    ): UploadUrlResponse

    @PUT
    suspend fun uploadToUrl(@Url uploadUrl: String, @Body file: RequestBody): Response<Unit>
}
