package unnamed

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl

/**
 * A page whose content has loaded, as the page view model's uiState emits it: still the page's combined values (a
 * list, as before the page loaded), with the page ([content]), the interactor of its teasers (null where the view
 * model has no teaser dependencies), whether the page shown is kept from before while a reload runs ([cached]) and the
 * page's state as the first commit's page screen reads it ([pageState]: a publisher's page its PublisherUiState).
 */
class ShowContentState(
    values: List<Any?>,
    val content: Page,
    val teaserInteractor: TeaserInteractorImpl?,
    val cached: Boolean,
    val pageState: ImageErrorInfo? = null,
) : List<Any?> by values, ImageErrorInfo {
    /** The page view model keeps no profile image: the top bar shows the account icon. */
    override val userProfileImageUrl: String? get() = null
}
