/*
 * Turns each page loading state into a UI state object and passes it downstream, with one output
 * for each input.
 */
package de.dradefen.audiothek.ui.onboarding

import kotlinx.coroutines.flow.FlowCollector
import unnamed.OnboardingData
import unnamed.OnboardingEmpty
import unnamed.OnboardingPage
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState

class ResourceStateCollector(private val downstream: FlowCollector<Any?>, private val viewModel: OnboardingViewModel) : FlowCollector<PageState> {

    override suspend fun emit(value: PageState) {
        // The when covers all three page states: loaded data is wrapped with its page list, and an
        // error becomes OnboardingEmpty.
        val state = when (value) {
            is PageLoading -> {
                // A failed load closes the onboarding without marking it as shown
                viewModel.onFinishOnboarding(isFinishedOnError = true)
                OnboardingData(emptyList<OnboardingPage>())
            }
            is PageLoaded -> OnboardingData(value.data as List<OnboardingPage>)
            is PageError -> OnboardingEmpty
        }
        downstream.emit(state)
    }
}
