package de.dradefen.audiothek.ui.show.mobile;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.CompositionLocals;
import unnamed.ContentLambda7;
import unnamed.DesignTokens3;
import unnamed.DoubleUtils;
import unnamed.IconComposable;
import unnamed.LayoutGridTokens;
import unnamed.LazyStateSupplier;
import unnamed.ObservableState;
import unnamed.PaddingModifiers;
import unnamed.Require;
import unnamed.ResourceUtils;
import unnamed.SharedUiUtils;
import unnamed.ShowPageData;
import unnamed.ShowPageLoadingState;
import unnamed.ShowPageState;
import unnamed.ShowPageWidgetsState;
import unnamed.SpacingProvider;
import unnamed.StateFactory;

/**
 * Composable body of the show screen. It picks its content from the concrete ShowPageState
 * subtype: loading, widgets or page data. Any other subtype throws.
 */
public final class ShowScreenContent implements Function3 {

    public final SpacingProvider spacing;
    public final LazyListState listState;
    public final ShowPageState state;
    public final Function1 onShowClick;
    public final Function0 onItemClick;
    public final Function0 onRetry;

    public ShowScreenContent(ShowPageState showPageState, SpacingProvider spacingProvider, Function0 resultProvider, Function0 resultProvider2, LazyListState bVar, Function1 function1) {
        this.state = showPageState;
        this.spacing = spacingProvider;
        this.onItemClick = resultProvider;
        this.onRetry = resultProvider2;
        this.listState = bVar;
        this.onShowClick = function1;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj1;
        int intValue = ((Integer) obj2).intValue();
        Composer composerImpl = (Composer) composer;
        // The body runs when bit 0 is set or when (intValue & 17) is not 16. Otherwise the group
        // is skipped and the previous output is kept.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            ShowPageState showPageState = this.state;
            // A null state ends in the same no-branch exception as an unknown subtype.
            if (showPageState == null) {
                throw ResourceUtils.noWhenBranch(composerImpl, 1756591455, false);
            }
            boolean z = showPageState instanceof ShowPageLoadingState;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (z) {
                // Each branch opens its own replace group with its own key. Switching state
                // therefore replaces the slot contents instead of reusing another branch's.
                composerImpl.startReplaceGroup(-1380241229);
                IconComposable.loadingIndicator(PaddingModifiers.fillMaxSize(modifierCompanion, 1.0f), composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else if (showPageState instanceof ShowPageWidgetsState) {
                composerImpl.startReplaceGroup(-1380055818);
                Modifier paddedModifier = DoubleUtils.padding(PaddingModifiers.fillMaxSize(modifierCompanion, 1.0f), this.spacing.padding());
                ComposableLambdaKt.widgetList(((ShowPageWidgetsState) this.state).widgets, this.onItemClick, paddedModifier, false, composerImpl, 0, 8);
                composerImpl.endReplaceGroup();
            } else if (showPageState instanceof ShowPageData) {
                composerImpl.startReplaceGroup(-1379626220);
                // The derived state is built once for this group and reused on every later
                // recomposition.
                Object remembered = composerImpl.rememberedValue();
                LazyListState bVar = this.listState;
                Object composerEmpty = Composer.Companion.getEmpty();
                if (remembered == composerEmpty) {
                    obj3 = StateFactory.derivedStateOf(new LazyStateSupplier(bVar, (byte) 6));
                    composerImpl.updateRememberedValue(obj3);
                } else {
                    obj3 = remembered;
                }
                ObservableState observableState = (ObservableState) obj3;
                // The current value is passed as the effect key, so each change of the derived
                // value restarts the launched effect.
                Object value = observableState.getValue();
                Function0 resultProvider = this.onRetry;
                boolean retryChanged = composerImpl.changed(resultProvider);
                Object effect = composerImpl.rememberedValue();
                // The effect is rebuilt when onRetry changes, so a restarted effect calls the
                // current retry callback.
                if (retryChanged || effect == composerEmpty) {
                    effect = new ShowScreenKt$ShowScreen$1$2$1$1$1(observableState, resultProvider, null);
                    composerImpl.updateRememberedValue(effect);
                }
                EffectsKt.LaunchedEffect(value, (Function2) effect, composerImpl, 0);
                float top = ((LayoutGridTokens) composerImpl.consume(DesignTokens3.layoutGrid)).marginTop;
                float bottom = ((LayoutGridTokens) composerImpl.consume(DesignTokens3.layoutGrid)).marginBottom;
                float start = ((LayoutGridTokens) composerImpl.consume(DesignTokens3.layoutGrid)).marginStart;
                float end = ((LayoutGridTokens) composerImpl.consume(DesignTokens3.layoutGrid)).marginEnd;
                // All four grid margins must be non-negative. A single negative margin throws
                // IllegalArgumentException before the list is laid out.
                if (!(bottom >= 0.0f && top >= 0.0f && start >= 0.0f && end >= 0.0f)) {
                    Require.throwIllegalArgument("Padding must be non-negative");
                }
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.localLayoutDirection);
                LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
                // Both direction checks come out the same in Ltr and Rtl: start is always the
                // first argument and end the third. For example, start 16 and end 24 give 16 and
                // 24. Top is 0 and bottom is the grid's bottom margin.
                PaddingValues sidePadding = DoubleUtils.paddingValues((layoutDirection == layoutDirection2 ? layoutDirection != layoutDirection2 : layoutDirection == layoutDirection2) ? end : start, 0.0f, (layoutDirection == layoutDirection2 ? layoutDirection == layoutDirection2 : layoutDirection != layoutDirection2) ? end : start, bottom, 2);
                Modifier fillMaxSize = PaddingModifiers.fillMaxSize(modifierCompanion, 1.0f);
                // Only the bottom padding of the spacing provider is used here. It is passed to
                // the list separately from sidePadding.
                PaddingValues bottomInset = DoubleUtils.paddingValues(0.0f, 0.0f, 0.0f, this.spacing.padding().bottomPadding(), 7);
                // Uses | rather than || so both changed() calls always run. Each call records its
                // value in the slot table, and skipping one would shift later slots.
                boolean contentChanged = composerImpl.changed(showPageState) | composerImpl.changed(this.onShowClick);
                Object content = composerImpl.rememberedValue();
                if (contentChanged || content == composerEmpty) {
                    content = new ContentLambda7(showPageState, this.onShowClick, (byte) 15);
                    composerImpl.updateRememberedValue(content);
                }
                SharedUiUtils.lazyColumn(fillMaxSize, bVar, null, bottomInset, sidePadding, (Function2) content, composerImpl, 6, 4);
                composerImpl.endReplaceGroup();
            } else {
                throw ResourceUtils.noWhenBranch(composerImpl, 1756591455, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
