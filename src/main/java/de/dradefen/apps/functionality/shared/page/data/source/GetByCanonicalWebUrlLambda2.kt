package de.dradefen.apps.functionality.shared.page.data.source

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded
import java.net.URLEncoder
import unnamed.ApiResult
import unnamed.PageDto
import unnamed.UrlEncoding

/** Requests the page for the given canonical web path, which is URL-encoded first. */
internal fun PageRemoteDataSourceImpl.getByCanonicalWebUrlRequest(canonicalWebPath: String): suspend () -> ApiResult<PageDto> = {
    api.loadPage(URLEncoder.encode(canonicalWebPath, UrlEncoding.charset.name()), Embedded.all)
}
