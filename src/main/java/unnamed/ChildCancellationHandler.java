/*
 * Continuation that treats a ChildCancelledException as handled, returning true without
 * cancelling, and cancels itself with any other cause through cancelWith.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancellationHandler extends ResumableContinuation {
   @Override
   public boolean handleCancellation(Throwable cause) {
      if (cause instanceof ChildCancelledException) {
         return true;
      } else {
         return this.cancelWith(cause);
      }
   }

   public ChildCancellationHandler(Continuation continuation, ChildNode2 node) {
      super(continuation, node);
   }
}
