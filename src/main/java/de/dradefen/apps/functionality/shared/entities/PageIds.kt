/*
 * Binds each named page to a fixed URN string in id; there is no reverse lookup from id here.
 */
package de.dradefen.apps.functionality.shared.entities

enum class PageIds(val id: String) {
    HOME("urn:ard:playout-page:71aada82eae609f6"),
    RUBRICS_OVERVIEW("urn:ard:playout-page:ce2022f814a0f75e"),
    FOR_YOU("urn:ard:playout-page:8ba76002cb8ee882"),
    PUBLISHERS("urn:ard:playout-page:07ab5ea5273800e1"),
    MUSIC_PLAYLISTS("urn:ard:playout-page:8a1150632f08993f")
}
