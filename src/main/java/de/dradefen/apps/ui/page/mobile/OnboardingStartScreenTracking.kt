/*
 * Sends the start screen with headline flag to the onboarding router.
 */
package de.dradefen.apps.ui.page.mobile

private suspend fun PageViewModel.trackStartScreenWithHeadline() {
    onboardingRouter.invoke(mapOf("start_screen_wh" to true))
}
