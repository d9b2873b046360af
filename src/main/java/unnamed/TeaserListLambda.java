/*
 * Renders the teaser at one position of a lazy list. invoke receives the list scope and index and
 * uses the changed bits to decide whether to recompose. It then draws the item from items with
 * padding and tracking applied. The tracking data combines the teaser's own tracking map with the
 * widget index and sort order from the stored ContentPadding.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.teaser.AnnouncementViewKt;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TeaserListLambda implements Function4 {
   public final List items;
   public final Settings3 style;
   public final ContentPadding pagingState;
   public final PageRepository onClick;
   public final Navigator navigator;

   public TeaserListLambda(List items, Settings3 style, ContentPadding pagingState, PageRepository onClick, Navigator navigator) {
      this.items = items;
      this.style = style;
      this.pagingState = pagingState;
      this.onClick = onClick;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyListScope scope = (LazyListScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Scope state sits in the bits of mask 6: if the caller left them empty, 4 is set when the
      // scope changed and 2 when it is the same. Bits 32 and 16 do the same for index below.
      if ((changed & 6) == 0) {
         if (((Composer) composer).changed(scope)) {
            changed |= 4;
         } else {
            changed |= 2;
         }
      }

      if ((changed & 48) == 0) {
         if (((Composer) composer).changed(index)) {
            changed |= 32;
         } else {
            changed |= 16;
         }
      }

      boolean shouldRun;
      // Skipping needs changed & 147 to equal 146, that is force bit 0 clear and bits 2, 16 and
      // 128 set. For example, changed = 18 gives 18, so the item is drawn.
      if ((changed & 147) != 146) {
         shouldRun = true;
      } else {
         shouldRun = false;
      }

      int forceFlag = changed & 1;
      Composer composerImpl = (Composer) composer;
      if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
         PlaylistTeaserLike teaser = (PlaylistTeaserLike) this.items.get(index);
         // This group is opened only on the run path and is closed by endReplaceableGroup before
         // the branch ends.
         composerImpl.startReplaceableGroup(764560841);
         Modifier paddedModifier = PaddingHelper.applyPadding(Modifier.Companion, this.style);
         Map tracking = teaser.getTracking();
         ContentPadding padding = this.pagingState;
         int widgetIndex = padding.widgetIndex;
         SortOrder sortOrder = padding.sortOrder;
         UiTeaserTrackingData trackingData = new UiTeaserTrackingData(tracking, sortOrder, this.onClick, widgetIndex, index);
         Consumer trackingContext = (Consumer) composerImpl.consume(TrackingKt.LocalTrackingContext);
         Modifier trackedModifier = ComposeHelpers4.withTrackingModifier(paddedModifier, trackingData, trackingContext);
         int defaultCount = ContentPadding.DEFAULT_COUNT;
         // Passes the index change bits on to the teaser's own changed flags.
         AnnouncementViewKt.Teaser(teaser, padding, this.onClick, index, this.navigator, trackedModifier, false, composerImpl, 64 | (changed & 126) << 6 & 7168, 64);
         composerImpl.endReplaceableGroup(false);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
