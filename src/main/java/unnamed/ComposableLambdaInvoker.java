/*
 * Stores the arguments for one of three composable calls and replays that call when invoked with a
 * Composer, so the same inputs can be rendered again later. The kind byte picks the target: 0
 * renders a content card, 1 a content row, and any other value an aspect-ratio card. The stored
 * model is cast to the model type that matches that target.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
   /**
    * Selects the branch in invoke; it must agree with the runtime type stored in model, or the
    * cast there throws ClassCastException.
    */
   public final byte kind;
   public final Object model;
   public final String firstText;
   public final String secondText;
   public final String thirdText;
   public final long number;
   public final String fourthText;
   public final Modifier modifier;

   /**
    * Always sets kind 2, so invoke takes the default branch and treats model as the AspectRatio
    * passed here; the changed argument is not stored.
    */
   public ComposableLambdaInvoker(String firstText, AspectRatio aspectRatio, String secondText, String thirdText, String fourthText, long number, Modifier modifier, int changed) {
      this.kind = 2;
      this.firstText = firstText;
      this.model = aspectRatio;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.number = number;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 0: {
            ContentCardModel cardModel = (ContentCardModel) this.model;
            // Every branch passes updateChangedFlags(1) instead of the caller's changed value,
            // because neither constructor keeps that value.
            int flags = ComposeFlags.updateChangedFlags(1);
            ContentCards.contentCard(cardModel, this.firstText, this.secondText, this.thirdText, this.number, this.fourthText, this.modifier, (Composer) composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            ContentRowModel rowModel = (ContentRowModel) this.model;
            int flags = ComposeFlags.updateChangedFlags(1);
            ContentRows.contentRow(rowModel, this.firstText, this.secondText, this.thirdText, this.number, this.fourthText, this.modifier, (Composer) composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            AspectRatio ratio = (AspectRatio) this.model;
            int flags = ComposeFlags.updateChangedFlags(1);
            AspectRatioCards.aspectRatioCard(this.firstText, ratio, this.secondText, this.thirdText, this.fourthText, this.number, this.modifier, (Composer) composer, flags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Takes kind explicitly, so the caller must pass a model of the matching type, for example a
    * ContentRowModel together with kind 1.
    */
   public ComposableLambdaInvoker(Object model, String firstText, String secondText, String thirdText, long number, String fourthText, Modifier modifier, int changed, byte kind) {
      this.kind = kind;
      this.model = model;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.number = number;
      this.fourthText = fourthText;
      this.modifier = modifier;
   }
}
