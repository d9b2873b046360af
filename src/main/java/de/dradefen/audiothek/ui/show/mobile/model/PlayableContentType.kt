/*
 * Two kinds of playable content: a livestream or a show.
 */
package de.dradefen.audiothek.ui.show.mobile.model

internal enum class PlayableContentType {

    Livestream,
    Show,
}
