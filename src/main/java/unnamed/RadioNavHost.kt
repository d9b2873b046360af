@file:JvmName("RadioNavHost")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import de.dradefen.apps.functionality.shared.entities.PageIds
import de.dradefen.apps.ui.page.mobile.PageViewModel
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget.BottomTabRoot.Radio.RadioTab
import de.dradefen.audiothek.ui.radio.mobile.EmbeddedForYouPageContent
import de.dradefen.audiothek.ui.radio.mobile.RadioScreenRequestedTab
import de.dradefen.audiothek.ui.radio.mobile.publishers.PublishersTabContent
import de.dradefen.audiothek.ui.radio.mobile.publishers.PublishersViewModel

/** A box around [content] (the radio screen's scaffold body; ImageComposable.box in the decompiled code). */
@Composable
fun box(modifier: Modifier, content: @Composable BoxScope.() -> Unit) = Box(modifier, content = content)

/**
 * The radio screen's body (RadioNavHostContent): the nav host of its tabs inside the app's [contentPadding], opening on
 * the tab [uiState] names; a [requestedTab] is selected through [onTabClick] and then reported to [onTabSelected].
 */
@Composable
internal fun radioNavHost(
    contentPadding: PaddingValues,
    navController: NavHostController,
    uiState: RadioUiState,
    scaffoldPadding: PaddingValues,
    onTabClick: (RadioTab) -> Unit,
    onTabSelected: () -> Unit,
    requestedTab: RadioTab?,
    selectedTab: MutableState<*>,
) {
    Column(Modifier.fillMaxSize().padding(contentPadding)) {
        // No keys: the start route is the tab of the first run, kept across recreation.
        val startRoute = rememberSaveable { RadioTabClick.routeOf(uiState.selectedTab) }
        NavHost(navController, startRoute, Modifier.fillMaxSize()) { radioTabs(scaffoldPadding) }
        RadioScreenRequestedTab(requestedTab, onTabClick, onTabSelected)
    }
}

/** The radio nav host's destinations (SwitchFunction 4): the for-you page, then the publishers page. */
private fun NavGraphBuilder.radioTabs(scaffoldPadding: PaddingValues) {
    composable(RadioTabClick.routeOf(RadioTab.FOR_YOU)) { forYouTab(scaffoldPadding) }
    composable(RadioTabClick.routeOf(RadioTab.PUBLISHERS)) { publishersTab(scaffoldPadding) }
}

/**
 * The for-you tab (ComposeHelpers3.renderRadioScreen): the page view model of the for-you page, its state drawn by the
 * first commit's content, [EmbeddedForYouPageContent], inside the scaffold's [padding].
 */
@Composable
private fun forYouTab(padding: PaddingValues) {
    val viewModel = hiltViewModel<PageViewModel, PageViewModel.Factory>(
        creationCallback = { factory -> factory.create(PageArguments(PageIds.FOR_YOU.id)) })
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    EmbeddedForYouPageContent(viewModel, padding, Modifier, state).invoke(currentComposer, 0)
}

/**
 * The publishers tab (ViewModelStateLambda 1): its view model from the program's Hilt factory, its state read here
 * and drawn by [PublishersTabContent] inside the scaffold's [padding].
 */
@Composable
private fun publishersTab(padding: PaddingValues) {
    val viewModel = hiltViewModel<PublishersViewModel>()
    val uiState = viewModel.publishersUiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val content = remember(viewModel, listState, padding, uiState) {
        // A tapped publisher opens as a tapped teaser of the page does.
        val onClickPublisher = { teaser: Any? -> viewModel.onUiEvent(ItemClicked(teaser as Teaser)) }
        PublishersTabContent(viewModel, listState, Modifier.fillMaxSize(), padding, onClickPublisher, uiState)
            as @Composable () -> Unit
    }
    content()
}
