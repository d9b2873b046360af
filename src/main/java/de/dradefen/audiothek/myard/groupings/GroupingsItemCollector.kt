package de.dradefen.audiothek.myard.groupings

import de.dradefen.apps.functionality.shared.entities.teaser.ImageAspectRatio
import de.dradefen.audiothek.R
import unnamed.AudioStreamLink
import unnamed.DatedItem
import unnamed.ImageInfo
import unnamed.InternalUtils
import unnamed.ItemStreamRef
import unnamed.NewEpisodeData
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.TaskResult
import unnamed.Unreachable
import unnamed.UrlUtils
import kotlinx.coroutines.flow.FlowCollector as nv3

/**
 * Maps each page state of the subscribed shows to dated teaser items for the grid.
 */
class GroupingsItemCollector(
    val upstream: nv3<Any?>,
    val viewModel: GroupingsViewModel,
) : nv3<Any?>{
    /**
     * Loading and error states pass through unchanged; a loaded state must hold NewEpisodeData or
     * the cast throws.
     */
    override suspend fun emit(value: Any?) {
        val episodesWithPublicationDate = value as TaskResult?
        if (episodesWithPublicationDate == null) {
            Unreachable.noBranchMatched()
            return
        } else if (episodesWithPublicationDate is PageLoading || episodesWithPublicationDate is PageError) {
           upstream.emit(episodesWithPublicationDate)
        } else if (episodesWithPublicationDate is PageLoaded) {
            val result = episodesWithPublicationDate.data as NewEpisodeData
            val resultList: MutableList<DatedItem> = mutableListOf()
            // Output follows programSets order. Shows without a matching timestamp are dropped,
            // and the first timestamp wins if several share an id.
            result.programSets.forEach { programSet ->
                val elToAdd: DatedItem? = result.timestamps.firstOrNull { it.showId == programSet.id }?.let{ timestamp ->
                    val isNew = UrlUtils(programSet.id) in result.newShowIds
                    // The date prefers publishedAt over timestamp. A null id throws at the stream
                    // reference. Only ids in newShowIds get the badge.
                    DatedItem(
                        label = programSet.title,
                        publicationDate = timestamp.publishedAt?: timestamp.timestamp,
                        internalContent = AudioStreamLink(
                            id = programSet.id,
                            title = programSet.title,
                            trackingData = programSet.trackingData,
                            streamRef = ItemStreamRef(programSet.id!!, null),
                            showTitle = programSet.publicationService?.title?: "",
                            imageUrl = programSet.id,
                            imageInfo = ImageInfo("", ImageAspectRatio.AR1X1, "", "", programSet.imageLink?: "", "", ""),
                            description = programSet.synopsis?: "",
                            info = programSet.category?.title?: "",
                            badge = if (isNew) viewModel.context.getString(R.string.new_content) else null
                        ),
                        lastModified = programSet.lastUpdate?.let {
                            // lastModified stays null when lastUpdate is missing.
                            InternalUtils.parseIsoInstant(it)
                        },
                    )
                }
                if(elToAdd!=null) {
                    resultList.add(elToAdd)
                }
            }
            // Emitted even when empty, so no subscriptions still ends loading.
            upstream.emit(PageLoaded(resultList))
        } else {
            Unreachable.noBranchMatched()
            return
        }
    }
}
