package de.dradefen.audiothek.functionality.shared.account.data.accountdatasource

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecentAssetTeasersSource
import unnamed.SuspendingRequestHandler

class ProfileImageFlow(
    private val dataSource: RecentAssetTeasersSource,
) : SuspendingRequestHandler<String?> {
    override suspend fun f(collector: FlowCollector<String?>) {
        // Emits null while signed out and the profile image URL while signed in.
        dataSource.state.f(ProfileImageCollector(collector))
    }
}
