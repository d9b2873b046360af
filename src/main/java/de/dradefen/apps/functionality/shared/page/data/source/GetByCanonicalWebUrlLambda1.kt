package de.dradefen.apps.functionality.shared.page.data.source

import unnamed.Page
import unnamed.PageDto
import unnamed.toDomainModel

/** Maps the response of a canonical web path request to the domain page. */
internal val getByCanonicalWebUrlMapping: suspend (PageDto) -> Page = { it.toDomainModel() }
