package de.dradefen.audiothek.functionality.firebase.killswitch.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.KillSwitchSettings
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState

// Maps loaded kill switch settings to their set, passing loading and error states through unchanged.
class KillSwitchCollector(val upstream: FlowCollector<PageState>) : FlowCollector<PageState> {

    override suspend fun emit(value: PageState) {
        // Star-projected because loaded states change payload type while loading and error states
        // pass through; the when needs no else, so a new subtype breaks compilation.
        val mappedValue: PageState = when (value) {
            is PageLoading, PageError -> value

            is PageLoaded -> PageLoaded((value.data as KillSwitchSettings).killSwitches)
        }
        upstream.emit(mappedValue)
    }
}
