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

/**
 * Composable body of the publishers tab. It reads the current UI state and passes it to the shared
 * renderer along with two view-model callbacks.
 */
public final class PublishersTabContent implements Function2 {
    public final PublishersViewModel $viewModel;
    public final LazyListState $listState;
    public final Modifier $modifier;
    public final PaddingValues $padding;
    public final Function1 $onClickPublisher;
    public final State $uiState;

    public PublishersTabContent(PublishersViewModel publishersViewModel, LazyListState contentSlot, Modifier modifier3, PaddingValues paddingValues2, Function1 function1, State flowSource) {
        this.$viewModel = publishersViewModel;
        this.$listState = contentSlot;
        this.$modifier = modifier3;
        this.$padding = paddingValues2;
        this.$onClickPublisher = function1;
        this.$uiState = flowSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Work is skipped only when the flags report no change (value 2 under mask 3) and skipping
        // is allowed.
        boolean shouldRender = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
            // The state is read inside the body, so each pass hands on its latest value.
            Object uiState = this.$uiState.getValue();
            PublishersViewModel publishersViewModel = this.$viewModel;
            boolean changed = composerImpl.changedInstance(publishersViewModel);
            // Each rememberedValue call takes the next remembered slot. These two lookups must
            // keep their order and count on every pass.
            Object unaryCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both callbacks are rebuilt only when the view-model instance changes; otherwise the
            // same objects are reused.
            if (changed || unaryCallback == empty) {
                unaryCallback = new PublishersUiEventHandler(publishersViewModel);
                composerImpl.updateRememberedValue(unaryCallback);
            }
            FunctionReferenceImpl unaryRef = (FunctionReferenceImpl) unaryCallback;
            boolean changedAgain = composerImpl.changedInstance(publishersViewModel);
            Object binaryCallback = composerImpl.rememberedValue();
            if (changedAgain || binaryCallback == empty) {
                binaryCallback = new PublishersDragAndDropHandler(publishersViewModel);
                composerImpl.updateRememberedValue(binaryCallback);
            }
            FunctionReferenceImpl binaryRef = (FunctionReferenceImpl) binaryCallback;
            // Passing 0 as the change flags makes the renderer compare every argument itself.
            ViewModelStoreKeys.INSTANCE.render(uiState, (Function1) unaryRef, (Function2) binaryRef, this.$listState, this.$modifier, this.$padding, this.$onClickPublisher, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
