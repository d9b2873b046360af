/*
 * Builds the loaded onboarding page list from detected publisher teasers, an optional custom deep
 * link and the account state, in the order intro, wave list, then account pages.
 */
package de.dradefen.audiothek.functionality.onboarding

import unnamed.AccountPage
import unnamed.ExternalLink
import unnamed.IntroPage
import unnamed.LoginPage
import unnamed.OnboardingPage
import unnamed.PageLoaded
import unnamed.WaveListItem

internal class OnboardingPagesLambda(
    private val outer: GetOnboardingPagesUseCase
) {
    suspend operator fun invoke(errorRetryTrigger: Boolean, customDeepLink: ExternalLink?): PageLoaded {
        val detectedWavesItems = outer.dataSource.getDetectedPublisherTeasers()
        // A null link adds nothing; otherwise it goes last, so two detected teasers plus a link
        // give three items.
        val waveItems = detectedWavesItems + listOfNotNull(customDeepLink)
        val pages = buildList<OnboardingPage> {
            addAll(listOf(IntroPage, WaveListItem(waveItems)))
            // True whenever an account is signed in.
            val hasWaves = !outer.accountRepository.isLoggedOut()
            // The login page is only appended while no account is known
            if (errorRetryTrigger && !hasWaves) {
                // This branch yields four pages in total, while the else branch yields three.
                addAll(listOf(AccountPage(true), LoginPage))
            } else {
                add(AccountPage(false))
            }
        }
        return PageLoaded(pages)
    }
}
