package de.dradefen.apps.ui.info.pages.mobile

import android.net.Uri
import android.webkit.WebView
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import de.dradefen.apps.ui.design.system.common.ThemeSetting
import de.dradefen.apps.ui.info.pages.common.InfoPageType
import unnamed.InfoPageLoaded
import unnamed.InfoPageLoading
import unnamed.InfoPageUiState
import unnamed.ThemeSettingLocalHolder
import unnamed.backButton

/**
 * The info page's top row (ComposeContentLambda3 7): the back button, then the screen's [content]. The page's view model
 * takes no events, so the button goes back as the system's back does.
 */
@Composable
fun InfoPageTopBar(padding: PaddingValues, content: @Composable () -> Unit) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Row(Modifier.fillMaxWidth().padding(top = padding.calculateTopPadding()), verticalAlignment = Alignment.CenterVertically) {
        backButton { backDispatcher?.onBackPressed() }
        content()
    }
}

/**
 * The info page under the top row (ComposeContentLambda5 7 and 8): while loading a progress indicator, once loaded the
 * web page of its type for the app, in the theme's brightness, opened in the app.
 */
@Composable
fun InfoPageBody(state: InfoPageUiState, padding: PaddingValues) {
    val modifier = Modifier.fillMaxSize().padding(padding)
    when (state) {
        is InfoPageLoading -> Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        is InfoPageLoaded -> {
            val lightTheme = (ThemeSettingLocalHolder.INSTANCE.current as ThemeSetting).isLightTheme
            val url = remember(state.type, state.clientType, lightTheme) {
                val mediathek = state.clientType.isMediathekApp()
                val uri = when (state.type) {
                    InfoPageType.IMPRINT -> if (mediathek) "https://www.videoportal.example/impressum" else "https://www.audioportal.example/impressum"
                    InfoPageType.PRIVACY_POLICY -> if (mediathek) "https://www.videoportal.example/datenschutz" else "https://www.audioportal.example/datenschutz"
                    InfoPageType.TERMS_OF_USE ->
                        if (mediathek) "https://www.videoportal.example/nutzungsbedingungen" else "https://www.audioportal.example/nutzungsbedingungen"
                }
                Uri.parse(uri).buildUpon().appendQueryParameter("isInApp", "true")
                    .appendQueryParameter("theme", if (lightTheme) "light" else "dark").build().toString()
            }
            AndroidView({ WebView(it) }, modifier) { view -> if (view.url != url) view.loadUrl(url) }
        }
        // The error state (InfoPageError) shows the generic error of the original, which stands nowhere.
        else -> {}
    }
}
