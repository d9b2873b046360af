package de.dradefen.audiothek.functionality.onboarding

/** True when none of the combined values is true: each is a tooltip's "should show", so no tooltip is left to show. */
class GetOnboardingEndTrackingDataUseCaseCombineTransform {

    operator fun invoke(values: Array<Boolean>): Boolean {
        // An empty array yields false.
        return values.isNotEmpty() && values.none { it }
    }
}
