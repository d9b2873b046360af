/*
 * Re-runs ThemedComposables.AudiothekTheme with the saved content when Compose restarts its
 * recompose scope, reusing the flags the caller first passed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of a composable taking only content (kind 5: ThemedComposables.AudiothekTheme), with the caller's flags. */
public final class ContentRestartLambda implements Function2 {
    private final ComposableLambda content;
    private final int changedFlags;
    private final byte kind;

    public ContentRestartLambda(ComposableLambda content, int changedFlags, byte kind) {
        this.content = content;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The saved flags get their lowest bit set and pass through updateChangedFlags, as Compose
        // restart blocks do; invoke's own changed argument is ignored.
        ThemedComposables.AudiothekTheme(content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
