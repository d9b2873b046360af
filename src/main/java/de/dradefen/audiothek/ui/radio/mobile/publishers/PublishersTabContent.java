/*
 * Composable content for the publishers tab. On each run it reads the current UI state and builds
 * two callbacks bound to the view model. It passes them, with the list state, modifier, padding
 * and publisher click handler, to ViewModelStoreKeys.render. The callbacks live in the composer's
 * remembered slots and are rebuilt only when the view model instance changes, so recompositions
 * with the same view model reuse the same callback objects.
 */
package de.dradefen.audiothek.ui.radio.mobile.publishers;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ViewModelStoreKeys;

public final class PublishersTabContent implements Function2 {
    public final PublishersViewModel $viewModel;
    public final LazyListState $listState;
    public final Modifier $modifier;
    public final PaddingValues $padding;
    public final Function1 $onClickPublisher;
    public final State $uiState;

    public PublishersTabContent(PublishersViewModel publishersViewModel, LazyListState listState, Modifier modifier, PaddingValues padding, Function1 onClickPublisher, State uiState) {
        this.$viewModel = publishersViewModel;
        this.$listState = listState;
        this.$modifier = modifier;
        this.$padding = padding;
        this.$onClickPublisher = onClickPublisher;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Skipping is allowed only when the low two bits equal 2, and bit 0 forces a run. Example:
        // flags 2 gives shouldRender false, so the composer may skip to the group end, while flags
        // 0 or 3 run the body.
        boolean shouldRender = (flags & 3) != 2;
        if (composer.shouldExecute(shouldRender, flags & 1)) {
            // Reading the State inside this scope ties the scope to it, so each new value triggers
            // a recomposition here.
            Object uiState = this.$uiState.getValue();
            PublishersViewModel publishersViewModel = this.$viewModel;
            boolean changed = composer.changedInstance(publishersViewModel);
            // The two rememberedValue calls read consecutive slots in a fixed order; reordering or
            // removing one would shift which remembered object each read returns.
            Object unaryCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || unaryCallback == empty) {
                unaryCallback = new PublishersUiEventHandler(publishersViewModel);
                composer.updateRememberedValue(unaryCallback);
            }
            FunctionReferenceImpl unaryRef = (FunctionReferenceImpl) unaryCallback;
            boolean changedAgain = composer.changedInstance(publishersViewModel);
            Object binaryCallback = composer.rememberedValue();
            if (changedAgain || binaryCallback == empty) {
                binaryCallback = new PublishersDragAndDropHandler(publishersViewModel);
                composer.updateRememberedValue(binaryCallback);
            }
            FunctionReferenceImpl binaryRef = (FunctionReferenceImpl) binaryCallback;
            ViewModelStoreKeys.INSTANCE.render(uiState, (Function1) unaryRef, (Function2) binaryRef, this.$listState, this.$modifier, this.$padding, this.$onClickPublisher, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
