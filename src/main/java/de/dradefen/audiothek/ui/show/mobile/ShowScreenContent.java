/*
 * Renders a show page according to the type of its state. A loading state gets a full-size
 * indicator. A widgets state gets a widget list padded by the scaffold spacing. Loaded show data
 * gets a lazy column whose items come from ShowPageItems, inset at the sides by the layout grid
 * margins. For show data, a remembered derived state tied to listState drives an effect that calls
 * onRetry. A null or unrecognised state throws through noWhenBranch.
 */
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
import unnamed.DesignTokenResolver;
import unnamed.LayoutGridTokens;
import unnamed.ResourceUtils;
import unnamed.ShowPageData;
import unnamed.ShowPageLoadingState;
import unnamed.ShowPageState;
import unnamed.ShowPageWidgetsState;

/**
 * Used where a composable lambda with three arguments is expected; invoke never reads its first
 * argument, the scope.
 */
public final class ShowScreenContent implements Function3 {

    /**
     * Scaffold padding: the widget list gets all of it, the show-data list only its bottom,
     * through bottomPadding.
     */
    public final PaddingValues spacing;
    /**
     * The derived end-of-list state and the LazyColumn share this state, so both see the same
     * scroll position.
     */
    public final LazyListState listState;
    public final ShowPageState state;
    public final Function1 onShowClick;
    public final Function0 onItemClick;
    /**
     * Given to EndOfListEffect as the action it runs; nothing else here calls it.
     */
    public final Function0 onRetry;

    public ShowScreenContent(ShowPageState showPageState, PaddingValues spacing, Function0 onItemClick, Function0 onRetry, LazyListState listState, Function1 onShowClick) {
        this.state = showPageState;
        this.spacing = spacing;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.listState = listState;
        this.onShowClick = onShowClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object endOfList;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // The body runs when bit 0 is set or when (flags & 17) is not 16. Otherwise the group
        // is skipped and the previous output is kept.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            ShowPageState showPageState = this.state;
            // A null state goes to the same noWhenBranch error as an unknown subtype.
            if (showPageState == null) {
                throw ResourceUtils.noWhenBranch(composer, 1756591455, false);
            }
            boolean isLoading = showPageState instanceof ShowPageLoadingState;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (isLoading) {
                // Each branch opens a replace group with its own key, so a change of state type
                // replaces the old branch's slots instead of reusing them.
                composer.startReplaceGroup(-1380241229);
                ShowScreenParts.ShowLoadingIndicator(SizeKt.fillMaxSize(modifierCompanion, 1.0f), composer, 6);
                composer.endReplaceGroup();
            } else if (showPageState instanceof ShowPageWidgetsState) {
                composer.startReplaceGroup(-1380055818);
                Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0f), this.spacing);
                ShowScreenParts.ShowWidgetList(((ShowPageWidgetsState) this.state).widgets, this.onItemClick, paddedModifier, composer, 0);
                composer.endReplaceGroup();
            } else if (showPageState instanceof ShowPageData) {
                composer.startReplaceGroup(-1379626220);
                Object remembered = composer.rememberedValue();
                LazyListState listState = this.listState;
                Object composerEmpty = Composer.Companion.getEmpty();
                // Remembered with no key: the derived state keeps the listState captured on first
                // composition for as long as this slot lives.
                if (remembered == composerEmpty) {
                    endOfList = SnapshotStateKt.derivedStateOf(new EndOfListSupplier(listState));
                    composer.updateRememberedValue(endOfList);
                } else {
                    endOfList = remembered;
                }
                State observableState = (State) endOfList;
                // Each change of the derived value restarts the effect, which asks for the next
                // page while the list's end is in sight (ShowScreenParts.EndOfListEffect).
                Function0 onRetry = this.onRetry;
                ShowScreenParts.EndOfListEffect(observableState, onRetry, composer, 0);
                // All four grid margins come from the same composition local; top is checked below
                // but not placed in sidePadding.
                float top = ((LayoutGridTokens) composer.consume(DesignTokenResolver.layoutGridKey)).spacingMarginTop;
                float bottom = ((LayoutGridTokens) composer.consume(DesignTokenResolver.layoutGridKey)).spacingMarginBottom;
                float start = ((LayoutGridTokens) composer.consume(DesignTokenResolver.layoutGridKey)).spacingMarginLeft;
                float end = ((LayoutGridTokens) composer.consume(DesignTokenResolver.layoutGridKey)).spacingMarginRight;
                // Any negative margin throws; zero is allowed.
                if (!(bottom >= 0.0f && top >= 0.0f && start >= 0.0f && end >= 0.0f)) {
                    throw new IllegalArgumentException("Padding must be non-negative");
                }
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                LayoutDirection ltr = LayoutDirection.Ltr;
                // Both ternaries give the same result in either direction: the first is always
                // false and the third always true. So start (left margin) is always the first
                // argument and end (right margin) the third. For example, left 16 and right 24
                // give (16, 0, 24, bottom).
                PaddingValues sidePadding = ShowScreenParts.paddingValues((layoutDirection == ltr ? layoutDirection != ltr : layoutDirection == ltr) ? end : start, 0.0f, (layoutDirection == ltr ? layoutDirection == ltr : layoutDirection != ltr) ? end : start, bottom);
                Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                // Only the bottom of spacing is kept; its top and sides are dropped for this list.
                PaddingValues bottomInset = ShowScreenParts.paddingValues(0.0f, 0.0f, 0.0f, ShowScreenParts.bottomPadding(this.spacing));
                // Uses | rather than || so all changed() calls always run. Each call records its
                // value in the slot table, and skipping one would shift later slots.
                boolean contentChanged = composer.changed(showPageState) | composer.changed(this.onShowClick) | composer.changed(sidePadding);
                Object content = composer.rememberedValue();
                // The items lambda is rebuilt on first composition or when state, onShowClick or
                // sidePadding differ from the last pass; otherwise LazyColumn gets the same
                // instance.
                if (contentChanged || content == composerEmpty) {
                    content = new ShowPageItems((ShowPageData) showPageState, this.onShowClick, sidePadding);
                    composer.updateRememberedValue(content);
                }
                // The items keep clear of the sides by sidePadding (ShowPageItems), the list of the
                // scaffold's bottom by bottomInset.
                LazyDslKt.LazyColumn(fillMaxSize, listState, bottomInset, false, null, null, null, false, null, (Function1) content, composer, 6, 504);
                composer.endReplaceGroup();
            } else {
                throw ResourceUtils.noWhenBranch(composer, 1756591455, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
