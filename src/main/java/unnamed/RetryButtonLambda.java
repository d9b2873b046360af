package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The error content's button (kind 0, the login page's: AmsErrorContent), in the empty state's column: a retry button
 * that runs [retry]. Whether a store app is there ([hasStore]) changes nothing that the tree shows.
 */
public final class RetryButtonLambda implements Function3 {
    public final boolean hasStore;
    public final Function0 retry;
    public final byte kind;

    public RetryButtonLambda(boolean hasStore, Function0 retry, byte kind) {
        this.hasStore = hasStore;
        this.retry = retry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            EmptyStateContent.RetryButton(retry, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
