package de.dradefen.apps.functionality.shared.teaser.data.source

import unnamed.PublisherButtonTeaserItem
import unnamed.TeaserMapper
import unnamed.TeaserSourceItem

fun List<TeaserSourceItem>.publisherButtonTeasers(): List<PublisherButtonTeaserItem> {
    // Items that map to any other teaser type are dropped silently.
    return TeaserMapper.toTeaserModels(this).filterIsInstance<PublisherButtonTeaserItem>()
}
