package de.dradefen.apps.functionality.shared.page.data.source

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded
import java.net.URLEncoder
import retrofit2.Response
import unnamed.PageModel

/** Requests the page with the given id, which is URL-encoded first, together with the query parameters. */
internal fun PageRemoteDataSource.getByIdRequest(
    pageId: String,
    queryParams: Map<String, String>,
): suspend () -> Response<PageModel> = {
    api.loadPageById(URLEncoder.encode(pageId, Charsets.UTF_8.name()), queryParams, Embedded.all)
}
