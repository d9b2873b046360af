package de.dradefen.audiothek.functionality.onboarding

/** True when at least one of the combined values is false. */
class GetOnboardingEndTrackingDataUseCaseCombineTransform {

    operator fun invoke(values: Array<Boolean>): Boolean {
        // An empty array yields false, as does an array of only true values.
        return values.any { !it }
    }
}
