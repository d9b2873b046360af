/*
 * Composable that shows the context-menu icon button with the localized action_more string as its
 * label and passes onClick to it. The body is skipped based only on the caller's flags, since
 * onClick is never compared here.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.R;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public abstract class MoreButtonComposables {
   public static final void MoreButton(int changed, Composer composer, Function0 onClick, Modifier modifier) {
      onClick.getClass();
      Composer host = composer;
      host.startRestartGroup(594401574);
      // The constant 48 fills the modifier's slot without a comparison, so only bit 0 and
      // onClick's unchanged bit (2) from the caller decide the skip on the next line.
      int dirty = changed | 48;
      if (host.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         String label = StringResources_androidKt.stringResource(R.string.action_more, host, 0);
         int icContextMenu = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_context_menu;
         Modifier.Companion empty = Modifier.Companion;
         // The design system's icon button, as written in DoubleUtils (the values after the modifier are never given).
         DoubleUtils.iconButton(onClick, icContextMenu, label, empty, host, 0);
         modifier = empty;
      } else {
         host.skipToGroupEnd();
      }

      ScopeUpdateScope scope = host.endRestartGroup();
      if (scope != null) {
         // On recomposition this reruns with the same arguments (RestartSwitch kind 2 stood nowhere).
         Modifier restartModifier = modifier;
         // changed | 1 sets the force bit, so the rerun executes the body instead of skipping it.
         scope.updateScope((c, ignored) -> {
            MoreButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, onClick, restartModifier);
            return Unit.INSTANCE;
         });
      }
   }
}
