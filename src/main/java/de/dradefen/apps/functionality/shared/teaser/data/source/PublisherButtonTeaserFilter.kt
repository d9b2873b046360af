/*
 * Maps network teasers to models, then keeps only the ExternalLink ones and drops the rest.
 */
package de.dradefen.apps.functionality.shared.teaser.data.source

import unnamed.ExternalLink
import unnamed.TeaserMapper
import unnamed.TeaserNetwork

fun List<TeaserNetwork>.publisherButtonTeasers(): List<ExternalLink> {
    return TeaserMapper.toTeaserModels(this).filterIsInstance<ExternalLink>()
}
