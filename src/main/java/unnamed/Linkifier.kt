/*
 * Builds an AnnotatedString in which URLs, email addresses, phone numbers and, when a time handler
 * is given, time stamps become underlined links in linkColor. Each regex's matches are mapped to
 * match objects, merged into one list and sorted, then walked left to right. Text between matches
 * is copied plain, each accepted match is wrapped in a link annotation, and overlapping later
 * matches are dropped.
 */
package unnamed

import kotlin.text.Regex
import kotlin.time.DurationUnit
import kotlin.Function1
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import kotlin.time.toDuration

abstract class Linkifier {

    companion object Companion {

        @JvmField
        val urlRegex = Regex("(https?://|www\\.)[a-zA-Z0-9./?=_%:&#,@-]+")

        @JvmField
        val emailRegex = Regex("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}")

        @JvmField
        val timeRegex = Regex("([0-9]{1,2}:)?[0-9]{1,2}:[0-9]{2}")

        @JvmField
        val phoneRegex =
            Regex("(?<!\\d)\\(?(?:\\+\\d{1,3}|0)\\)?[\\d\\s()/-]{5,}\\d(?!\\d)")

        @JvmStatic
        fun linkify(
            string: String,
            linkColor: Long,
            onTimeClick: Function1<Long, Unit>?,
        ): AnnotatedString? {
            val builder = AnnotatedString.Builder()

            // Each list maps regex matches through a LinkifyLambda; the plus operator joins them,
            // and the sort below fixes the final order.
            var emailMatches = findMatches(emailRegex, string, LinkifyLambda(7.toByte()))
            var emailAndUrlMatches = findMatches(
                Companion.urlRegex,
                string,
                LinkifyLambda(8.toByte())
            ) + emailMatches
            var emailAndUrlAndPhoneMatches = findMatches(
                phoneRegex,
                string,
                LinkifyLambda(5.toByte())
            ) + emailAndUrlMatches
            // Time stamps only become links when there is a handler for them
            var urlAndEmailAndPhoneAndTimeMatches =
                (if (onTimeClick != null) timeRegex.findAll(
                    string,
                    0
                ).map(LinkifyLambda(6.toByte())).toList() else emptyList<Any?>()) + emailAndUrlAndPhoneMatches

            // Ordered by the first selector, with ties broken by the second; the loop below keeps
            // the first match it meets at any start position.
            urlAndEmailAndPhoneAndTimeMatches = urlAndEmailAndPhoneAndTimeMatches.sortedWith(
                compareBy(LinkifyLambda(3.toByte()) as (Any?) -> Comparable<*>?, LinkifyLambda(4.toByte()) as (Any?) -> Comparable<*>?)
            )

            var plainStart = 0

            for (item in urlAndEmailAndPhoneAndTimeMatches) {
                val linkMatch = item as LinkMatch

                // Skip matches that overlap an already linked range
                if (linkMatch.range().start < plainStart) {
                    // Example: after a link spanning 0..9 sets plainStart to 10, a match starting
                    // at 5 is dropped even if it ends further on.
                    continue
                }

                // Copies the unlinked text between the previous link and this one; it is empty
                // when the two are adjacent.
                builder.append(string.substring(plainStart, linkMatch.range().start))

                val linkAnnotation = when (linkMatch) {
                    is UrlMatch -> LinkAnnotation.Url(
                        linkMatch.url,
                        TextLinkStyles(
                            SpanStyle(color = Color(linkColor.toULong()), textDecoration = TextDecoration.Underline),
                            null,
                            null,
                            null
                        ),
                        null
                    )

                    is TimeMatch -> {
                        // Clamped to Int range before printing, so 90 seconds gives the label "90"
                        // and anything above 2147483647 prints that bound.
                        val valueStr = linkMatch.seconds.toDuration(
                                DurationUnit.SECONDS
                            ).inWholeSeconds.coerceIn(-2147483648L, 2147483647L
                        ).toInt().toString()
                        LinkAnnotation.Clickable(
                            valueStr,
                            TextLinkStyles(
                                SpanStyle(color = Color(linkColor.toULong()), textDecoration = TextDecoration.Underline),
                                null,
                                null,
                                null
                            ),
                            // A tap hands the time stamp's position in seconds on.
                            LinkInteractionListener { onTimeClick?.invoke(linkMatch.seconds) }
                        )
                    }
                }

                val index = builder.pushLink(linkAnnotation)
                try {
                    // The finally block keeps pushLink and pop paired even if the append throws.
                    builder.append(linkMatch.text())
                } finally {
                    builder.pop(index)
                }
                // The range end is inclusive
                plainStart = linkMatch.range().last + 1
            }

            // Appends the tail after the last link; with no matches plainStart stays 0 and the
            // whole string is copied.
            if (plainStart < string.length) {
                builder.append(string.substring(plainStart))
            }

            return builder.toAnnotatedString()

        }

        @JvmStatic
        fun findMatches(regex: Regex, string: String, linkType: Function1<Any?, Any?>): List<Any?> {
            // Maps every non-overlapping match through linkType and collects the results; no match
            // yields an empty list.
            val matches = regex.findAll(string, 0).map { linkType.invoke(it) }.toList()
            return matches
        }

    }

}
