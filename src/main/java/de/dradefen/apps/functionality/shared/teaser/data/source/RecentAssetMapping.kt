/*
 * Maps network teasers to models and keeps only MediaPairItem results, giving an empty list if
 * none match.
 */
package de.dradefen.apps.functionality.shared.teaser.data.source

import unnamed.MediaPairItem
import unnamed.TeaserMapper
import unnamed.TeaserNetwork

fun List<TeaserNetwork>.mediaPairItemsOf(): List<MediaPairItem> {
    return TeaserMapper.toTeaserModels(this).filterIsInstance<MediaPairItem>()
}
