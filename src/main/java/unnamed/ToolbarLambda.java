/*
 * Composable lambda whose body classId chooses, each body drawing something around the stored
 * content callback. Body 0 replays ComposeHelpers4.renderContent, and body 1 draws a styled text
 * block with a shared lambda. Body 2 draws a labelled chevron-left icon with a navigate-back
 * description from resources. Bodies 3 and above draw one labelled icon with a fixed text label.
 * Bodies 1 and up skip when the changed bits report no change.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarLambda implements Function2 {
   // Selects which composable body this lambda runs.
   public final byte classId;
   public final Function0 content;

   /**
    * marker is not stored; this constructor always selects body 0.
    */
   public ToolbarLambda(int marker, Function0 content) {
      this.classId = 0;
      this.content = content;
   }

   public ToolbarLambda(Function0 content, byte classId) {
      this.classId = classId;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      switch (this.classId) {
         case 0: {
            ((Integer) changedArg).getClass();
            // Body 0 ignores the incoming value after the null check and always passes
            // AppUtils.mixBits(1).
            int changed = AppUtils.mixBits(1);
            ComposeHelpers4.renderContent(this.content, composer, changed);
            break;
         }
         case 1: {
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            Composer composerImpl = (Composer) composer;
            // The body runs unless the low two bits of changed equal 2; otherwise skipToGroupEnd
            // keeps the earlier output.
            if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
               androidx.compose.runtime.internal.ComposableLambda lambda = ComposableSingletons.LAMBDA;
               MediaUtilsKt.StyledTextBlock(1572864, composerImpl, this.content, null, null, null, lambda, false);
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
         }
         case 2: {
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
               // The description comes from string resources, so it follows the device language,
               // unlike the fixed label in the later bodies.
               String description = StringResources_androidKt.stringResource(composerImpl, R.string.content_description_navigate_back);
               ComposeInternalUtils.renderLabelText(this.content, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_chevron_left, description, null, false, 0L, composerImpl, 0, 56);
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
         }
         case 3: {
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
               // Body 3 and the default body are identical, so any classId of 3 or more gives this
               // same output.
               ComposeInternalUtils.renderLabelText(this.content, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_back, "Zurück", null, false, 0L, composerImpl, 384, 56);
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
         }
         default: {
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
               ComposeInternalUtils.renderLabelText(this.content, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_back, "Zurück", null, false, 0L, composerImpl, 384, 56);
            } else {
               composerImpl.skipToGroupEnd();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
