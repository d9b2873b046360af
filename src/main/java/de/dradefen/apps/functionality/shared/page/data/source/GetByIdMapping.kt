package de.dradefen.apps.functionality.shared.page.data.source

import unnamed.Page
import unnamed.PageModel
import unnamed.toDomainModel

/** Maps the response of a page id request to the domain page. */
internal val getByIdMapping: suspend (PageModel) -> Page = { it.toDomainModel() }
