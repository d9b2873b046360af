package unnamed;

import de.dradefen.apps.ui.design.system.common.R;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public abstract class MoreButtonComposables {
   public static final void MoreButton(int changed, ComposeHost composer, Function0 onClick, Modifier modifier) {
      onClick.getClass();
      Composer host = (Composer)composer;
      host.startRestartGroup(594401574);
      // onClick's change state comes only from the caller's changed bits, so the host is never
      // asked. The passed modifier is ignored, and the button always gets the empty companion.
      int dirty = changed | 48;
      if (host.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         String label = StringResources_androidKt.get(host, R.string.action_more);
         int icContextMenu = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_context_menu;
         Modifier.Companion empty = Modifier.Companion;
         DoubleUtils.iconButton(onClick, icContextMenu, label, empty, null, null, false, false, host, 3078, 240);
         modifier = empty;
      } else {
         host.skipToGroupEnd();
      }

      ScopeUpdateScope scope = host.endRestartGroup();
      if (scope != null) {
         scope.block = new RestartSwitch(onClick, modifier, changed, (byte)2);
      }
   }
}
