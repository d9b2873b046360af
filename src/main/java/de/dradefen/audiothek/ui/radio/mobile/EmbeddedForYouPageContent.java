/*
 * Composes an embedded page body. On each run it reads the current page UI state and keeps an
 * event handler bound to the page view model. It then passes both, with the content padding and
 * modifier, to the start page renderer. Because the state is read during composition, a new value
 * schedules this content to recompose.
 */
package de.dradefen.audiothek.ui.radio.mobile;

import de.dradefen.apps.ui.page.mobile.PageViewModel;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import unnamed.StartPageContent;
import androidx.compose.runtime.State;
import unnamed.ImageErrorInfo;

public final class EmbeddedForYouPageContent implements Function2 {
    public final State uiState;
    public final Modifier modifier;
    /**
     * Holds the contentPadding constructor argument, which is passed on as the renderer's padding.
     */
    public final PaddingValues navigator;
    public final PageViewModel pageViewModel;

    public EmbeddedForYouPageContent(PageViewModel pageViewModel, PaddingValues contentPadding, Modifier modifier, State stateFlow) {
        this.pageViewModel = pageViewModel;
        this.navigator = contentPadding;
        this.modifier = modifier;
        this.uiState = stateFlow;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        // A value of 2 in bits 0–1 means nothing changed; the body is skipped unless bit 0 forces
        // a run.
        boolean shouldCompose = (i & 3) != 2;

        if (composer.shouldExecute(shouldCompose, i & 1)) {
            // The cast expects the state to hold an ImageErrorInfo; any other value throws
            // ClassCastException.
            ImageErrorInfo pageUiState = (ImageErrorInfo) this.uiState.getValue();

            PageViewModel pageViewModel = this.pageViewModel;
            // A new handler is made only when the view model instance changes or the slot is
            // empty, so the renderer gets a stable callback across recompositions.
            boolean changed = composer.changedInstance(pageViewModel);
            Object onEvent = composer.rememberedValue();
            if (changed || onEvent == Composer.Companion.getEmpty()) {
                onEvent = new EmbeddedForYouPageUiEventHandler(pageViewModel);
                composer.updateRememberedValue(onEvent);
            }
            // The page's sections as the start page's (ComposeHelpers3.PageContent stands nowhere), on the caller's modifier.
            StartPageContent.render(pageUiState, (Function1) onEvent, this.navigator, this.modifier, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
