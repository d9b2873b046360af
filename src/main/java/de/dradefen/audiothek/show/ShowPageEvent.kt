package de.dradefen.audiothek.show

import de.dradefen.audiothek.ui.show.mobile.SortOrder

/** What the show's page reports to its view model (ShowScreenEventHandler hands it to onShowPageEvent). */
internal sealed interface ShowPageEvent

/** The episodes' sort order chosen in the list's sort menu. */
internal data class SortOrderChangedEvent(val order: SortOrder) : ShowPageEvent

/** The header's play button: the next episode to play (ShowViewModelPlayNextEpisode). */
internal data object PlayNextEpisodeEvent : ShowPageEvent
