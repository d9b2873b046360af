/*
 * Called by Compose with the scaffold's inner padding. It lays the radio nav host content in a box
 * whose modifier consumes the window insets of the outer content padding. The seven values
 * captured at construction go to RadioNavHostContent unchanged, together with the padding passed
 * at call time. The composable lambda is remembered under a fixed key, so recompositions reuse it
 * rather than creating a new one.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget;
import de.dradefen.audiothek.ui.radio.mobile.RadioNavHostContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The radio screen's scaffold content (R8 had merged it into ContentLambda6 as kind 3): the nav host in a box. */
public final class RadioScaffoldContent implements Function3 {
    /**
     * This is the outer content padding. It is used both to consume insets on the box and as the
     * first argument to the nav host content.
     */
    public final PaddingValues contentSlot;
    public final NavHostController stateHolder;
    public final RadioUiState radioUiState;
    public final Function1 function1;
    public final Function0 resultProvider;
    public final AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tab;
    public final MutableState flowSource;

    public RadioScaffoldContent(PaddingValues contentSlot, NavHostController stateHolder, RadioUiState radioUiState, Function1 function1, Function0 resultProvider, AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tab, MutableState flowSource) {
        this.contentSlot = contentSlot;
        this.stateHolder = stateHolder;
        this.radioUiState = radioUiState;
        this.function1 = function1;
        this.resultProvider = resultProvider;
        this.tab = tab;
        this.flowSource = flowSource;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composer, Object changed) {
        PaddingValues padding = (PaddingValues) paddingArg;
        int intValue = (Integer) changed;
        Composer composerImpl = (Composer) composer;
        // When the flags carry no known state for the padding (bits masked by 6 are zero), the
        // composer is asked whether it changed. Bit 8 chooses instance comparison over equality.
        // The result is recorded as 4 if the padding changed and 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composerImpl.changed(padding) : composerImpl.changedInstance(padding)) ? 4 : 2;
        }
        // The body runs unless the padding is known unchanged and the composer allows skipping.
        // For example, changed 2 gives 2 & 0x13 = 2, which is not 18, so the body runs; bit 0 in
        // the second argument forces a run.
        if (composerImpl.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // The radio content is wrapped in a remembered composable lambda under a fixed
            // key, and the padding is passed through to it.
            RadioNavHost.box(WindowInsetsPaddingKt.consumeWindowInsets(Modifier.Companion, this.contentSlot), (Function3) ComposableLambdaKt.rememberComposableLambda(912923936, true, new RadioNavHostContent(this.contentSlot, this.stateHolder, this.radioUiState, padding, this.function1, this.resultProvider, this.tab, this.flowSource), composerImpl, 54), composerImpl, 0);
        } else {
            // Nothing relevant changed, so the output from the previous run is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
