/*
 * Turns page states from upstream into page states the subscriptions list can show, and forwards
 * them to the downstream collector. Loading and error states pass through unchanged. A loaded
 * state carrying NewEpisodeData becomes a PageLoaded holding one DatedItem for each program set
 * that has a matching timestamp, kept in program-set order. A null value or any other state goes
 * to Unreachable.noBranchMatched and nothing is emitted. The view model is used only for the
 * context that resolves the "new" label.
 */
package de.dradefen.audiothek.myard.groupings

import de.dradefen.apps.functionality.shared.entities.ImageAspectRatio
import de.dradefen.audiothek.R
import unnamed.AudioStreamLink
import unnamed.DatedItem
import unnamed.ImageInfo
import unnamed.DateFormatting
import kotlin.time.Instant
import unnamed.ItemStreamRef
import unnamed.NewEpisodeData
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.Unreachable
import unnamed.UrlUtils
import kotlinx.coroutines.flow.FlowCollector

class GroupingsItemCollector(
    val upstream: FlowCollector<Any?>,
    val viewModel: GroupingsViewModel,
) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        val episodesWithPublicationDate = value as PageState?
        if (episodesWithPublicationDate == null) {
            Unreachable.noBranchMatched()
            return
        } else if (episodesWithPublicationDate is PageLoading || episodesWithPublicationDate is PageError) {
           upstream.emit(episodesWithPublicationDate)
        } else if (episodesWithPublicationDate is PageLoaded) {
            // Loaded data must be NewEpisodeData; any other type makes this cast throw.
            val result = episodesWithPublicationDate.data as NewEpisodeData
            val resultList: MutableList<DatedItem> = mutableListOf()
            // If several timestamps share a showId, firstOrNull keeps the first one.
            result.programSets.forEach { programSet ->
                val elToAdd: DatedItem? = result.timestamps.firstOrNull { it.showId == programSet.id }?.let{ timestamp ->
                    val isNew = UrlUtils(programSet.id) in result.newShowIds
                    // The item date is publishedAt when present and timestamp otherwise.
                    DatedItem(
                        programSet.title.orEmpty(),
                        timestamp.publishedAt ?: timestamp.timestamp,
                        AudioStreamLink(
                            programSet.id,
                            programSet.title.orEmpty(),
                            programSet.trackingData,
                            ItemStreamRef(programSet.id, null),
                            programSet.publicationService?.title ?: "",
                            programSet.id,
                            ImageInfo("", ImageAspectRatio.AR1X1, "", "", programSet.imageLink ?: "", "", ""),
                            programSet.synopsis,
                            programSet.category?.getTitle() ?: "",
                            if (isNew) viewModel.context.getString(R.string.new_content) else null,
                        ),
                        programSet.lastUpdate?.let {
                            // If lastUpdate cannot be parsed, the last-update field stays null;
                            // otherwise the parsed date's epoch milliseconds become an Instant.
                            DateFormatting.parseIso8601(it)?.let { date -> Instant.fromEpochMilliseconds(date.time) }
                        },
                        false,
                    )
                }
                // Program sets without a matching timestamp are dropped. For example, with sets A
                // and B and a timestamp only for A, the list holds just A.
                if(elToAdd!=null) {
                    resultList.add(elToAdd)
                }
            }
            // A PageLoaded is emitted even when no item matched, so the list can be empty.
            upstream.emit(PageLoaded(resultList))
        } else {
            Unreachable.noBranchMatched()
            return
        }
    }
}
