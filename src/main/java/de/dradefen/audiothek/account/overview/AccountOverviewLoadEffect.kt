package de.dradefen.audiothek.account.overview

import kotlinx.coroutines.CoroutineScope
import unnamed.PreloadLogin as Load

/**
 * Each invocation sends Load to the view model (the account overview's launched effect).
 */
class AccountOverviewLoadEffect(private val viewModel: AccountOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.handleEvent(Load) }
}
