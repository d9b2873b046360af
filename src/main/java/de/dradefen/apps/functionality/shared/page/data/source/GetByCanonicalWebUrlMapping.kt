package de.dradefen.apps.functionality.shared.page.data.source

import unnamed.Page
import unnamed.PageModel
import unnamed.toDomainModel

/** Maps the response of a canonical web path request to the domain page. */
internal val getByCanonicalWebUrlMapping: suspend (PageModel) -> Page = { it.toDomainModel() }
