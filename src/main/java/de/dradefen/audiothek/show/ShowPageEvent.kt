package de.dradefen.audiothek.show

import de.dradefen.audiothek.ui.show.mobile.SortOrder
import unnamed.AudioKey

/** What the show's page reports to its view model (ShowScreenEventHandler hands it to onShowPageEvent). */
internal sealed interface ShowPageEvent

/** The episodes' sort order chosen in the list's sort menu. */
internal data class SortOrderChangedEvent(val order: SortOrder) : ShowPageEvent

/** The header's play button: the next episode to play (ShowViewModelPlayNextEpisode). */
internal data object PlayNextEpisodeEvent : ShowPageEvent

/** The events of the show's episodes that the view model plays (ShowViewModelOnEvent's playEvent). */
internal sealed interface ShowEvent : ShowPageEvent

/** An episode row's play button: its episode, played in the show (EpisodeRowsLambda). */
internal data class PlayEpisodeEvent(val audioItem: AudioKey) : ShowEvent

/** The header's shortcut button: the show's home-screen shortcut, named [title], opening [url] (ShowActionLambda). */
internal data class AddShortcutEvent(val title: String, val url: String) : ShowPageEvent
