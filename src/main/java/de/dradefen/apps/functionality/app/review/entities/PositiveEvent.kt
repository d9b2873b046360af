/*
 * Lists the user actions counted as positive events for app review.
 */
package de.dradefen.apps.functionality.app.review.entities

enum class PositiveEvent {
    PLAYBACK_FINISHED,
    SHOW_SUBSCRIBED,
    DOWNLOAD_COMPLETED,
    BOOKMARK_ADDED,
    SHORTCUT_CREATED,
}
