/*
 * Records an onboarding tracking context when the state is PageLoaded and ignores every other
 * state; the map holds the UTC date, a type chosen from the pages, and start_screen_wh as false.
 */
package de.dradefen.audiothek.functionality.onboarding

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import unnamed.PageLoaded
import unnamed.PageState
import unnamed.RadioDeepLink
import unnamed.WaveListItem

internal class OnboardingTrackingLambda(
    private val outer: GetOnboardingPagesUseCase
) {
    suspend operator fun invoke(state: PageState) {
        if (state is PageLoaded) {
            // The date is formatted in UTC, so near midnight it can differ from the device's local
            // day.
            val onboardingDate = ZonedDateTime.now(ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val pages = state.data as List<*>
            // The onboarding type is derived from the wave pages that were shown
            val onboardingType = when {
                pages.any { it is RadioDeepLink } -> "Lieblingswelle"
                // RadioDeepLink is checked first and wins; pages such as IntroPage, a WaveListItem
                // with no teasers and an AccountPage fall through to Basis.
                pages.any { it is WaveListItem && it.teasers.isNotEmpty() } -> "mehrere Wellen"
                else -> "Basis"
            }
            outer.dataSource.dataStore.setOnboardingTrackingContext(
                mapOf(
                    "onboarding_date" to onboardingDate,
                    "onboarding_type" to onboardingType,
                    "start_screen_wh" to false
                ),
            )
        }
    }
}
