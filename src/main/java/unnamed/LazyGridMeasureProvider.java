/*
 * Produces measured items for a lazy grid. For an index and constraints it looks up the item's key
 * and content type and gets placeables through loadCachedList. It then bundles them with the
 * grid's fixed settings into a LazyGridMeasuredItem. createSeekable is the entry point from the
 * base class and supplies the stored spacing, so every item built through it uses the same
 * spacing. Layout direction is read anew on each call, so a direction change applies to items
 * created later.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import androidx.compose.ui.layout.MeasureScope;

public final class LazyGridMeasureProvider extends AnnotationCarrier {
   
   /**
    * Holds the same MeasureScope as measureScope and is read only for the layout direction.
    */
   public final MeasureScope density;
   public final androidx.compose.foundation.lazy.grid.b gridState;
   public final int crossAxisCount;
   public final int beforeContentPadding;
   public final long contentOffset;
   public final LazyGridItemProvider itemProvider;
   public final MeasureScope measureScope;
   public final int spacing;
   
   public LazyGridMeasureProvider(LazyGridItemProvider itemProvider, MeasureScope measureScope, int spacing, androidx.compose.foundation.lazy.grid.b gridState, int crossAxisCount, int beforeContentPadding, long contentOffset) {
      super((byte) 9);
      this.density = measureScope;
      this.gridState = gridState;
      this.crossAxisCount = crossAxisCount;
      this.beforeContentPadding = beforeContentPadding;
      this.contentOffset = contentOffset;
      this.itemProvider = itemProvider;
      this.measureScope = measureScope;
      this.spacing = spacing;
   }
   
   /**
    * Cross-axis size is the min width when the width is fixed. Otherwise the constraints must have
    * a fixed height and its min height is used; anything else fails.
    */
   public final LazyGridMeasuredItem createMeasuredItem(int index, long constraints, int offset, int visibleHeight, int spacing) {
      LazyGridItemProvider itemProvider = this.itemProvider;
      Object key = itemProvider.getKey(index);
      Object contentType = itemProvider.base.getContentType(index);
      // Placeables are loaded for this exact index and constraints, and the same constraints then
      // fix the cross-axis size.
      List placeablesList = loadCachedList(this.measureScope, index, constraints);
      int crossAxisSize;
      if (ConstraintUtils.hasFixedWidth(constraints)) {
         crossAxisSize = ConstraintUtils.minWidth(constraints);
      } else {
         if (!ConstraintUtils.hasFixedHeight(constraints)) {
            Preconditions.fail("does not have fixed height");
         }
         
         crossAxisSize = ConstraintUtils.minHeight(constraints);
      }
      
      // Read at each call rather than stored, so every item gets the direction that is current
      // when it is created.
      LayoutDirection layoutDirection = this.density.delegate.getLayoutDirection();
      androidx.compose.foundation.lazy.layout.f placement = this.gridState.m;
      int beforeContentPadding = this.beforeContentPadding;
      long contentOffset = this.contentOffset;
      int crossAxisCount = this.crossAxisCount;
      // offset and visibleHeight pass straight through from the caller, and the item keeps the
      // constraints too.
      return new LazyGridMeasuredItem(index, key, crossAxisSize, spacing, layoutDirection, crossAxisCount, beforeContentPadding, placeablesList, contentOffset, contentType, placement, constraints, offset, visibleHeight);
   }
   
   @Override
   public final LazyItemResult createSeekable(int index, int offset, int visibleHeight, long maxWidth) {
      // The long argument becomes the item's constraints, and the stored spacing is always used.
      return this.createMeasuredItem(index, maxWidth, offset, visibleHeight, this.spacing);
   }
}
