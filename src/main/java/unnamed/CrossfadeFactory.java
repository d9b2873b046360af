/*
 * Chooses the Coil image transition for a request result. A crossfade is used only for successful
 * loads that did not come from the memory cache.
 */
package unnamed;

import coil3.decode.DataSource;

public final class CrossfadeFactory implements TransitionFactory {
   public final int durationMillis;

   public CrossfadeFactory(int durationMillis) {
      this.durationMillis = durationMillis;
      // A non-positive duration is rejected through Errors.fail, and the constructor never returns
      // normally.
      if (this.durationMillis <= 0) {
         Errors.fail("durationMillis must be > 0.");
         throw null;
      }
   }

   @Override
   public final Transition2 create(RequestContext2 target, DualProvider result) {
      // Error and other non-success results get a ResultDispatcher, with no crossfade.
      if (!(result instanceof SuccessResult2)) {
         return new ResultDispatcher(target, result);
      } else {
         // A memory-cache hit also skips the crossfade; every other success source fades over
         // durationMillis.
         return ((SuccessResult2) result).dataSource == DataSource.MEMORY_CACHE ? new ResultDispatcher(target, result) : new CrossfadeTransition(target, result, this.durationMillis);
      }
   }
}
