/*
 * Holds the arguments of one Components.renderButton call and replays that call whenever invoke
 * runs with a Composer, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonLambda implements Function2 {
   public final boolean enabled;
   public final Function0 label;
   public final String text;
   public final Modifier modifier;
   public final boolean isPrimary;
   public final boolean isSecondary;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final int flags;
   /**
    * Narrowed from the int constructor argument, so values outside the short range wrap, for
    * example 65536 becomes 0; invoke passes it back as the last argument.
    */
   public final short size;

   public ButtonLambda(boolean enabled, Function0 label, String text, Modifier modifier, boolean isPrimary, boolean isSecondary, Function2 leadingIcon, Function2 trailingIcon, int flags, int size) {
      this.enabled = enabled;
      this.label = label;
      this.text = text;
      this.modifier = modifier;
      this.isPrimary = isPrimary;
      this.isSecondary = isSecondary;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.flags = flags;
      this.size = (short) size;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The incoming changed value is unboxed only to reject null. The stored flags with bit 0 set
      // are mixed by AppUtils.mixBits and used in its place.
      int changed = AppUtils.mixBits(this.flags | 1);
      Components.renderButton(this.enabled, this.label, this.text, this.modifier, this.isPrimary, this.isSecondary, this.leadingIcon, this.trailingIcon, composer, changed, this.size);
      return Unit.INSTANCE;
   }
}
