package de.dradefen.apps.ui.page.mobile

/** An event the page screens send to their view model's onUiEvent (start, category, publisher and episode pages, the Radio tabs). */
interface PageUiEvent
