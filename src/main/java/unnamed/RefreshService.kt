package unnamed

import de.dradefen.digitaleprodukte.auth.model.GoogleRefreshResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The account service's token refresh (Retrofit): trades the refresh token for new tokens. */
interface RefreshService {
    @FormUrlEncoded
    @POST("token")
    fun refresh(
        @Field("refresh_token") refreshToken: String,
        @Field("id_token") idToken: String,
        @Field("grant_type") grantType: String
    ): Call<GoogleRefreshResponse>
}
