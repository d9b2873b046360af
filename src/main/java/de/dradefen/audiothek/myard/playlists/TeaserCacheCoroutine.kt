/*
 * Builds a suspending loader that fetches refreshed teasers by the keys' raw ids and converts each
 * one to the view-model teaser, keeping the repository's order.
 */
package de.dradefen.audiothek.myard.playlists

import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository
import unnamed.AudioKey

internal fun TeaserCacheCoroutine(episodeTeaserRepository: EpisodeTeaserRepository): suspend (List<AudioKey>) -> List<AudioTeaser> = { audioKeys ->
    val refreshTeasers = mutableListOf<AudioTeaser>()
    episodeTeaserRepository.getRefreshedTeasers(audioKeys.map { it.raw }).forEach {
        refreshTeasers.add(it.asViewModelModel())
    }
    refreshTeasers
}
