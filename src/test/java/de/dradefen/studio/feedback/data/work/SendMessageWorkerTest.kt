package de.dradefen.studio.feedback.data.work

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.close
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto
import de.dradefen.audiothek.functionality.studio.feedback.data.data.store.LastReadMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.local.messages.LocalMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import java.io.File
import kotlin.time.Clock
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.NetworkCause
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.RemoteMessagesDataSource
import unnamed.TextChatMessage

/**
 * The send worker sends a stored message and stores the chat service's copy under the service's id, marked sent; without a
 * network the message is marked failed and the send retried. (The chat service's own data source needs the login's token
 * provider, not in the build yet: the service's answers are given here as its data source hands them on.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SendMessageWorkerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    private var answer: PageState = PageLoading(NetworkCause)
    private val remote = object : RemoteMessagesDataSource {
        override fun fetchMessages(chatPath: String) = flowOf<PageState>(PageError)
        override fun sendTextMessage(chatPath: String, text: String): Flow<PageState> = flowOf(PageError, answer)
        override fun sendImageMessage(chatPath: String, image: File, width: Int, height: Int) = flowOf<PageState>(PageError)
        override fun sendVoiceMessage(chatPath: String, voice: File, length: Duration) = flowOf<PageState>(PageError)
        override fun sendVideoMessage(chatPath: String, video: File, length: Duration, width: Int, height: Int) = flowOf<PageState>(PageError)
    }
    private val repository = MessageRepositoryImpl(
        LocalMessageDataSourceImpl(database.localMessagesDao), remote,
        LastReadMessageDataSourceImpl(context, Dispatchers.IO, preferencesDataStore("chat_send_worker_test")), Dispatchers.IO,
    )
    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
            SendMessageWorker(appContext, workerParameters, repository)
    }
    private val config = Configuration.Builder().setWorkerFactory(factory).setDefaultProcessName(Application.getProcessName() ?: context.packageName).build()
    private val workManager = WorkManagerTaskExecutor(config.taskExecutor).let { tasks ->
        WorkManagerImpl(context, config, tasks, WorkDatabase.create(context, tasks.serialTaskExecutor, config.clock, true))
    }

    @After
    fun close() {
        workManager.close()
        database.close()
    }

    private fun sendStoredMessage(): WorkInfo {
        val message = TextChatMessage("local-1", "Hallo Studio", Clock.System.now(), "studio-4", ChatMessageDeliveryStatus.SENDING, true)
        runBlocking { repository.saveMessage("studio-4", message) }
        val request = OneTimeWorkRequestBuilder<SendMessageWorker>()
            .setInputData(workDataOf("message_id" to "local-1", "publisher_id" to "studio-4")).build()
        workManager.enqueue(request).result.get()
        var info = workManager.getWorkInfoById(request.id).get()!!
        val deadline = System.currentTimeMillis() + 10_000
        // Until it has ended, or has run once and waits for its retry.
        while (!info.state.isFinished && !(info.runAttemptCount > 0 && info.state == WorkInfo.State.ENQUEUED) && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
            info = workManager.getWorkInfoById(request.id).get()!!
        }
        return info
    }

    @Test
    fun aSentMessageIsStoredUnderTheServiceIdAsSent() {
        answer = PageLoaded(TextChatMessage("1001", "Hallo Studio", Clock.System.now(), "studio-4", ChatMessageDeliveryStatus.SENT, true))

        assertEquals(WorkInfo.State.SUCCEEDED, sendStoredMessage().state)
        val dao = database.localMessagesDao
        runBlocking {
            assertNull(dao.getMessageById("local-1"))
            assertEquals(ChatMessageDeliveryStatusDto.SENT, dao.getMessageById("1001")!!.status)
        }
    }

    @Test
    fun withoutNetworkTheMessageFailsAndIsRetried() {
        answer = PageLoading(NetworkCause)

        val info = sendStoredMessage()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertEquals(1, info.runAttemptCount)
        assertEquals(ChatMessageDeliveryStatusDto.ERROR, runBlocking { database.localMessagesDao.getMessageById("local-1") }!!.status)
    }
}
