/*
 * Converts a network live show into the domain LiveShow: the optional clip, null when absent, is
 * mapped first with its type translated one-to-one, then the show fields are copied and times
 * become Instants.
 */
package de.dradefen.apps.functionality.shared.live.show.data.source

import de.dradefen.apps.functionality.shared.entities.ClipType
import de.dradefen.apps.functionality.shared.poc.api.model.ClipTypeNetwork
import de.dradefen.apps.functionality.shared.poc.api.model.LiveShowNetwork

import unnamed.LiveShowClip
import unnamed.LiveShow
import unnamed.toInstant

class LiveShowNetworkMapper {
    operator fun invoke(network: LiveShowNetwork): LiveShow {
        val clip = network.clip?.let { c ->
            LiveShowClip(
                when (c.type) {
                    ClipTypeNetwork.MUSIC -> ClipType.MUSIC
                    ClipTypeNetwork.LIVE -> ClipType.LIVE
                    ClipTypeNetwork.NEWS -> ClipType.NEWS
                    ClipTypeNetwork.TRAFFIC -> ClipType.TRAFFIC
                    ClipTypeNetwork.WEATHER -> ClipType.WEATHER
                    ClipTypeNetwork.AUDIO -> ClipType.AUDIO
                    ClipTypeNetwork.COMMERCIAL -> ClipType.COMMERCIAL
                    ClipTypeNetwork.JINGLE -> ClipType.JINGLE
                },
                c.title,
                c.subtitle ?: "",
                c.artist ?: "",
                c.start.toInstant(),
                c.end.toInstant()
            )
        }
        return LiveShow(
            id = network.livestreamId,
            title = network.title,
            subtitle = network.subTitle,
            start = network.start.toInstant(),
            end = network.end.toInstant(),
            imageUrl = network.images.firstOrNull()?.url,
            clip = clip,
        )
    }
}
