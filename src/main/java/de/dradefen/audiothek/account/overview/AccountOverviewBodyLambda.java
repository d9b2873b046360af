/*
 * Draws the account overview's body in the padding handed in by its scaffold. When signed in, it
 * shows an account icon, a signed-in line with the name, and edit and logout buttons. When signed
 * out, it shows an info icon, an info text, and register and login buttons. Both cases go through
 * AccountOverviewScreenKt.AccountScaffold at full width, with the stored insets passed alongside
 * the padding, and the click handlers are kept in the composition.
 */
package de.dradefen.audiothek.account.overview;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AccountClickHandler;
import unnamed.AccountIconLambda;
import unnamed.AccountLambdas;
import unnamed.AccountUiState;

/**
 * The account overview's body in its scaffold (R8 had merged it into ContentLambda5 as case 1; AccountOverviewContent
 * creates it): the account's scaffold for the signed-in or the signed-out state, in the scaffold's padding.
 */
public final class AccountOverviewBodyLambda implements Function3 {
    /**
     * The three fields are fixed when the lambda is built; only the padding arrives with each
     * call, as the receiver.
     */
    public final AccountUiState accountState;
    public final Function1 onEvent;
    public final PaddingValues insets;

    public AccountOverviewBodyLambda(AccountUiState accountState, Function1 onEvent, PaddingValues insets) {
        this.accountState = accountState;
        this.onEvent = onEvent;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion emptyModifier = Modifier.Companion;
        int unchangedBit = 2;
        AccountUiState accountState = this.accountState;
        Function1 onEvent = this.onEvent;
        PaddingValues insets = this.insets;
        PaddingValues padding = (PaddingValues) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass on a null receiver throws NullPointerException, so a missing padding
        // fails here before anything is composed.
        padding.getClass();
        // When the caller left padding's slot open (bits 2 and 4 both clear), padding is compared
        // here. Bit 8 selects an identity comparison instead of equals, and the result sets 4 for
        // changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(padding) : composer.changedInstance(padding)) ? 4 : unchangedBit;
        }
        // The mask 0x13 keeps the force bit, padding's unchanged bit and bit 16. The body is
        // skipped only when these read exactly 18, so changed = 18 (2 + 16) skips while 20 (4 +
        // 16) runs.
        boolean shouldRun = (changed & 0x13) != 18;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            if (accountState instanceof AccountUiState.SignedIn) {
                // Each branch has its own replace group key, so switching between signed in and
                // signed out does not reuse the other branch's remembered slots.
                composer.startReplaceGroup(-1136004144);
                Function2 icon = (Function2) ComposableLambdaKt.rememberComposableLambda(-1781102449, true, new AccountIconLambda(accountState, (byte) 0), composer, 54);
                // The name follows the localized label on a second line.
                String info = StringResources_androidKt.stringResource(de.dradefen.audiothek.R.string.account_overview_signed_in_as, composer, 0) + "\n"
                        + ((AccountUiState.SignedIn) accountState).getName();
                String primaryLabel = StringResources_androidKt.stringResource(de.dradefen.audiothek.R.string.account_overview_edit_account, composer, 0);
                boolean primaryChanged = composer.changed(onEvent);
                Object primaryHandler = composer.rememberedValue();
                // Remembered values are read in call order, so the first slot in this group holds
                // the primary handler and the next holds the secondary. Both are rebuilt when
                // onEvent changes.
                if (primaryChanged || primaryHandler == empty) {
                    // Each of the four buttons' handlers gets its own byte alongside onEvent: 3
                    // and 4 here, 0 and 1 when signed out.
                    primaryHandler = new AccountClickHandler(onEvent, (byte) 3);
                    composer.updateRememberedValue(primaryHandler);
                }
                Function0 onPrimary = (Function0) primaryHandler;
                String secondaryLabel = StringResources_androidKt.stringResource(de.dradefen.audiothek.R.string.account_overview_logout, composer, 0);
                boolean secondaryChanged = composer.changed(onEvent);
                Object secondaryHandler = composer.rememberedValue();
                if (secondaryChanged || secondaryHandler == empty) {
                    secondaryHandler = new AccountClickHandler(onEvent, (byte) 4);
                    composer.updateRememberedValue(secondaryHandler);
                }
                AccountOverviewScreenKt.AccountScaffold(icon, info, primaryLabel, onPrimary, secondaryLabel, (Function0) secondaryHandler, insets, padding,
                        SizeKt.fillMaxWidth(emptyModifier, 1.0F), composer, 100663302);
                composer.endReplaceGroup();
            } else {
                // Any state other than SignedIn or SignedOut is rejected with an
                // IllegalStateException that names the state.
                if (!(accountState instanceof AccountUiState.SignedOut)) {
                    throw new IllegalStateException("Unexpected account state " + accountState);
                }
                composer.startReplaceGroup(-1135969873);
                String info = StringResources_androidKt.stringResource(de.dradefen.audiothek.R.string.account_overview_info_text, composer, 0);
                String primaryLabel = StringResources_androidKt.stringResource(de.dradefen.audiothek.R.string.account_overview_register, composer, 0);
                boolean primaryChanged = composer.changed(onEvent);
                Object primaryHandler = composer.rememberedValue();
                if (primaryChanged || primaryHandler == empty) {
                    primaryHandler = new AccountClickHandler(onEvent, (byte) 0);
                    composer.updateRememberedValue(primaryHandler);
                }
                Function0 onPrimary = (Function0) primaryHandler;
                String secondaryLabel = StringResources_androidKt.stringResource(de.dradefen.audiothek.R.string.account_overview_login, composer, 0);
                boolean secondaryChanged = composer.changed(onEvent);
                Object secondaryHandler = composer.rememberedValue();
                if (secondaryChanged || secondaryHandler == empty) {
                    secondaryHandler = new AccountClickHandler(onEvent, (byte) 1);
                    composer.updateRememberedValue(secondaryHandler);
                }
                Function0 onSecondary = (Function0) secondaryHandler;
                Modifier modifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                // The signed-out scaffold uses a fixed info icon, where the signed-in scaffold
                // uses a remembered icon lambda built from the state.
                AccountOverviewScreenKt.AccountScaffold(AccountLambdas.INFO_ICON, info, primaryLabel, onPrimary, secondaryLabel, onSecondary, insets, padding, modifier, composer, 100663302);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
