package de.dradefen.audiothek.feature.auto.browser

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import kotlinx.coroutines.flow.first
import unnamed.GroupingsProvider
import unnamed.GroupingsUseCase as GroupingsSource
import unnamed.BrowseFailure
import unnamed.BrowseResult
import unnamed.PageLoaded
import unnamed.PageResult
import unnamed.buildMediaId
import unnamed.ImageProviderUris

/**
 * Loads the unfiltered list of all program sets that can be found for the given [GroupingsSource]
 */
class AboBrowser(
    private val authority: String,
    private val groupingsSource: GroupingsSource,
    private val programSetLoader: ProgramSetsGateway,
) {
    /**
     * Returns a PageResult only for a loaded page and BrowseFailure for every other fetch result.
     */
    suspend fun browse(): BrowseResult {
        // The provider must be a GroupingsProvider or this cast throws; the stored groupings are
        // read once (the flow never completes) before any fetch starts.
        val groupings = (groupingsSource.provider as GroupingsProvider).groupings().first()

        return when (val pageResult = programSetLoader.fetch(groupings.map { it.id })) {
            is PageLoaded -> {
                // A null list gives BrowseFailure, while an empty list still gives a PageResult with no
                // items.
                @Suppress("UNCHECKED_CAST")
                val programSets = pageResult.data as List<ProgramSet>? ?: return BrowseFailure
                PageResult(programSets.map { programSet ->
                    val mediaDescription =
                        MediaDescriptionCompat.Builder().setMediaId(buildMediaId("PODCAST", programSet.id))
                            .setTitle(programSet.title)
                            .setIconUri(
                                Uri.Builder().scheme("content")
                                    .authority(authority)
                                    .appendPath(ImageProviderUris.toImageUrlSmall(programSet.imageLink))
                                    .build()
                            )
                            .setExtras(Bundle().apply {
                                putInt(
                                    "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT",
                                    1
                                )
                            }).build()
                    // Flagged browsable, not playable, so choosing a program set opens it instead
                    // of starting playback.
                    MediaBrowserCompat.MediaItem(
                        mediaDescription,
                        MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
                    )
                }, emptyList())
            }
            else -> BrowseFailure
        }
    }
}
