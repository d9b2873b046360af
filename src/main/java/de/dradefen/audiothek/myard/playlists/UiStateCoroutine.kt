/*
 * Builds the function that maps a title, the playlist content, the teaser load state and the play
 * button state to the page's UI state. The checks run in order: missing title or local content,
 * empty order, load state, then whether any ordered key has a loaded teaser. Only the last case
 * builds the episode list.
 */
package de.dradefen.audiothek.myard.playlists

import de.dradefen.audiothek.R
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.AudioKey

internal fun UiStateCoroutine(viewModel: PlaylistPageViewModel): suspend (String?, PlaylistContent, PlaylistLoadState, PlayButtonState) -> PlaylistUiState {
    return { title, content, aState, pBtnState ->
        val interactor = viewModel.loader
        when {
            // A null title or local content yields the plain empty state before the order is
            // looked at.
            title == null || content is LocalPlaylistContent -> PlaylistEmptyState
            // An empty order shows the empty-playlist message with the title and no items.
            content.order.isEmpty() -> PlaylistUiState.PlaylistEmpty(
                title,
                emptyList(),
                R.string.es_playlist_msg
            )

            else -> {
                when (aState) {
                    is LoadingState -> PlaylistEmptyState
                    is ErrorState -> PlaylistUiState.PlaylistError(aState.error)
                    is DataState -> {
                        val order = content.order
                        val teasers = mutableListOf<AudioTeaser>()
                        // Teasers follow the content's order, and keys without a loaded teaser are
                        // skipped, so order [a, b, c] with data for a and c gives [a, c].
                        order.forEach { key -> aState.data[key]?.let { teasers.add(it) } }

                        when (teasers.isEmpty()) {
                            // When there is nothing to show, an error carried by the data state
                            // takes precedence over the empty state.
                            true -> aState.error?.let {
                                PlaylistUiState.PlaylistError(
                                    it
                                )
                            } ?: PlaylistEmptyState

                            else -> {

                                val isEditable = (content is EditableContent)
                                val sectionItems = when (isEditable) {

                                    // An item is in edit mode when it is listed as editable, and
                                    // item selection is offered only when there is more than one
                                    // teaser.
                                    true -> teasers.map {
                                        index -> TeaserItem(
                                            teaser = index,
                                            editMode = (content as EditableContent).editableItems.contains(AudioKey(index.id)),
                                            hasItemSelection = teasers.size > 1
                                        )
                                    }
                                    else -> teasers
                                }

                                var totalDuration = 0L
                                teasers.forEach {
                                    // Each duration is truncated to whole seconds before summing,
                                    // so 90.7 s and 30.2 s add up to 120 s.
                                    totalDuration += it.duration.toLong(DurationUnit.SECONDS)
                                }
                                PlaylistUiState.PlaylistEpisodes(
                                    interactor = interactor,
                                    playButtonState = pBtnState,
                                    title = title,
                                    previewImages = teasers.take(4).map { it.imageLight },
                                    playlistDuration = totalDuration.toDuration(DurationUnit.SECONDS),
                                    episodes = SectionList(
                                        SectionPaging(sectionItems.size, 0, sectionItems.size),
                                        Sections.PlaylistItems,
                                        "playlistItems",
                                        null,
                                        sectionItems
                                    ),
                                    editModeEnabled = isEditable
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
