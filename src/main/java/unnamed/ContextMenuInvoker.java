/*
 * Each kind value leads to the same call, so the kind passed to the constructor does not change
 * the result. Adapts a context-menu provider and a content action to the two-argument BiAction
 * shape used by composition. When invoked, it forwards the stored content and the supplied
 * composer to the provider's b method and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContextMenuInvoker implements BiAction
{
   public final byte kind;
   public final androidx.compose.foundation.text.contextmenu.provider.a menuProvider;
   public final NullaryAction content;

    public ContextMenuInvoker(final androidx.compose.foundation.text.contextmenu.provider.a menuProvider, final NullaryAction content, final int changed, final byte kind) {
      this.kind = kind;
      this.menuProvider = menuProvider;
      this.content = content;
   }

   @Override
   public final Object invoke( Object composerArg,  Object changedArg) {
      final byte kind = this.kind;
      final Unit unit = Unit.INSTANCE;
      final NullaryAction content = this.content;
      final androidx.compose.foundation.text.contextmenu.provider.a menuProvider = this.menuProvider;
      // The first argument must be a Composer, or the cast throws ClassCastException; the second
      // is only null-checked through getClass, which throws NullPointerException on null, and its
      // value is never read.
      final Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch (kind)
      {
         case 0:
            // The flags passed on come from AppUtils.adjustChangedFlags(7), not from the changed
            // argument.
            menuProvider.b(content, composer, AppUtils.adjustChangedFlags(7));
            return unit;
         default:
            menuProvider.b(content, composer, AppUtils.adjustChangedFlags(7));
            return unit;
      }
}
}
