package unnamed;

/**
 * Holds one TaskScope, fixed at construction.
 */
public final class ScopeHolder {
   public final TaskScope scope;

   public ScopeHolder(TaskScope scope) {
      this.scope = scope;
   }
}
