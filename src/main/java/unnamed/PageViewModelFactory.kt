package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import de.dradefen.apps.ui.page.mobile.PageViewModel

/** The page screens' view model: the page view model of the screen's back stack entry, made for [arguments] by its assisted factory. */
object PageViewModelFactory {
    @JvmStatic
    @Composable
    fun create(arguments: PageArguments): PageViewModel =
        hiltViewModel<PageViewModel, PageViewModel.Factory>(creationCallback = { factory -> factory.create(arguments) })

    /** The view model of the page screen for [route]: the page [PageRoute.pageId], as an episode's page if [PageRoute.episode]. */
    @JvmStatic
    @Composable
    fun rememberPageViewModel(route: PageRoute): PageViewModel = create(PageArguments(route.pageId, route.episode))
}
