package unnamed

/** A page section of filter chips over the page's lists: the query parameters the user can set. */
data class SectionFilter(override val title: String?, val filters: List<ClientQueryParameter>) : Section

/** A filter of several options, of which any number may be selected. */
data class MultiSelectQueryParameter(val options: List<Option>) : ClientQueryParameter {
    data class Option(val selected: Boolean)
}

/** A filter that is on or off. */
data class ToggleQueryParameter(val active: Boolean) : ClientQueryParameter
