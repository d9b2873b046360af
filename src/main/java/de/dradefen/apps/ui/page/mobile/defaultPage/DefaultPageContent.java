/*
 * Renders one of two page bodies for a Compose call site, chosen by the variant byte: 0 draws the
 * category overview overlay, and every other value draws the start page content. Both branches
 * read the current ImageErrorInfo from screenState and pass it to the renderer with an event
 * handler bound to pageHost. The handler is kept in the composition's remembered slot and rebuilt
 * only when pageHost is a different instance or the slot is still empty, so repeated
 * recompositions hand the renderer the same handler object.
 */
package de.dradefen.apps.ui.page.mobile.defaultPage;

import de.dradefen.apps.ui.page.mobile.PageViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ImageErrorInfo;
import androidx.compose.runtime.State;
import unnamed.StartPageContent;
import unnamed.CategoryOverviewPageKt;

public final class DefaultPageContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 for the category overview overlay, any other value for the
     * start page.
     */
    public final byte variant;
    public final PageViewModel pageHost;
    public final State screenState;

    public DefaultPageContent(PageViewModel pageHost, State screenState, byte variant) {
        this.variant = variant;
        this.pageHost = pageHost;
        this.screenState = screenState;
    }

    @Override

    public final Object invoke( Object input, Object changed) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object emptyComposer = Composer.Companion.getEmpty();

        State pageState = this.screenState;
        PageViewModel pageHost = this.pageHost;
        // The second argument carries Compose change bits: bit 0 goes to shouldExecute as is, and
        // the low two bits decide whether the body may be skipped.
        int changedFlags = (Integer) changed;
        switch (variant) {
            case 0:
            {

                Composer composer = (Composer) input;
                // Only the value 2 in the low two bits yields false. For example, changedFlags 2
                // gives false, while 0, 1 or 3 give true and make the body run.
                boolean stable = (changedFlags & 3 ) != 2;
                if (composer.shouldExecute(stable, changedFlags&1))
                {
                    ImageErrorInfo currentPageState = (ImageErrorInfo) pageState.getValue();
                    boolean captureObservers = composer.changedInstance(pageHost);
                    Object onClick = composer.rememberedValue();
                    // A new handler is made when pageHost differs from the instance seen in the
                    // last composition, or when nothing is stored yet. emptyComposer is the empty
                    // marker and is compared by identity.
                    if((captureObservers) || onClick == emptyComposer) {
                        onClick = new CategoryOverviewPageOnUiEvent(pageHost);
                        composer.updateRememberedValue(onClick);
                    }
                    CategoryOverviewPageKt.renderOverlay(currentPageState, (Function1) onClick, composer, 0);
                    break;
                }
                else {
                    // When skipped, the content this group emitted last time stays in place.
                    composer.skipToGroupEnd();
                }
            }
            break;
            default:
            {
                Composer composer = (Composer) input;
                boolean stable = (changedFlags & 3 ) != 2;
                if (composer.shouldExecute(stable, changedFlags&1))
                {
                    ImageErrorInfo currentPageState = (ImageErrorInfo) pageState.getValue();
                    boolean captureObservers = composer.changedInstance(pageHost);
                    Object onClick = composer.rememberedValue();
                    if((captureObservers) || onClick == emptyComposer) {
                        onClick = new StartPageOnUiEvent(pageHost);
                        composer.updateRememberedValue(onClick);
                    }
                    StartPageContent.render(currentPageState, (Function1) onClick, null, null, composer, 0, 12);
                    break;
                }
                else {
                    composer.skipToGroupEnd();
                }
            }
        }
        return unit;
    }
}
