/*
 * Renders the account overview body each time composition runs it. It reads the current value of
 * the collected UI state and a remembered event handler bound to the view model, then passes both
 * to AccountOverviewContent. The handler is rebuilt only when the view model instance changes or
 * when nothing has been remembered yet.
 */
package de.dradefen.audiothek.account.overview;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import unnamed.AccountUiState;

public final class AccountOverviewContentLambda implements Function2 {
    public final AccountOverviewViewModel viewModel;
    public final State uiState;

    public AccountOverviewContentLambda(AccountOverviewViewModel accountOverviewViewModel, State accountOverviewUiState) {
        this.viewModel = accountOverviewViewModel;
        this.uiState = accountOverviewUiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // The body runs unless the low two flag bits equal 2, which means "unchanged", or unless
        // the composer itself is skipping; otherwise the group is skipped whole.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AccountUiState value = (AccountUiState) uiState.getValue();
            AccountOverviewViewModel accountOverviewViewModel = viewModel;
            boolean changed = composer.changedInstance(accountOverviewViewModel);
            Object rememberedValue = composer.rememberedValue();
            // The empty marker means the slot was never filled, so the first composition always
            // creates the handler.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AccountOverviewEventHandler(accountOverviewViewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            AccountOverviewScreenKt.AccountOverviewContent(value, (Function1) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
