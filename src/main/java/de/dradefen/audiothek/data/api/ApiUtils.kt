/*
 * Builds paged and search URLs by filling template parameters of a server-supplied link through
 * UrlUtils.resolveTemplateParamsUrl. If that call returns null, the unchanged link is returned
 * instead.
 */
package de.dradefen.audiothek.data.api

import androidx.collection.ArrayMap

import de.dradefen.audiothek.data.utils.UrlUtils

class ApiUtils {

    companion object {

        fun getPageLink(link: String, limit: Int, ascending: Boolean? = null, offset: Int = 0): String {

            val options = ArrayMap<String, String>()
            options[ApiConstants.OFFSET] = offset.toString()
            options[ApiConstants.LIMIT] = limit.toString()
            // Order is added only when the caller gives one. For example, getPageLink(link, 25)
            // sets just offset=0 and limit=25.
            if (ascending != null) {
                options[ApiConstants.ORDER] = if (ascending) { ApiConstants.ORDER_ASC } else { ApiConstants.ORDER_DESC }
            }

            return UrlUtils.resolveTemplateParamsUrl(
                link,
                options
            ) ?: link
        }

        fun getQueryLink(query: String, link: String, limit: Int, offset: Int = 0): String {

            val options = ArrayMap<String, String>()
            // The query text is put in as given and is not escaped here.
            options[ApiConstants.QUERY] = query
            options[ApiConstants.OFFSET] = offset.toString()
            options[ApiConstants.LIMIT] = limit.toString()

            return UrlUtils.resolveTemplateParamsUrl(
                link,
                options
            ) ?: link

        }
    }
}
