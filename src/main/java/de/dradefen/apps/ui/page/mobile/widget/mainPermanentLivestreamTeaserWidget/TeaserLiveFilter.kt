package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetSource
import unnamed.ConfigMarker
import unnamed.MatchSignal
import unnamed.NoMatchSignal
import unnamed.PlaybackState
import unnamed.TeaserItem

// Emits MatchSignal while the playback state's item equals this teaser's asset, else NoMatchSignal.
class TeaserLiveFilter(
    val upstream: FlowCollector<Any>,
    val params: TeaserItem,
) : FlowCollector<PlaybackState> {

    override suspend fun emit(value: PlaybackState) {
        // Every incoming state produces exactly one emission; anything other than ConfigMarker
        // always yields NoMatchSignal.
        when (val state = value) {
            is ConfigMarker -> {
                val i  = state.audioItem
                // The asset id is wrapped so it is compared as an AssetSource, not as the raw id.
                if(i == AssetSource(params.assetid)){
                    upstream.emit(MatchSignal)
                }else{
                    upstream.emit(NoMatchSignal)
                }
            }
            else -> upstream.emit(NoMatchSignal)
        }
    }
}
