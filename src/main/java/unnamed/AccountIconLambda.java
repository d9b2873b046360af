package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The signed-in account overview's icon (AccountOverviewBodyLambda remembers it with the account's state, kind 0):
 * the account icon. The account's own picture is not drawn: the overview's state carries none.
 */
public final class AccountIconLambda implements Function2 {
    public final Object accountState;
    public final byte kind;

    public AccountIconLambda(Object accountState, byte kind) {
        this.accountState = accountState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AccountLambdas.icon(de.dradefen.apps.ui.design.system.icons.R.drawable.ic_account, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
