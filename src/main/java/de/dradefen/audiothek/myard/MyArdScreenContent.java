/*
 * Composable body of the My ARD screen. Each run reads the current MyArdViewState from the given
 * State and passes it to MyArdScreen with an event handler. The handler is remembered per view
 * model, so recompositions with the same view model reuse one handler instance.
 */
package de.dradefen.audiothek.myard;

import de.dradefen.audiothek.ui.myard.MyArdScreenKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.MyArdViewState;
import androidx.compose.runtime.State;

public final class MyArdScreenContent implements Function2 {
    public final MyArdViewModel viewModel;

    public MyArdScreenContent(MyArdViewModel myArdViewModel, State mutableState) {
        this.viewModel = myArdViewModel;
        this.state = mutableState;
    }

    public final State state;

    @Override
    public final Object invoke(Object composerObj, Object parameterObj) {
        Composer composer = (Composer) composerObj;
        int parameter = (Integer) parameterObj;
        // Recompose only when the changed flags ask for it
        boolean shouldRedraw = (parameter & 3) != 2;
        // For example, parameter 2 gives shouldRedraw false and position 0, while parameter 3
        // gives true and 1. Both values go to shouldExecute.
        int position = parameter & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRedraw, position)) {
            // Reading the State during composition lets Compose rerun this body when the value
            // changes.
            MyArdViewState myArdViewState = (MyArdViewState) this.state.getValue();
            MyArdViewModel viewModel = this.viewModel;
            boolean changed = composerImpl.changed(viewModel);
            Object composerObject = composerImpl.rememberedValue();
            // The handler is rebuilt only when the view model differs from the last composition or
            // nothing has been remembered yet. Otherwise MyArdScreen receives the same Function1
            // it got before.
            if (changed || composerObject == Composer.Companion.getEmpty()) {
                composerObject = new MyArdScreenUiEventHandler(viewModel);
                composerImpl.updateRememberedValue(composerObject);
            }
            MyArdScreenKt.MyArdScreen(myArdViewState, (Function1) composerObject, composerImpl, 384);
        } else {
            // When skipped, the output of the previous composition stays in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
