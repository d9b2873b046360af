package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The scaffold of the My area's lists (split out of PlaylistDialogs): the list's top bar (MyArdListTopBar) over its body (MyArdContent). */
public final class PlaylistScaffold {
    private PlaylistScaffold() {
    }

    public static final void PlaylistScaffold(
        Object data,
        Function1 onAction,
        Modifier modifier,
        Composer composer,
        int i
    ) {
        data.getClass();
        onAction.getClass();
        Composer composer2 = composer;
        composer2.startRestartGroup(1997932593);
        // The modifier is not compared; its bits are always set
        int changed = i | (composer2.changed(data) ? 4 : 2) | (composer2.changedInstance(onAction) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // 0x93 leaves out the modifier's bits, so skipping depends only on data, onAction and the
        // low bit.
        if (composer2.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            // The app's content padding goes to the top bar.
            PaddingValues settings = (PaddingValues) composer2.consume(SettingsHolder.settings);
            TopAppBarScrollBehavior listScrollState =
                TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer2, 0, 3);
            Modifier companion = Modifier.Companion;
            // The list state's connection is applied to the outer modifier.
            AppScaffold.AppScaffold(
                NestedScrollModifierKt.nestedScroll(companion, listScrollState.getNestedScrollConnection(), null),
                0L,
                null,
                null,
                ComposableLambdaKt.rememberComposableLambda(-1981606636, true, new MyArdListTopBar(data, onAction, settings, listScrollState), composer2, 54),
                null,
                ComposableLambdaKt.rememberComposableLambda(-1212139843, true, new MyArdContent(settings, data, onAction, listScrollState, (byte) 9), composer2, 54),
                composer2,
                1597440,
                46
            );
            // When the body ran, the replay lambda gets the companion. The caller's modifier is kept only
            // when the body was skipped.
            resultModifier = companion;
        } else {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Modifier replayModifier = resultModifier;
            scope.updateScope((c, x) -> {
                PlaylistScaffold(data, onAction, replayModifier, c,
                    RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
