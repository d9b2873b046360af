package de.dradefen.audiothek.data.utils

class UrlUtils {

    companion object {

        /**
         * Appends all parameters contained in [paramsMap] to the given [url].
         * It's correctly prefixed with '?' for the first parameter and '&' for all following.
         * @return the given URL with all params appended in the form it is concatenated with '&'; the parameters' values are appended as they are
         */
        fun appendUrlParams(url: String?, paramsMap: Map<String, String>): String? {
            // A null url stays null only when paramsMap is empty. Otherwise the string template
            // writes it as the text "null".
            var result = url
            var first = true
            for ((key, value) in paramsMap) {
                // The first entry always gets "?", even if the url already has a query. Example:
                // "a/b" with {x=1, y=2} gives "a/b?x=1&y=2".
                val sign = if (first) {
                    first = false; "?"
                } else {
                    "&"
                }

                val encodedValue = value
                result = "$result$sign$key=$encodedValue"
            }
            return result
        }

        /**
         * Appends all parameters contained in [params] to the given [url].
         * It's correctly prefixed with '?' for the first parameter and '&' for all following.
         * Before adding parameters everything after a potential '?' in the url and all templates like {token} are removed.
         * @return the given URL with all params appended in the form it is concatenated with '&'; the parameters' values are appended as they are
         */
        fun resolveTemplateParamsUrl(url: String?, params: Map<String, String>): String? {
            // Each template from '{' to its closing '}' is removed. Example:
            // "/search{?q,page}" with {q=news} gives "/search?q=news".
            val noTemplateUrl = url?.replace(Regex("\\{[^}]*\\}"), "")
            // Runs after template removal, then drops any literal query, so only the params passed
            // in remain.
            val noParamUrl = noTemplateUrl?.replace(Regex("\\?.*"), "")
            return appendUrlParams(noParamUrl, params)
        }

        /**
         * Replaces all occurrences of "{key}" by its respective value in the url.
         * @return the given URL with all parts replaced by their respective "args" value
         */
        fun resolveTemplatePathUrl(url: String?, args: Map<String, String>?): String? {
            var mUrl = url

            // A null url returns null and null args returns the url unchanged.
            if (args != null && url != null) {
                for ((key, value) in args) {
                    // Every occurrence of {key} is replaced. Placeholders with no matching key
                    // stay in the url. Example: "/show/{id}" with {id=42} gives "/show/42".
                    mUrl = mUrl?.replace("\\{$key\\}".toRegex(), value)
                }
            }

            return mUrl
        }
    }
}
