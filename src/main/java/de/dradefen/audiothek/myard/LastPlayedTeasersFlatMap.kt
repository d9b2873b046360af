/*
 * Maps each audio item's value to a TeaserId and forwards everything the view model's teaser
 * source emits for those ids, suspending until that flow completes.
 */
package de.dradefen.audiothek.myard

import kotlinx.coroutines.flow.emitAll
import unnamed.AudioItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TeaserId

class LastPlayedTeasersFlatMapKt {

  suspend fun lastPlayedTeasersFlatMap(collector: FlowCollector, digital: List<AudioItem>,
      viewModel: MyArdViewModel) {
    collector.emitAll(
      viewModel.teaserSource.getRecentAssetTeasers(
        digital.mapTo(mutableListOf()) { audioItem -> TeaserId(audioItem.value) },
      ),
    )
  }
}
