/*
 * Runs CleanupMessagesWorker through a hand-built WorkManagerImpl whose worker factory injects a
 * MessageRepositoryImpl over an in-memory Room database. The same repository field seeds two
 * messages, saved 31 and 29 days before now, and runs inside the worker. After enqueueing a
 * one-time request, the test polls WorkInfo until it reaches a finished state, then checks which
 * message is left by its id.
 */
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
import androidx.work.impl.close
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.studio.feedback.data.data.store.LastReadMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.local.messages.LocalMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import java.lang.reflect.Proxy
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RemoteMessagesDataSource
import unnamed.TextChatMessage

/** The cleanup worker removes the chat messages older than thirty days and keeps the newer ones. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CleanupMessagesWorkerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In memory, so each test instance starts with an empty message table and closes it
     * afterwards.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    /** The repository as the component builds it; the chat service is not reached by the cleanup. */
    private val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteMessagesDataSource::class.java)) { _, _, _ -> error("not reached") } as RemoteMessagesDataSource
    private val repository = MessageRepositoryImpl(
        LocalMessageDataSourceImpl(database.localMessagesDao),
        remote,
        LastReadMessageDataSourceImpl(context, Dispatchers.IO, preferencesDataStore("chat_cleanup_test")),
        Dispatchers.IO,
    )
    /**
     * Ignores workerClassName and returns a CleanupMessagesWorker for every request it is asked to
     * create; this is the only worker enqueued here.
     */
    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
            CleanupMessagesWorker(appContext, workerParameters, repository)
    }

    /** A WorkManager of its own (its queue in memory), as the app's would run the worker through the worker factory. */
    private val config = Configuration.Builder().setWorkerFactory(factory).setDefaultProcessName(Application.getProcessName() ?: context.packageName).build()
    /**
     * Built the same way as the app's WorkManager would be, except that the true flag keeps the
     * WorkDatabase in memory and nothing is installed globally.
     */
    private val workManager = WorkManagerTaskExecutor(config.taskExecutor).let { tasks ->
        WorkManagerImpl(context, config, tasks, WorkDatabase.create(context, tasks.serialTaskExecutor, config.clock, true))
    }

    @After
    fun close() {
        // The WorkManager is closed before the message database the worker writes to.
        workManager.close()
        database.close()
    }

    @Test
    fun deletesMessagesOlderThanThirtyDays() {
        // One instant is used for both messages. At 31 days, "old" is past the thirty-day cutoff,
        // and at 29 days, "new" is inside it; the one-day margin on each side absorbs the time
        // that passes before the worker reads its own clock.
        val now = Clock.System.now()
        runBlocking {
            // Saved under id "old" for publisher "studio-1" with status SENT.
            repository.saveMessage("studio-1", TextChatMessage("old", "Hallo", now - 31.days, "studio-1", ChatMessageDeliveryStatus.SENT, true))
            repository.saveMessage("studio-1", TextChatMessage("new", "Wieder da", now - 29.days, "studio-1", ChatMessageDeliveryStatus.SENT, false))
        }
        val request = OneTimeWorkRequestBuilder<CleanupMessagesWorker>().build()
        // result.get() blocks until the request is stored, so getWorkInfoById below returns
        // non-null.
        workManager.enqueue(request).result.get()

        var info = workManager.getWorkInfoById(request.id).get()!!
        val deadline = System.currentTimeMillis() + 10_000
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED. The loop stops on any of them,
        // and the next assertion tells them apart.
        while (!info.state.isFinished && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
            info = workManager.getWorkInfoById(request.id).get()!!
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        val dao = database.localMessagesDao
        runBlocking {
            // getMessageById returns null once the row has been deleted.
            assertNull(dao.getMessageById("old"))
            assertNotNull(dao.getMessageById("new"))
        }
    }
}
