package unnamed;

import android.net.Uri;
import android.os.Build;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;
import de.dradefen.apps.ui.compound.common.webview.WebViewKt;
import de.dradefen.apps.ui.compound.common.webview.WebViewStateHolder;
import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import de.dradefen.apps.ui.info.pages.common.InfoPageType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The info page under the top row (split from ComposeContentLambda5, whose kinds 7 and 8 this was): while loading a
 * centred progress indicator, once loaded the legal page of its type for the client, opened in-app in the theme's
 * brightness, in the first commit's web view composable (WebViewKt). A failed page shows the design system's error
 * content for a generic error. The sounds app's scroll scaffold around it (InfoScaffold.render) and the web view's link
 * handler (WebLinkHandler, sending a link through the page's events, of which it has none) stand nowhere: the body is
 * drawn in the scaffold's padding, the web view's client is the plain one, and the loading box over the web view is
 * not drawn.
 */
public final class InfoPageBodyContent implements Function3 {
    public final InfoPageUiState pageState;
    public final Function1 onAction;

    public InfoPageBodyContent(InfoPageUiState pageState, Function1 onAction) {
        this.pageState = pageState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) scope;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        if (!composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding);
        InfoPageUiState pageState = this.pageState;
        // While loading, the full-size padded box shows only a centred circular progress indicator.
        if (pageState instanceof InfoPageLoading) {
            composer.startReplaceGroup(-1199697836);
            SearchStateViews.LoadingIndicator(modifier, composer, 0);
            composer.endReplaceGroup();
        } else if (pageState instanceof InfoPageError) {
            composer.startReplaceGroup(-1199261108);
            // The generic error (GenericError in the merged class is GenericCause); its retry takes no inputs, so it
            // is created once and kept for this group.
            Object retry = composer.rememberedValue();
            if (retry == Composer.Companion.getEmpty()) {
                retry = (Function0) () -> Unit.INSTANCE;
                composer.updateRememberedValue(retry);
            }
            ErrorContent.errorContent(new GenericCause(null), (Function0) retry, modifier, composer, 0);
            composer.endReplaceGroup();
        } else if (pageState instanceof InfoPageLoaded) {
            composer.startReplaceGroup(-1198477211);
            boolean lightTheme = ((ThemeSetting) composer.consume(ThemeSettingLocalHolder.INSTANCE)).isLightTheme();
            InfoPageLoaded content = (InfoPageLoaded) pageState;
            ClientType clientType = content.clientType;
            InfoPageType pageType = content.type;
            // The URL is rebuilt only when the page type, the client type or the theme changes.
            boolean urlInputsChanged = composer.changed(pageType.ordinal()) | composer.changed(clientType.ordinal()) | composer.changed(!lightTheme);
            Object rememberedUrl = composer.rememberedValue();
            if (urlInputsChanged || rememberedUrl == Composer.Companion.getEmpty()) {
                // Each page type has one address per client type: one when isMediathekApp is true and another otherwise.
                Uri uri;
                if (pageType == InfoPageType.IMPRINT) {
                    uri = clientType.isMediathekApp()
                            ? Uri.parse("https://www.videoportal.example/impressum")
                            : Uri.parse("https://www.audioportal.example/impressum");
                } else if (pageType == InfoPageType.PRIVACY_POLICY) {
                    uri = clientType.isMediathekApp()
                            ? Uri.parse("https://www.videoportal.example/datenschutz")
                            : Uri.parse("https://www.audioportal.example/datenschutz");
                } else {
                    uri = clientType.isMediathekApp()
                            ? Uri.parse("https://www.videoportal.example/nutzungsbedingungen")
                            : Uri.parse("https://www.audioportal.example/nutzungsbedingungen");
                }
                // Two query parameters are always appended, e.g. "?isInApp=true&theme=dark".
                rememberedUrl = uri.buildUpon().appendQueryParameter("isInApp", "true")
                        .appendQueryParameter("theme", !lightTheme ? "dark" : "light").build().toString();
                composer.updateRememberedValue(rememberedUrl);
            }
            String url = (String) rememberedUrl;
            WebViewStateHolder webViewState = WebViewStateFactory.rememberState(url, composer, 0);
            // The web view's setup (script and storage on) is keyed on the platform level, from API level 31 on.
            boolean isAndroid12OrNewer = Build.VERSION.SDK_INT >= 31;
            boolean setupChanged = composer.changed(isAndroid12OrNewer);
            Object rememberedSetup = composer.rememberedValue();
            if (setupChanged || rememberedSetup == Composer.Companion.getEmpty()) {
                rememberedSetup = new SdkFlagLambda((byte) 1, isAndroid12OrNewer);
                composer.updateRememberedValue(rememberedSetup);
            }
            Object rememberedClient = composer.rememberedValue();
            if (rememberedClient == Composer.Companion.getEmpty()) {
                rememberedClient = new StateWebViewClient();
                composer.updateRememberedValue(rememberedClient);
            }
            WebViewKt.WebViewScreen(webViewState, modifier, false, null, (Function1) rememberedSetup, null, (StateWebViewClient) rememberedClient, null,
                    0L, composer, 2097152, 940);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1195525577);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
