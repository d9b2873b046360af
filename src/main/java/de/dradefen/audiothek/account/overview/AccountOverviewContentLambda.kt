package de.dradefen.audiothek.account.overview

import kotlinx.coroutines.CoroutineScope
import unnamed.Load

/**
 * Each invocation sends Load to the view model.
 */
class AccountOverviewContentLambda(private val viewModel: AccountOverviewViewModel) {
    operator fun invoke(scope: CoroutineScope) { viewModel.onUiEvent(Load) }
}
