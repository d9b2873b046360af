package unnamed

import java.net.URLDecoder

/**
 * The value of [key] in a login redirect URL, which carries its results as `key=value` pairs joined by `&` in the
 * fragment (or the query); URL-decoded. Null when the key is absent.
 */
fun String.urlRedirectDecoding(key: String): String? {
    val pairs = substringAfter('#', "").split('&') + substringAfter('?', "").substringBefore('#').split('&')
    val pair = pairs.firstOrNull { it.substringBefore('=') == key } ?: return null
    return URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
}
