package de.dradefen.apps.functionality.app.review.use.cases

/** Why the app review may not be requested now: the first gate that failed. */
sealed interface AppReviewNotEligibleReason {
    object NotGooglePlay : AppReviewNotEligibleReason
    object Cooldown : AppReviewNotEligibleReason
    data class TooFewColdStarts(val count: Int) : AppReviewNotEligibleReason
    object FeatureDisabled : AppReviewNotEligibleReason
    object NoVisibleActivity : AppReviewNotEligibleReason
    object PlaybackActive : AppReviewNotEligibleReason
}
