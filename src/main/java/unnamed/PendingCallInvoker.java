/*
 * Holds the arguments of a broadcast-item composable call and replays them against the Composer
 * that invoke receives. One class serves three composables that take the same parameter list: the
 * variant byte picks BroadcastItemComposables.BroadcastItem for 0, ComposeHelpers4.MediaPlayerCard
 * for 1 and ScheduleTileComposables.RadioShowTile for any other value. Each branch passes the same
 * captured state, texts, aspect ratio, start and end instants, three actions, two flags,
 * play-button state and modifier, and returns Unit.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;

import kotlin.time.Instant;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PendingCallInvoker implements BiAction {
   /**
    * Chooses the composable that invoke calls; only 0 and 1 have their own targets.
    */
   public final byte variant;
   public final BroadcastItemState state;
   public final String text;
   public final AspectRatio aspectRatio;
   public final Instant start;
   public final Instant end;
   public final String primaryText;
   public final String secondaryText;
   public final Function0 firstAction;
   public final boolean firstFlag;
   public final Function0 secondAction;
   public final PlayButtonState playButtonState;
   public final boolean secondFlag;
   public final Function0 thirdAction;
   public final Modifier modifier;
   /**
    * Default-argument mask, run through AppUtils.mixBits before each call.
    */
   public final int defaults;

   public PendingCallInvoker(BroadcastItemState state, String text, AspectRatio aspectRatio, Instant start, Instant end, String primaryText, String secondaryText, Function0 firstAction, boolean firstFlag, Function0 secondAction, PlayButtonState playButtonState, boolean secondFlag, Function0 thirdAction, Modifier modifier, int changed, int defaults, byte variant) {
      this.variant = variant;
      this.state = state;
      this.text = text;
      this.aspectRatio = aspectRatio;
      this.start = start;
      this.end = end;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.firstAction = firstAction;
      this.firstFlag = firstFlag;
      this.secondAction = secondAction;
      this.playButtonState = playButtonState;
      this.secondFlag = secondFlag;
      this.thirdAction = thirdAction;
      this.modifier = modifier;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      int defaults = this.defaults;
      Composer composer;
      int changedFlags;
      int defaultFlags;
      // The branches differ only in their target. In each, the changed argument is unboxed only as
      // a type check, the changed flags are mixBits(1) regardless of the caller's value, and the
      // stored defaults are mixed the same way.
      switch (variant) {
         case 0:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            changedFlags = AppUtils.mixBits(1);
            defaultFlags = AppUtils.mixBits(defaults);
            BroadcastItemComposables.BroadcastItem(this.state, this.text, this.aspectRatio, this.start, this.end, this.primaryText, this.secondaryText, this.firstAction, this.firstFlag, this.secondAction, this.playButtonState, this.secondFlag, this.thirdAction, this.modifier, composer, changedFlags, defaultFlags);
            return unit;
         case 1:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            changedFlags = AppUtils.mixBits(1);
            defaultFlags = AppUtils.mixBits(defaults);
            ComposeHelpers4.MediaPlayerCard(this.state, this.text, this.aspectRatio, this.start, this.end, this.primaryText, this.secondaryText, this.firstAction, this.firstFlag, this.secondAction, this.playButtonState, this.secondFlag, this.thirdAction, this.modifier, composer, changedFlags, defaultFlags);
            return unit;
         // Every variant other than 0 and 1 reaches this branch.
         default:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            changedFlags = AppUtils.mixBits(1);
            defaultFlags = AppUtils.mixBits(defaults);
            ScheduleTileComposables.RadioShowTile(this.state, this.text, this.aspectRatio, this.start, this.end, this.primaryText, this.secondaryText, this.firstAction, this.firstFlag, this.secondAction, this.playButtonState, this.secondFlag, this.thirdAction, this.modifier, composer, changedFlags, defaultFlags);
            return unit;
      }
   }
}
