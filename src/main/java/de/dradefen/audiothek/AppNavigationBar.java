/*
 * Composes the bottom navigation tabs inside a navigation bar scaffold, which also gets the haze
 * state read from a composition local. The tabs come from a remembered NavigationBarContent lambda
 * that holds the items, the route, the bar's modifier and both selection callbacks. Each call
 * opens a restart group and registers a restart that repeats the call with the same arguments.
 */
package de.dradefen.audiothek;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import dev.chrisbanes.haze.HazeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.HazeStateLocal;
import unnamed.NavEntry;
import unnamed.NavigationBarContent;
import unnamed.NavigationBarScaffold;

/** The tabs of the first commit's bottom bar: AppContentComposables.NavigationBar, split out (its file stays out with SoundsAppContent). */
public abstract class AppNavigationBar {

    /**
     * unselectedItemIndex is passed to the layout as its index argument. StartRadioTooltipContent
     * supplies its selected index here: how far the sheet's expansion moves the tabs out.
     */
    public static final void NavigationBar(int unselectedItemIndex, List items, NavEntry route, Function1 onItemSelect, Function1 onItemReSelect, Modifier containerModifier, Modifier navigationBarModifier, Composer composer, int $changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1511754282);
        // Each compared argument gets its own slot in dirty: the higher bit (4, 32, 256, …) marks
        // it changed and the lower bit (2, 16, 128, …) unchanged. containerModifier is not
        // compared, so its slot comes only from $changed.
        int dirty = $changed | (composerImpl.changed(unselectedItemIndex) ? 4 : 2) | (composerImpl.changed(items) ? 32 : 16) | (composerImpl.changedInstance(route) ? 256 : 128) | (composerImpl.changedInstance(onItemSelect) ? 2048 : 1024)
                | (composerImpl.changedInstance(onItemReSelect) ? 16384 : 8192) | (composerImpl.changed(navigationBarModifier) ? 1048576 : 524288);
        // When every slot reads unchanged, the masked value is 2+16+128+1024+8192+65536+524288 =
        // 599186. The body is skipped only in that case, and only when bit 0 is clear.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Shifting dirty left by six moves unselectedItemIndex's slot into the slot of
            // layout's third parameter, which is where the index is passed.
            NavigationBarScaffold.layout((HazeState) composerImpl.consume(HazeStateLocal.KEY), containerModifier, unselectedItemIndex, (Function2) ComposableLambdaKt.rememberComposableLambda(-294681892, true, new NavigationBarContent(items, route, navigationBarModifier, onItemSelect, onItemReSelect), composerImpl, 54), composerImpl,
                    0xc30 | dirty << 6 & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // NavigationBarRestart (standing nowhere).
            scope.updateScope((c, x) -> {
                // Or-ing 1 sets the force bit, so the rerun composes the body even when no
                // argument changed.
                NavigationBar(unselectedItemIndex, items, route, onItemSelect, onItemReSelect, containerModifier, navigationBarModifier, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
