package de.dradefen.apps.ui.info.pages.common

/** What the info page screen sends its view model; it has no events yet. */
sealed interface InfoPageUiEvent
