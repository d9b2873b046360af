/*
 * Tests the review request use case with a real preferences DataStore, Play's FakeReviewManager
 * and Robolectric's FirebaseRemoteConfig, with the review flag turned on through a remote value.
 * Each test writes a ReviewState of a timestamp and a cold start count, builds the use case, sends
 * a positive event and reads the state back. A request shows as a stored timestamp more than 299
 * days ahead, so the timestamp is the earliest time the next request may happen. A refused event
 * leaves the stored state equal to what was written. Every store call and invocation runs inside
 * runWhileLooping, because their answers arrive on the main thread.
 */
package de.dradefen.apps.functionality.app.review.use.cases

import de.dradefen.audiothek.account.runWhileLooping
import android.app.Activity
import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import org.robolectric.RuntimeEnvironment
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.briritra.ardplayer.lib.PlayerState
import de.dradefen.apps.functionality.app.review.data.data.store.ReviewStateRepository
import de.dradefen.apps.functionality.app.review.data.play.review.PlayAppReviewLauncherImpl
import de.dradefen.apps.functionality.app.review.entities.PositiveEvent
import de.dradefen.apps.functionality.shared.buildinfo.entities.AppStoreTarget
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import java.io.File
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ActivityProvider
import unnamed.AppBuildConfig
import unnamed.AppReviewFeatureFlagProviderImpl
import unnamed.BuildInfo
import unnamed.PlaybackStateProvider
import unnamed.ReviewState

/** A positive event asks Play for the in-app review when every gate passes, and the next request waits 300 days. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MaybeRequestAppReviewUseCaseTest {
    /**
     * The store and every use case built here share one preferences file, so a state written
     * through storeState is the state the use case reads.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val store = ReviewStateRepository(
        PreferenceDataStoreFactory.create { File(context.filesDir, "app_review.preferences_pb") },
        Dispatchers.IO,
    )

    /**
     * Builds the use case with a new launcher, flag provider and player on every call, but always
     * over the same store. The activity is built and set up after the ActivityProvider exists,
     * which gives the launcher an activity to show Play's review flow in.
     */
    private fun useCase(): MaybeRequestAppReviewUseCase {
        val activities = ActivityProvider(context)
        Robolectric.buildActivity(Activity::class.java).setup()
        val launcher = PlayAppReviewLauncherImpl(FakeReviewManager(context), activities, Dispatchers.IO)
        val flag = AppReviewFeatureFlagProviderImpl(SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO))
        val buildConfig = AppBuildConfig(BuildInfo(ClientType.AS_MOBILE, AppStoreTarget.GOOGLE_PLAY))
        // One PlayerState feeds both the evaluation and the playback state provider, so both see
        // the same player.
        val player = PlayerState()
        // Both use cases read the real clock, so the stored wait is measured from the actual time
        // of the request. The tests therefore compare against now plus 299 days instead of an
        // exact value.
        val evaluate = EvaluateAppReviewConditionsUseCase(store, flag, buildConfig, launcher, player, Clock.System)
        return MaybeRequestAppReviewUseCase(evaluate, PlaybackStateProvider(player), launcher, store, Clock.System)
    }

    // Play's tasks and the remote config answer on the main thread, which the test thread drives meanwhile.
    private fun storeState(state: ReviewState) = runWhileLooping { store.updateState { state } }

    @Test
    fun aPositiveEventAfterTenColdStartsRequestsTheReviewAndPostponesTheNext() {
        // Turns on the remote flag that the evaluation reads before anything else runs.
        FirebaseRemoteConfig.setRemoteValues(mapOf("in_app_review_enabled" to "true"))
        // Ten cold starts and a timestamp one day in the past: that earliest time has already
        // passed, so every gate in this test is open.
        storeState(ReviewState(Clock.System.now() - 1.days, 10))

        val maybeRequest = useCase()
        runWhileLooping { maybeRequest(PositiveEvent.SHOW_SUBSCRIBED) }

        // Checking for more than now plus 299 days leaves one day of slack for the time between
        // the write and this check.
        val next = runWhileLooping { store.loadState() }!!.timestamp!!
        assertTrue(next > Clock.System.now() + 299.days)
    }

    @Test
    fun tooFewColdStartsKeepTheStateAsItIs() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("in_app_review_enabled" to "true"))
        // The store keeps milliseconds.
        val state = ReviewState(Instant.fromEpochMilliseconds((Clock.System.now() - 1.days).toEpochMilliseconds()), 9)
        // Nine cold starts is one short of the ten that the first test uses.
        storeState(state)

        val maybeRequest = useCase()
        runWhileLooping { maybeRequest(PositiveEvent.BOOKMARK_ADDED) }

        // The equality holds only because the instant was cut to whole milliseconds before it was
        // stored. An instant with finer precision would read back different and fail here.
        assertEquals(state, runWhileLooping { store.loadState() })
    }

    @Test
    fun theTenthColdStartLetsAPositiveEventRequestTheReview() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("in_app_review_enabled" to "true"))
        // The same nine cold starts as the previous test, so only the cold start recorded below
        // can change the outcome.
        storeState(ReviewState(Clock.System.now() - 1.days, 9))

        val maybeRequest = useCase()
        // Recording a cold start before the event raises the count to ten. The same kind of event
        // that the previous test ignored now leads to a request.
        runWhileLooping { RecordColdStartUseCase(store, ClientType.AS_MOBILE, Clock.System)() }
        runWhileLooping { maybeRequest(PositiveEvent.SHOW_SUBSCRIBED) }

        assertTrue(runWhileLooping { store.loadState() }!!.timestamp!! > Clock.System.now() + 299.days)
    }
}
