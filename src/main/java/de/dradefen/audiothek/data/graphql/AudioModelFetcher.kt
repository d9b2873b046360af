/*
 * Brings the audio items referenced by playlists up to date. Ids are looked up in AudioRepository,
 * and incomplete models are fetched through the repository first, then through AudioModelGateway.
 * Newly fetched models get their program set replaced from ProgramSetRepository.
 * syncRepositoryPlaylistItems gathers ids from all playlists so the sync runs once, then rewrites
 * each playlist's items in place.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import repository.AudioRepository

class AudioModelFetcher(private val gateway: AudioModelGateway) {

    /**
     * A model counts as complete when isEmpty is false; this decides both the partition and which
     * gateway results are kept.
     */
    private val isComplete: (AudioModel) -> Boolean = { audioModel -> !audioModel.isEmpty() }

    /**
     * Replaces the program set of each item with the one loaded from the repository for the same id.
     */
    private suspend fun linkItems(items: List<AudioModel>) {
        val programSetIds = ArrayList<String>()
        items.forEach { audioModel ->
            audioModel.program?.id?.let { programSetIds.add(it) }
        }
        val programSets = ProgramSetRepository.get().loadFromDb(programSetIds)
        // With repeated ids toMap keeps the last program set; an id the database did not return
        // maps to null, so that item's program becomes null.
        val programSetsMap = programSets.map { programSet -> programSet.id to programSet }.toMap()
        items.forEach { item ->
            item.program?.id?.let { id ->
                item.program = programSetsMap[id]
            }
        }
    }

    /**
     * Returns the items that are still incomplete, paired with the complete ones (cached or fetched).
     */
    private suspend fun partitionMissing(ids: List<String>): Pair<List<AudioModel>, List<AudioModel>> {
        val repository = AudioRepository.get()
        // Duplicate ids are collapsed first, so [a, a, b] leads to two lookups.
        val all: Iterable<AudioModel> = ids.toSet().map { id -> repository.getById(id).model }

        val missing: MutableList<AudioModel> = ArrayList()
        for (element in all) if (!isComplete(element)) missing.add(element)

        val present: MutableList<AudioModel> = ArrayList()
        for (element in all) if (isComplete(element)) present.add(element)

        val missingIds = missing.map(AudioModel::id)
        val fetchedMissing = repository.fetchItems(missingIds)
        repository.obtainAll(fetchedMissing)
        val complete = present + fetchedMissing
        // The first list keeps the elements of all that equal none in complete, that is, cached
        // incomplete models the repository fetch did not replace.
        return all.minus(complete) to complete
    }

    private suspend fun syncRepository(ids: List<String>): List<AudioModel> {
        val fromDb = partitionMissing(ids)
        val missing = fromDb.first

        val fetchedAudios = gateway.fetchItems(missing.map { it.id })
        val newAudios = AudioRepository.get().obtainAll(fetchedAudios).map { it.model }

        linkItems(newAudios)
        // toSet drops any model equal to one already listed while keeping first-seen order.
        return (fromDb.second + newAudios.filter(isComplete)).toSet().toList()
    }

    /**
     * Replaces the items of each playlist with their synced counterparts; items that could not be synced are dropped.
     */
    suspend fun syncRepositoryPlaylistItems(playlists: List<PlaylistModel>): List<PlaylistModel> {
        val all = ArrayList<AudioModel>()
        playlists.forEach { playlist ->
            all.addAll(playlist.items)
        }

        val result = syncRepository(all.map { it.id })
        val resultMap = result.map { it.id to it }.toMap()
        playlists.forEach { playlist ->
            val lis =
                playlist.items.mapNotNull { resultMap[it.id] }
            playlist.items.clear()
            playlist.items.addAll(lis)
        }
        return playlists
    }

}
