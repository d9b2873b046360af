package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetSourceImpl
import unnamed.ButtonStateIdle
import unnamed.ButtonStatePlaying
import unnamed.MainPermanentLivestreamTeaser
import unnamed.PlaybackPlaying
import unnamed.PlayerState

// Emits ButtonStatePlaying while the player plays this teaser's asset, else ButtonStateIdle.
class TeaserLiveFilter(
    val upstream: FlowCollector<Any?>,
    val params: MainPermanentLivestreamTeaser,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every incoming state produces exactly one emission; anything other than a playing state
        // always yields ButtonStateIdle.
        val state = value as PlayerState
        when (state.status) {
            PlaybackPlaying -> {
                val i  = state.currentItem?.id
                // The asset id is wrapped so it is compared as an AssetSource, not as the raw id.
                if(i == AssetSourceImpl(params.assetId)){
                    upstream.emit(ButtonStatePlaying)
                }else{
                    upstream.emit(ButtonStateIdle)
                }
            }
            else -> upstream.emit(ButtonStateIdle)
        }
    }
}
