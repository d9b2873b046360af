/*
 * Captures the arguments of one DialogHostKt.DialogHostContent call so that the call can be
 * repeated later with a new Composer; invoke passes every captured value through unchanged and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimatedLambda implements Function2 {
   public final Function0 content;
   public final long duration;
   public final SecureFlagOptions colors;
   public final androidx.compose.animation.core.Animatable animationSpec;
   public final androidx.compose.runtime.internal.ComposableLambda body;
   public final int flags;

   public AnimatedLambda(Function0 content, long duration, SecureFlagOptions colors, androidx.compose.animation.core.Animatable animationSpec, androidx.compose.runtime.internal.ComposableLambda body, int flags) {
      this.content = content;
      this.duration = duration;
      this.colors = colors;
      this.animationSpec = animationSpec;
      this.body = body;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The changed argument is only unboxed as a null check. The flags captured at construction,
      // with bit 0 forced on, go through AppUtils.mixBits and are used in its place.
      int changed = AppUtils.mixBits(this.flags | 1);
      DialogHostKt.DialogHostContent(this.content, this.duration, this.colors, this.animationSpec, this.body, composer, changed);
      return Unit.INSTANCE;
   }
}
