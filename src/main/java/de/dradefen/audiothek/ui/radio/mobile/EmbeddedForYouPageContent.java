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
import kotlin.reflect.KFunction;
import unnamed.ImageErrorInfo;

/**
 * Renders the page from the current uiState value. The field named navigator holds the padding
 * values passed through to PageContent.
 */
public final class EmbeddedForYouPageContent implements Function2 {
    public final State uiState;
    public final Modifier modifier;
    public final PaddingValues navigator;
    public final PageViewModel pageViewModel;

    public EmbeddedForYouPageContent(PageViewModel pageViewModel, PaddingValues paddingValues2, Modifier modifier3, State stateFlow) {
        this.pageViewModel = pageViewModel;
        this.navigator = paddingValues2;
        this.modifier = modifier3;
        this.uiState = stateFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        int i = (Integer) obj2;
        boolean shouldCompose = (i & 3) != 2;
        Composer composer = (Composer) it;

        if (composer.shouldExecute(shouldCompose, i & 1)) {
            // Read on every run, so a new state value appears at the next recomposition.
            ImageErrorInfo pageUiState = (ImageErrorInfo) this.uiState.getValue();

            PageViewModel pageViewModel = this.pageViewModel;
            // The callback wrapping pageViewModel is rebuilt only when a different view model
            // instance arrives.
            boolean changed = composer.changedInstance(pageViewModel);
            Object obj3 = composer.rememberedValue();
            if (changed || obj3 == Composer.Companion.getEmpty()) {
                obj3 = new EmbeddedForYouPageUiEventHandler(pageViewModel);
                composer.updateRememberedValue(obj3);
            }
            // The page's sections as the start page's (ComposeHelpers3.PageContent stands nowhere); the modifier is not read.
            StartPageContent.render(pageUiState, (Function1) (KFunction) obj3, this.navigator, null, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
