package unnamed

/** What a page screen is opened with: the id of the playout page it shows, or of the episode whose page it shows. */
data class PageArguments @JvmOverloads constructor(val pageId: String, val episode: Boolean = false)

/** The title a page screen shows in its top bar, before and after its page has come. */
fun interface PageTitleSource {
    fun observeTitle(): kotlinx.coroutines.flow.Flow<String?>
}

/** A page's title as its repository loads it: none until the page has come. */
class PageRepositoryTitle(private val pages: PageRepository, private val pageId: String) : PageTitleSource {
    override fun observeTitle() = kotlinx.coroutines.flow.flow {
        emit(null)
        pages.getPage(pageId).collect { state -> ((state as? PageLoaded)?.data as? ListPage)?.let { emit(it.title) } }
    }
}

/** The state of a page screen while its page has not come yet: the top bar shows [title]. */
data class LoadingPageUiState(val title: String?) : ImageErrorInfo {
    override val userProfileImageUrl: String? get() = null
}

/** The player bar's state, which the page screens lay out around. */
interface PlayerBarStateHolder {
    val state: kotlinx.coroutines.flow.Flow<Any?>
}

/** Whether the user is subscribed to a publisher's pushes (null: the page shows no publisher). */
fun interface PublisherSubscriptionSource {
    fun observe(publisherId: String?): kotlinx.coroutines.flow.Flow<Boolean>
}

/** Counts a page view for the page's arguments. */
fun interface PageViewTracker {
    suspend fun track(arguments: PageArguments)
}

/** No overlay over the page. */
object OverlayHidden

/** Where a tapped teaser leads. */
data class ItemDestination(val item: Teaser)

/** A publisher's page. */
data class PublisherDestination(val publisherId: String)

/** An episode's page; [autoplay] starts the episode as it opens. */
data class EpisodeDestination(val episodeId: String, val title: String, val origin: String?, val autoplay: Boolean)

/** A section of a page that belongs to one publisher. */
interface PublisherSection : Section {
    val publisherId: String
}

/** Groups a page's publisher sections by a key. */
class SectionGrouper {
    fun <T, K> group(items: List<T>, key: (T) -> K): Map<K, List<T>> = items.groupBy(key)
}

/** The user's favourite publishers. */
fun interface FavoritePublishersUseCase {
    fun observe(): kotlinx.coroutines.flow.Flow<List<PublisherId>>
}

/** The livestreams a page plays (the page view model only holds it). */
interface StreamUseCase

/** The feature flags a page reads (the page view model only holds it). */
interface FeatureFlagUseCase
