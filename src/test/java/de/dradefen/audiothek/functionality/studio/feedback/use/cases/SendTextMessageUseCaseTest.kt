package de.dradefen.audiothek.functionality.studio.feedback.use.cases

import android.app.Application
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.close
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto
import de.dradefen.audiothek.functionality.studio.feedback.data.data.store.LastReadMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.local.messages.LocalMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.RemoteMessagesDataSource
import unnamed.SendMessageScheduler

/** A message written in the chat is stored on the device as being sent, and its send work is queued once per message. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SendTextMessageUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    private val config = Configuration.Builder().setDefaultProcessName(Application.getProcessName() ?: context.packageName).build()
    private val workManager = WorkManagerTaskExecutor(config.taskExecutor).let { tasks ->
        WorkManagerImpl(context, config, tasks, WorkDatabase.create(context, tasks.serialTaskExecutor, config.clock, true))
    }

    @After
    fun close() {
        workManager.close()
        database.close()
    }

    @Test
    fun aWrittenMessageIsStoredAndItsSendQueued() {
        // The chat service is reached only by the queued work, which waits for a network.
        val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteMessagesDataSource::class.java)) { _, _, _ -> error("not reached") } as RemoteMessagesDataSource
        val repository = MessageRepositoryImpl(
            LocalMessageDataSourceImpl(database.localMessagesDao), remote,
            LastReadMessageDataSourceImpl(context, Dispatchers.IO, preferencesDataStore("chat_send_test")), Dispatchers.IO,
        )
        val scheduler = SendMessageScheduler(workManager)

        runBlocking { SendTextMessageUseCase(repository, scheduler)("Hallo Studio", "studio-2") }

        val stored = runBlocking { database.localMessagesDao.observeMessages("studio-2").first() }.single()
        assertEquals("Hallo Studio", stored.text)
        assertEquals(ChatMessageDeliveryStatusDto.SENDING, stored.status)
        assertEquals(true, stored.isOwnMessage)
        val work = workManager.getWorkInfosForUniqueWork("sync_message_MessageIdFormatter(value=${stored.messageId})").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        scheduler.scheduleMessage(stored.messageId, "studio-2")
        assertEquals(1, workManager.getWorkInfosForUniqueWork("sync_message_MessageIdFormatter(value=${stored.messageId})").get().size)
    }
}
