/*
 * Two composable functions in restartable-group form. renderOverlay puts the app scaffold around
 * its state and event callback, giving the bar content and the body one shared pinned scroll
 * behaviour and the padding read from a composition local. renderRubricsOverviewPage builds the
 * view model for the rubrics overview page id, collects its UI state and runs the default page
 * content. Each function registers itself to run again with the same arguments when its scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import de.dradefen.apps.functionality.shared.entities.PageIds;
import de.dradefen.apps.ui.page.mobile.PageViewModel;
import de.dradefen.apps.ui.page.mobile.defaultPage.DefaultPageContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The category overview page (the Podcasts tab's root) and its scaffold (split out of UiComponentBase). */
public abstract class CategoryOverviewPageKt {

  public static final void renderOverlay(ImageErrorInfo state, Function1 onUiEvent, Composer composer, int paramInt4) {

    Composer comp = composer;
    comp.startRestartGroup(853066544);

    // These are per-parameter change flags merged with the caller's: state sets 4 if changed or 2
    // if not, and onUiEvent sets 32 or 16 in the next slot.
    int i = (comp.changed(state) ? 4 : 2) | paramInt4 | (comp.changedInstance(onUiEvent) ? 32 : 16);

    // The body runs unless both parameters are reported unchanged (bits 2 and 16 set) and the
    // force bit is clear; otherwise the whole group is skipped.
    if (comp.shouldExecute((i & 0x13) != 18, i & 1)) {

      PaddingValues contentSlot = (PaddingValues)comp.consume(SettingsHolder.settings);

      TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, comp, 0, 3);

      // The body (OverlayContent) takes the bar's scroll behaviour; its padding is the scaffold's.
      AppScaffold.AppScaffold(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0L, null, null,
              ComposableLambdaKt.rememberComposableLambda(898642733, true, new GoToSettingsContent(state, onUiEvent, contentSlot, scrollBehavior, (byte) 0), comp, 54), null,
              ComposableLambdaKt.rememberComposableLambda(-68917212, true, new OverlayContent(state, onUiEvent, scrollBehavior), comp, 54), comp, 1597446, 46);
    } else {
      comp.skipToGroupEnd();
    }

    // A null result means nothing read in this pass can invalidate the group, so no restart lambda
    // is needed.
    ScopeUpdateScope localScopeUpdater = comp.endRestartGroup();

    if (localScopeUpdater != null) {
      localScopeUpdater.updateScope((Function2<Composer, Integer, Unit>) (c, changed) -> {
        // Setting bit 1 marks the restarted call as forced, so it runs even when its parameters
        // look unchanged.
        renderOverlay(state, onUiEvent, c, RecomposeScopeImplKt.updateChangedFlags(paramInt4 | 1));
        return Unit.INSTANCE;
      });
    }
  }

  public static final void renderRubricsOverviewPage(PageViewModel viewModel, Composer composer, int paramInt4) {
    Composer comp = composer;
    comp.startRestartGroup(1296114454);

    int i = paramInt4 | 2;

    if (comp.shouldExecute((i & 3) != 2, i & 1)) {

      comp.startDefaults();

      // On a forced restart with valid defaults, the defaults step is skipped, so the view model
      // handed back by the restart lambda is kept.
      if (((paramInt4 & 0x1) != 0) && (!comp.getDefaultsInvalid())) {
        comp.skipToGroupEnd();
      } else {
        viewModel = PageViewModelFactory.create(new PageArguments(PageIds.RUBRICS_OVERVIEW.getId()), comp, 0);
      }
      comp.endDefaults();

      // Collects the UI state flow only while the lifecycle is at least started, which is
      // collectAsStateWithLifecycle's default.
      State state = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, comp, 0, 7);
      // The page's state effect (PageEffects.ObserveState) and the container around the content
      // (PageLayouts.PageContainer) stand nowhere: the content is shown as it is.
      ComposableLambdaKt.rememberComposableLambda(-223893809, true, new DefaultPageContent(viewModel, state, (byte) 0), comp, 54).invoke(comp, 6);
    } else {
      comp.skipToGroupEnd();
    }

    ScopeUpdateScope localScopeUpdater = comp.endRestartGroup();

    if (localScopeUpdater != null) {
      // Copied into a local so the restart lambda reuses the view model chosen in this pass.
      PageViewModel restartViewModel = viewModel;
      localScopeUpdater.updateScope((Function2<Composer, Integer, Unit>) (c, changed) -> {
        renderRubricsOverviewPage(restartViewModel, c, RecomposeScopeImplKt.updateChangedFlags(paramInt4 | 1));
        return Unit.INSTANCE;
      });
    }
  }
}
