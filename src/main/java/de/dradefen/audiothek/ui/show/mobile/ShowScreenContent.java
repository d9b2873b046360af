package de.dradefen.audiothek.ui.show.mobile;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.DesignTokens3;
import unnamed.LayoutGridTokens;
import unnamed.ResourceUtils;
import unnamed.ShowPageData;
import unnamed.ShowPageLoadingState;
import unnamed.ShowPageState;
import unnamed.ShowPageWidgetsState;

/**
 * Composable body of the show screen. It picks its content from the concrete ShowPageState
 * subtype: loading, widgets or page data. Any other subtype throws.
 */
public final class ShowScreenContent implements Function3 {

    public final PaddingValues spacing;
    public final LazyListState listState;
    public final ShowPageState state;
    public final Function1 onShowClick;
    public final Function0 onItemClick;
    public final Function0 onRetry;

    public ShowScreenContent(ShowPageState showPageState, PaddingValues spacingProvider, Function0 resultProvider, Function0 resultProvider2, LazyListState bVar, Function1 function1) {
        this.state = showPageState;
        this.spacing = spacingProvider;
        this.onItemClick = resultProvider;
        this.onRetry = resultProvider2;
        this.listState = bVar;
        this.onShowClick = function1;
    }

    @Override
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
                ShowScreenParts.ShowLoadingIndicator(SizeKt.fillMaxSize(modifierCompanion, 1.0f), composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else if (showPageState instanceof ShowPageWidgetsState) {
                composerImpl.startReplaceGroup(-1380055818);
                Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0f), this.spacing);
                ShowScreenParts.ShowWidgetList(((ShowPageWidgetsState) this.state).widgets, this.onItemClick, paddedModifier, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (showPageState instanceof ShowPageData) {
                composerImpl.startReplaceGroup(-1379626220);
                // The derived state is built once for this group and reused on every later
                // recomposition.
                Object remembered = composerImpl.rememberedValue();
                LazyListState bVar = this.listState;
                Object composerEmpty = Composer.Companion.getEmpty();
                if (remembered == composerEmpty) {
                    obj3 = SnapshotStateKt.derivedStateOf(new EndOfListSupplier(bVar));
                    composerImpl.updateRememberedValue(obj3);
                } else {
                    obj3 = remembered;
                }
                State observableState = (State) obj3;
                // Each change of the derived value restarts the effect, which asks for the next
                // page while the list's end is in sight (ShowScreenParts.EndOfListEffect).
                Function0 resultProvider = this.onRetry;
                ShowScreenParts.EndOfListEffect(observableState, resultProvider, composerImpl, 0);
                float top = ((LayoutGridTokens) composerImpl.consume(DesignTokens3.layoutGridKey)).spacingMarginTop;
                float bottom = ((LayoutGridTokens) composerImpl.consume(DesignTokens3.layoutGridKey)).spacingMarginBottom;
                float start = ((LayoutGridTokens) composerImpl.consume(DesignTokens3.layoutGridKey)).spacingMarginLeft;
                float end = ((LayoutGridTokens) composerImpl.consume(DesignTokens3.layoutGridKey)).spacingMarginRight;
                // All four grid margins must be non-negative. A single negative margin throws
                // IllegalArgumentException before the list is laid out.
                if (!(bottom >= 0.0f && top >= 0.0f && start >= 0.0f && end >= 0.0f)) {
                    throw new IllegalArgumentException("Padding must be non-negative");
                }
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
                LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
                // Both direction checks come out the same in Ltr and Rtl: start is always the
                // first argument and end the third. For example, start 16 and end 24 give 16 and
                // 24. Top is 0 and bottom is the grid's bottom margin.
                PaddingValues sidePadding = ShowScreenParts.paddingValues((layoutDirection == layoutDirection2 ? layoutDirection != layoutDirection2 : layoutDirection == layoutDirection2) ? end : start, 0.0f, (layoutDirection == layoutDirection2 ? layoutDirection == layoutDirection2 : layoutDirection != layoutDirection2) ? end : start, bottom);
                Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                // Only the bottom padding of the spacing provider is used here. It is passed to
                // the list separately from sidePadding.
                PaddingValues bottomInset = ShowScreenParts.paddingValues(0.0f, 0.0f, 0.0f, ShowScreenParts.bottomPadding(this.spacing));
                // Uses | rather than || so all changed() calls always run. Each call records its
                // value in the slot table, and skipping one would shift later slots.
                boolean contentChanged = composerImpl.changed(showPageState) | composerImpl.changed(this.onShowClick) | composerImpl.changed(sidePadding);
                Object content = composerImpl.rememberedValue();
                if (contentChanged || content == composerEmpty) {
                    content = new ShowPageItems((ShowPageData) showPageState, this.onShowClick, sidePadding);
                    composerImpl.updateRememberedValue(content);
                }
                // The items keep clear of the sides by sidePadding (ShowPageItems), the list of the
                // scaffold's bottom by bottomInset.
                LazyDslKt.LazyColumn(fillMaxSize, bVar, bottomInset, false, null, null, null, false, null, (Function1) content, composerImpl, 6, 504);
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
