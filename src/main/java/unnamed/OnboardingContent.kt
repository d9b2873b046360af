/*
 * Lays out the onboarding pager and a shared page layout. Only an OnboardingData state is shown.
 * Each page is matched by its type to either the intro composable or Content with its own strings,
 * button action and optional image or footer. Button clicks start page actions in a coroutine
 * scope remembered here, and those actions move the pager or send Skip, Start or Continue. A close
 * button is placed over the pager.
 */
@file:JvmName("OnboardingContent")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.audiothek.ui.onboarding.R
import de.dradefen.audiothek.ui.onboarding.components.pages.PodcastsPageLaunchAction
import de.dradefen.audiothek.ui.onboarding.components.OnboardingComponentsKt
import de.dradefen.audiothek.ui.onboarding.components.OnboardingPageScrollAction
import de.dradefen.audiothek.ui.onboarding.components.pages.PageLaunchAction
import de.dradefen.audiothek.ui.onboarding.components.pages.RadioPageContent
import de.dradefen.audiothek.ui.onboarding.components.pages.RadioPageLaunchAction
import kotlinx.coroutines.launch
import de.dradefen.apps.ui.tooltips.R as TooltipsR

/**
 * The onboarding: its pages in a pager, in the order the view model lists them, each reporting to [show]'s
 * onEvent; and the layout every page shares ([Content]): image, title, text and its buttons.
 */
@Composable
fun show(state: OnboardingUiState, onEvent: (OnboardingUiEvent) -> Unit) {
    // Any other state, or a missing page list, returns before anything is composed, so nothing is
    // drawn.
    val pages = (state as? OnboardingData)?.onboardingPages ?: return
    // The page count is given as a lambda over the page list.
    val pagerState = rememberPagerState { pages.size }
    // This scope outlives single clicks; the page actions use it to launch pager scrolls.
    val scope = rememberCoroutineScope()
    // The Box lets the close button sit on top of the pager, in its top end corner.
    Box(Modifier.fillMaxSize()) {
    // Pages are composed by index as the pager needs them, and each gets the same 24 dp padding.
    HorizontalPager(pagerState, Modifier.fillMaxSize()) { index ->
        val padding = PaddingValues(24.dp)
        // The page's type picks its content, and any type not listed falls to the login page in
        // the else branch.
        when (val page = pages[index]) {
            // The intro gets the pager state and a skip action that sends Skip.
            IntroPage -> OnboardingIntroScreen.OnboardingIntro(pagerState, padding, 1f, { onEvent(Skip) }, Modifier, currentComposer, 0)
            // The stations page: the stations found on the device (which become favourites as it shows) under the
            // stations animation; its button leads on (RadioPageLaunchAction).
            is WaveListItem -> Content(stringResource(R.string.onboarding_radio_title), stringResource(R.string.onboarding_radio_text),
                padding, Modifier, stringResource(R.string.onboarding_button_next), { RadioPageLaunchAction(scope, pagerState, onEvent, 0).invoke() },
                footer = { RadioPageContent(onEvent, ArrayList(page.teasers), 16f, false, null).invoke(currentComposer, 0) },
                image = { OnboardingComponentsKt.OnboardingPageDataContent(Modifier.fillMaxWidth().height(160.dp), currentComposer, 0) })
            is AccountPage -> Content(stringResource(R.string.onboarding_podcasts_title), stringResource(R.string.onboarding_podcasts_text),
                padding, Modifier, stringResource(R.string.onboarding_button_continue), {
                    // Whether the login is offered comes from the page. The action's two outcomes
                    // send Start or Continue.
                    PodcastsPageLaunchAction(scope, pagerState, page.showsLogin, { onEvent(Start) }, { onEvent(Continue) }).invoke()
                })
            else -> Content(stringResource(R.string.onboarding_login_title), stringResource(R.string.onboarding_login_text), padding,
                Modifier, stringResource(R.string.onboarding_login_button_end), { PageLaunchAction(scope, pagerState, { onEvent(Start) }, 1).invoke() })
        }
    }
    // The pager's close button: to the last page, and from there out of the onboarding.
    IconButton({ OnboardingPageScrollAction(scope, pagerState, onEvent).invoke() }, Modifier.align(Alignment.TopEnd)) {
        Icon(painterResource(R.drawable.ic_onboarding_close), stringResource(TooltipsR.string.onboarding_tooltip_close_content_description))
    }
    }
}

/**
 * The layout shared by all pages after the intro: image, title, text, main button, then the
 * optional text button and footer.
 */
@Composable
fun Content(
    title: String,
    text: String,
    contentPadding: PaddingValues,
    modifier: Modifier,
    buttonLabel: String,
    onButtonClick: () -> Unit,
    secondaryButtonLabel: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    image: @Composable () -> Unit = {},
) {
    // Padding is applied after filling the size, so content sits inside the full area with 16 dp
    // between each child.
    Column(modifier.fillMaxSize().padding(contentPadding), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The image defaults to an empty slot, so pages without one start with the title.
        image()
        Text(title, style = MaterialTheme.typography.headlineSmall)
        Text(text)
        Button(onButtonClick) { Text(buttonLabel) }
        // The text button appears only when both its label and its handler are given; either one
        // alone shows nothing.
        if (secondaryButtonLabel != null && onSecondaryButtonClick != null) {
            TextButton(onSecondaryButtonClick) { Text(secondaryButtonLabel) }
        }
        // The footer comes after the buttons, which is where the stations page puts its list.
        footer?.invoke()
    }
}
