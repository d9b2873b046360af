package de.dradefen.audiothek.myard;

import de.dradefen.audiothek.ui.myard.MyArdContentKt;

import unnamed.ComposeContext;
import unnamed.ComposeContextImpl;
import unnamed.ComposeFunction2;
import unnamed.ComposerEmpty;
import unnamed.FlowSource;
import unnamed.FunctionModifiers;
import unnamed.MyArdViewState;
import unnamed.StateValue;
import unnamed.UnaryFunction;
import unnamed.UnitValue;

public final class MyArdScreenContent implements ComposeFunction2 {
    public final MyArdViewModel viewModel;

    public MyArdScreenContent(MyArdViewModel myArdViewModel, FlowSource mutableState) {
        this.viewModel = myArdViewModel;
        this.state = mutableState;
    }

    public final StateValue state;

    /**
     * The content is redrawn only when the changed flags require it. Otherwise the previous output
     * is kept.
     */
    @Override
    public final Object invoke(Object composerObj, Object parameterObj) {
        ComposeContext composer = (ComposeContext) composerObj;
        int parameter = (Integer) parameterObj;
        // Recompose only when the changed flags ask for it
        boolean shouldRedraw = (parameter & 3) != 2;
        int position = parameter & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldCompose(position, shouldRedraw)) {
            // The state is read only inside the composing branch, so skipped passes never read it.
            MyArdViewState myArdViewState = (MyArdViewState) this.state.getValue();
            MyArdViewModel viewModel = this.viewModel;
            boolean changed = composerImpl.hasChanged(viewModel);
            Object composerObject = composerImpl.getCached();
            // The callback is cached in the composition. It is rebuilt only when the view model
            // changes or nothing is cached yet, so unchanged passes reuse the same instance.
            if (changed || composerObject == ComposerEmpty.VALUE) {
                composerObject = new MyArdScreenKt$MyArdScreen$1$1$1(viewModel);
                composerImpl.setCached(composerObject);
            }
            MyArdContentKt.MyArdContent(myArdViewState, (UnaryFunction) ((FunctionModifiers) composerObject), composerImpl, 384);
        } else {
            composerImpl.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
