package de.dradefen.apps.functionality.shared.page.data.source

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded
import java.net.URLEncoder
import retrofit2.Response
import unnamed.PageModel

/** Requests the page for the given canonical web path, which is URL-encoded first. */
internal fun PageRemoteDataSource.getByCanonicalWebUrlRequest(canonicalWebPath: String): suspend () -> Response<PageModel> = {
    api.loadPage(URLEncoder.encode(canonicalWebPath, Charsets.UTF_8.name()), Embedded.all)
}
