/*
 * Actions a content event can carry; with no SerialName, each constant serializes under its own
 * name.
 */
package de.briritra.ardplayer.lib.model

import kotlinx.serialization.Serializable

class ContentEvent {
    @Serializable
    enum class Action {
        PLAY,

        MARK_SAVED,

        MARK_NOT_SAVED,

        QUERY_SAVED
    }
}
