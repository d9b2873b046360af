package de.dradefen.audiothek

import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.PushNotificationDataSourceImpl
import de.dradefen.push.ARDMessageReceiver
import de.dradefen.push.ARDPushImpl
import de.dradefen.push.PrivacyConsentState
import de.dradefen.push.PushDependencies
import de.dradefen.push.SDKState
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import unnamed.PushServiceLocator

/**
 * Test classes share one JVM (surefire's reuseForks) and Robolectric's sandbox: before each test, this clears the
 * process-wide state that a test before it may have left and that Robolectric doesn't reset itself: the stand-ins'
 * instances, WorkManager's instance, the DataStores that the `preferencesDataStore` delegates keep, AppCompat's
 * night mode, the view model factory's application, the media caches' folder locks, the download services' managers,
 * the audio outputs' pending releases, Compose's main dispatcher's notes of a dispatch posted and the push service's
 * state ([pushServiceAsInANewProcess]). Remote config's
 * values are cleared per class ([clearRemoteConfig]): a class's backend sets its addresses there before its tests.
 * (Registered in META-INF/services; Robolectric calls it before it creates each test's application.)
 */
class ProcessStateReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        listOf(
            "com.google.firebase.auth.FirebaseAuth", "com.google.firebase.firestore.FirebaseFirestore",
            "io.piano.android.analytics.PianoAnalytics",
        ).forEach { setStatic(it, "instance", null) }
        setStatic("com.atinternet.tracker.Debugger", "watched", null)
        setStatic("com.atinternet.tracker.Debugger", "visible", false)
        setStatic("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance", null)
        setStatic("androidx.work.impl.WorkManagerImpl", "sDefaultInstance", null)
        setStatic("androidx.appcompat.app.AppCompatDelegate", "sDefaultNightMode", -100)
        setStatic("androidx.lifecycle.ViewModelProvider\$AndroidViewModelFactory", "_instance", null)
        (staticField("androidx.media3.datasource.cache.SimpleCache", "lockedCacheDirs") as MutableSet<*>).clear()
        (staticField("androidx.media3.exoplayer.offline.DownloadService", "downloadManagerHelpers") as MutableMap<*, *>).clear()
        // An audio output released as its test ended counts as pending until a looper that is gone hears of it; while
        // any is pending, the next player's audio output waits.
        (staticField("androidx.media3.exoplayer.audio.DefaultAudioSink", "pendingReleaseCount") as AtomicInteger).set(0)
        setStatic("androidx.media3.exoplayer.audio.AudioTrackAudioOutput", "pendingReleaseCount", 0)
        composeDispatcherScheduledNothing()
        pushServiceAsInANewProcess()
        DATA_STORE_HOLDERS.forEach { holder ->
            val type = runCatching { Class.forName(holder) }.getOrNull() ?: return@forEach
            type.declaredFields.filter { java.lang.reflect.Modifier.isStatic(it.modifiers) }.forEach { field ->
                field.isAccessible = true
                val delegate = field.get(null)
                if (delegate != null && delegate.javaClass.simpleName == "PreferenceDataStoreSingletonDelegate") {
                    delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
                }
            }
        }
    }

    /**
     * Compose's main dispatcher lives as long as the JVM and posts one dispatch for the tasks it queues, noting that it
     * has; the main looper's reset after a test drops a dispatch posted then, and the dispatcher, waiting for it, would
     * post no other: its queued tasks (and the frames) would wait for good. The notes are cleared, the tasks stay.
     */
    private fun composeDispatcherScheduledNothing() {
        val type = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher")
        val main = staticField(type.name, "Main\$delegate") as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor]!!
        synchronized(type.getDeclaredField("lock").apply { isAccessible = true }.get(dispatcher)) {
            listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
                type.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
            }
        }
    }

    /**
     * The push service's single instances live as long as the JVM: a test's work left in their scope (an init waiting
     * for a network that Robolectric never reports to a network callback) is ended, their state is a new process's again
     * (no consent, no init), the next init binds the next test's context, preferences and client ([PushDependencies]),
     * the app's push callback is gone, and the app's start starts the push service again.
     */
    private fun pushServiceAsInANewProcess() {
        runBlocking { withTimeoutOrNull(10_000) { PushServiceLocator.scope.coroutineContext.job.children.forEach { it.cancelAndJoin() } } }
        fun field(name: String) = ARDPushImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.get(PushServiceLocator.pushImpl)
        (field("dependencies") as PushDependencies).initialized = false
        @Suppress("UNCHECKED_CAST")
        (field("consentState") as MutableStateFlow<SDKState>).value = SDKState.NotInitialized(PrivacyConsentState.Pending, null)
        ARDMessageReceiver.INSTANCE.impl.callback = null
        // (the app's once-a-process start of the push service, where the data source keeps one)
        PushNotificationDataSourceImpl::class.java.declaredFields.find { it.name == "started" }
            ?.let { (it.apply { isAccessible = true }.get(null) as AtomicBoolean).set(false) }
    }

    companion object {
        fun clearRemoteConfig() = setStatic("com.google.firebase.remoteconfig.FirebaseRemoteConfig", "instance", null)

        private fun setStatic(className: String, name: String, value: Any?) =
            Class.forName(className).getDeclaredField(name).apply { isAccessible = true }.set(null, value)

        private fun staticField(className: String, name: String): Any? =
            Class.forName(className).getDeclaredField(name).apply { isAccessible = true }.get(null)

        /** The classes whose static fields hold a `preferencesDataStore` delegate (top-level: a class member delegate is made anew with its instance). */
        private val DATA_STORE_HOLDERS = listOf(
            "de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSourceKt",
            "de.dradefen.audiothek.functionality.search.data.search.history.store.SearchHistoryStoreDataSourceImplKt",
            "de.dradefen.audiothek.functionality.studio.feedback.data.data.store.LastReadMessageDataSourceImplKt",
            "de.dradefen.tooltips.data.store.TooltipsDataStoreDataSourceImplKt",
            "unnamed.DataStoreDelegatesKt",
        )
    }
}
