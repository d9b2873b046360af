/*
 * Holder for one CoroutineScope, set at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder {
   public final CoroutineScope scope;

   public ScopeHolder(CoroutineScope scope) {
      this.scope = scope;
   }
}
