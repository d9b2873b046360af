/*
 * Exposes the account manager's login state as a flow of profile image URLs, collecting
 * loginStateFlow anew for each collector through a ProfileImageCollector.
 */
package de.dradefen.audiothek.functionality.shared.account.data.accountdatasource

import de.dradefen.audiothek.datalegacy.account.AccountManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class ProfileImageFlow(
    private val dataSource: AccountManager,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        dataSource.loginStateFlow.collect(ProfileImageCollector(collector))
    }
}
