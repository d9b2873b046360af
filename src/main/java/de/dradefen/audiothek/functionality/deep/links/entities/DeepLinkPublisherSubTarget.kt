/*
 * Models where a publisher deep link leads: a plain link URL, an event livestream or a permanent
 * livestream.
 */
package de.dradefen.audiothek.functionality.deep.links.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import unnamed.EventLivestreamId
import unnamed.PermanentLivestreamId

/**
 * Sealed, so a `when` over targets must cover all three cases.
 */
sealed interface DeepLinkPublisherSubTarget : Parcelable {

    @Parcelize
    data class Link(val linkUrl: String) : DeepLinkPublisherSubTarget

    @Parcelize
    data class EventLivestream(val livestreamId: EventLivestreamId) : DeepLinkPublisherSubTarget

    @Parcelize
    data class PermanentLivestream(val livestreamId: PermanentLivestreamId) : DeepLinkPublisherSubTarget
}
