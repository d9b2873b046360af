/*
 * Lays out the licences screen. It reads the padding provided under SettingsHolder.settings, fills
 * the available size and links the top bar's scroll behaviour to nested scrolling. It then passes
 * AppScaffold two remembered slots: the top bar (LicensesTopBar) and the body
 * (LicensesScaffoldContent). The state, list state, theme setting and action callback are captured
 * at construction and shared by both slots.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TopAppBarScrollBehavior;

/**
 * The licences screen inside its theme: the app scaffold with the top bar and the list as content (R8 had merged it
 * into ComposeContentLambda3 as selector 4).
 */
public final class LicensesScaffold implements Function2 {
    public final TopAppBarScrollBehavior scrollModifierSlot;
    public final ThemeSetting themeSetting;
    public final Function1 onAction;
    public final DependencyLicensesState state;
    public final LazyListState listState;

    public LicensesScaffold(TopAppBarScrollBehavior scrollModifierSlot, ThemeSetting themeSetting, Function1 onAction, DependencyLicensesState state, LazyListState listState) {
        this.scrollModifierSlot = scrollModifierSlot;
        this.themeSetting = themeSetting;
        this.onAction = onAction;
        this.state = state;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TopAppBarScrollBehavior scrollModifierSlot = this.scrollModifierSlot;
        ThemeSetting themeSetting = this.themeSetting;
        Function1 onAction = this.onAction;
        DependencyLicensesState state = this.state;
        LazyListState listState = this.listState;
        Composer composer = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        // The scaffold is drawn unless nothing changed and the composer may skip; in that case
        // skipToGroupEnd keeps what was drawn before.
        boolean shouldRender = (intValue2 & 3) != 2;
        if (composer.shouldExecute(shouldRender, intValue2 & 1)) {
            // The value provided under SettingsHolder.settings is cast to PaddingValues and goes
            // to both the top bar and the list.
            PaddingValues contentSlot = (PaddingValues) composer.consume(SettingsHolder.settings);
            // The scroll behaviour's nested scroll connection lets scrolling in the list reach the
            // top bar. Both slot lambdas are remembered under fixed keys, so recompositions update
            // them in place.
            AppScaffold.AppScaffold(NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), scrollModifierSlot.getNestedScrollConnection(), null), 0L, null, null, ComposableLambdaKt.rememberComposableLambda(239478749, true, new LicensesTopBar(themeSetting, contentSlot, onAction, scrollModifierSlot), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(1909862406, true, new LicensesScaffoldContent(themeSetting, state, onAction, contentSlot, listState), composer, 54), composer, 1597440, 46);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
