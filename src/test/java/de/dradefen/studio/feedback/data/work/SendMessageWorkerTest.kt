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
import de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages.auth.chatDataSource
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import java.net.HttpURLConnection
import java.net.URL
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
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
import stubs.backend.BackendServer
import unnamed.Session
import unnamed.TextChatMessage
import unnamed.urlRedirectDecoding

/**
 * The send worker sends a stored message through the chat service's data source (the chat stand-in, with the signed-in
 * account's token) and stores the service's copy under the service's id, marked sent; without a network the message is
 * marked failed and the send retried.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SendMessageWorkerTest {
    /**
     * Robolectric's application; the shared preferences, database and work database below all live
     * in it.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In memory, so each test instance starts with an empty message table; it is closed in
     * close().
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    /**
     * Started and made the app's backend before the data source at 57 is built, because properties
     * initialise in declaration order.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    /**
     * Holds the tokens that init stores; the data source at 57 reads its token from here (mode 0
     * is MODE_PRIVATE).
     */
    private val session = Session(context.getSharedPreferences("auth_preferences", 0))
    private val remote = chatDataSource(session)
    /**
     * The test's saves and the worker's writes go through this one instance, so both reach the
     * same in-memory database.
     */
    private val repository = MessageRepositoryImpl(
        LocalMessageDataSourceImpl(database.localMessagesDao), remote,
        LastReadMessageDataSourceImpl(context, Dispatchers.IO, preferencesDataStore("chat_send_worker_test")), Dispatchers.IO,
    )
    /**
     * Ignores the requested class name and builds a SendMessageWorker for every request.
     */
    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
            SendMessageWorker(appContext, workerParameters, repository)
    }
    /**
     * Falls back to the package name when the process name is null.
     */
    private val config = Configuration.Builder().setWorkerFactory(factory).setDefaultProcessName(Application.getProcessName() ?: context.packageName).build()
    /**
     * Built directly from the config, so enqueued work is created by the factory above and
     * recorded in its own work database.
     */
    private val workManager = WorkManagerTaskExecutor(config.taskExecutor).let { tasks ->
        WorkManagerImpl(context, config, tasks, WorkDatabase.create(context, tasks.serialTaskExecutor, config.clock, true))
    }

    /**
     * Runs after all the properties above, so the backend and session it uses already exist.
     */
    init {
        // Signed in with the redirect the web login ends in.
        val connection = URL("${backend.baseUrl}/accounts/login?user=user-4").openConnection() as HttpURLConnection
        // Without this the connection would follow the redirect, and the Location header carrying
        // the tokens would be lost.
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location").also { connection.disconnect() }
        // Each !! makes construction throw if the redirect lacks that parameter.
        session.login(location.urlRedirectDecoding("idToken")!!, location.urlRedirectDecoding("refreshToken")!!,
            location.urlRedirectDecoding("refreshUrl")!!, "user-4")
    }

    @After
    fun close() {
        // Closed before the database the worker writes to.
        workManager.close()
        database.close()
        backend.stop()
    }

    /**
     * Returns the work's last observed state, which may be unfinished if the 10 second deadline
     * passes first.
     */
    private fun sendStoredMessage(): WorkInfo {
        val message = TextChatMessage("local-1", "Hallo Studio", Clock.System.now(), "studio-4", ChatMessageDeliveryStatus.SENDING, true)
        runBlocking { repository.saveMessage("studio-4", message) }
        val request = OneTimeWorkRequestBuilder<SendMessageWorker>()
            .setInputData(workDataOf("message_id" to "local-1", "publisher_id" to "studio-4")).build()
        // get() blocks until the request is enqueued, so the lookup below finds it.
        workManager.enqueue(request).result.get()
        var info = workManager.getWorkInfoById(request.id).get()!!
        val deadline = System.currentTimeMillis() + 10_000
        // Until it has ended, or has run once and waits for its retry.
        while (!info.state.isFinished && !(info.runAttemptCount > 0 && info.state == WorkInfo.State.ENQUEUED) && System.currentTimeMillis() < deadline) {
            // Runs the main-looper tasks the work manager posted; the sleep gives its executor
            // threads time to progress.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
            info = workManager.getWorkInfoById(request.id).get()!!
        }
        return info
    }

    @Test
    fun aSentMessageIsStoredUnderTheServiceIdAsSent() {
        assertEquals(WorkInfo.State.SUCCEEDED, sendStoredMessage().state)
        val dao = database.localMessagesDao
        runBlocking {
            assertNull(dao.getMessageById("local-1"))
            assertEquals(ChatMessageDeliveryStatusDto.SENT, dao.getMessageById("1001")!!.status)
        }
    }

    @Test
    fun withoutNetworkTheMessageFailsAndIsRetried() {
        // Requests made after this fail to connect.
        backend.stop()

        val info = sendStoredMessage()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // Exactly 1, because the polling loop stops at the first re-enqueue after a run.
        assertEquals(1, info.runAttemptCount)
        // The row keeps its local id and is marked ERROR.
        assertEquals(ChatMessageDeliveryStatusDto.ERROR, runBlocking { database.localMessagesDao.getMessageById("local-1") }!!.status)
    }
}
