package de.dradefen.apps.functionality.shared.page.data.source

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded
import java.net.URLEncoder
import unnamed.ApiResult
import unnamed.PageDto
import unnamed.UrlEncoding

/** Requests the page with the given id, which is URL-encoded first, together with the query parameters. */
internal fun PageRemoteDataSourceImpl.getByIdRequest(
    pageId: String,
    queryParams: Map<String, String>,
): suspend () -> ApiResult<PageDto> = {
    api.loadPageById(URLEncoder.encode(pageId, UrlEncoding.charset.name()), queryParams, Embedded.all)
}
