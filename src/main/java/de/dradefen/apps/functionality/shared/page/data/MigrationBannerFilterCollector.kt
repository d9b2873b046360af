/*
 * Turns each refresh state into a loaded favorite page and decides how new-account promotion
 * sections appear. For a signed-in profile with consentD set and consentIOR cleared, every such
 * promotion is kept, but each of its teasers is rebuilt as an external in-app teaser that points
 * to one account URL. In all other states the promotions are dropped. Other sections pass through
 * unchanged and in order. The repository's dispatcher supplies the context and the tracking
 * setting used to build the URL.
 */
package de.dradefen.apps.functionality.shared.page.data

import de.dradefen.apps.functionality.auth.AccountServiceEndpoints
import de.dradefen.apps.functionality.shared.entities.teaser2.TeaserTarget
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageLoaded
import unnamed.PageState
import unnamed.RefreshState

/**
 * Holds the page whose sections are processed on every emission, so each refresh state rebuilds
 * from the same unfiltered content rather than from a previous result.
 */
class MigrationBannerFilterCollector(
    private val downstream: FlowCollector<PageState>,
    private val pageData: Page,
    private val repository: PageRepositoryImpl,
) : FlowCollector<RefreshState> {
    override suspend fun emit(value: RefreshState) {
        val refreshState = value
        val map = ConsentMessageFilters.defaultMap
        val page = when {
            // Rewriting applies only to a signed-in profile with consentD true and consentIOR
            // false. An anonymous state, or any other consent pair, takes the removal branch
            // below.
            refreshState is SignedInState && refreshState.profile.run { consentIOR.not().and(consentD) } -> {
                val dispatcher = repository.dispatcher
                val context = dispatcher.context
                // The tracking flag is read once per emission, so a later change only reaches the
                // URL with the next refresh state.
                val trackingRepository = dispatcher.trackingRepository
                // One account link is shared by every rewritten promotion teaser
                val accountUrl = AccountUrls.buildAccountUrl(
                    AccountServiceEndpoints.Client.fromPackageName(
                        context.packageName
                    ),
                    "",
                    "",
                    trackingRepository.trackingEnabled.value.not(),
                    AccountServiceEndpoints.RequiredAction.NONE
                )
                FavoritePage.fromSections(pageData = pageData,
                    sections = pageData.contentMap.map {
                        // Sections are mapped one to one here, so the list length and order stay
                        // the same and only matching promotions are replaced.
                        if (ConsentMessageFilters.isNewAccountPromotion(it)) {
                            // Matching sections are expected to be PromotionMessage; any other
                            // matching type fails this cast with a ClassCastException.
                            it as PromotionMessage
                            // The rebuilt promotion keeps its id, title, style and subtitle but
                            // gets fresh tracking params from the default map, while each teaser
                            // adds the secondary map to its own tracking data. For example, a
                            // promotion holding a VideoStreamLink and an ExternalLink yields two
                            // ExternalTeasers that both open accountUrl in-app; the ExternalLink
                            // one gets a null subtitle.
                            PromotionMessage(
                                it.id,
                                it.title,
                                TrackingParams(ConsentMessageFilters.defaultMap),
                                it.teasers.map { teaser ->
                                    when (teaser) {
                                        is VideoStreamLink -> ExternalTeaser(
                                            teaser.id(),
                                            teaser.title,
                                            teaser.trackingData() + ConsentMessageFilters.secondaryMap,
                                            TeaserTarget.External(
                                                TeaserTarget.External.DestinationType.IN_APP,
                                                accountUrl
                                            ),
                                            teaser.image(),
                                            teaser.duration(),
                                            teaser.description,
                                            teaser.subtitle,
                                        )
                                        // A null teaser is routed to unreachable() rather than
                                        // being skipped.
                                        null -> unreachable()
                                        is EventLivestream -> ExternalTeaser(
                                            teaser.id(),
                                            teaser.title,
                                            teaser.trackingData() + ConsentMessageFilters.secondaryMap,
                                            TeaserTarget.External(
                                                TeaserTarget.External.DestinationType.IN_APP,
                                                accountUrl = accountUrl
                                            ),
                                            teaser.image(),
                                            teaser.duration(),
                                            teaser.description,
                                            teaser.subtitle,
                                        )
                                        is ExternalLink -> ExternalTeaser(
                                            teaser.id(),
                                            teaser.title,
                                            teaser.trackingData() + ConsentMessageFilters.secondaryMap,
                                            TeaserTarget.External(
                                                TeaserTarget.External.DestinationType.IN_APP,
                                                accountUrl = accountUrl
                                            ),
                                            teaser.image(),
                                            teaser.duration(),
                                            teaser.description,
                                            null,
                                        )
                                        is ExternalTeaser -> ExternalTeaser(
                                            teaser.id(),
                                            teaser.title,
                                            teaser.trackingData() + ConsentMessageFilters.secondaryMap,
                                            TeaserTarget.External(
                                                TeaserTarget.External.DestinationType.IN_APP,
                                                accountUrl = accountUrl
                                            ),
                                            teaser.image(),
                                            teaser.duration(),
                                            teaser.description,
                                            teaser.subtitle,
                                        )
                                    }
                                },
                                it.style,
                                it.subtitle
                            )
                        } else
                            it
                    })
            }

            else -> FavoritePage.fromSections(pageData = pageData,
                sections = pageData.contentMap.mapNotNull {
                    // Removal branch: promotions are dropped while every other section keeps its
                    // relative order, so a page made only of promotions ends up with no sections.
                    if (ConsentMessageFilters.isNewAccountPromotion(it).not()) it
                    else null
                })
        }
        // Every refresh state yields exactly one PageLoaded, so this collector never sends loading
        // or error states downstream.
        downstream.emit(PageLoaded(page))
    }
}
