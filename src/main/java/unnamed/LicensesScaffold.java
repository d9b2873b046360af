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
        Function1 function14 = this.onAction;
        DependencyLicensesState licenseItems2 = this.state;
        LazyListState listState2 = this.listState;
        Composer composer5 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        boolean shouldRender2 = (intValue2 & 3) != 2;
        Unit unit2 = Unit.INSTANCE;
        if (composer5.shouldExecute(shouldRender2, intValue2 & 1)) {
            // Settings are read from the composition local once and handed to both the
            // top-bar lambda and the content lambda.
            PaddingValues contentSlot2 = (PaddingValues) composer5.consume(SettingsHolder.settings);
            // The numeric keys identify the two composable lambdas across recompositions.
            // They must stay fixed and distinct, or the lambdas lose their state.
            AppScaffold.AppScaffold(NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), scrollModifierSlot.getNestedScrollConnection(), null), 0L, null, null, ComposableLambdaKt.rememberComposableLambda(239478749, true, new LicensesTopBar(themeSetting, contentSlot2, function14, scrollModifierSlot), composer5, 54), null, ComposableLambdaKt.rememberComposableLambda(1909862406, true, new LicensesScaffoldContent(themeSetting, licenseItems2, function14, contentSlot2, listState2), composer5, 54), composer5, 1597440, 46);
        } else {
            composer5.skipToGroupEnd();
        }
        return unit2;
    }
}
