package unnamed;

import android.content.Context;

import de.dradefen.audiothek.datalegacy.account.AccountManager;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ServiceContainer2 {
  public final Context context;
  public final AccountManager accountManager;
  public final CoroutineDispatcher scope;
  public final AppSettings settings;
  public final ServiceScope coroutineScope;

  /**
   * getClass() calls are null checks; context is not checked. scope is stored, and
   * coroutineContextProvider only builds coroutineScope.
   */
  public ServiceContainer2(Context context, AccountManager accountManager, CoroutineDispatcher scope, CoroutineDispatcher coroutineContextProvider, AppSettings settings) {
    accountManager.getClass();
    scope.getClass();
    coroutineContextProvider.getClass();
    settings.getClass();
    this.context = context;
    this.accountManager = accountManager;
    this.scope = scope;
    this.settings = settings;
    // A supervisor job means one failing child coroutine does not cancel its siblings in
    // coroutineScope.
    this.coroutineScope = Scopes.create(Contexts.plus(coroutineContextProvider, Jobs.supervisor()));
  }
}
