/*
 * Turns a stream of publisher page results into onboarding page results for a single deep link
 * path. PageLoading and Loading values pass through. A Success holding a PublisherPage becomes a
 * one-item list with a RadioDeepLink, built from the publisher, the page and the segments of the
 * path.
 */
package de.dradefen.audiothek.functionality.onboarding

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DeepLinkShortcut
import unnamed.DeepLinkTracking
import unnamed.GenericCause
import unnamed.Loading
import unnamed.OnboardingPage
import unnamed.PageLoading
import unnamed.PublisherPage
import unnamed.RadioDeepLink
import unnamed.SingleResult
import unnamed.Success

class DeepLinkPublisherCollector(
    private val downstream: FlowCollector<SingleResult<List<OnboardingPage>>>,
    private val path: String
) : FlowCollector<SingleResult<PublisherPage>> {
    override suspend fun emit(value: SingleResult<PublisherPage>) {
        downstream.emit(run {
            when (value) {
                is PageLoading -> value
                is Success -> {
                    (value.data as? PublisherPage)?.let {
                        // Slashes are trimmed first so that leading or trailing ones give no empty
                        // segments: "/a/b/c/" becomes "a/b/c", which splits into [a, b, c].
                        val trimmedPath = path.trim('/')
                        val segments = trimmedPath.split('/')
                        val station = segments.firstOrNull()
                        // The section is the second-to-last segment, so [a, b, c] gives "b". A
                        // one-segment path asks for index -1, and getOrNull returns null for it.
                        val section = segments.getOrNull(segments.size - 2)
                        Success(
                            listOf(
                                RadioDeepLink(
                                    it.publisher,
                                    path,
                                    DeepLinkShortcut(
                                        it.id,
                                        it.title,
                                        it.publisher.brandColor,
                                        it.publisher.hasStudioFeedback
                                    ),
                                    if (station != null && section != null) {
                                        // Tracking is attached only when both station and section
                                        // were found.
                                        DeepLinkTracking(station, section)
                                    } else {
                                        null
                                    }
                                )
                            )
                        )
                    } ?: run {
                        // If the Success data is not a PublisherPage, a PageLoading carrying a
                        // GenericCause that names the path is emitted in place of a result.
                        PageLoading(GenericCause("Could not resolve publisher by deep link path: $path"))
                    }
                }
                is Loading -> Loading
            }
        })
    }
}
