package unnamed

/** A page's chosen query filters (PageViewModel.initialState), which its reload passes on: none, or [PageStateList]. */
sealed interface PageStateData

/** No filter chosen. */
data object PageStateEmpty : PageStateData

/** The chosen filters, each a url parameter with its value. */
data class PageStateList(@JvmField val items: List<UrlParameter>) : PageStateData

/** A chosen filter as the page's request carries it: its url parameter and value. */
interface UrlParameter {
    fun getParameterName(): String
    fun getParameterValue(): String
}

/** A single select filter's chosen option: its url parameter takes the option's value. */
data class SingleSelect(@JvmField val urlParameter: String, val value: String) : UrlParameter {
    override fun getParameterName() = urlParameter
    override fun getParameterValue() = value
}
