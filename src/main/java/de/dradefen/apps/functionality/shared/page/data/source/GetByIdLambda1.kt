package de.dradefen.apps.functionality.shared.page.data.source

import unnamed.Page
import unnamed.PageDto
import unnamed.toDomainModel

/** Maps the response of a page id request to the domain page. */
internal val getByIdMapping: suspend (PageDto) -> Page = { it.toDomainModel() }
