/*
 * Callback bound to a pager state, with two behaviours chosen by variant. Variant 0 takes a scroll
 * delta, moves the position by the rounded amount within the allowed range, shifts the cached page
 * layout or falls back to adjusting the offset fraction, and returns the consumed amount. Any
 * other variant passes state.e to the prefetch scope's schedule while reads are not observed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PagerScrollHandler implements Function1 {
   /**
    * 0 selects the scroll path; every other value selects the prefetch path.
    */
   public final byte variant;
   public final androidx.compose.foundation.pager.PagerState pagerState;

   public PagerScrollHandler(androidx.compose.foundation.pager.PagerState pagerState, byte variant) {
      this.variant = variant;
      this.pagerState = pagerState;
   }

   @Override
   public final Object invoke(Object input) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Function1 readObserver = null;
      PageLayoutResult newLayout = null;
      androidx.compose.foundation.pager.PagerState state = this.pagerState;
      switch (variant) {
         case 0: {
            // applies a scroll delta and returns the part that was consumed
            Float delta = (Float)input;
            Number original = delta;
            float floatValue = delta;
            long currentPosition = PagerPositions.currentPosition(state);
            // Sub-unit leftovers carry over in state.i: if state.i is 0.3 and the delta is 1.4,
            // accumulated is 1.7, 2 is applied and state.i becomes -0.3.
            float accumulated = state.i + floatValue;
            long roundedDelta = MathHelpers.roundToLong(accumulated);
            state.i = accumulated - roundedDelta;
            // Deltas under 0.0001 in magnitude leave the position untouched and are returned as
            // given, though state.i has already been updated.
            if (!(Math.abs(floatValue) < 0.0001F)) {
               long targetPosition = currentPosition + roundedDelta;
               // The target is clamped between state.h and state.g; position 100, rounded delta 30
               // and state.g of 120 give 120, so clamped is true and consumed is 20.
               long coercedPosition = RangeHelpers.coerceIn(targetPosition, state.h, state.g);
               boolean clamped = targetPosition != coercedPosition;
               long consumed = coercedPosition - currentPosition;
               float consumedFloat = consumed;
               state.j = consumedFloat;
               // Direction flags are written only for a nonzero move, so a zero move keeps the
               // previous direction.
               if (Math.abs(consumed) != 0L) {
                  StateHolder forwardState = state.E;
                  Boolean forward = consumedFloat > 0.0F;
                  ((SnapshotState)forwardState).setValue(forward);
                  StateHolder backwardState = state.F;
                  Boolean backward = consumedFloat < 0.0F;
                  ((SnapshotState)backwardState).setValue(backward);
               }

               PageLayoutResult layout = (PageLayoutResult)((SnapshotState)state.m).getValue();
               int intDelta = (int)consumed;
               int negatedDelta = -intDelta;
               // A layout is applied only if the current layout and, when present, the approach
               // layout can both absorb the shift; otherwise newLayout stays null.
               PageLayoutResult shifted = layout.copyWithScrollDelta(negatedDelta);
               if (shifted != null) {
                  PageLayoutResult approachLayout = state.b_2;
                  if (approachLayout != null) {
                     PageLayoutResult shiftedApproach = approachLayout.copyWithScrollDelta(negatedDelta);
                     if (shiftedApproach != null) {
                        state.b_2 = shiftedApproach;
                        newLayout = shifted;
                     }
                  } else {
                     newLayout = shifted;
                  }
               } else {
                  newLayout = shifted;
               }

               if (newLayout != null) {
                  state.h(newLayout, state.a, true);
                  state.A.setValue(unit);
               } else {
                  // Fallback: add the move as a fraction of o() (0 when o() is 0) to the offset
                  // fraction, then call l() on the node held in state.x, if any.
                  ScrollPositionState position = state.d;
                  androidx.compose.foundation.pager.PagerState positionOwner = (androidx.compose.foundation.pager.PagerState)position.c;
                  FloatStateHolder offsetFraction = (FloatStateHolder)position.f;
                  float fraction = positionOwner.o() != 0 ? (float)intDelta / positionOwner.o() : 0.0F;
                  offsetFraction.setFloat(offsetFraction.getFloat() + fraction);
                  androidx.compose.ui.node.LayoutNode remeasureNode = (androidx.compose.ui.node.LayoutNode)((SnapshotState)state.x).getValue();
                  if (remeasureNode != null) {
                     remeasureNode.l();
                  }
               }

               // Returns consumed when clamped, 20.0 for the delta of 30 above, otherwise the
               // original delta.
               floatValue = (clamped ? Long.valueOf(consumed) : original).floatValue();
            }

            return floatValue;
         }
         default: {
            // runs the prefetch without read observation
            PrefetchScope scope = (PrefetchScope)input;
            SnapshotHandle previous = SnapshotHelpers.current();
            if (previous != null) {
               readObserver = previous.getReadObserver();
            }

            SnapshotHandle nonObservable = SnapshotHelpers.makeCurrentNonObservable(previous);
            try {
               scope.schedule(state.e);
            } finally {
               // In finally so the previous snapshot and its read observer are restored even if
               // scheduling throws.
               SnapshotHelpers.restoreNonObservable(previous, nonObservable, readObserver);
            }

            return unit;
         }
      }
   }
}
