package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import de.dradefen.apps.functionality.shared.entities.PageIds;
import de.dradefen.apps.ui.page.mobile.PageViewModel;
import de.dradefen.apps.ui.page.mobile.defaultPage.DefaultPageContent;

import kotlin.jvm.functions.Function1;

/** The category overview page (the Podcasts tab's root) and its scaffold (split out of UiComponentBase). */
public abstract class CategoryOverviewPageKt {

  public static final void renderOverlay(ImageErrorInfo paramImageErrorInfo, Function1 paramFunction1, Composer paramComposer, int paramInt4) {

    Composer comp = (Composer)paramComposer;
    comp.startRestartGroup(853066544);

    int i = (comp.changed(paramImageErrorInfo) ? 4 : 2) | paramInt4 | (comp.changedInstance(paramFunction1) ? 32 : 16);

    // Both slots are compared on every call, whatever the caller wrote. Skip when `i & 0x13`
    // equals 0x12 (18).
    if (comp.shouldExecute((i & 0x13) != 18, i & 1)) {

      ContentSlot contentSlot = (ContentSlot)comp.consume(ContentSlotProvider.settings);

      WindowSize windowSize = WindowSizeProvider.rememberWindowSizeClass(comp);

      AppScaffold.AppScaffold(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0L, null, null,
              ComposableLambdaKt.rememberComposableLambda(898642733, true, new GoToSettingsContent(paramImageErrorInfo, paramFunction1, contentSlot, windowSize, (byte) 0), comp, 54), null,
              ComposableLambdaKt.rememberComposableLambda(-68917212, true, new OverlayContent(paramImageErrorInfo, paramFunction1, contentSlot, windowSize, (byte) 0), comp, 54), comp, 1597446, 46);
    } else {
      comp.skipToGroupEnd();
    }

    ScopeUpdateScope localScopeUpdater = comp.endRestartGroup();

    if (localScopeUpdater != null) {
      localScopeUpdater.updateScope(new OverlayContentWrapper(paramImageErrorInfo, paramFunction1, paramInt4, (byte)0));
    }
  }

  public static final void renderRubricsOverviewPage(PageViewModel paramPageViewModel, Composer paramComposer, int paramInt4) {
    Composer comp = (Composer)paramComposer;
    comp.startRestartGroup(1296114454);

    // `| 2` writes Same into slot 0 without comparing the view model. Only the force bit (bit 0)
    // can then make the group run.
    int i = paramInt4 | 2;

    if (comp.shouldExecute((i & 3) != 2, i & 1)) {

      comp.startDefaults();

      if (((paramInt4 & 0x1) != 0) && (!comp.getDefaultsInvalid())) {
        comp.skipToGroupEnd();
      } else {
        // Unless defaults are being skipped, the argument is replaced by a view model for the
        // RUBRICS_OVERVIEW page id. The restart block passes that instance back in.
        paramPageViewModel = PageViewModelFactory.create(new RouteHolder(PageIds.RUBRICS_OVERVIEW.getId()), comp);
      }
      comp.endDefaults();

      State state = FlowExtKt.collectAsStateWithLifecycle(paramPageViewModel.uiState, (LifecycleOwner) null, null, null, comp, 0, 7);
      PageEffects.ObserveState((ImageErrorInfo) state.getValue(), comp, 0);
      PageLayouts.PageContainer(ComposableLambdaKt.rememberComposableLambda(-223893809, true, new DefaultPageContent(paramPageViewModel, state, (byte) 0), comp, 54), comp, 6);
    } else {
      comp.skipToGroupEnd();
    }

    ScopeUpdateScope localScopeUpdater = comp.endRestartGroup();

    if (localScopeUpdater != null) {
      localScopeUpdater.updateScope(new GoToContentWrapper(paramPageViewModel, paramInt4, (byte)0));
    }
  }
}
