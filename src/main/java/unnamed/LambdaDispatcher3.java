/*
 * Re-runs ThemedComposables.ThemedText with the text and content it captured when Compose restarts
 * that call's scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of a composable taking a text and content (kind 9: ThemedComposables.ThemedText), with the caller's flags. */
public final class LambdaDispatcher3 implements Function2 {
    private final String text;
    private final ComposableLambda content;
    private final int changedFlags;
    private final byte kind;

    public LambdaDispatcher3(String text, ComposableLambda content, int changedFlags, byte kind) {
        this.text = text;
        this.content = content;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured changedFlags pass through updateChangedFlags with the low bit set. Compose
        // reads that bit as a forced run, so the restarted body executes instead of skipping.
        ThemedComposables.ThemedText(text, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
