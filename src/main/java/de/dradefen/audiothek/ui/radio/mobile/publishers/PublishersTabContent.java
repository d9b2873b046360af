package de.dradefen.audiothek.ui.radio.mobile.publishers;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import unnamed.ContentSlot;
import unnamed.EmptyMarker;
import androidx.compose.runtime.MutableState;
import unnamed.FunctionRef;
import unnamed.PublishersUiState;
import unnamed.ViewModelStoreKeys;

/**
 * Composable body of the publishers tab. It reads the current UI state and passes it to the shared
 * renderer along with two view-model callbacks.
 */
public final class PublishersTabContent implements Function2 {
    public final PublishersViewModel $viewModel;
    public final ContentSlot $listState;
    public final Modifier $modifier;
    public final PaddingValues $padding;
    public final Function1 $onClickPublisher;
    public final MutableState $uiState;

    public PublishersTabContent(PublishersViewModel publishersViewModel, ContentSlot contentSlot, Modifier modifier3, PaddingValues paddingValues2, Function1 function1, MutableState flowSource) {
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
            PublishersUiState uiState = (PublishersUiState) this.$uiState.getValue();
            PublishersViewModel publishersViewModel = this.$viewModel;
            boolean changed = composerImpl.changedInstance(publishersViewModel);
            // Each rememberedValue call takes the next remembered slot. These two lookups must
            // keep their order and count on every pass.
            Object unaryCallback = composerImpl.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // Both callbacks are rebuilt only when the view-model instance changes; otherwise the
            // same objects are reused.
            if (changed || unaryCallback == empty) {
                unaryCallback = new PublishersTabContentKt$PublishersTabContent$2$1$1(publishersViewModel);
                composerImpl.updateRememberedValue(unaryCallback);
            }
            FunctionRef unaryRef = (FunctionRef) unaryCallback;
            boolean changedAgain = composerImpl.changedInstance(publishersViewModel);
            Object binaryCallback = composerImpl.rememberedValue();
            if (changedAgain || binaryCallback == empty) {
                binaryCallback = new PublishersTabContentKt$PublishersTabContent$2$2$1(publishersViewModel);
                composerImpl.updateRememberedValue(binaryCallback);
            }
            FunctionRef binaryRef = (FunctionRef) binaryCallback;
            // Passing 0 as the change flags makes the renderer compare every argument itself.
            ViewModelStoreKeys.render(uiState, (Function1) unaryRef, (Function2) binaryRef, this.$listState, this.$modifier, this.$padding, this.$onClickPublisher, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
