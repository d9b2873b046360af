package de.dradefen.audiothek.ui.radio.mobile;

import de.dradefen.apps.ui.page.mobile.PageViewModel;

import unnamed.ComposeFunction2;
import unnamed.ComposeHelpers3;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.ComposerImpl;
import unnamed.FlowSource;
import unnamed.Function1;
import unnamed.FunctionModifiers;
import unnamed.ImageErrorInfo;
import unnamed.Modifier3;
import unnamed.PaddingValues2;
import unnamed.Unit;

/**
 * Renders the page from the current uiState value. The field named navigator holds the padding
 * values passed through to PageContent.
 */
public final class EmbeddedForYouPageContent implements ComposeFunction2 {
    public final FlowSource uiState;
    public final Modifier3 modifier;
    public final PaddingValues2 navigator;
    public final PageViewModel pageViewModel;

    public EmbeddedForYouPageContent(PageViewModel pageViewModel, PaddingValues2 paddingValues2, Modifier3 modifier3, FlowSource stateFlow) {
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
        ComposerImpl composer = (ComposerImpl) it;

        if (composer.shouldExecute(i & 1, shouldCompose)) {
            // Read on every run, so a new state value appears at the next recomposition.
            ImageErrorInfo pageUiState = (ImageErrorInfo) this.uiState.getValue();

            PageViewModel pageViewModel = this.pageViewModel;
            // The callback wrapping pageViewModel is rebuilt only when a different view model
            // instance arrives.
            boolean changed = composer.changedInstance(pageViewModel);
            Object obj3 = composer.rememberedValue();
            if (changed || obj3 == ComposerConstants.EMPTY) {
                obj3 = new EmbeddedForYouPageScreenKt$EmbeddedForYouPageScreen$1$1$1(pageViewModel);
                composer.updateRememberedValue(obj3);
            }
            ComposeHelpers3.PageContent(pageUiState, (Function1) (FunctionModifiers) obj3, this.navigator, modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
