/*
 * Computes the current vertical offset of a player sheet from its draggable state and, as side
 * effects, reports the expansion fraction to the player and records whether the offset has reached
 * its limit. It runs as a Function0 and returns a boxed Float.
 */
package unnamed;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.compose.modifiers.BoundedAnchoredDraggableState;
import de.briritra.ardplayer.lib.ArdPlayerLayoutState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class PlayerOffsetAction implements Function0 {
   public final LayoutStateProvider host;
   public final PlayerViewModelBase player;
   public final int offsetBase;
   public final float offsetScale;
   public final int maxOffset;
   public final MutableState isAtEnd;

   public PlayerOffsetAction(LayoutStateProvider host, PlayerViewModelBase player, int offsetBase, float offsetScale, int maxOffset, MutableState atEnd) {
      this.host = host;
      this.player = player;
      this.offsetBase = offsetBase;
      this.offsetScale = offsetScale;
      this.maxOffset = maxOffset;
      this.isAtEnd = atEnd;
   }

   @Override
   public final Object invoke() {
      LayoutStateProvider host = this.host;
      BoundedAnchoredDraggableState state = host.sheetState;
      float result;
      // A NaN offset short-circuits to 0 without updating the player or isAtEnd.
      if (Float.isNaN(state.getOffset())) {
         result = 0.0F;
      } else {
         float fraction = state.fractionBetween(ArdPlayerLayoutState.COLLAPSED, ArdPlayerLayoutState.EXPANDED);
         ArdPlayerLayoutState layoutState = host.getLayoutState();
         PlayerViewModelBase handle = this.player;
         if (layoutState == ArdPlayerLayoutState.HIDDEN) {
            // A hidden player reports a progress of -1.
            if (handle != null) {
               AbstractArdPlayer ardPlayer = handle.player;
               if (ardPlayer != null) {
                  ardPlayer.setStickySheetExpansion(-1.0F);
               }
            }
         } else if (handle != null) {
            AbstractArdPlayer ardPlayer = handle.player;
            if (ardPlayer != null) {
               ardPlayer.setStickySheetExpansion(fraction);
            }
         }

         float offset = state.getOffset();
         // Adds the base-plus-scale gap weighted by the remaining fraction to the raw offset; base
         // 100, scale 20, fraction 0.25 and offset 50 give 120 × 0.75 + 50 = 140.
         float position = (this.offsetBase + this.offsetScale) * (1.0F - fraction) + offset;
         float limit = this.maxOffset - 1.0F;
         // isAtEnd turns true once the position reaches maxOffset − 1, and the returned value is
         // clamped to that limit; with maxOffset 120, a position of 140 returns 119.
         this.isAtEnd.setValue(position >= limit);
         result = Math.min(position, limit);
      }

      return result;
   }
}
