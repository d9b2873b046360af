/*
 * Groups four final dependencies (a Function2 and values of b, ResultState2 and ChildNode2) so
 * they can be passed around as one object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedDependencies {
   public final Function2 repository;
   public final kotlinx.coroutines.b scope;
   public final ResultState2 clock;
   public final ChildNode2 logger;

   public ScopedDependencies(Function2 repository, kotlinx.coroutines.b scope, ResultState2 clock, ChildNode2 logger) {
      this.repository = repository;
      this.scope = scope;
      this.clock = clock;
      this.logger = logger;
   }
}
