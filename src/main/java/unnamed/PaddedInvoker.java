/*
 * Holds the arguments of a ComposerSetters.lazyList call and replays them against the Composer
 * that invoke receives. The constructor stores the paging item source, three content lambdas,
 * modifier, list state, spacing, settings, arrangement, value setter and the caller's changed and
 * default masks. invoke passes all of them on unchanged, except the changed mask, which is
 * adjusted first. It returns Unit, as the two-argument BiAction callback expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.paging.compose.LazyPagingItems;

public final class PaddedInvoker implements BiAction {
   public final LazyPagingItems itemsSource;
   public final androidx.compose.runtime.internal.ComposableLambda firstContent;
   public final androidx.compose.runtime.internal.ComposableLambda secondContent;
   public final Modifier modifier;
   public final androidx.compose.foundation.lazy.LazyListState listState;
   public final float spacing;
   public final Settings3 settings;
   public final VerticalArrangement2 arrangement;
   public final SuspendableValueSetter valueSetter;
   public final androidx.compose.runtime.internal.ComposableLambda thirdContent;
   /**
    * Changed-bit mask captured from the original call.
    */
   public final int changed;
   public final short defaults;

   public PaddedInvoker(LazyPagingItems itemsSource, androidx.compose.runtime.internal.ComposableLambda firstContent, androidx.compose.runtime.internal.ComposableLambda secondContent, Modifier modifier, androidx.compose.foundation.lazy.LazyListState listState, float spacing, Settings3 settings, VerticalArrangement2 arrangement, SuspendableValueSetter valueSetter, androidx.compose.runtime.internal.ComposableLambda thirdContent, int changed, int defaults) {
      this.itemsSource = itemsSource;
      this.firstContent = firstContent;
      this.secondContent = secondContent;
      this.modifier = modifier;
      this.listState = listState;
      this.spacing = spacing;
      this.settings = settings;
      this.arrangement = arrangement;
      this.valueSetter = valueSetter;
      this.thirdContent = thirdContent;
      this.changed = changed;
      // The default mask is narrowed to a short, so only its low 16 bits reach lazyList.
      this.defaults = (short)defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The changed argument is only unboxed, which checks its type, and its value is not used.
      // Bit 0 of the stored mask is then forced on before AppUtils.mixBits transforms it; a stored
      // 6 becomes 7 before mixing.
      int changedFlags = AppUtils.mixBits(this.changed | 1);
      ComposerSetters.lazyList(this.itemsSource, this.firstContent, this.secondContent, this.modifier, this.listState, this.spacing, this.settings, this.arrangement, this.valueSetter, this.thirdContent, composer, changedFlags, this.defaults);
      return Unit.INSTANCE;
   }
}
