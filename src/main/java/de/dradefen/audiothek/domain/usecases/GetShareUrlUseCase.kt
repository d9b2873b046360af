/*
 * Resolves a share URL for an audio item by dispatching on its concrete key type to the matching
 * repository.
 */
package de.dradefen.audiothek.domain.usecases

import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import unnamed.AssetSourceImpl
import unnamed.AudioKey
import unnamed.AudioItem
import unnamed.EventLivestreamKey

class GetShareUrlUseCase(
    private val audioRepository: AudioRepository,
    private val permanentLivestreamRepository: PermanentLivestreamRepository
) {
    suspend operator fun invoke(item: AudioItem?): String? {
        // An EventLivestreamKey's value is looked up as an audio id; a null item, an unmatched
        // subtype or a missing record gives null.
        return when (item) {
            is AudioKey -> audioRepository.getAudioDBFirst(item.id)?.shareUrl
            is EventLivestreamKey -> audioRepository.getAudioDBFirst(item.value)?.shareUrl
            is AssetSourceImpl -> permanentLivestreamRepository.getPermanentLivestreamFromNetwork(item.id)?.shareUrl
            else -> null
        }
    }
}
