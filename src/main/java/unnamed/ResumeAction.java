/*
 * Resumes the stored continuation when invoked, in a way chosen by resumeMode. Mode 0 resumes with
 * Unit only if the continuation's current state is a Retainable, mode 1 resumes with false, and
 * every other mode resumes with true. Invoking always returns Unit.
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResumeAction implements Function0 {
    public final byte resumeMode;
    public final Continuation2 continuation;

    public ResumeAction(Continuation2 continuation, byte resumeMode) {
        this.resumeMode = resumeMode;
        this.continuation = continuation;
    }

   @Override
   public final Object invoke() {
      byte mode = this.resumeMode;
      Unit unit = Unit.INSTANCE;
      Continuation2 target = this.continuation;
      switch (mode) {
         case 0:
            Object state = target.getState();
            if (state instanceof Retainable) {
               target.resumeWith(Result.constructor_impl(unit));
            }
            break;
         case 1:
            target.resumeWith(Result.constructor_impl(Boolean.valueOf(false)));
            break;
         default:
            target.resumeWith(Result.constructor_impl(Boolean.valueOf(true)));
      }

      return unit;
   }
}
