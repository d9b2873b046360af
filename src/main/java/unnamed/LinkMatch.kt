package unnamed

/** A piece of a chat text that Linkifier turns into a link: where it stands in the text and the text itself. */
sealed interface LinkMatch {
    fun range(): kotlin.ranges.IntRange

    fun text(): String
}

/** A web address, an e-mail address (mailto:) or a phone number (tel:), opened through its url. */
class UrlMatch(private val range: kotlin.ranges.IntRange, private val text: String, val url: String) : LinkMatch {
    override fun range() = range

    override fun text() = text
}

/** A time stamp such as 1:05:07, the position in seconds that a tap hands on. */
class TimeMatch(private val range: kotlin.ranges.IntRange, private val text: String, val seconds: Long) : LinkMatch {
    override fun range() = range

    override fun text() = text
}

/**
 * Linkifier's lambdas, one class by kind: 3 and 4 are the sort keys of the matches (their start; the longer of two
 * starting together first), 5 to 8 turn a regex match into a phone number, time stamp, e-mail or web address link.
 */
class LinkifyLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 3.toByte()) return (value as LinkMatch).range().first
        if (kind == 4.toByte()) return -(value as LinkMatch).range().last
        val match = value as MatchResult
        return when (kind.toInt()) {
            5 -> UrlMatch(match.range, match.value, "tel:" + match.value.filter { it.isDigit() || it == '+' })
            6 -> TimeMatch(match.range, match.value, match.value.split(':').fold(0L) { total, part -> total * 60 + part.toLong() })
            7 -> UrlMatch(match.range, match.value, "mailto:" + match.value)
            else -> UrlMatch(match.range, match.value, if (match.value.startsWith("www.")) "https://" + match.value else match.value)
        }
    }
}
