package de.dradefen.apps.functionality.app.review.use.cases

import de.dradefen.apps.functionality.app.review.abstractions.AppReviewFeatureFlagProvider
import de.dradefen.apps.functionality.app.review.data.play.review.PlayAppReviewLauncherImpl
import de.dradefen.apps.functionality.shared.buildinfo.entities.AppStoreTarget
import de.briritra.ardplayer.lib.PlayerState as PlaybackState
import kotlin.time.Clock
import unnamed.AppBuildConfig as AppConfig
import unnamed.ReviewState
import unnamed.ReviewStateStore

/**
 * Evaluates, in order, every gate the review request must pass:
 *
 * 0. **Store target** — only Google Play builds can request a review.
 * 1. **Cooldown** — no request before the state's next allowed instant.
 * 2. **Minimum cold starts** — at least 10 cold starts before a request.
 * 3. **Feature flag** — the remote gate.
 * 4. **Visible Activity** — required to host the dialog.
 * 5. **Playback guard** — playing media suppresses the request.
 *
 * Returns `null` when the request may proceed, or the [AppReviewNotEligibleReason] otherwise.
 * Persists nothing.
 */
class EvaluateAppReviewConditionsUseCase(
    private val storeSource: ReviewStateStore,
    private val reviewRequester: AppReviewFeatureFlagProvider,
    val appConfig: AppConfig,
    private val playReviewSource: PlayAppReviewLauncherImpl,
    private val playbackState: PlaybackState,
    private val clock: Clock,
) {
    /**
     * Callers that already hold a state can call stateBlockReason directly, which skips both the
     * store gate and the load.
     */
    suspend operator fun invoke(): AppReviewNotEligibleReason? {
        // 0. Only the Google Play store provides the in-app review flow, so this is checked
        // before any state is read.
        if (appConfig.buildInfo.appStoreTarget != AppStoreTarget.GOOGLE_PLAY) {
            return AppReviewNotEligibleReason.NotGooglePlay
        }

        // Read only after the store gate, so builds for other stores never load review state.
        val state = storeSource.loadState() ?: ReviewState()

        // Gates short-circuit in order, so only the first failing gate's reason is reported.
        return stateBlockReason(state)
    }

    /**
     * Checks the remaining gates against [state]. When [featureEnabled] is `null`, the feature
     * flag is read from [reviewRequester].
     */
    suspend fun stateBlockReason(
        state: ReviewState,
        featureEnabled: Boolean? = null,
    ): AppReviewNotEligibleReason? {
        // 1. Cooldown. A state without a next allowed instant is blocked as well.
        val nextRequestAllowedAt = state.timestamp
        // A null instant counts as cooldown, so a state must carry one before any request can
        // pass. The comparison is strict: at exactly the allowed instant the request proceeds.
        if (nextRequestAllowedAt == null || clock.now() < nextRequestAllowedAt) {
            return AppReviewNotEligibleReason.Cooldown
        }

        // 2. Minimum cold-start count before a request.
        state.count.takeIf { it < 10 }
            ?.let { return AppReviewNotEligibleReason.TooFewColdStarts(it) }

        // 3. Feature flag.
        if (!(featureEnabled ?: reviewRequester.isEnabledValue())) return AppReviewNotEligibleReason.FeatureDisabled

        // 4. Host Activity / task.
        if (!playReviewSource.hasVisibleActivity()) return AppReviewNotEligibleReason.NoVisibleActivity

        // 5. Playback guard.
        if (playbackState.isPlaying.value) return AppReviewNotEligibleReason.PlaybackActive

        // Null means every gate passed.
        return null
    }
}
