/*
 * MediaPreviewScreen gets a MediaPreviewViewModel through the Hilt factory of the current
 * ViewModelStoreOwner and collects its uiState flow with the lifecycle. It passes the current
 * MediaPreviewUiState and a remembered event handler to MediaPreviewContent. MediaPreviewContent
 * remembers a float state that starts at 1.0F and an offset state. It passes both, with the ui
 * state, to MediaPreviewZoom.zoomContent inside an AppScaffold whose other slot is built from
 * MediaPreviewItemLambda. Both functions register a restart with the composer that reruns them
 * with the same arguments.
 */
package de.dradefen.audiothek.ui.studio.feedback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;

import de.dradefen.audiothek.ui.studio.feedback.state.MediaPreviewViewModel;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import unnamed.AppScaffold;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.MediaPreviewUiState;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.MediaPreviewZoom;
import unnamed.MediaPreviewItemLambda;

public abstract class MediaPreviewScreenKt {
   public static final void MediaPreviewContent(MediaPreviewUiState uiState, Function1 onEvent, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(-1424644869);
      // Each parameter owns a pair of bits: uiState gives 4 when changed and 2 when not, and
      // onEvent gives 32 or 16. The caller's own bits in changed are ORed on top.
      int dirty = (composerImpl.changed(uiState) ? 4 : 2) | changed | (composerImpl.changedInstance(onEvent) ? 32 : 16);
      // With both parameters unchanged and bit 0 clear, dirty & 19 is 2 | 16 = 18, so the first
      // argument is false and the body may be skipped. Any change, or a set bit 0, makes it run.
      if(composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Object remembered = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The float state is created once for this slot and starts at 1.0F. Later runs get the
         // same object back, so its value survives recomposition.
         if(remembered == empty) {
            remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
            composerImpl.updateRememberedValue(remembered);
         }

         MutableFloatState floatState = (MutableFloatState)remembered;
         Object rememberedOffset = composerImpl.rememberedValue();
         if(rememberedOffset == empty) {
            // the offset Zero (Java cannot box Compose's Offset value class itself)
            rememberedOffset = MediaPreviewZoom.zeroOffsetState();
            composerImpl.updateRememberedValue(rememberedOffset);
         }

         MutableState offsetState = (MutableState)rememberedOffset;
         // The same float and offset state objects reach zoomContent on every run, so values
         // written through them are kept between recompositions.
         AppScaffold.AppScaffold(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0L, null, null, ComposableLambdaKt.rememberComposableLambda(1342460190, true, new MediaPreviewItemLambda(uiState, onEvent), composerImpl, 54), null, (ComposableLambda) MediaPreviewZoom.zoomContent(uiState, floatState, offsetState), composerImpl, 1597446, 46);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         // The restart lambda keeps the original changed bits, so a rerun compares uiState and
         // onEvent again in the same way.
         scope.updateScope(new MediaPreviewItemLambda(uiState, onEvent, changed));
      }

   }

   public static final void MediaPreviewScreen(MediaPreviewViewModel viewModel, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(205435349);
      // Bit 1 is forced on, so dirty & 3 is 3 only when the caller set bit 0. Otherwise the
      // composer's own skip decision controls whether the body runs.
      int dirty = changed | 2;
      if(composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         composerImpl.startDefaults();
         // When bit 0 is set and the defaults are still valid, the defaults block is skipped and
         // the passed viewModel is kept. In every other case the argument is replaced by one taken
         // from the owner.
         if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         } else {
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
            // Owners that expose default creation extras pass them to the factory; other owners
            // get the empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            viewModel = (MediaPreviewViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MediaPreviewViewModel.class), owner, null, factory, extras, composerImpl, 0, 0);
         }

         composerImpl.endDefaults();
         // Each emission of the flow recomposes this function, and the latest value is read here
         // on each run.
         MediaPreviewUiState uiState = (MediaPreviewUiState)FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
         boolean viewModelChanged = composerImpl.changedInstance(viewModel);
         Object onEvent = composerImpl.rememberedValue();
         // The handler is rebuilt only for a different view model instance. MediaPreviewContent
         // therefore receives the same Function1 across runs, and its onEvent check reports no
         // change.
         if(viewModelChanged || onEvent == Composer.Companion.getEmpty()) {
            onEvent = new MediaPreviewUiEventHandler(viewModel);
            composerImpl.updateRememberedValue(onEvent);
         }

         MediaPreviewContent(uiState, (Function1)onEvent, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         final MediaPreviewViewModel restartViewModel = viewModel;
         scope.updateScope((Function2) (c, i) -> {
            // changed | 1 sets bit 0, so while the defaults remain valid the rerun skips the
            // defaults block and reuses restartViewModel instead of asking the owner again.
            MediaPreviewScreen(restartViewModel, (Composer) c, changed | 1);
            return Unit.INSTANCE;
         });
      }

   }
}
