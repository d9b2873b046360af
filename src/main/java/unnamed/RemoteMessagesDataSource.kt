package unnamed

import java.io.File
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/** The chat service: a channel's message history, and sending messages to it, each as a flow of load states. */
interface RemoteMessagesDataSource {
    fun fetchMessages(chatPath: String): Flow<PageState>

    fun sendTextMessage(chatPath: String, text: String): Flow<PageState>

    fun sendImageMessage(chatPath: String, image: File, width: Int, height: Int): Flow<PageState>

    fun sendVoiceMessage(chatPath: String, voice: File, length: Duration): Flow<PageState>

    fun sendVideoMessage(chatPath: String, video: File, length: Duration, width: Int, height: Int): Flow<PageState>
}
