package de.dradefen.audiothek.datalegacy.account;

import unnamed.AppLoggers;
import unnamed.LogChannel;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppLogging;
import unnamed.Session;

public final class AccountLoginState implements Session.Listener {
    public final AccountManager accountManager;

    public AccountLoginState(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public final void onAuthenticationStateChanged(boolean z) {
        LogChannel logChannel = AppLoggers.auth;
        logChannel.getClass();
        ((AppLogging) logChannel.logger).logObject(Boolean.valueOf(z), "loggedIn");
        // Handling runs only when the reported state is logged out while the account manager is
        // still logged in. Otherwise the call returns after logging.
        if (z || this.accountManager.isLoggedOut()) {
            return;
        }
        AccountManager accountManager = this.accountManager;
        // Launched in the manager's scope, so this method returns before the handling finishes.
        BuildersKt.launch(accountManager.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionLostForceLogout(accountManager));
    }
}
