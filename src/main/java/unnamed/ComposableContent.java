/*
 * Captures every argument of one render call so the call can be run again. invoke takes the
 * Composer from the runtime and re-runs receiver.render with the stored values. Its second
 * argument is only checked for null. The flags passed on are this.changed with bit 1 set, run
 * through AppUtils.mixBits.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableContent implements Callback2 {
   public final ComposableState receiver;
   public final Leash background;
   public final boolean enabled;
   public final Modifier border;
   public final float elevation;
   public final LayoutSizer shape;
   public final long color;
   public final float content;
   public final androidx.compose.runtime.internal.ComposableLambda padding;
   public final int changed;

   public ComposableContent(ComposableState receiver, Leash background, boolean enabled, Modifier border, float elevation, LayoutSizer shape, long color, float content, androidx.compose.runtime.internal.ComposableLambda padding, int changed) {
      this.receiver = receiver;
      this.background = background;
      this.enabled = enabled;
      this.border = border;
      this.elevation = elevation;
      this.shape = shape;
      this.color = color;
      this.content = content;
      this.padding = padding;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer handle = (Composer) composer;
      ((Integer) changedFlags).getClass();
      // Bit 1 is forced on before mixing, so the stored changed value is never passed on
      // unaltered.
      int flags = AppUtils.mixBits(this.changed | 1);
      this.receiver.render(this.background, this.enabled, this.border, this.elevation, this.shape, this.color, this.content, this.padding, handle, flags);
      return Unit.INSTANCE;
   }
}
