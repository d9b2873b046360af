/*
 * Groups a context, an account manager, a dispatcher and a message sender with a coroutine scope
 * of its own, for code that needs them together.
 */
package unnamed;

import android.content.Context;

import de.dradefen.audiothek.datalegacy.account.AccountManager;
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class AppInfoServices {
  public final Context context;
  public final AccountManager accountManager;
  public final CoroutineDispatcher scope;
  public final ConsumableMessagesSender settings;
  public final CoroutineScope coroutineScope;

  public AppInfoServices(Context context, AccountManager accountManager, CoroutineDispatcher scope, CoroutineDispatcher coroutineContextProvider, ConsumableMessagesSender settings) {
    // These calls reject null for four of the arguments; context is stored without any check.
    accountManager.getClass();
    scope.getClass();
    coroutineContextProvider.getClass();
    settings.getClass();
    this.context = context;
    this.accountManager = accountManager;
    this.scope = scope;
    this.settings = settings;
    // The scope runs on the given dispatcher under a SupervisorJob, so one failed child coroutine
    // does not cancel its siblings or the scope.
    this.coroutineScope = CoroutineScopeKt.CoroutineScope(coroutineContextProvider.plus(SupervisorKt.SupervisorJob(null)));
  }
}
