/*
 * Turns network teasers into teaser models through TeaserMapper, keeping every mapped result.
 */
package de.dradefen.apps.functionality.shared.teaser.data.source

import unnamed.PlaylistTeaserLike
import unnamed.TeaserMapper
import unnamed.TeaserNetwork

fun List<TeaserNetwork>.teasersOf(): List<PlaylistTeaserLike> {
    return TeaserMapper.toTeaserModels(this)
}
