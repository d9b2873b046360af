/*
 * Base insets implementation that answers every query with a neutral default: zero insets, not
 * consumed and not round, every type visible, no cutout, empty rect lists and setters that do
 * nothing. Methods are not final, and equals and hashCode read through the getters, so a subclass
 * that overrides a getter changes both. EMPTY is built once from a builder chosen by SDK level.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsImpl {
   public static final WindowInsetsHolder EMPTY;
   public final WindowInsetsHolder impl;

   public WindowInsetsImpl(WindowInsetsHolder windowInsets) {
      this.impl = windowInsets;
   }

   public WindowInsetsHolder getImpl() {
      return this.impl;
   }

   public boolean isConsumed() {
      return false;
   }

   public boolean isRound() {
      return false;
   }

   public EdgeInsets getInsets(int insetType) {
      return EdgeInsets.NONE;
   }

   public EdgeInsets getInsetsIgnoringVisibility(int insetType) {
      // The type bit with value 8 produces a logged warning and a null result instead of zero
      // insets; type 9 includes that bit and returns null, while type 1 returns EdgeInsets.NONE.
      if ((insetType & 8) == 0) {
         return EdgeInsets.NONE;
      } else {
         CoroutineErrors.logWarning("Unable to query the maximum insets for IME");
         return null;
      }
   }

   public boolean isVisible(int insetType) {
      return true;
   }

   public EdgeInsets getSystemWindowInsets() {
      return EdgeInsets.NONE;
   }

   /**
    * Stable, mandatory gesture and system gesture insets all defer to getSystemWindowInsets, so
    * overriding that one method changes all four.
    */
   public EdgeInsets getStableInsets() {
      return this.getSystemWindowInsets();
   }

   public EdgeInsets getMandatorySystemGestureInsets() {
      return this.getSystemWindowInsets();
   }

   public EdgeInsets getTappableElementInsets() {
      return EdgeInsets.NONE;
   }

   public EdgeInsets getSystemGestureInsets() {
      return this.getSystemWindowInsets();
   }

   /**
    * Any inset amounts yield the shared EMPTY holder.
    */
   public WindowInsetsHolder inset(int left, int top, int right, int bottom) {
      return EMPTY;
   }

   /**
    * Consuming returns the wrapped holder unchanged.
    */
   public WindowInsetsHolder consumeSystemWindowInsets() {
      return this.impl;
   }

   public WindowInsetsHolder consumeStableInsets() {
      return this.impl;
   }

   public void reset() {
   }

   public CutoutInfo getDisplayCutout() {
      return null;
   }

   public void setOverriddenInsets(EdgeInsets[] insets) {
   }

   public void setOverriddenStableInsets(EdgeInsets insets) {
   }

   public void setOverriddenSystemWindowInsets(EdgeInsets insets) {
   }

   public void setOverriddenDisplayCutout(CutoutData displayCutout) {
   }

   public void setOverriddenRootWindowInsets(WindowInsetsHolder windowInsets) {
   }

   public void setOverriddenBoundingRects(Rect[][] boundingRects) {
   }

   public void setOverriddenSafeAreas(Rect[][] safeAreas) {
   }

   public void setOverriddenMaxSystemWindowInsets(int maxSystemWindowInsets) {
   }

   public List<Rect> getSafeAreas(int displayIndex) {
      return Collections.emptyList();
   }

   public List<Rect> getBoundingRects(int displayIndex) {
      return Collections.emptyList();
   }

   public void removeFromView(View view) {
   }

   public void setImpl(WindowInsetsHolder windowInsets) {
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof WindowInsetsImpl)) {
         return false;
      } else {
         WindowInsetsImpl other = (WindowInsetsImpl)obj;
         // Two instances of different subclasses compare equal when consumed state, roundness,
         // system window insets, tappable insets and cutout all match through their getters.
         return this.isConsumed() == other.isConsumed() && this.isRound() == other.isRound() && Objects.equals(this.getSystemWindowInsets(), other.getSystemWindowInsets()) && Objects.equals(this.getTappableElementInsets(), other.getTappableElementInsets()) && Objects.equals(this.getDisplayCutout(), other.getDisplayCutout());
      }
   }

   @Override
   public int hashCode() {
      // Hashes the same five getter values that equals compares, keeping the two consistent.
      return Objects.hash(this.isConsumed(), this.isRound(), this.getSystemWindowInsets(), this.getTappableElementInsets(), this.getDisplayCutout());
   }

   public void applyToView(View view) {
   }

   static {
      // Runs once at class load, so EMPTY is fixed for the life of the process, and it is the
      // holder returned by the final consumeStableInsets call in the chain.
      int sdk = Build.VERSION.SDK_INT;
      // Picks the builder for the running platform version and fully consumes the result.
      EMPTY = (sdk >= 36 ? new InsetsBuilder36()
            : sdk >= 35 ? new InsetsBuilder35()
            : sdk >= 34 ? new InsetsBuilder34() : sdk >= 31 ? new InsetsBuilder31() : sdk >= 30 ? new InsetsBuilder30() : sdk >= 29 ? new InsetsBuilder29() : new InsetsBuilder()).build().impl
            .getImpl().impl.consumeSystemWindowInsets().impl.consumeStableInsets();
   }
}
