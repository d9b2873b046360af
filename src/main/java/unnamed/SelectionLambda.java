/*
 * Composable lambda with two bodies that nest. Body 0 renders the selection container and passes
 * it a remembered lambda, a new SelectionLambda set to body 1. Body 1 provides a text selection
 * value built from the TextLayout as a composition local, then runs the content. The constructor
 * used decides the body, since the two constructors differ only in parameter order.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalKt;

public final class SelectionLambda implements Function2 {
   // Selects which composable body this lambda runs.
   public final byte classId;
   public final androidx.compose.runtime.internal.ComposableLambda contentLambda;
   public final androidx.compose.foundation.text.selection.j selectionContainer;
   public final TextLayout state;

   public SelectionLambda(androidx.compose.foundation.text.selection.j selectionContainer, TextLayout state, androidx.compose.runtime.internal.ComposableLambda contentLambda) {
      this.classId = 0;
      this.selectionContainer = selectionContainer;
      this.state = state;
      this.contentLambda = contentLambda;
   }

   /**
    * The parameter order differs from the first constructor only to select body 1; the same three
    * values are stored either way.
    */
   public SelectionLambda(TextLayout state, androidx.compose.runtime.internal.ComposableLambda contentLambda, androidx.compose.foundation.text.selection.j selectionContainer) {
      this.classId = 1;
      this.state = state;
      this.contentLambda = contentLambda;
      this.selectionContainer = selectionContainer;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      Object result = Unit.INSTANCE;
      boolean shouldRun = false;
      androidx.compose.foundation.text.selection.j container = this.selectionContainer;
      androidx.compose.runtime.internal.ComposableLambda content = this.contentLambda;
      TextLayout layout = this.state;
      int changed = (Integer) changedArg;
      switch (this.classId) {
         case 0: {
            // Value 2 in the low two bits means the inputs are unchanged, so the body may be
            // skipped; bit 0 goes to the composer, which can still force execution.
            if ((changed & 3) != 2) {
               shouldRun = true;
            }

            int forceFlag = changed & 1;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
               // The lambda is remembered under a fixed key, so recompositions reuse one instance
               // instead of allocating a new one each time.
               androidx.compose.runtime.internal.ComposableLambda inner = ComposableLambdaKt.rememberComposableLambda(201187952, new SelectionLambda(layout, content, container), composerImpl);
               Components.render(container, inner, composerImpl, 48);
            } else {
               // skipToGroupEnd keeps this group's previous output when execution is not needed.
               composerImpl.skipToGroupEnd();
            }
            break;
         }
         default: {
            if ((changed & 3) != 2) {
               shouldRun = true;
            }

            int forceFlag = changed & 1;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
               androidx.compose.runtime.internal.ComposableLambda inner = ComposableLambdaKt.rememberComposableLambda(1199015344, new SelectionContent(content, container), composerImpl);
               // Content runs inside the provider, so code in it reads the selection value created
               // from layout.
               CompositionLocalKt.CompositionLocalProvider(LocalTextSelection.INSTANCE.create(layout), inner, composerImpl, 56);
            } else {
               composerImpl.skipToGroupEnd();
            }
         }
      }

      return result;
   }
}
