/*
 * Sends and loads chat messages for a remote chat API. Each public method passes an apiCall and a
 * mapping to statefulRestApiCall, and the mapping casts the raw response to the expected entity.
 * Loaders and senders receive this instance, which exposes the API provider, the token provider
 * and uploadAndSendMessage to them internally. A media message takes two network steps: uploadFile
 * gets an upload URL and pushes the file bytes, and then uploadAndSendMessage posts a message that
 * refers to the stored file name along with JSON media stats.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages

import android.webkit.MimeTypeMap
import de.dradefen.apps.functionality.shared.utils.network.rest.statefulRestApiCall
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.FileType
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.MessageHistoryResponse
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.SendMessageResponse
import de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages.auth.LoginTokenProvider
import de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages.model.MediaStats
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.time.Duration
import unnamed.ChatApiServiceProvider
import unnamed.RemoteMessagesDataSource

class RemoteMessagesDataSourceImpl(
    internal val messagesApiProvider: ChatApiServiceProvider,
    internal val authDataSource: LoginTokenProvider,
    private val scope: CoroutineDispatcher
) : RemoteMessagesDataSource {

    override fun fetchMessages(chatPath: String) = statefulRestApiCall(
        mapping = { FetchMessagesMapper(this, chatPath)(it as MessageHistoryResponse) },
        apiCall = { FetchMessagesLoader(this, chatPath)() }
    ).flowOn(scope)

    override fun sendTextMessage(chatPath: String, text: String) = statefulRestApiCall(
        mapping = { SendTextMessageMapper(chatPath)(it as SendMessageResponse) },
        apiCall = { SendTextMessageSender(this, chatPath, text)() }
    ).flowOn(scope)

    /**
     * The media send methods apply no flowOn, unlike fetchMessages and sendTextMessage.
     */
    override fun sendImageMessage(chatPath: String, image: File, width: Int, height: Int) =
        statefulRestApiCall(
            mapping = { SendImageMessageMapper(chatPath, width, height)(it as SendMessageResponse) },
            apiCall = { SendImageMessageSender(this, chatPath, image, width, height)() },
        )

    override fun sendVoiceMessage(chatPath: String, voice: File, length: Duration) =
        statefulRestApiCall(
            mapping = { SendVoiceMessageMapper(length, chatPath)(it as SendMessageResponse) },
            apiCall = { SendVoiceMessageSender(this, chatPath, voice, length)() },
        )

    override fun sendVideoMessage(
        chatPath: String,
        video: File,
        length: Duration,
        width: Int,
        height: Int
    ) = statefulRestApiCall(
        mapping = { SendVideoMessageMapper(length, width, height, chatPath)(it as SendMessageResponse) },
        apiCall = { SendVideoMessageSender(this, chatPath, video, length, width, height)() },
    )

    internal suspend fun uploadAndSendMessage(
        chatPath: String,
        file: File,
        fileType: FileType,
        duration: Duration? = null,
        width: Int? = null,
        height: Int? = null
    ): Response<SendMessageResponse> {
        // The upload must finish first, because the message body refers to the file name that the
        // upload request returns.
        val fileNameOnFirebase = uploadFile(file, fileType)

        // The login token is fetched again here, separately from the token that uploadFile already
        // used.
        val tokenString = authDataSource.getLoginToken().toRequestBody()

        // The duration is stored in whole milliseconds, so 2.5 seconds becomes 2500. Moshi omits
        // null properties by default, so an image message carries only width and height.
        val mediaStatsJson = Moshi.Builder().build()
            .adapter<MediaStats>(MediaStats::class.java, emptySet(), null)
            .toJson(
                MediaStats(
                    length = duration?.inWholeMilliseconds, width = width, height = height
                )
            ).toRequestBody()

        // messagesApi is a flow, and first() takes its current API instance. The message text is a
        // single space.
        return messagesApiProvider.messagesApi.first().sendMessage(
            chatId = chatPath.toRequestBody(),
            userToken = tokenString,
            text = " ".toRequestBody(),
            fileNameOnFirebase = fileNameOnFirebase.toRequestBody(),
            mediaStats = mediaStatsJson
        )

    }

    /**
     * Returns the file name that the server assigned in its upload-URL response, not the local
     * file name.
     */
    private suspend fun uploadFile(file: File, fileType: FileType): String {
        // Videos keep their own extension and, when known, its MIME type
        val (mimeType, fileSuffix) = when (fileType) {
            FileType.VIDEO -> {
                // For example, clip.MP4 becomes mp4, which MimeTypeMap can resolve to video/mp4.
                val extension = file.extension.lowercase()

                // An extension that MimeTypeMap does not know falls back to the default MIME type
                // of the file type.
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: fileType.mimeType

                // A file with no extension uses the default suffix instead.
                val fileSuffix = if (extension.isBlank()) fileType.fileSuffix else extension

                mimeType to fileSuffix
            }

            else -> fileType.mimeType to fileType.fileSuffix
        }

        val (uploadUrl, fileNameOnFirebase) = messagesApiProvider.messagesApi.first().requestUploadUrl(
            userToken = authDataSource.getLoginToken(),
            mimeType = mimeType,
            fileSuffix = fileSuffix,
        )

        // The body streams the file with the same MIME type that was announced in
        // requestUploadUrl.
        val requestBody = file.asRequestBody(mimeType.toMediaType())

        // The result of uploadToUrl is not checked, and the name is returned regardless.
        messagesApiProvider.messagesApi.first().uploadToUrl(uploadUrl, requestBody)

        return fileNameOnFirebase
    }
}
