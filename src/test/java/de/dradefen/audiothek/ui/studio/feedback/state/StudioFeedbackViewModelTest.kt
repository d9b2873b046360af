/*
 * Exercises StudioFeedbackViewModel wired to a real MessageRepositoryImpl over an in-memory Room
 * database, a WorkManagerImpl built by hand, and a proxy remote data source that throws on any
 * call. One test sends a text and reads back both the stored row and the unique work queued for
 * it. The other starts the audio recorder, reads the view model's private recorder by reflection,
 * and checks that sending leaves the recorder in its Finished state. Each test instance gets its
 * own database and WorkManager, and both are closed after every test.
 */
package de.dradefen.audiothek.ui.studio.feedback.state

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.close
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.studio.feedback.data.audio.recorder.AudioRecorderImpl
import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto
import de.dradefen.audiothek.functionality.studio.feedback.data.data.store.LastReadMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.local.messages.LocalMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.ResendFailedMessagesUseCase
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendImageMessageUseCase
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendTextMessageUseCase
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendVideoMessageUseCase
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendVoiceMessageUseCase
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.ValidateMediaUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.AudioRecorderConfig
import unnamed.AudioRecorderConfigHolder
import unnamed.PlayerSelection
import unnamed.RecordingState
import unnamed.RemoteMessagesDataSource
import unnamed.RepositoryHolder
import unnamed.SendMessageScheduler
import unnamed.SendRecordingEvent
import unnamed.SendTextEvent
import unnamed.StartRecordingEvent

/** A message written in the studio feedback chat is stored in the publisher's chat as being sent, and its send queued once. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StudioFeedbackViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In memory, so each test instance starts with empty tables.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    /**
     * Falls back to the package name when Application.getProcessName() returns null.
     */
    private val config = Configuration.Builder().setDefaultProcessName(Application.getProcessName() ?: context.packageName).build()
    /**
     * Built directly rather than through WorkManager.initialize, so no global instance is set up.
     * The true flag passed to WorkDatabase.create keeps WorkManager's own queue in memory.
     */
    private val workManager = WorkManagerTaskExecutor(config.taskExecutor).let { tasks ->
        WorkManagerImpl(context, config, tasks, WorkDatabase.create(context, tasks.serialTaskExecutor, config.clock, true))
    }

    @After
    fun close() {
        // Both are per-instance resources, so they are released after every test.
        workManager.close()
        database.close()
    }

    // Built as FactoryProvider's case 28 builds it; the chat service is reached only by the queued work and a reload.
    private fun viewModel(): StudioFeedbackViewModel {
        // Every method call on this proxy throws IllegalStateException("not reached"), so any code
        // path that touches the chat service fails the test loudly.
        val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteMessagesDataSource::class.java)) { _, _, _ -> error("not reached") } as RemoteMessagesDataSource
        // The DataStore name differs from the one in the cleanup test, so the last-read state of
        // the two tests stays apart.
        val repository = MessageRepositoryImpl(
            LocalMessageDataSourceImpl(database.localMessagesDao), remote,
            LastReadMessageDataSourceImpl(context, Dispatchers.IO, preferencesDataStore("studio_feedback_vm_test")), Dispatchers.IO,
        )
        // Shares the test's WorkManager, so the work it enqueues is visible to the queries further
        // down.
        val scheduler = SendMessageScheduler(workManager)
        val io = Dispatchers.IO
        // The view model reads these keys from its SavedStateHandle. The message is saved under
        // publisherUrn "studio-7", which is the key the DAO is queried with below.
        val route = mapOf("publisherUrn" to "studio-7", "logoSvg" to "logo.svg", "brandRequiresLight" to false, "brandColor" to 0x123456, "radioName" to "Radio Nord")
        // Arguments are positional. remote::fetchMessages is bound to the throwing proxy, so
        // invoking it fails the same way a direct call would.
        return StudioFeedbackViewModel(
            AppNavigator(), SavedStateHandle(route), ConsumableMessagesSender(io), AudioRecorderConfigHolder(AudioRecorderConfig(context, io)),
            SendTextMessageUseCase(repository, scheduler), SendVoiceMessageUseCase(repository, scheduler, io),
            SendImageMessageUseCase(repository, scheduler, io), SendVideoMessageUseCase(repository, scheduler, io),
            ValidateMediaUseCase(io, 0), ValidateMediaUseCase(io, 1), lazy(::PlayerSelection), lazy(::PlayerSelection),
            lazy(::PlayerSelection), lazy(::PlayerSelection), ResendFailedMessagesUseCase(repository, scheduler),
            ConnectivityStateProviderImpl(context), remote::fetchMessages, RepositoryHolder(repository),
        )
    }

    @Test
    fun aSentTextIsStoredInTheChatAndQueued() {
        // onEvent returns before the save completes, which is why the read below waits for the
        // first non-empty emission.
        viewModel().onEvent(SendTextEvent("Hallo Studio"))

        // The message is stored first, then its send is queued under its id.
        val stored = runBlocking { database.localMessagesDao.observeMessages("studio-7").first { it.isNotEmpty() } }.single()
        // single() above fails unless exactly one message was stored for "studio-7".
        assertEquals("Hallo Studio", stored.text)
        // SENDING is the status set at save time; it is checked before any delivery outcome.
        assertEquals(ChatMessageDeliveryStatusDto.SENDING, stored.status)
        // The unique work name embeds the toString of a MessageIdFormatter wrapping the id. For
        // example, the id "abc" gives "sync_message_MessageIdFormatter(value=abc)".
        val work = { workManager.getWorkInfosForUniqueWork("sync_message_MessageIdFormatter(value=${stored.messageId})").get() }
        val deadline = System.currentTimeMillis() + 10_000
        // Enqueueing runs on WorkManager's own executor, so the query is polled for up to 10
        // seconds while the main looper is idled.
        while (work().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() also requires that exactly one work exists under this name.
        assertEquals(WorkInfo.State.ENQUEUED, work().single().state)

        // A message's send is queued once: scheduling it again keeps the one work.
        SendMessageScheduler(workManager).scheduleMessage(stored.messageId, "studio-7")
        // Calling scheduleMessage a second time for the same id must still leave one work under
        // the name.
        assertEquals(1, work().size)
    }

    @Test
    fun sendingWhileRecordingStopsTheRecorderFirst() {
        // RECORD_AUDIO is granted before the view model is built, so starting a recording is not
        // refused.
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val viewModel = viewModel()
        // Reads the private field audioRecorder by reflection and casts it to AudioRecorderImpl.
        // Renaming the field or changing its type breaks this line.
        val recorder = StudioFeedbackViewModel::class.java.getDeclaredField("audioRecorder").apply { isAccessible = true }.get(viewModel) as AudioRecorderImpl
        viewModel.onEvent(StartRecordingEvent)
        // Waits up to 10 seconds for the Recording state before the one-second timing starts.
        runBlocking { withTimeout(10_000) { recorder.state.first { it is RecordingState.Recording } } }
        // A recording under a second would be dropped
        Thread.sleep(1_200)

        // Sent while the recorder is still in its Recording state.
        viewModel.onEvent(SendRecordingEvent)

        // The file is sent finished: the recorder has stopped and kept its recording
        val state = runBlocking { withTimeoutOrNull(5_000) { recorder.state.first { it !is RecordingState.Recording } } }
        // withTimeoutOrNull yields null if no non-Recording state arrives within 5 seconds. The
        // message prints whatever state was seen.
        assertTrue("$state", state is RecordingState.Finished)
    }
}
